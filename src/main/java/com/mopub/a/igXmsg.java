package com.mopub.a;

import unnamed.AdHolder;
import unnamed.AdListenerAdapter;
import unnamed.AdUnit;

/** The host's ad listener: the host closes once its ad has closed. */
class igXmsg extends AdListenerAdapter {
    final d MHQuI7_2;

    igXmsg(d instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void onAdClose(AdUnit unit, AdHolder holder) {
        MHQuI7_2.handler.post(new a79N6V(this));
    }
}
