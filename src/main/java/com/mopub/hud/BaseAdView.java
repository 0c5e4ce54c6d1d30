package com.mopub.hud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A full-screen scene card that hosts a native ad in its container and tells its host when to close. */
public class BaseAdView extends FrameLayout {

    public interface Listener {
        void onClose();
    }

    protected int style;
    protected View closeView;
    protected ViewGroup adViewContainer;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    public Listener listener;

    public BaseAdView(Context context) {
        super(context);
        init();
    }

    protected void init() {
    }

    public ViewGroup getAdViewContainer() {
        return adViewContainer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
