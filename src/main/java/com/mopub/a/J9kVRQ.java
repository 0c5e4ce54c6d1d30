package com.mopub.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.core.StringDecoder;

class J9kVRQ extends AnimatorListenerAdapter {
    final k MHQuI7_2;

    J9kVRQ(k instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (MHQuI7_2.NHKTuQ != null) {
            MHQuI7_2.NHKTuQ.cancel();
        }

        MHQuI7_2.JCIlV6.setVisibility(android.view.View.VISIBLE);
        MHQuI7_2.JCIlV6.measure(0, 0);

        AnimatorSet flipSet = new AnimatorSet();

        int xStart = (int) MHQuI7_2.JCIlV6.getX();
        int xEnd = MHQuI7_2.Cq4krl / 2 + MHQuI7_2.ptRBIv / 2 - com.mopub.mobileads.DeviceUtils.dpToPx(MHQuI7_2.getContext(), 32f);
        float yStart = MHQuI7_2.JCIlV6.getY();
        int yEnd = 0 - com.mopub.mobileads.DeviceUtils.dpToPx(MHQuI7_2.getContext(), 32f);

        flipSet.setDuration(300);
        flipSet.play(ObjectAnimator.ofFloat(MHQuI7_2.JCIlV6, StringDecoder.decode("MA=="), xStart, xEnd))
                .with(ObjectAnimator.ofFloat(MHQuI7_2.JCIlV6, StringDecoder.decode("MQ=="), yStart, yEnd));
        flipSet.start();
        flipSet.addListener(new iWWQIP(this));
    }
}
