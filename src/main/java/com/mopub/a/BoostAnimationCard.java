/*
 * Builds the large boost scene. It inflates the layout, wires the hide, content and close clicks
 * to the card's action listener, and starts three effects together. An endless shake rotates the
 * image, SparkleCycler is posted to the card's handler after one second, and a six-second progress
 * animation drives the counter text through BoostAnimationProgressListener. FlyToCornerListener
 * follows that same animation. The fields are package-visible because these helper classes read
 * and write them, and resultShown is the one-shot flag that keeps the final text from being set
 * twice.
 */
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
public class BoostAnimationCard extends SceneCard {
    AtomicBoolean sparkling;
    Handler sparkleHandler;
    AtomicInteger sparkleCounter;
    List<View> sparkleViews;
    int trackWidth, trackHeight;
    AnimatorSet shakeSet;
    View image;
    boolean resultShown;
    TextView countdownText;

    public BoostAnimationCard(Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.zdpr1B, this, false));
        container = findViewById(R.id.UiAgKj);
        countdownText = findViewById(R.id.aOkoRF);
        image = findViewById(R.id.pUyKU);
        sparkleViews = new ArrayList<>();
        // The sparkle views are kept in this fixed order for the cycler to step through.
        for (int id : new int[]{R.id.NHKTuQ, R.id.RIeGE, R.id.VjI1Rn, R.id.vV63dL, R.id.JD2osn}) sparkleViews.add(findViewById(id));
        // The track is the screen width in pixels minus 32 dp converted to pixels.
        trackWidth = getResources().getDisplayMetrics().widthPixels - DeviceUtils.dpToPx(getContext(), 32);
        trackHeight = DeviceUtils.dpToPx(getContext(), 204);
        findViewById(R.id.kdjqoG).setOnClickListener(new BoostAnimationHideListener(this));
        findViewById(R.id.iWWQIP).setOnClickListener(new BoostAnimationContentClickListener(this));
        closeButton = findViewById(R.id.zWTFht);
        closeButton.setOnClickListener(new BoostAnimationCloseListener(this));
        shakeSet = new AnimatorSet();
        // One shake swings 0, -8, 0, 8, 0 degrees in 300 ms, and the infinite repeat keeps it
        // going until the set is stopped.
        ObjectAnimator shake = ObjectAnimator.ofFloat(image, "rotation", 0, -8, 0, 8, 0).setDuration(300);
        shake.setRepeatCount(ValueAnimator.INFINITE);
        shakeSet.play(shake);
        shakeSet.start();
        // Set before the cycler is posted, so its first run sees sparkling as true.
        sparkling = new AtomicBoolean(true);
        sparkleCounter = new AtomicInteger();
        // Reuses the handler that SceneCard provides instead of making a new one.
        sparkleHandler = handler;
        sparkleHandler.postDelayed(new SparkleCycler(this), 1000);
        ValueAnimator progress = ValueAnimator.ofFloat(0f, 1f).setDuration(6000);
        progress.addUpdateListener(new BoostAnimationProgressListener(this));
        // The same animation that drives the counter also drives the fly-to-corner step.
        progress.addListener(new FlyToCornerListener(this));
        progress.start();
    }

    final int[] computeOffsets(View view, int side, int top) {
        // Example: a measured width of 100 with top 20 and side 10 gives {-100, 130}. The view
        // must be measured first, or both values use width 0.
        return new int[]{-view.getMeasuredWidth(), view.getMeasuredWidth() + top + side};
    }

    final void setRandomCountdownText() {
        // nextInt(20) + 10 picks a number from 10 to 29 for the format string.
        countdownText.setText(String.format(getResources().getString(R.string.NX2Wl), new Random().nextInt(20) + 10));
    }
}
