package com.facebook.internal;

import java.util.Iterator;

final class Cq4krl implements Runnable {
    /**
     * 运行方法.
     */
    @Override
    public void run() {
        try {
            Iterator<gVqhYe> iterator = NHKTuQ.UiAgKj
                                            .iterator();

            while (iterator.hasNext()) {
                gVqhYe view = iterator.next();
                view.MHQuI7(true);
            }
        } finally  {
            NHKTuQ.GI5Ql1.set(false);
        }
    }
}
