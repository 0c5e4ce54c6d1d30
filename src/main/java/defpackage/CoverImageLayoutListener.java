package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdBase;

/**
 * Once the media view is laid out, sizes its height to the cover image's shape; a scale above
 * zero caps the height at that many percent of the width.
 */
class CoverImageLayoutListener implements View.OnLayoutChangeListener {
    final NativeAdBinder binder;
    final NativeAdBase.Image image;
    final int scale;

    CoverImageLayoutListener(NativeAdBinder binder, NativeAdBase.Image image, int scale) {
        this.binder = binder;
        this.image = image;
        this.scale = scale;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        int width = right - left;
        if (width <= 0 || image.getWidth() <= 0) return;
        int height = width * image.getHeight() / image.getWidth();
        if (scale > 0) height = Math.min(height, width * scale / 100);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }
}
