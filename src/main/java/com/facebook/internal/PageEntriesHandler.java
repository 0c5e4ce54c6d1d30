/*
 * Turns PageEntries' two message codes into calls on the main looper it is built with. Any other
 * code is ignored.
 */
package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs {@link PageEntries}'s steps on the main thread: 200 registers its pages, 100 re-applies them.
 */
final class PageEntriesHandler extends Handler {
    private final PageEntries owner;

    PageEntriesHandler(PageEntries owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            owner.registerPages();
        } else if (msg.what == 100) {
            owner.applyPages();
        }
    }
}
