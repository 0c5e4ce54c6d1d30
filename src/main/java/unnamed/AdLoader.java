package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.awk.ad.HouseAd;

/**
 * Loads a house ad for its request; the ad's clicks reach the request on the main thread.
 */
class AdLoader implements AdLoader2 {
    final AdEventDispatcher context;
    final Handler handler = new Handler(Looper.getMainLooper());

    AdLoader(AdEventDispatcher context) {
        this.context = context;
    }

    @Override
    public void loadAd(Context ctx, String placementId, AdResultListener listener) {
        ActionItem item = new ActionItem(HouseAd.load(placementId));
        item.listener = context;
        listener.onResponse(item);
    }
}
