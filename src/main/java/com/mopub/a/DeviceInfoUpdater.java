package com.mopub.a;

import com.core.StringDecoder;

import java.text.DecimalFormat;

class DeviceInfoUpdater implements Runnable {
    final DeviceInfoCard owner;

    DeviceInfoUpdater(DeviceInfoCard instance) {
        this.owner = instance;
    }

    @Override
    public void run() {
        long milliseconds = com.airbnb.lottie.DeviceReadings.uptimeMillis();

        owner.uptimeText.setText(owner.twoDigits.format((int) (milliseconds / 3600000)) + StringDecoder.decode("") +
                owner.twoDigits.format((int) (milliseconds % 3600000 / 60000)) + StringDecoder.decode("") +
                owner.twoDigits.format((int) (milliseconds % 60000 / 1000)));
        owner.memoryText.setText(com.airbnb.lottie.DeviceReadings.memoryUsePercent() + StringDecoder.decode(""));

        DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));

        if (com.airbnb.lottie.DeviceReadings.batteryTemperature() != 0.0f) {
            owner.temperatureText.setText(format.format((com.airbnb.lottie.DeviceReadings.batteryTemperature() * 1.8) + 32) + StringDecoder.decode(""));
        } else {
            owner.temperatureText.setText(((com.airbnb.lottie.DeviceReadings.batteryTemperature() * 1.8) + 32) + StringDecoder.decode(""));
        }
    }
}
