package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The listeners told of a refresh; a refresh asked for while one is pending runs once.
 */
final class NHKTuQ {
    static final Collection<gVqhYe> UiAgKj = new CopyOnWriteArrayList<>();
    static final AtomicBoolean GI5Ql1 = new AtomicBoolean(false);

    static void MHQuI7() {
        if (GI5Ql1.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(new Cq4krl());
        }
    }
}
