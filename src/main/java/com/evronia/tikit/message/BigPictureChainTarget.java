/*
 * Glide target for the first of two chained image loads. It receives the icon bitmap. For a style
 * 3 message with a big image URL, it starts a second load whose ExtraImageTarget later delivers
 * both bitmaps to MessageController.onImagesLoaded. In every other case it passes the icon alone.
 */
package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.evronia.tikit.StringDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ully.android.Logger;

import com.bumptech.glide.request.animation.GlideAnimation;

class BigPictureChainTarget extends SimpleTarget<Bitmap> {

    final MessageController controller;

    BigPictureChainTarget(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // The icon is kept inside ExtraImageTarget while the big image downloads, so both arrive
        // together in a single onImagesLoaded call.
        if (controller.message.style == 3 && !TextUtils.isEmpty(controller.message.bigImageUrl)) {
            Glide
                    .with(controller.context)
                    .load(controller.message.bigImageUrl)
                    .asBitmap()
                    .into(new ExtraImageTarget(this, resource));
        } else {
            controller.onImagesLoaded(controller.message, resource, null);
        }
    }

    @Override
    public void onLoadFailed(Exception ex, Drawable drawable) {
        // A failed icon load here only logs, so this chain posts no notification, unlike the
        // display type 1 path in IconTarget.
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
