package defpackage;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts a Mintegral campaign's loaded image into the ad view's image.
 */
class CampaignImageTarget extends SimpleTarget<Bitmap> {
    final ImageLoadLayoutListener listener;

    CampaignImageTarget(ImageLoadLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        listener.parent.adView.imageView.setImageBitmap(bitmap);
    }
}
