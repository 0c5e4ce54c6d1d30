package com.mopub.hud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.R;

import java.util.Random;

/** Card with a pulsing image and a short ticking text. */
public class TimerAdView extends BaseAdView {
    TextView timerText;
    ImageView pulseImage;

    public TimerAdView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        adViewContainer = findViewById(R.id.UiAgKj);
        timerText = findViewById(R.id.jTvQSf);
        pulseImage = findViewById(R.id.E5DiEV);
        closeView = findViewById(R.id.j6S1ii);
        closeView.setOnClickListener(new CloseClickListener(this));
        new MessageCountdownTimer(this, 3000, 500).start();
        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.MHQuI7);
        pulse.setAnimationListener(new ViewAnimationListener(this));
        pulseImage.startAnimation(pulse);
    }

    void updateCountText() {
        ((TextView) findViewById(R.id.WcWNWf)).setText(getResources().getString(R.string.NX2Wl, new Random().nextInt(20) + 10));
    }
}
