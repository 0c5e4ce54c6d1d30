package com.mopub.a;

import android.animation.ValueAnimator;

import com.core.R;
import com.core.StringDecoder;

class CoolDownProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final CoolDownCard owner;

    CoolDownProgressListener(CoolDownCard instance) {
        this.owner = instance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (progress >= 0.9) {
            owner.percentText.setText(owner.getResources().getString(R.string.plsW8K));
        } else {
            owner.progressText = owner.progressTemplate.replace(
                    StringDecoder.decode("WA=="), String.valueOf((int) (progress * 110)));
            owner.percentText.setText(owner.progressText);
        }
    }
}
