/*
 * Keeps a Unity Ads placement id as the ad, along with the activity needed to show it. show plays
 * only when the id is set and Unity reports the placement ready; otherwise it shows nothing and
 * returns false.
 */
package unnamed;

import android.app.Activity;

import com.skrr.ness.data.AdStyle;
import com.unity3d.ads.UnityAds;

/**
 * A Unity interstitial placement, shown in its activity.
 */
public class UnityInterstitialAd extends AdData<String> {
    public final Activity activity;
    public String placementId;

    public UnityInterstitialAd(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
        this.ad = placementId;
        this.style = AdStyle.unity_interstitial;
    }

    @Override
    public boolean show() {
        if (placementId == null || !UnityAds.isReady(placementId)) return false;
        UnityAds.show(activity, placementId);
        return true;
    }
}
