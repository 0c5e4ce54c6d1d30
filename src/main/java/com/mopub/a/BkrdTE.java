package com.mopub.a;

import android.animation.AnimatorSet;
import android.view.View;

class BkrdTE implements Runnable {
    final k MHQuI7;
    BkrdTE(k instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void run() {
        if (MHQuI7.vV63dL.get()) {
            MHQuI7.zdpr1B.postDelayed(this, 1000);

            int index = MHQuI7.VjI1Rn.getAndAdd(1) % MHQuI7.JD2osn.size();
            View cardView = (View) MHQuI7.JD2osn.get(index);

            cardView.setVisibility(View.VISIBLE);

            RzvTva slideAnimator = new RzvTva(MHQuI7, cardView, index);
            AnimatorSet animation = slideAnimator.dqFP6d;
            animation.start();

            animation.addListener(new kdjqoG(this, slideAnimator));
        }
    }
}
