/*
 * Builds a splash screen whose layout and flow depend on style. Style 0, like any style not listed
 * in showCurrentStage, runs a staged sequence: sparkles cycled by a ViewCycler, a six-second
 * SplashCountdownTimer and animatedImage sliding in and then shaking. When the countdown ends, the
 * timer shows a random number and calls animateBounce. Styles 1 and 2 show the content layout and
 * play a non-looping Lottie animation reported to a ProgressListener. Detaching the view cancels
 * the timer and the shake.
 */
package com.mopub.hud;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringDecoder;
import com.mopub.mobileads.DeviceUtils;
import com.ully.android.ColorDebugger;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashView extends BaseAdView {

    private RelativeLayout contentLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout clickableLayout;
    private LottieAnimationView lottieView;

    // Simple stage
    ImageView animatedImage;
    ImageView logoImage;
    TextView countdownText;

    /**
     * sparkle 1.állapot
     */
    private ImageView sparkleImage1;
    /**
     * sparkle 2.állapot
     */
    private ImageView sparkleImage2;
    /**
     * sparkle 3.állapot
     */
    private ImageView sparkleImage3;
    /**
     * sparkle 4.állapot
     */
    private ImageView sparkleImage4;
    /**
     * sparkle 5.állapot
     */
    private ImageView sparkleImage5;

    /**
     * initSparkles fills this list in the fixed order sparkleImage1 to sparkleImage5; the lookup
     * order in bindViews does not affect it.
     */
    ArrayList<View> sparkleViews;

    private CountDownTimer countdownTimer;

    //Control sparkle animation
    AtomicInteger sparkleCounter = new AtomicInteger(0);
    /**
     * Stays null until initSparkles runs, so with styles 1 and 2 it is never set.
     */
    AtomicBoolean sparkling;

    /**
     * SplashCountdownTimer adds one on every tick and resets it to 0 when the countdown finishes.
     */
    int tickCount = 0;
    boolean resultShown = false;

    int trackWidth;
    int trackHeight;

    /**
     * Stays null until the slide-in ends and ShakeAnimatorListener creates it; the null checks in
     * animateBounce and onDetachedFromWindow cover the time before that.
     */
    AnimatorSet shakeSet;

    public SplashView(@NonNull Context context) {
        super(context);
    }

    private void showFirstStage() {

        // This check matters when the default case of showCurrentStage lands here with a style
        // other than 0: bindViews then showed the content layout, and this swaps to the loading
        // layout.
        if (loadingLayout.getVisibility() != VISIBLE) {
            loadingLayout.setVisibility(VISIBLE);
            contentLayout.setVisibility(GONE);
        }

        // The order is sparkles, then countdown, then slide-in; all three need the views that
        // bindViews looked up.
        initSparkles();
        startCountdown();
        animateToCorner();
    }

    private void playLottie(final String fileName, final String imageFolder) {

        // Mirrors showFirstStage: the content layout is made visible and the loading layout is
        // hidden before the animation plays.
        if (contentLayout.getVisibility() != VISIBLE) {
            contentLayout.setVisibility(VISIBLE);
            loadingLayout.setVisibility(GONE);
        }

        lottieView.setAnimation(fileName);

        //Prevent Lottie from looping the animation
        lottieView.loop(false);

        lottieView.setImageAssetsFolder(imageFolder);
        lottieView.playAnimation();

        // Each call adds a new ProgressListener tied to this view.
        lottieView.addAnimatorUpdateListener(new ProgressListener(this));
    }

    /**
     * Builds the pair from the measured width, so the result is meaningful only after a measure
     * pass. For example, width 100, paddingSide 10 and paddingTop 20 give {-100, 130}.
     */
    final int[] computeOffsets(final View animatedView, final int paddingSide, final int paddingTop) {

        final int targetLeft = -animatedView.getMeasuredWidth();
        final int targetTop = animatedView.getMeasuredWidth() + paddingTop + paddingSide;

        final int [] result = new int[2];
        result[0] = targetLeft;
        result[1] = targetTop;

        return result;
    }

    private void showCurrentStage() {

        // Unknown styles fall back to the staged first stage, in line with layoutForStyle's
        // default layout.
        switch (style) {
            case 0:
                showFirstStage();
                break;
            case 1:
                playLottie(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            case 2:
                playLottie(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            default:
                showFirstStage();
                break;
        }
    }

    /**
     * Kép beúsztatása a kiinduló pozícióból a célpozícióba
     */
    private void animateToCorner() {

        animatedImage.setVisibility(VISIBLE);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels;

        // The fixed dp paddings are converted to pixels so that the track scales with screen
        // density.
        final int paddingSide = DeviceUtils.dpToPx(getContext(), 32);
        final int paddingTop = DeviceUtils.dpToPx(getContext(), 204);

        trackWidth = screenWidth - paddingSide;
        trackHeight = paddingTop;

        final AnimatorSet animatorSet = new AnimatorSet();
        // Example with a 1080 px screen, where DeviceUtils.dpToPx gives 96 for 32 dp and 612 for
        // 204 dp. Then trackWidth is 984 and trackHeight is 612, so targetX = 492 − 96 = 396,
        // targetY = 306 − 96 = 210 and offset = 492 − 96 − 306 = 90.
        final int targetX = (trackWidth / 2) - DeviceUtils.dpToPx(getContext(), 32);
        final int targetY = (trackHeight / 2) - DeviceUtils.dpToPx(getContext(), 32);
        final int offset = (trackWidth / 2) - DeviceUtils.dpToPx(getContext(), 32) - (trackHeight / 2);

        animatorSet.setDuration(500);

        ObjectAnimator slideX = ObjectAnimator.ofFloat(animatedImage, StringDecoder.decode(""), offset, targetX);
        // One property runs from offset to targetX and the other from trackHeight to targetY; both
        // play together over the set's 500 ms.
        ObjectAnimator slideY = ObjectAnimator.ofFloat(animatedImage, StringDecoder.decode(""), trackHeight, targetY);

        animatorSet.play(slideX).with(slideY);
        animatorSet.start();

        // The listener is added right after start, but it still gets onAnimationEnd when the 500
        // ms run ends, and that starts the shake.
        animatorSet.addListener(new ShakeAnimatorListener(this));
    }

    /**
     * Visszaszámláló indítása
     */
    private void startCountdown() {
        // The timer runs for 6000 ms with a tick every 60 ms; the reference is kept so
        // onDetachedFromWindow can cancel it.
        countdownTimer = new SplashCountdownTimer(this, 6000, 60);

        if (countdownTimer != null) {
            countdownTimer.start();
        }
    }

    /**
     * A számláló lejárta utáni ugrálás animálása
     */
    final void animateBounce() {

        // The shake drives the same position properties, so it stops before the bounce starts.
        if (shakeSet != null) shakeSet.cancel();
        final AnimatorSet bouncer = new AnimatorSet();

        // The bounce starts from wherever the cancelled shake left the image and moves it by −50
        // and +50 on the two animated properties over 600 ms; BounceEndListener receives this view
        // when the set ends.
        float startX = animatedImage.getX();
        float startY = animatedImage.getY();

        ObjectAnimator xAnim = ObjectAnimator.ofFloat(animatedImage, StringDecoder.decode(""), startX, startX - 50);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(animatedImage, StringDecoder.decode(""), startY, startY + 50);

        bouncer.setDuration(600);
        bouncer.play(xAnim).with(yAnim);
        bouncer.start();
        bouncer.addListener(new BounceEndListener(this));
    }

    /**
     * A visszaszámláló szöveg megjelenítése
     */
    final void setRandomCountdownText() {

        Random random = new Random();

        // nextInt(20) yields 0..19, so the number formatted into the text is 10..29.
        String counterText = String.format(getResources().getString(R.string.NX2Wl), random.nextInt(20) + 10);

        countdownText.setText(counterText + StringDecoder.decode(""));
    }

    /**
     * Csillogó kis lámpácskák animációjáért felelős osztály példányosítása
     */
    private void initSparkles() {

        // Each call builds a new list; bindViews must already have run, or null entries are added.
        sparkleViews = new ArrayList<>();
        sparkleViews.add(sparkleImage1);
        sparkleViews.add(sparkleImage2);
        sparkleViews.add(sparkleImage3);
        sparkleViews.add(sparkleImage4);
        sparkleViews.add(sparkleImage5);

        // sparkling is set to true before the post below, so it already holds that value when
        // ViewCycler first runs.
        sparkling = new AtomicBoolean(true);

        // The cycling starts one second later, on the handler inherited from BaseAdView.
        handler.postDelayed(new ViewCycler(this), 1000);
    }

    private void bindViews() {

        contentLayout = (RelativeLayout) findViewById(R.id.HNJplB);
        lottieView = (LottieAnimationView) findViewById(R.id.lSfBoO);
        loadingLayout = (RelativeLayout) findViewById(R.id.qdtoiT);
        clickableLayout = (RelativeLayout) findViewById(R.id.gVqhYe);

        animatedImage = (ImageView) findViewById(R.id.pUyKU);
        logoImage = (ImageView) findViewById(R.id.rnKdjM);
        sparkleImage2 = (ImageView) findViewById(R.id.RIeGE);
        sparkleImage3 = (ImageView) findViewById(R.id.VjI1Rn);
        sparkleImage4 = (ImageView) findViewById(R.id.vV63dL);
        sparkleImage5 = (ImageView) findViewById(R.id.JD2osn);
        sparkleImage1 = (ImageView) findViewById(R.id.NHKTuQ);

        countdownText = (TextView) findViewById(R.id.aOkoRF);

        clickableLayout.setOnClickListener(new ShowInfoClickListener(this));

        findViewById(R.id.kdjqoG).setOnClickListener(new HideViewClickListener(this));

        findViewById(R.id.iWWQIP).setOnClickListener(new HideInfoClickListener(this));

        closeView = findViewById(R.id.zWTFht);

        closeView.setOnClickListener(new SplashCloseClickListener(this));

        adViewContainer = (ViewGroup) findViewById(R.id.UiAgKj);

        //Always show flat view at first stage
        if (style == 0) {
            loadingLayout.setVisibility(VISIBLE);
            contentLayout.setVisibility(GONE);
        } else {
            loadingLayout.setVisibility(GONE);
            contentLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void init() {
        super.init();

        ColorDebugger.bind(com.airbnb.lottie.model.SceneLog.tag, StringDecoder.decode("") + style);
        // Inflation must come after super.init and before bindViews and showCurrentStage:
        // layoutForStyle reads style, and the later steps look up views in this layout.
        addView(LayoutInflater.from(getContext()).inflate(layoutForStyle(), this, false));
        bindViews();
        showCurrentStage();
    }

    protected int layoutForStyle() {

        //Default
        int layoutId = R.layout.zdpr1B;

        // Styles not listed keep the default zdpr1B, the same layout as style 0.
        switch (style) {
            case 0:
                layoutId = R.layout.zdpr1B;
                break;
            case 1:
                layoutId = R.layout.dqFP6d;
                break;
            case 2:
                layoutId = R.layout.igXmsg;
                break;
        }

        return layoutId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further ticks, so onFinish cannot start a bounce on a detached view.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (shakeSet != null) {
            shakeSet.cancel();
        }
    }
}
