package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringDecoder;

class RIeGE implements ValueAnimator.AnimatorUpdateListener {
    final g MHQuI7_2;

    RIeGE(g instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (progress >= 0.9) {
            MHQuI7_2.UiAgKj.setText(MHQuI7_2.getResources().getString(R.string.plsW8K));
        } else {
            MHQuI7_2.JCIlV6 = MHQuI7_2.jlYCvb.replace(
                    StringDecoder.decode("WA=="), String.valueOf((int) (progress * 110)));
            MHQuI7_2.UiAgKj.setText(MHQuI7_2.JCIlV6);
        }
    }
}
