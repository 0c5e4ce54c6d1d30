/*
 * Wraps an ActionItem as ad data in the native style; getData and getNativeAd both return that
 * item, and release does nothing.
 */
package unnamed;

import com.skrr.ness.data.AdStyle;

public class NativeAdItem extends AdData<ActionItem> {
    @Override
    public Object getData() {
        return getNativeAd();
    }

    public NativeAdItem(ActionItem actionItem) {
        this.style = AdStyle.awk_native;
        this.item = actionItem;
    }

    @Override
    public void release() {
    }

    public ActionItem getNativeAd() {
        return this.item;
    }
}
