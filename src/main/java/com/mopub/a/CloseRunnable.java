package com.mopub.a;

class CloseRunnable implements Runnable {
    final d owner;

    CloseRunnable(d instance) {
        this.owner = instance;
    }

    @Override
    public void run() {
        owner.close();
    }
}
