package com.mopub.hud;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.mopub.a.SceneGate;

import unnamed.AdHolder;
import unnamed.AdListener;
import unnamed.AdManager;

/** Hosts a scene card full screen and fills its container with the native slot's ad. */
public class InterstitialLauncher extends Activity {
    protected static final int SLOT = 1002;
    public final Handler handler = new Handler(Looper.getMainLooper());
    final Activity activity = this;
    protected BaseAdView adView;
    AdHolder finishedAd;
    protected String showEvent, clickEvent;
    protected int adType;
    private final List<AdListener> listeners = new ArrayList<>();

    long getDelayMs() {
        return SceneGate.getDelayMillis(this);
    }

    protected void finishShow() {
        finish();
    }

    protected void listen(AdListener listener) {
        listeners.add(listener);
        AdManager.getInstance().setListener(SLOT, listener);
    }

    protected void showCard(BaseAdView view) {
        adView = view;
        view.listener = this::finishShow;
        setContentView(view);
        listen(new LauncherAdListener(this));
        listen(new AdCloseListener(this));
        AdManager.getInstance().show(SLOT, view.getAdViewContainer());
    }

    @Override
    protected void onDestroy() {
        for (AdListener l : listeners) AdManager.getInstance().removeListener(SLOT, l);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
