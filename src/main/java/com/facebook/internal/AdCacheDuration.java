/*
 * Maps an ad holder to how long its cached ad stays usable, in milliseconds, by checking its
 * source's kind in a fixed order.
 */
package com.facebook.internal;

import unnamed.AdHolder;

public class AdCacheDuration {
    /**
     * Get duration of cache.
     * @param ad ad holder.
     * @return Duration of milliseconds.
     */
    public static long forAd(AdHolder ad) {

        // 45 minutes is 2,700,000 ms. Every path below reassigns it, so this starting value is
        // never what gets returned.
        long durationInMills = 45 * 60 * 1000;

        // Any missing link among the holder, its info or its source falls to the 60-minute branch
        // at the end.
        if (ad != null && ad.getAdInfo() != null && ad.getAdInfo().source != null) {
            boolean isFb = ad.getAdInfo().source.isFbAd();
            boolean isAdMob = ad.getAdInfo().source.isAdmobAd();

            // The isFbAd and isAdmobAd sources keep 45 minutes. They are checked first, so a
            // source answering true to more than one check takes the earliest match.
            if (isFb || isAdMob) {
                durationInMills = 45 * 60 * 1000;
            } else if (ad.getAdInfo().source.isMopubAd()) {
                // 1440 minutes is 24 hours, or 86,400,000 ms. That still fits in int arithmetic
                // before it widens to long.
                durationInMills = 1440 * 60 * 1000;
            } else if (ad.getAdInfo().source.isUnityAd()) {
                durationInMills = 60 * 60 * 1000;
            } else if (ad.getAdInfo().source.isUPLTVRewardsVedio()) {
                durationInMills = 60 * 60 * 1000;
            } else if (ad.getAdInfo().source.isApplovin()) {
                durationInMills = 60 * 60 * 1000;
            } else if (ad.getAdInfo().source.isMtg()) {
                durationInMills = 60 * 60 * 1000;
            } else if (ad.getAdInfo().source.isVungle()) {
                durationInMills = 60 * 60 * 1000;
            } else if (ad.getAdInfo().source.isAwkAd()) {
                durationInMills = 60 * 60 * 1000;
            } else {
                // Every remaining source kind, named or not, gets 3,600,000 ms.
                durationInMills = 60 * 60 * 1000;
            }
        } else {
            durationInMills = 60 * 60 * 1000;
        }

        return durationInMills;
    }
}
