package com.mopub.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.core.StringDecoder;

class RzvTva {
    AnimatorSet dqFP6d;
    View zdpr1B;
    final k MHQuI7_2;

    private int UiAgKj;
    private int NX2Wl;
    private int Bh21DM;
    private int igXmsg;
    private long plsW8K;
    private int GI5Ql1;

    public RzvTva(k instance, View view, int index) {
        MHQuI7_2 = instance;
        plsW8K = 1000L;
        this.zdpr1B = view;
        this.igXmsg = index;
        MHQuI7();
    }

    // Start offsets and duration depend on the view's index
    private void MHQuI7() {
        switch (igXmsg) {
            case 0:
                Bh21DM = 0;
                UiAgKj = MHQuI7_2.Cq4krl / 6 * 5;

                int[] toBeTerminated = MHQuI7_2.MHQuI7(zdpr1B, Bh21DM, UiAgKj);
                NX2Wl = toBeTerminated[0];
                GI5Ql1 = toBeTerminated[1];

                plsW8K = 1000;
                break;
            case 1:
                UiAgKj = 3 * MHQuI7_2.Cq4krl / 7;
                Bh21DM = 0;

                int[] ionian = MHQuI7_2.MHQuI7(zdpr1B, Bh21DM, UiAgKj);
                NX2Wl = ionian[0];
                GI5Ql1 = ionian[1];

                plsW8K = 1000;
                break;
            case 2:
                UiAgKj = 2 * MHQuI7_2.Cq4krl / 7;
                Bh21DM = 0;

                int[] yaya = MHQuI7_2.MHQuI7(zdpr1B, Bh21DM, UiAgKj);
                NX2Wl = yaya[0];
                GI5Ql1 = yaya[1];

                plsW8K = 900;
                break;
            case 3:
                plsW8K = 1200;
                UiAgKj = 6 * MHQuI7_2.Cq4krl / 7;
                Bh21DM = 0;

                int[] here = MHQuI7_2.MHQuI7(zdpr1B, Bh21DM, UiAgKj);
                NX2Wl = here[0];
                GI5Ql1 = here[1];
                break;
            case 4:
                UiAgKj = 8 * MHQuI7_2.Cq4krl / 7;
                Bh21DM = 0;

                int[] letsRatchet = MHQuI7_2.MHQuI7(zdpr1B, Bh21DM, UiAgKj);
                NX2Wl = letsRatchet[0];
                GI5Ql1 = letsRatchet[1];

                plsW8K = 1500;
                break;
            default:
                break;
        }

        dqFP6d = new AnimatorSet();
        dqFP6d.setDuration(plsW8K);

        ObjectAnimator one = ObjectAnimator.ofFloat(zdpr1B, StringDecoder.decode(""), UiAgKj, NX2Wl);

        dqFP6d.play(one)
                .with(ObjectAnimator.ofFloat(zdpr1B, StringDecoder.decode(""), Bh21DM, GI5Ql1));
    }

}
