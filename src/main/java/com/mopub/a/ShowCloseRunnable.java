package com.mopub.a;

import android.view.View;

class ShowCloseRunnable implements Runnable {
    final SceneCard owner;

    ShowCloseRunnable(SceneCard instance) {
        this.owner = instance;
    }

    @Override
    public void run() {
        if (null != owner.closeButton) {
            owner.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
