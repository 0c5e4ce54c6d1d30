package com.mopub.a;

import android.text.TextUtils;

import com.core.StringDecoder;

import unnamed.Analytics2;

class JCIlV6 implements j.a {
    final d MHQuI7_2;

    JCIlV6(d instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void a() {
        if (!TextUtils.isEmpty(MHQuI7_2.VjI1Rn)) {
            Analytics2.getInstance().event(MHQuI7_2.VjI1Rn)
                    .put(StringDecoder.decode(""), MHQuI7_2.jlYCvb)
                    .send();
        }
        MHQuI7_2.NX2Wl();
    }

    @Override
    public void b() {
        if (MHQuI7_2.WYXNo != null) {
            if (MHQuI7_2.WYXNo.getDailyCap() == 3) {
            }
        }
    }
}
