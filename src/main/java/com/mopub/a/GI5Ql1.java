package com.mopub.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.core.StringDecoder;

import unnamed.Analytics;

class GI5Ql1 extends BroadcastReceiver {
    final d MHQuI7_2;

    GI5Ql1(d instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (StringDecoder.decode("")
                .equals(intentAction) || StringDecoder.decode("")
                .equals(intentAction)) {

            if (StringDecoder.decode("")
                    .equals(intentAction)) {
                if (!TextUtils.isEmpty(MHQuI7_2.vV63dL)) {
                    Analytics.getInstance().event(MHQuI7_2.vV63dL)
                            .put(StringDecoder.decode(""), MHQuI7_2.jlYCvb)
                            .send();
                }
                if (null != MHQuI7_2.aC71kK && !MHQuI7_2.dqFP6d()) {
                    c.recordTime(StringDecoder.decode(""));
                }
            }

            MHQuI7_2.Bh21DM = true;

            if (!MHQuI7_2.SzXBXF) {
                MHQuI7_2.RIeGE();
            }
        }
    }
}
