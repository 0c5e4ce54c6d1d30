/*
 * Reacts to interstitial events for an InterstitialLauncher. A show or a click sends an analytics
 * event only when the launcher's matching event name is non-empty, and the event is tagged with
 * the launcher's adType. A click also ends the show through finishShow. A finish stores the ad
 * handle on the launcher and binds it into a NativeAdView inflated for the launcher's ad
 * container.
 */
package com.mopub.hud;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.core.R;
import com.core.StringDecoder;

import defpackage.NativeAdView;

import unnamed.AdListenerAdapter;
import unnamed.Analytics;
import unnamed.AdUnit;
import unnamed.AdHolder;

/**
 * 전면 광고 결과를 처리할 리스너 구현
 *
 */
class LauncherAdListener extends AdListenerAdapter {

    final InterstitialLauncher owner;

    LauncherAdListener(final InterstitialLauncher owner) {
        this.owner = owner;
    }

    // 클릭
    @Override
    public void onAdClick(final AdUnit adUnit, final AdHolder adHandle) {
        // analytics
        if (!TextUtils.isEmpty(owner.clickEvent)) {
            Analytics.getInstance()
                    .event(owner.clickEvent)
                    .param(StringDecoder.decode(""), owner.adType)
                    .send();
        }
        // This runs whether or not an analytics event was sent, so every click ends the show.
        owner.finishShow();
    }

    // 광고 시청 여부
    @Override
    public void onAdFinish(final boolean completed, final AdUnit adUnit, final AdHolder adHandle) {
        // The handle is stored on the launcher first, and bindAd below reads it from that field.
        owner.finishedAd = adHandle;
        ViewGroup adContainer = owner.adView.getAdViewContainer();
        // The container is passed as parent, but attachToRoot is false, so this call does not
        // itself add the inflated view to the container.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(owner.activity).inflate(R.layout.NHKTuQ, adContainer, false);
        adView.bindAd(owner.finishedAd, 0, adContainer, 1, 1);
    }

    // 전면 광고 보여주기
    @Override
    public void onAdShow(final AdUnit adUnit, final AdHolder adHandle) {
        // analytics
        if (!TextUtils.isEmpty(owner.showEvent)) {
            Analytics.getInstance()
                    .event(owner.showEvent)
                    .param(StringDecoder.decode(""), owner.adType)
                    .send();
        }
    }

}
