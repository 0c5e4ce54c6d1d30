package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;

/** Cool-down card: the percentage counts up with the animation, then the done text. */
public class g extends j {
    TextView UiAgKj;
    String JCIlV6, jlYCvb;

    public g(Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        GI5Ql1 = findViewById(R.id.UiAgKj);
        UiAgKj = findViewById(R.id.jTvQSf);
        jlYCvb = getResources().getString(R.string.scene_cool);
        plsW8K = findViewById(R.id.j6S1ii);
        plsW8K.setOnClickListener(new SzXBXF(this));
        LottieAnimationView lottie = findViewById(R.id.lSfBoO);
        lottie.setAnimation("scene.json");
        lottie.addAnimatorUpdateListener(new RIeGE(this));
        lottie.playAnimation();
    }
}
