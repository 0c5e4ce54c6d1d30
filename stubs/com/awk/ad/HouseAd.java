// Stand-in for the house-ad service com.awk.ad: one house ad; a load answers at once with a placeholder, open to every unit (no include, exclude or restrict lists).
package com.awk.ad;

public class HouseAd {
    public final String title = "Sample app";
    public final String body;
    public final String action = "Get";
    public final String include = "";
    public final String exclude = "";
    public final String restrict = "";
    public final String event;

    private HouseAd(String placementId) {
        body = "A placeholder house ad for " + placementId;
        event = "house_ad_" + placementId;
    }

    public static HouseAd load(String placementId) {
        return new HouseAd(placementId);
    }
}
