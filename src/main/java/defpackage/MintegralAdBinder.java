package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.mintegral.msdk.out.Campaign;

import unnamed.MtgNativeAd;

/**
 * Binds a Mintegral native ad into a {@link NativeAdView}; its image loads once the view is laid out.
 */
public class MintegralAdBinder {
    final NativeAdView adView;

    public MintegralAdBinder(NativeAdView adView) {
        this.adView = adView;
    }

    public void bindNativeAd(MtgNativeAd ad, ViewGroup parent) {
        Campaign campaign = ad.campaign;
        adView.titleText.setText(campaign.getAppName());
        adView.bodyText.setText(campaign.getAppDesc());
        adView.callToActionText.setText(campaign.getAdCall());
        if (adView.mediaView != null) adView.mediaView.setVisibility(View.GONE);
        adView.imageView.setVisibility(View.VISIBLE);
        adView.imageView.addOnLayoutChangeListener(new ImageLoadLayoutListener(this, campaign));
        ad.getHandler().setTrackingListener(new CampaignTrackingListener(this));
        ad.getHandler().registerView(adView, campaign);
        parent.addView(adView);
    }
}
