package com.mopub.a;

import android.animation.AnimatorSet;
import android.view.View;

class SparkleCycler implements Runnable {
    final BoostAnimationCard owner;
    SparkleCycler(BoostAnimationCard instance) {
        this.owner = instance;
    }

    @Override
    public void run() {
        if (owner.sparkling.get()) {
            owner.sparkleHandler.postDelayed(this, 1000);

            int index = owner.sparkleCounter.getAndAdd(1) % owner.sparkleViews.size();
            View sparkle = owner.sparkleViews.get(index);

            sparkle.setVisibility(View.VISIBLE);

            SparkleSlide slide = new SparkleSlide(owner, sparkle, index);
            AnimatorSet animation = slide.set;
            animation.start();

            animation.addListener(new SparkleVisibilityListener(this, slide));
        }
    }
}
