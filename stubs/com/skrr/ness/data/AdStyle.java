// Stand-in for the mediation SDK com.skrr.ness: the kind of a loaded ad, named by network and format.
package com.skrr.ness.data;

public enum AdStyle {
    fb_native, fb_native_banner, fb_interstitial, admob_banner, admob_interstitial, admob_native,
    admob_rewards_vedio, mopub_native, mopub_interstitial, mopub_rewards_vedio, mtg_native,
    mtg_interstitial, unity_interstitial, unity_rewards_vedio, vungle_interstitial_video,
    applovin_rewards_vedio, awk_native;

    public boolean isFbAd() { return name().startsWith("fb_"); }

    public boolean isAdmobAd() { return name().startsWith("admob_"); }

    public boolean isMopubAd() { return name().startsWith("mopub_"); }

    public boolean isUnityAd() { return name().startsWith("unity_"); }

    public boolean isUPLTVRewardsVedio() { return name().startsWith("upltv_"); }

    public boolean isApplovin() { return name().startsWith("applovin_"); }

    public boolean isMtg() { return name().startsWith("mtg_"); }

    public boolean isVungle() { return name().startsWith("vungle_"); }

    public boolean isAwkAd() { return name().startsWith("awk_"); }
}
