package com.mopub.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.core.StringDecoder;

import unnamed.Analytics;

class DismissReceiver extends BroadcastReceiver {
    final d owner;

    DismissReceiver(d instance) {
        this.owner = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (StringDecoder.decode("")
                .equals(intentAction) || StringDecoder.decode("")
                .equals(intentAction)) {

            if (StringDecoder.decode("")
                    .equals(intentAction)) {
                if (!TextUtils.isEmpty(owner.dismissEvent)) {
                    Analytics.getInstance().event(owner.dismissEvent)
                            .put(StringDecoder.decode(""), owner.sceneCode)
                            .send();
                }
                if (null != owner.adListener && !owner.isClosing()) {
                    SceneGate.recordTime(StringDecoder.decode(""));
                }
            }

            owner.dismissed = true;

            if (!owner.stayOnDismiss) {
                owner.onDismissed();
            }
        }
    }
}
