/*
 * Every ad getter returns getAdObject, which takes the first non-null of ad, adObject and item;
 * getStyle prefers style over adStyle. show defers to showAd, which returns false unless
 * overridden, and destroy defers to release. load does nothing by default.
 */
package unnamed;

import com.skrr.ness.data.AdStyle;

/**
 * A loaded ad of one network. Subclasses keep the ad in {@code ad}, {@code adObject} or {@code item}
 * and its kind in {@code style} or {@code adStyle}, and override the accessor and show/release
 * methods under the names they use; each name leads to the same job.
 */
public abstract class AdData<T> {
    public T ad;
    public T adObject;
    public T item;
    public AdStyle style;
    public AdStyle adStyle;

    public Object getAdObject() {
        return ad != null ? ad : adObject != null ? adObject : item;
    }

    public Object getRawAd() {
        return getAdObject();
    }

    public Object getData() {
        return getAdObject();
    }

    public Object getAd() {
        return getAdObject();
    }

    public AdStyle getStyle() {
        return style != null ? style : adStyle;
    }

    public void load() {
    }

    public boolean show() {
        return showAd();
    }

    public boolean showAd() {
        return false;
    }

    public void destroy() {
        release();
    }

    public void release() {
    }
}
