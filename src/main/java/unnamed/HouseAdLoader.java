/*
 * Loads the house ad for a placement synchronously and wraps it in an ActionItem whose click
 * listener is the request. The item is handed to the result listener on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.awk.ad.HouseAd;

/**
 * Loads a house ad for its request; the ad's clicks reach the request on the main thread.
 */
class HouseAdLoader implements AdLoader {
    final HouseAdRequest request;
    final Handler handler = new Handler(Looper.getMainLooper());

    HouseAdLoader(HouseAdRequest request) {
        this.request = request;
    }

    @Override
    public void loadAd(Context context, String placementId, AdResultListener listener) {
        ActionItem item = new ActionItem(HouseAd.load(placementId));
        item.listener = request;
        listener.onResponse(item);
    }
}
