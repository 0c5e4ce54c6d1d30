/*
 * Glide target for the icon of a display type 1 message. Whether the load succeeds or fails, it
 * calls MessageController.onImagesLoaded with the icon or null, and never with a big image.
 */
package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringDecoder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ully.android.Logger;

import com.bumptech.glide.request.animation.GlideAnimation;

class IconTarget extends SimpleTarget<Bitmap> {

    final MessageController controller;

    IconTarget(MessageController controller) {
        this.controller = controller;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        controller.onImagesLoaded(controller.message, resource, null);
    }

    @Override
    public void onLoadFailed(Exception ex, Drawable drawable) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // Even without an icon the notification is posted, so a broken icon URL does not block the
        // message.
        controller.onImagesLoaded(controller.message, null, null);
    }
}
