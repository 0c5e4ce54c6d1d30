// Stand-in for the Mintegral SDK (an ad service): one native ad's content; a placeholder with a local image.
package com.mintegral.msdk.out;

public class Campaign {
    private final String unitId;
    private final String imageUrl;

    Campaign(String unitId, String imageUrl) {
        this.unitId = unitId;
        this.imageUrl = imageUrl;
    }

    public String getAppName() {
        return "Sample ad";
    }

    public String getAppDesc() {
        return "A placeholder ad for " + unitId;
    }

    public String getAdCall() {
        return "Install";
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
