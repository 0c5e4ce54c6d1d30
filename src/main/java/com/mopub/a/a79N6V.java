package com.mopub.a;

class a79N6V implements Runnable {
    final igXmsg MHQuI7;

    a79N6V(igXmsg instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void run() {
        MHQuI7.MHQuI7_2.pUyKU();
    }
}
