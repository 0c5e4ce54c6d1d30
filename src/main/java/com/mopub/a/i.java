package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;

/** Lottie card: a progress text while the animation runs, then the result. */
public class i extends j {
    boolean MHQuI7_3;
    TextView SfoFC5_2;

    public i(Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        GI5Ql1 = findViewById(R.id.UiAgKj);
        SfoFC5_2 = findViewById(R.id.jTvQSf);
        findViewById(R.id.iWWQIP).setOnClickListener(new VjI1Rn(this));
        plsW8K = findViewById(R.id.j6S1ii);
        plsW8K.setOnClickListener(new NHKTuQ(this));
        LottieAnimationView lottie = findViewById(R.id.lSfBoO);
        lottie.setOnClickListener(new JD2osn(this));
        lottie.setAnimation("scene.json");
        lottie.addAnimatorUpdateListener(new Cq4krl(this));
        lottie.playAnimation();
    }

    void igXmsg() {
        SfoFC5_2.setText(R.string.plsW8K);
    }
}
