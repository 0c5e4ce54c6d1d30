/*
 * Fetches an ad for a placement and reports the result to the listener.
 */
package unnamed;

import android.content.Context;

/**
 * 广告拉取接口
 */

public interface AdLoader {
    void loadAd(Context context, String placementId, AdResultListener listener);
}
