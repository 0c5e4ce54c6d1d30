package com.mopub.a;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.core.StringDecoder;
import com.mopub.hud.InterstitialLauncher;

import unnamed.AdManager;

/** The scene host: shows the gate's card for a scene code, full screen and immersive. */
public class d extends InterstitialLauncher {
    public static final String EXTRA_CODE = "scene_code";
    final Activity hostActivity = this;
    com.mopub.mobileads.SceneConfig config;
    String dismissEvent, closeEvent;
    int sceneCode;
    SceneAdListener adListener;
    boolean dismissed, stayOnDismiss;
    private final DismissReceiver receiver = new DismissReceiver(this);

    /** Shows the charging scene each time power is connected. */
    public static void register(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                start(context, 22003);
            }
        }, new IntentFilter(Intent.ACTION_POWER_CONNECTED));
    }

    /** Starts the scene when ads are on and the gate allows it now; false otherwise. */
    public static boolean start(Context context, int code) {
        if (!AdManager.getConfig().isEnabled() || !SceneGate.isAllowedForType(context, code)
                || !SceneGate.isUnderDailyCap(context, code)) return false;
        context.startActivity(new Intent(context, d.class).putExtra(EXTRA_CODE, code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sceneCode = getIntent().getIntExtra(EXTRA_CODE, 0);
        config = SceneGate.getConfig(this);
        SceneCard card = SceneGate.createView(this, SceneGate.usesLargeCard(this), sceneCode);
        card.actionListener = new CardActionListener(this);
        card.setOnClickListener(new CardClickListener(this));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this));
        com.mopub.mobileads.DeviceUtils.setImmersive(this, true);
        registerReceiver(receiver, new IntentFilter(StringDecoder.decode("")));
        showCard(card);
        listen(adListener = new SceneAdListener(this));
        SceneGate.markShown(sceneCode);
    }

    boolean isClosing() {
        return isFinishing();
    }

    void onDismissed() {
        close();
    }

    void postClose() {
        handler.post(new CloseRunnable(this));
    }

    void close() {
        finishShow();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
