package com.mopub.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.core.R;
import com.mopub.mobileads.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Boost card: the image shakes while sparkles cycle and a percentage counts, then it flies to the corner. */
public class k extends j {
    AtomicBoolean vV63dL;
    Handler zdpr1B;
    AtomicInteger VjI1Rn;
    List<View> JD2osn;
    int Cq4krl, ptRBIv;
    AnimatorSet NHKTuQ;
    View JCIlV6;
    boolean hasStarted;
    TextView countdownText;

    public k(Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.zdpr1B, this, false));
        GI5Ql1 = findViewById(R.id.UiAgKj);
        countdownText = findViewById(R.id.aOkoRF);
        JCIlV6 = findViewById(R.id.pUyKU);
        JD2osn = new ArrayList<>();
        for (int id : new int[]{R.id.NHKTuQ, R.id.RIeGE, R.id.VjI1Rn, R.id.vV63dL, R.id.JD2osn}) JD2osn.add(findViewById(id));
        Cq4krl = getResources().getDisplayMetrics().widthPixels - DeviceUtils.dpToPx(getContext(), 32);
        ptRBIv = DeviceUtils.dpToPx(getContext(), 204);
        findViewById(R.id.kdjqoG).setOnClickListener(new IrqMAo(this));
        findViewById(R.id.iWWQIP).setOnClickListener(new WFqOQv(this));
        plsW8K = findViewById(R.id.zWTFht);
        plsW8K.setOnClickListener(new DU0AuK(this));
        NHKTuQ = new AnimatorSet();
        ObjectAnimator shake = ObjectAnimator.ofFloat(JCIlV6, "rotation", 0, -8, 0, 8, 0).setDuration(300);
        shake.setRepeatCount(ValueAnimator.INFINITE);
        NHKTuQ.play(shake);
        NHKTuQ.start();
        vV63dL = new AtomicBoolean(true);
        VjI1Rn = new AtomicInteger();
        zdpr1B = handler;
        zdpr1B.postDelayed(new BkrdTE(this), 1000);
        ValueAnimator progress = ValueAnimator.ofFloat(0f, 1f).setDuration(6000);
        progress.addUpdateListener(new brvYL(this));
        progress.addListener(new J9kVRQ(this));
        progress.start();
    }

    final int[] MHQuI7(View view, int side, int top) {
        return new int[]{-view.getMeasuredWidth(), view.getMeasuredWidth() + top + side};
    }

    final void setRandomCountdownText() {
        countdownText.setText(String.format(getResources().getString(R.string.NX2Wl), new Random().nextInt(20) + 10));
    }
}
