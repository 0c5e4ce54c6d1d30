/*
 * Glide target for a style 4 message's big image. On success it hands the bitmap, with no icon, to
 * MessageController.onImagesLoaded, which counts the post and shows the notification.
 */
package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringDecoder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ully.android.Logger;

import com.bumptech.glide.request.animation.GlideAnimation;

class BigPictureTarget extends SimpleTarget<Bitmap> {

    final MessageController controller;

    BigPictureTarget(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // The bitmap goes in the image slot. showNotification therefore draws it into the style 4
        // content view and leaves the icon view unset.
        controller.onImagesLoaded(controller.message, null, resource);
    }

    @Override
    public void onLoadFailed(Exception ex, Drawable drawable) {
        // A failure only logs, so this run posts nothing.
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
