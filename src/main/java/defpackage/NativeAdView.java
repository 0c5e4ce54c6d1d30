package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.mopub.mobileads.MoPubView;
import com.skrr.ness.R;

import unnamed.ActionItem;
import unnamed.AdHolder;
import unnamed.MtgNativeAd;

/**
 * The view a native ad is bound into (layout ad_native_view); the binders fill its parts.
 */
public class NativeAdView extends LinearLayout {
    public ImageView iconView;
    public TextView titleText;
    public TextView bodyText;
    public TextView callToActionText;
    public View contentView;
    public ImageView imageView;
    public ImageView mediaView;
    public View googleMediaView;
    public ImageView placeholderView;
    public ViewGroup adChoicesContainer;
    public View rootView;
    private View loadingView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = findViewById(R.id.ad_icon);
        titleText = findViewById(R.id.ad_title);
        bodyText = findViewById(R.id.ad_body);
        callToActionText = findViewById(R.id.ad_call_to_action);
        contentView = findViewById(R.id.ad_content);
        imageView = findViewById(R.id.ad_image);
        mediaView = findViewById(R.id.ad_media);
        placeholderView = findViewById(R.id.ad_placeholder);
        adChoicesContainer = findViewById(R.id.ad_choices);
        loadingView = findViewById(R.id.ad_loading);
        rootView = this;
    }

    /** Binds the holder's ad with the binder for its network and adds this view to the parent. */
    public void bindAd(AdHolder holder, int scale, ViewGroup parent, int adChoices, int adType) {
        Object ad = holder.getAdData().getAdObject();
        if (ad instanceof com.facebook.ads.NativeAd) {
            new NativeAdBinder(this).bindNativeAd((com.facebook.ads.NativeAd) ad, parent, scale, adChoices == 1, adType);
        } else if (ad instanceof NativeBannerAd) {
            new NativeAdBinder(this).bindNativeBannerAd((NativeBannerAd) ad, parent, adChoices == 1, adType);
        } else if (ad instanceof AdView) {
            new NativeAdBinder(this).bindAdView((AdView) ad, parent);
        } else if (ad instanceof com.mopub.nativeads.NativeAd) {
            new MoPubAdBinder(this).bindNativeAd((com.mopub.nativeads.NativeAd) ad, parent);
        } else if (ad instanceof MoPubView) {
            new MoPubAdBinder(this).bindMoPubView((MoPubView) ad, parent);
        } else if (holder.getAdData() instanceof MtgNativeAd) {
            new MintegralAdBinder(this).bindNativeAd((MtgNativeAd) holder.getAdData(), parent);
        } else if (ad instanceof ActionItem) {
            ActionItem item = (ActionItem) ad;
            titleText.setText(item.getTitle());
            bodyText.setText(item.getBody());
            callToActionText.setText(item.getAction());
            item.registerView(callToActionText);
            parent.addView(this);
        } else if (ad instanceof View) {
            removeAllViews();
            removeChildView((View) ad);
            addView((View) ad);
            parent.addView(this);
        }
    }

    /** Takes the view out of the parent it has, so it can be added here. */
    public void removeChildView(View child) {
        ViewParent old = child.getParent();
        if (old instanceof ViewGroup) {
            ((ViewGroup) old).removeView(child);
        }
    }

    public boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == VISIBLE;
    }

    public void showLoading() {
        if (loadingView != null) loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        if (loadingView != null) loadingView.setVisibility(GONE);
    }
}
