package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.core.R;

import java.text.DecimalFormat;

/** Device-info card: time since boot, memory in use and battery temperature. */
public class f extends j {
    TextView MHQuI7_3, UiAgKj, Bh21DM;
    DecimalFormat jlYCvb;

    public f(Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        GI5Ql1 = findViewById(R.id.UiAgKj);
        MHQuI7_3 = findViewById(R.id.jTvQSf);
        UiAgKj = findViewById(R.id.WcWNWf);
        Bh21DM = findViewById(R.id.UCUjf);
        jlYCvb = new DecimalFormat("00");
        new aC71kK(this).run();
        UiAgKj.setOnClickListener(new SfoFC5(this));
        plsW8K = findViewById(R.id.j6S1ii);
        plsW8K.setOnClickListener(v -> {
            if (NX2Wl != null) NX2Wl.a();
        });
    }
}
