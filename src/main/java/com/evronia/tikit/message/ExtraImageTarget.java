package com.evronia.tikit.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.evronia.tikit.StringDecoder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ully.android.Logger;

import com.bumptech.glide.request.animation.GlideAnimation;

class ExtraImageTarget extends SimpleTarget<Bitmap> {

    final Bitmap firstBitmap;
    final BigPictureChainTarget parent;

    ExtraImageTarget(BigPictureChainTarget parent, Bitmap firstBitmap) {
        this.parent = parent;
        this.firstBitmap = firstBitmap;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        parent.controller.onImagesLoaded(parent.controller.message, firstBitmap, resource);
    }

    @Override
    public void onLoadFailed(Exception ex, Drawable drawable) {
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        parent.controller.onImagesLoaded(parent.controller.message, firstBitmap, null);
    }
}
