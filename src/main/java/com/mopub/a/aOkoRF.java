package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.StringDecoder;

class aOkoRF implements ValueAnimator.AnimatorUpdateListener {
    final m MHQuI7_2;

    aOkoRF(m instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (progress >= 0.9) {
            MHQuI7_2.UiAgKj.setText(MHQuI7_2.E5DiEV);
        } else {
            MHQuI7_2.JCIlV6 = MHQuI7_2.jlYCvb.replace(
                    StringDecoder.decode("WA=="), String.valueOf((int) (progress * 110)));
            MHQuI7_2.UiAgKj.setText(MHQuI7_2.JCIlV6);
        }
    }
}
