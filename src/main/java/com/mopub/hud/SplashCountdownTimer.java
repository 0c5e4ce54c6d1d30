/*
 * Drives a SplashView's countdown. Each tick adds one to tickCount and shows the new count after a
 * label. At the finish, tickCount goes back to 0, a random number text replaces the count and the
 * bounce animation starts.
 */
package com.mopub.hud;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.core.R;
import com.core.StringDecoder;

class SplashCountdownTimer extends CountDownTimer {

    final SplashView owner;

    SplashCountdownTimer(final SplashView owner, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;

    }

    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    @Override
    public void onFinish() {
        owner.tickCount = 0;

        //Show a random number
        owner.setRandomCountdownText();

        //Begin animation
        owner.animateBounce();
    }

    @Override
    public void onTick(final long millisUntilFinished) {

        // With SplashView's 6000 ms duration and 60 ms interval, the count reaches at most about
        // 100 before onFinish runs.
        owner.tickCount++;

        //Update countdown message
        owner.countdownText.setText(owner.getResources().getString(R.string.GI5Ql1) + " " + owner.tickCount + StringDecoder.decode("TQ=="));
    }
}
