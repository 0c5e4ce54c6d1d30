package com.mopub.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.hud.BaseAdView;

/** The scene cards' base: its close view shows after the gate's delay; {@link a} hears close and content clicks. */
public abstract class j extends BaseAdView {

    public interface a {
        void a();

        void b();
    }

    public a NX2Wl;
    protected ViewGroup GI5Ql1;
    protected View plsW8K;

    public j(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        MHQuI7();
    }

    protected void MHQuI7() {
    }

    @Override
    public ViewGroup getAdViewContainer() {
        return GI5Ql1 != null ? GI5Ql1 : adViewContainer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (plsW8K == null) plsW8K = closeView;
        plsW8K.setVisibility(INVISIBLE);
        handler.postDelayed(new WYXNo(this), c.getDelayMillis(getContext()));
    }
}
