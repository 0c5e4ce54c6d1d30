package com.mopub.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.core.R;
import com.core.StringDecoder;

public class a extends j {
    protected TextView UiAgKj, MHQuI7_3;
    private String Bh21DM;

    public a(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        super.MHQuI7();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.VjI1Rn, this, false));
        GI5Ql1 = this.findViewById(R.id.UiAgKj);

        MHQuI7_3 = this.findViewById(R.id.jTvQSf);
        MHQuI7_3.setText(getResources().getString(R.string.a79N6V));

        UiAgKj = this.findViewById(R.id.WcWNWf);
        Bh21DM = getResources().getString(R.string.igXmsg);

        int batteryLevel = com.airbnb.lottie.model.BatteryLevel.read().getLevel();
        Bh21DM = Bh21DM.replace(StringDecoder.decode("WA=="), String.valueOf(batteryLevel));
        UiAgKj.setText(Bh21DM);

        plsW8K = this.findViewById(R.id.j6S1ii);
        plsW8K.setOnClickListener(new MHQuI7(this));
    }
}
