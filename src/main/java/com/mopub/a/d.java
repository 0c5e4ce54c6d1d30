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
    final Activity MHQuI7_2 = this;
    com.mopub.mobileads.SceneConfig WYXNo;
    String vV63dL, VjI1Rn;
    int jlYCvb;
    igXmsg aC71kK;
    boolean Bh21DM, SzXBXF;
    private final GI5Ql1 receiver = new GI5Ql1(this);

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
        if (!AdManager.getConfig().isEnabled() || !c.isAllowedForType(context, code)
                || !c.shouldSkipAfterCount(context, code)) return false;
        context.startActivity(new Intent(context, d.class).putExtra(EXTRA_CODE, code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jlYCvb = getIntent().getIntExtra(EXTRA_CODE, 0);
        WYXNo = c.getConfig(this);
        j card = c.createView(this, c.usesLargeCard(this), jlYCvb);
        card.NX2Wl = new JCIlV6(this);
        card.setOnClickListener(new E5DiEV(this));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new Bh21DM(this));
        com.mopub.mobileads.DeviceUtils.setImmersive(this, true);
        registerReceiver(receiver, new IntentFilter(StringDecoder.decode("")));
        showCard(card);
        listen(aC71kK = new igXmsg(this));
        c.markShown(jlYCvb);
    }

    boolean dqFP6d() {
        return isFinishing();
    }

    void RIeGE() {
        pUyKU();
    }

    void NX2Wl() {
        handler.post(new NX2Wl(this));
    }

    void pUyKU() {
        finishShow();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
