package com.mopub.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** After the image has flown to the corner, the sparkles stop and the card shows its result. */
class iWWQIP extends AnimatorListenerAdapter {
    final J9kVRQ MHQuI7;

    iWWQIP(J9kVRQ owner) {
        MHQuI7 = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MHQuI7.MHQuI7_2.vV63dL.set(false);
        MHQuI7.MHQuI7_2.setRandomCountdownText();
    }
}
