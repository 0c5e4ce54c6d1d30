package com.mopub.a;

import android.view.View;

class E5DiEV implements View.OnClickListener {
    final d MHQuI7;

    E5DiEV(d instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.WYXNo != null) {
            if (MHQuI7.WYXNo.getDailyCap() == 3) {
            }
        }
    }
}
