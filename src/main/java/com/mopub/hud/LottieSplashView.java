/*
 * Splash screen that plays a Lottie animation picked by whether the device is charging. init
 * inflates the layout and wires the ad container, the title, the subtitle and the close button. It
 * then picks the progress label from the charging state and starts one non-looping animation whose
 * updates go to a ValueTextUpdater. Detaching the view cancels an animation that is still running.
 */
package com.mopub.hud;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringDecoder;
import com.mopub.mobileads.DeviceUtils;

public class LottieSplashView extends BaseAdView {

    protected LottieAnimationView lottieView;
    protected TextView titleText;
    protected TextView subtitleText;

    String progressLabel;
    String secondaryLabel;
    String doneLabel;

    public LottieSplashView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // BaseAdView setup runs before this view's own layout is added.
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.JD2osn, this, false));

        // Views are looked up only after addView, because findViewById searches the children that
        // were just inflated.
        adViewContainer = (ViewGroup) findViewById(R.id.UiAgKj);

        titleText = (TextView) findViewById(R.id.jTvQSf);
        titleText.setText(getResources().getString(R.string.zWTFht));
        subtitleText = (TextView) findViewById(R.id.WcWNWf);

        final boolean charging = DeviceUtils.isCharging(getContext());

        // The charging state is read once here and decides both the label and the animation branch
        // below; it is not read again later.
        progressLabel = getResources().getString(charging ? R.string.JCIlV6 : R.string.rnKdjM);
        doneLabel = getResources().getString(R.string.E5DiEV);

        lottieView = (LottieAnimationView) findViewById(R.id.lSfBoO);

        if (charging) {
            playLottie(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            playLottie(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        closeView = findViewById(R.id.j6S1ii);

        closeView.setOnClickListener(new LottieSplashCloseClickListener(this));
    }

    protected void playLottie(final String fileName, final String imageFolder) {

        lottieView.setAnimation(fileName);

        //Prevent Lottie from looping the animation
        lottieView.loop(false);

        lottieView.setImageAssetsFolder(imageFolder);
        lottieView.playAnimation();

        // Animation progress is reported to a ValueTextUpdater that holds this view as its owner.
        lottieView.addAnimatorUpdateListener(
                new ValueTextUpdater(this));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel is called only while the animation is running, so a finished or never-started
        // animation is left alone.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }
}
