package com.mopub.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.core.R;
import com.core.StringDecoder;

public class ChargingCard extends SceneCard {
    protected TextView levelText, titleText;
    private String levelLabel;

    public ChargingCard(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initCard() {
        super.initCard();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.VjI1Rn, this, false));
        container = this.findViewById(R.id.UiAgKj);

        titleText = this.findViewById(R.id.jTvQSf);
        titleText.setText(getResources().getString(R.string.a79N6V));

        levelText = this.findViewById(R.id.WcWNWf);
        levelLabel = getResources().getString(R.string.igXmsg);

        int batteryLevel = com.airbnb.lottie.model.BatteryLevel.read().getLevel();
        levelLabel = levelLabel.replace(StringDecoder.decode("WA=="), String.valueOf(batteryLevel));
        levelText.setText(levelLabel);

        closeButton = this.findViewById(R.id.j6S1ii);
        closeButton.setOnClickListener(new ChargingCloseListener(this));
    }
}
