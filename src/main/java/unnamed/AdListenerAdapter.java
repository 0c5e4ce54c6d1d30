/*
 * Makes each AdListener callback final and forwards it to a matching hook that also receives
 * unit.getHolder(). Subclasses override only the hooks they need, all empty by default.
 */
package unnamed;

/**
 * An {@link AdListener} whose events also carry the slot's loaded ad.
 */
public class AdListenerAdapter implements AdListener {

    public void onAdClose(AdUnit unit, AdHolder holder) {
    }

    public void onAdClick(AdUnit unit, AdHolder holder) {
    }

    public void onAdShow(AdUnit unit, AdHolder holder) {
    }

    /** The load ended; completed tells whether an ad came. */
    public void onAdFinish(boolean completed, AdUnit unit, AdHolder holder) {
    }

    @Override
    public final void onAdClosed(AdUnit unit) {
        onAdClose(unit, unit.getHolder());
    }

    @Override
    public final void onAdShown(AdUnit unit) {
        onAdShow(unit, unit.getHolder());
    }

    @Override
    public final void onAdClicked(AdUnit unit) {
        onAdClick(unit, unit.getHolder());
    }

    @Override
    public final void onAdLoaded(AdUnit unit, boolean loaded) {
        // The loaded flag becomes the first argument of onAdFinish.
        onAdFinish(loaded, unit, unit.getHolder());
    }
}
