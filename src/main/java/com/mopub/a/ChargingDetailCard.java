package com.mopub.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.R;
import com.core.StringDecoder;

public class ChargingDetailCard extends SceneCard {

    private TextView statusView;
    private int styleType;

    protected TextView messageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView detailView;
    private ImageView iconView;
    private int iconResId;

    private String titleFirst;
    private String subtitleFirst;
    private String detailFirst;
    private String titleSecond;
    private String subtitleSecond;
    private String detailSecond;

    public ChargingDetailCard(@NonNull Context context) {
        super(context);
    }

    private void applyStyle() {
        int level = com.airbnb.lottie.model.BatteryLevel.read().getLevel();
        String label = com.airbnb.lottie.model.BatteryLevel.label(level);
        statusView.setText(label);
        styleType = com.airbnb.lottie.model.BatteryLevel.styleFor(level);
        iconResId = R.drawable.plsW8K;
        switch (styleType) {
            case 1:
                titleFirst = StringDecoder.decode("WQ==");
                titleSecond = StringDecoder.decode("XFA=");
                subtitleFirst = StringDecoder.decode("WQ==");
                subtitleSecond = StringDecoder.decode("W1U=");
                detailFirst = StringDecoder.decode("WA==");
                detailSecond = StringDecoder.decode("XFU=");
                break;
            case 2:
                titleFirst = StringDecoder.decode("WQ==");
                titleSecond = StringDecoder.decode("WVA=");
                subtitleFirst = StringDecoder.decode("WQ==");
                subtitleSecond = StringDecoder.decode("XQ==");
                detailFirst = StringDecoder.decode("WA==");
                detailSecond = StringDecoder.decode("W1U=");
                break;
            case 3:
                titleFirst = StringDecoder.decode("WA==");
                titleSecond = StringDecoder.decode("XF0=");
                subtitleFirst = StringDecoder.decode("WA==");
                subtitleSecond = StringDecoder.decode("XFc=");
                detailFirst = StringDecoder.decode("WA==");
                detailSecond = StringDecoder.decode("WlU=");
                break;
            case 4:
                titleFirst = StringDecoder.decode("WA==");
                titleSecond = StringDecoder.decode("W1U=");
                subtitleFirst = StringDecoder.decode("WA==");
                subtitleSecond = StringDecoder.decode("W1U=");
                detailFirst = StringDecoder.decode("WA==");
                detailSecond = StringDecoder.decode("WVU=");
                break;
            default:
                titleFirst = StringDecoder.decode("WQ==");
                titleSecond = StringDecoder.decode("XVM=");
                subtitleFirst = StringDecoder.decode("WQ==");
                subtitleSecond = StringDecoder.decode("XVM=");
                detailFirst = StringDecoder.decode("WQ==");
                detailSecond = StringDecoder.decode("W1U=");
                break;
        }
    }

    private void bindStyle() {
        titleView.setText(com.airbnb.lottie.model.BatteryLevel.concat(titleFirst, titleSecond));
        subtitleView.setText(com.airbnb.lottie.model.BatteryLevel.concat(subtitleFirst, subtitleSecond));
        detailView.setText(com.airbnb.lottie.model.BatteryLevel.concat(detailFirst, detailSecond));
        iconView.setImageResource(iconResId);
    }

    @Override
    protected void init() {
        super.init();

        Context context = getContext();
        View content = LayoutInflater.from(context).inflate(R.layout.vV63dL, this, false);
        addView(content);

        adViewContainer = (ViewGroup) findViewById(R.id.UiAgKj);
        messageView = (TextView) findViewById(R.id.jTvQSf);
        messageView.setText(getResources().getString(R.string.jlYCvb));
        statusView = (TextView) findViewById(R.id.UCUjf);
        titleView = (TextView) findViewById(R.id.XhgPoj);
        subtitleView = (TextView) findViewById(R.id.TuQF8E);
        detailView = (TextView) findViewById(R.id.vgAhn7);
        iconView = (ImageView) findViewById(R.id.E5DiEV);
        applyStyle();
        bindStyle();

        closeView = findViewById(R.id.j6S1ii);

        closeView.setOnClickListener(new ChargingDetailCloseListener(this));
    }
}
