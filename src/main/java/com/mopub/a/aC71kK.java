package com.mopub.a;

import com.core.StringDecoder;

import java.text.DecimalFormat;

class aC71kK implements Runnable {
    final f MHQuI7_2;

    aC71kK(f instance) {
        this.MHQuI7_2 = instance;
    }

    @Override
    public void run() {
        long milliseconds = com.airbnb.lottie.DeviceReadings.uptimeMillis();

        MHQuI7_2.MHQuI7_3.setText(MHQuI7_2.jlYCvb.format((int) (milliseconds / 3600000)) + StringDecoder.decode("") +
                MHQuI7_2.jlYCvb.format((int) (milliseconds % 3600000 / 60000)) + StringDecoder.decode("") +
                MHQuI7_2.jlYCvb.format((int) (milliseconds % 60000 / 1000)));
        MHQuI7_2.UiAgKj.setText(com.airbnb.lottie.DeviceReadings.memoryUsePercent() + StringDecoder.decode(""));

        DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));

        if (com.airbnb.lottie.DeviceReadings.batteryTemperature() != 0.0f) {
            MHQuI7_2.Bh21DM.setText(format.format((com.airbnb.lottie.DeviceReadings.batteryTemperature() * 1.8) + 32) + StringDecoder.decode(""));
        } else {
            MHQuI7_2.Bh21DM.setText(((com.airbnb.lottie.DeviceReadings.batteryTemperature() * 1.8) + 32) + StringDecoder.decode(""));
        }
    }
}
