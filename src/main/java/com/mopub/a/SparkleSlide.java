package com.mopub.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.core.StringDecoder;

class SparkleSlide {
    AnimatorSet set;
    View view;
    final BoostAnimationCard owner;

    private int startX;
    private int endX;
    private int startY;
    private int index;
    private long duration;
    private int endY;

    public SparkleSlide(BoostAnimationCard instance, View view, int index) {
        owner = instance;
        duration = 1000L;
        this.view = view;
        this.index = index;
        buildAnimation();
    }

    // Start offsets and duration depend on the view's index
    private void buildAnimation() {
        switch (index) {
            case 0:
                startY = 0;
                startX = owner.trackWidth / 6 * 5;

                int[] firstOffsets = owner.computeOffsets(view, startY, startX);
                endX = firstOffsets[0];
                endY = firstOffsets[1];

                duration = 1000;
                break;
            case 1:
                startX = 3 * owner.trackWidth / 7;
                startY = 0;

                int[] secondOffsets = owner.computeOffsets(view, startY, startX);
                endX = secondOffsets[0];
                endY = secondOffsets[1];

                duration = 1000;
                break;
            case 2:
                startX = 2 * owner.trackWidth / 7;
                startY = 0;

                int[] thirdOffsets = owner.computeOffsets(view, startY, startX);
                endX = thirdOffsets[0];
                endY = thirdOffsets[1];

                duration = 900;
                break;
            case 3:
                duration = 1200;
                startX = 6 * owner.trackWidth / 7;
                startY = 0;

                int[] fourthOffsets = owner.computeOffsets(view, startY, startX);
                endX = fourthOffsets[0];
                endY = fourthOffsets[1];
                break;
            case 4:
                startX = 8 * owner.trackWidth / 7;
                startY = 0;

                int[] fifthOffsets = owner.computeOffsets(view, startY, startX);
                endX = fifthOffsets[0];
                endY = fifthOffsets[1];

                duration = 1500;
                break;
            default:
                break;
        }

        set = new AnimatorSet();
        set.setDuration(duration);

        set.play(ObjectAnimator.ofFloat(view, StringDecoder.decode(""), startX, endX))
                .with(ObjectAnimator.ofFloat(view, StringDecoder.decode(""), startY, endY));
    }

}
