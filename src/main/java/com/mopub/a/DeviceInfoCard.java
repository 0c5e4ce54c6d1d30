package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.core.R;

import java.text.DecimalFormat;

/** Device-info card: time since boot, memory in use and battery temperature. */
public class DeviceInfoCard extends SceneCard {
    TextView uptimeText, memoryText, temperatureText;
    DecimalFormat twoDigits;

    public DeviceInfoCard(Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.scene_card, this, false));
        container = findViewById(R.id.UiAgKj);
        uptimeText = findViewById(R.id.jTvQSf);
        memoryText = findViewById(R.id.WcWNWf);
        temperatureText = findViewById(R.id.UCUjf);
        twoDigits = new DecimalFormat("00");
        new DeviceInfoUpdater(this).run();
        memoryText.setOnClickListener(new DeviceInfoContentClickListener(this));
        closeButton = findViewById(R.id.j6S1ii);
        closeButton.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onClose();
        });
    }
}
