/*
 * Wraps a Unity Ads placement as AdData with the rewarded-video style: show calls UnityAds.show,
 * load does nothing, and getAd returns the inherited ad field.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.skrr.ness.data.AdStyle;
import com.skrr.ness.request.base.WaitingActivity;
import com.unity3d.ads.UnityAds;

public class UnityRewardedAd extends AdData<UnityAds> {
    public Activity activity;
    public String placementId;

    public UnityRewardedAd(String placementId, Activity activity) {
        this.placementId = placementId;
        this.activity = activity;
        style = AdStyle.unity_rewards_vedio;
    }

    @Override
    public Object getAd() {
        return getUnityAds();
    }

    @Override
    public void load() {

    }

    @Override
    public boolean show() {
        if (activity == null) {
            // A null activity falls back to WaitingActivity's instance.
            activity = WaitingActivity.getInstance();
        }
        // An empty or null placement returns false without showing; true means only that
        // UnityAds.show was called.
        if (!TextUtils.isEmpty(placementId)) {
            UnityAds.show(activity, placementId);
            return true;
        }
        return false;
    }

    public UnityAds getUnityAds() {
        return ad;
    }
}
