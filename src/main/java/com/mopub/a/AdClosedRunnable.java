/*
 * Runnable that calls close on the owner held by its SceneAdListener, so the close can be posted
 * and run later.
 */
package com.mopub.a;

class AdClosedRunnable implements Runnable {
    final SceneAdListener owner;

    AdClosedRunnable(SceneAdListener instance) {
        this.owner = instance;
    }

    @Override
    public void run() {
        owner.owner.close();
    }
}
