/*
 * Drives a single ad slot. load asks the network named in AdManager's config for an ad, and the
 * request calls back into this unit's AdEventListener methods. Those methods store the result in
 * an AdHolder and fan events out to the registered AdListeners. show either hands a full-screen ad
 * to its data or inflates a native view into the attached container, while showOrLoad defers the
 * show until the next load finishes. The loading and showWhenLoaded flags are the state shared by
 * these paths, and full-screen ads are released after they close so the next load fetches a fresh
 * one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.skrr.ness.R;
import com.skrr.ness.error.AdErrorInfo;
import com.skrr.ness.request.base.AdRequest;

import java.util.ArrayList;
import java.util.List;

import defpackage.NativeAdView;

/**
 * One ad slot of {@link AdManager}: its unit, the ad it has loaded, where that ad goes and who hears it.
 * It hears its network's request as that request's {@link AdEventListener}.
 */
public class AdUnit extends com.skrr.ness.data.AdUnit implements AdEventListener {
    private final int id;
    private final List<AdListener> listeners = new ArrayList<>();
    /**
     * Listeners added at show time; they are removed from listeners after the next close.
     */
    private final List<AdListener> closeOnce = new ArrayList<>();
    private AdHolder holder;
    /**
     * True from load until onAdReady or onAdFailed, so a second load during a request does
     * nothing.
     */
    private boolean loading;
    /**
     * Set by showOrLoad when nothing could be shown; the next load result consumes it.
     */
    private boolean showWhenLoaded;
    private ViewGroup container;

    public AdUnit(Context context, int id, int format) {
        super(context, String.valueOf(id), format);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public AdHolder getHolder() {
        return holder;
    }

    boolean isFullScreen() {
        return getFormat() == INTERSTITIAL || getFormat() == REWARDED;
    }

    void addListener(AdListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    void removeListener(AdListener listener) {
        listeners.remove(listener);
    }

    /** A listener given with a show is dropped once that ad has closed. */
    void addListenerUntilClose(AdListener listener) {
        addListener(listener);
        closeOnce.add(listener);
    }

    void load() {
        // Reads as (a live, unexpired ad) or (a request in flight), and either way there is
        // nothing to do. An expired holder falls through and is released first.
        if (holder != null && !holder.isExpired() || loading) return;
        release();
        loading = true;
        AdRequestOptions options = AdManager.getConfig().getOptions(id);
        // The unit is passed both as the slot and as the event listener, so every network result
        // lands in the callback methods below.
        createRequest(options).load(this, this);
    }

    static AdRequest createRequest(AdRequestOptions options) {
        // Any name outside this list falls to the Facebook request. A null name throws
        // NullPointerException from the string switch.
        switch (options.getName()) {
            case "admob": return new AdMobAdapter(options);
            case "mopub": return new MoPubRequest(options);
            case "unity": return new UnityAdRequest(options);
            case "vungle": return new VungleAdRequest(options);
            case "mtg": return new MtgAdRequest(options);
            case "awk": return new HouseAdRequest(options);
            default: return new FacebookAdRequest(options);
        }
    }

    /** Shows a full-screen ad now, or binds a native one into the attached container. */
    boolean show() {
        if (holder == null || holder.isExpired()) return false;
        // Full-screen formats ignore the container; whether the ad appears is up to its data's
        // show.
        if (isFullScreen()) return holder.getAdData().show();
        if (container == null) return false;
        // Clearing first means a previous native ad view is replaced rather than stacked.
        container.removeAllViews();
        NativeAdView view = (NativeAdView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.ad_native_view, container, false);
        view.bindAd(holder, 0, container, 1, 1);
        return true;
    }

    /** Shows the ad when there is one, else loads and shows it then. */
    void showOrLoad() {
        if (!show()) {
            showWhenLoaded = true;
            load();
        }
    }

    void attach(ViewGroup container) {
        this.container = container;
    }

    void hide() {
        showWhenLoaded = false;
        if (container != null) container.removeAllViews();
    }

    void release() {
        if (holder != null) holder.getAdData().destroy();
        holder = null;
    }

    /**
     * Callbacks iterate over a copy, so a listener can remove itself or add another inside its
     * callback without a ConcurrentModificationException.
     */
    private List<AdListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onAdReady(com.skrr.ness.data.AdUnit unit, AdData data, AdRequestOptions options) {
        // A success without data is handled as a failure with the message "no ad".
        if (data == null) {
            onAdFailed(unit, "no ad", options);
            return;
        }
        loading = false;
        holder = new AdHolder(data);
        for (AdListener l : copyListeners()) l.onAdLoaded(this, true);
        if (showWhenLoaded) {
            // The flag is cleared before show, so a failing show cannot trigger another deferred
            // show. A failed show of a full-screen ad is turned into a close.
            showWhenLoaded = false;
            if (!show()) closeNow();
        }
    }

    @Override
    public void onAdFailed(com.skrr.ness.data.AdUnit unit, String error, AdRequestOptions options) {
        loading = false;
        for (AdListener l : copyListeners()) l.onAdLoaded(this, false);
        // A pending show is cancelled on failure rather than retried.
        if (showWhenLoaded) {
            showWhenLoaded = false;
            closeNow();
        }
    }

    /** A full-screen ad that was asked for and can't show ends at once, so its caller goes on. */
    private void closeNow() {
        // Native formats simply stay empty. The options are null because no request delivered this
        // close.
        if (isFullScreen()) onAdClosed(this, null);
    }

    @Override
    public void onAdError(AdErrorInfo adError, com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
        onAdFailed(unit, adError.message, options);
    }

    @Override
    public void onAdDisplayed(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
        for (AdListener l : copyListeners()) l.onAdShown(this);
    }

    @Override
    public void onAdClicked(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
        for (AdListener l : copyListeners()) l.onAdClicked(this);
    }

    @Override
    public void onAdClosed(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
        for (AdListener l : copyListeners()) l.onAdClosed(this);
        // Show-time listeners are dropped only after they have heard this close, and only those
        // added through addListenerUntilClose.
        listeners.removeAll(closeOnce);
        closeOnce.clear();
        // A shown full-screen ad is destroyed, so the next load finds no holder and requests a new
        // one. Native ads keep their holder.
        if (isFullScreen()) release();
    }

    @Override
    public void onAdRequested(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
    }

    @Override
    public void onAdStarted(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
    }

    @Override
    public void onAdCompleted(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
    }

    @Override
    public void onAdRewarded(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
    }

    @Override
    public void onAdLoaded(com.skrr.ness.data.AdUnit unit, AdRequestOptions options) {
    }
}
