package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs {@link Nvqzfs}'s steps on the main thread: 200 registers its pages, 100 re-applies them.
 */
final class gjKDoF extends Handler {
    private final Nvqzfs owner;

    gjKDoF(Nvqzfs owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            owner.Bh21DM();
        } else if (msg.what == 100) {
            owner.NX2Wl();
        }
    }
}
