package com.mopub.a;

import android.view.View;

import com.core.R;

class SfoFC5 implements View.OnClickListener {
    final f MHQuI7;

    SfoFC5(f instance) {
        this.MHQuI7 = instance;
    }

    @Override
    public void onClick(View v) {
        if (MHQuI7.findViewById(R.id.hJd7D0).getVisibility() == View.VISIBLE) {
            MHQuI7.findViewById(R.id.hJd7D0).setVisibility(View.GONE);
        } else if (MHQuI7.NX2Wl != null) {
            MHQuI7.NX2Wl.b();
        }
    }
}
