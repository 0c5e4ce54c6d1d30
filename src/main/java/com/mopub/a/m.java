package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;

/** Boost card: the percentage counts up with the animation, then the final text. */
public class m extends j {
    TextView UiAgKj;
    String E5DiEV, JCIlV6, jlYCvb;

    public m(Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        GI5Ql1 = findViewById(R.id.UiAgKj);
        UiAgKj = findViewById(R.id.jTvQSf);
        jlYCvb = getResources().getString(R.string.scene_boost);
        E5DiEV = getResources().getString(R.string.plsW8K);
        plsW8K = findViewById(R.id.j6S1ii);
        plsW8K.setOnClickListener(v -> {
            if (NX2Wl != null) NX2Wl.a();
        });
        LottieAnimationView lottie = findViewById(R.id.lSfBoO);
        lottie.setAnimation("scene.json");
        lottie.addAnimatorUpdateListener(new aOkoRF(this));
        lottie.playAnimation();
    }
}
