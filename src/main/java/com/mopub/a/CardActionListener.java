package com.mopub.a;

import android.text.TextUtils;

import com.core.StringDecoder;

import unnamed.Analytics;

/**
 * Routes a card's close and content clicks to its d owner.
 */
class CardActionListener implements SceneCard.ActionListener {
    final d owner;

    CardActionListener(d instance) {
        this.owner = instance;
    }

    @Override
    public void onClose() {
        // The event is sent only when a close event name is set, and it is tagged with the owner's
        // scene code.
        if (!TextUtils.isEmpty(owner.closeEvent)) {
            Analytics.getInstance().event(owner.closeEvent)
                    .put(StringDecoder.decode(""), owner.sceneCode)
                    .send();
        }
        // The close is posted whether or not an event was sent.
        owner.postClose();
    }

    @Override
    public void onContentClick() {
        if (owner.config != null) {
            if (owner.config.getDailyCap() == 3) {
            }
        }
    }
}
