package com.mopub.a;

import android.view.View;

import com.core.R;

class DeviceInfoContentClickListener implements View.OnClickListener {
    final DeviceInfoCard owner;

    DeviceInfoContentClickListener(DeviceInfoCard instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.findViewById(R.id.hJd7D0).getVisibility() == View.VISIBLE) {
            owner.findViewById(R.id.hJd7D0).setVisibility(View.GONE);
        } else if (owner.actionListener != null) {
            owner.actionListener.onContentClick();
        }
    }
}
