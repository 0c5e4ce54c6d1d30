package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringDecoder;

class Cq4krl implements ValueAnimator.AnimatorUpdateListener {
    final i MHQuI7_2;

    Cq4krl(i instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (progress >= 0.8) {
            if (!MHQuI7_2.MHQuI7_3) {
                MHQuI7_2.MHQuI7_3 = true;
                MHQuI7_2.igXmsg();
            }
        } else {
            MHQuI7_2.SfoFC5_2.setText(MHQuI7_2.getResources().getString(R.string.UiAgKj) + StringDecoder.decode("RktC"));
        }
    }
}
