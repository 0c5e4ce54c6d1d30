/*
 * Second Glide target in the style 3 chain. It holds the icon that BigPictureChainTarget already
 * loaded. Once the big image loads or fails, it hands the icon and the image, or null, to the
 * controller reached through the parent.
 */
package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringDecoder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ully.android.Logger;

import com.bumptech.glide.request.animation.GlideAnimation;

class ExtraImageTarget extends SimpleTarget<Bitmap> {

    final Bitmap icon;
    final BigPictureChainTarget parent;

    ExtraImageTarget(BigPictureChainTarget parent, Bitmap icon) {
        this.parent = parent;
        this.icon = icon;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // The message is read from the controller at callback time, which is the one run() stored
        // before loading began.
        parent.controller.onImagesLoaded(parent.controller.message, icon, resource);
    }

    @Override
    public void onLoadFailed(Exception ex, Drawable drawable) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // A failed big image still posts the notification, carrying only the icon.
        parent.controller.onImagesLoaded(parent.controller.message, icon, null);
    }
}
