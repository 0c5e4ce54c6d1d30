package com.mopub.a;

class NX2Wl implements Runnable {
    final d MHQuI7;

    NX2Wl(d instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void run() {
        MHQuI7.pUyKU();
    }
}
