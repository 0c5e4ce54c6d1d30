/*
 * Countdown for a TimerAdView: on each tick it sets timerText to one of three fixed strings, and
 * it hides timerText when the countdown ends.
 */
package com.mopub.hud;

import android.os.CountDownTimer;
import android.view.View;

import com.core.StringDecoder;

class MessageCountdownTimer extends CountDownTimer {

    final TimerAdView owner;

    MessageCountdownTimer(final TimerAdView owner, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.timerText.setVisibility(View.GONE);
    }

    @Override
    public void onTick(final long millisUntilFinished) {

        // The remainder of (millis left + 1) divided by 3 picks the text. For example, 4999 ms
        // left gives 5000 % 3 = 2, the third string. The millis value is never negative, so the
        // result stays in 0..2 and one case always matches.
        int value = (int) ((millisUntilFinished + 1) % 3);

        switch (value) {
            case 0:
                owner.timerText.setText(StringDecoder.decode("RktC"));
                break;
            case 1:
                owner.timerText.setText(StringDecoder.decode("Rg=="));
                break;
            case 2:
                owner.timerText.setText(StringDecoder.decode("Rks="));
                break;
        }
    }
}
