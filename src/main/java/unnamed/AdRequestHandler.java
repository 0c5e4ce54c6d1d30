/*
 * Receives the outcome of a house ad load for loader.request. A successful response is screened
 * against its include, exclude and restrict lists using the request's ad unit id. The first list
 * that rejects the unit reports a failure plus a matching event and stops. A response that passes
 * is bound to loader.handler, wrapped as loadedAd and reported as loaded.
 */
package unnamed;

import android.text.TextUtils;

import com.awk.ad.AdError;
import com.awk.ad.AdResponse;
import com.skrr.ness.StringDecoder;
import com.skrr.ness.event.AdEvent;
import com.ully.android.IdFilter;

class AdRequestHandler implements AdResultListener {
    final HouseAdLoader loader;

    AdRequestHandler(HouseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(AdResponse response) {
        // The cast assumes every response delivered here is an ActionItem; any other type throws
        // ClassCastException.
        ActionItem adItem = (ActionItem) response;
        String include = adItem.getInclude();
        String exclude = adItem.getExclude();
        String restrict = adItem.getRestrict();

        // An empty list skips its check. Because each rejection returns, at most one failure and
        // one event are reported per response.
        if (!TextUtils.isEmpty(include) && !IdFilter.isIncluded(loader.request.adUnit.getAdUnitId(), include)) {
            HouseAdRequest.reportFailed(loader.request, StringDecoder.decode(""));
            loader.request.adPresenter.reportEvent(AdEvent.NOT_INCLUDED, loader.request.adUnit, loader.request.options);
            return;
        }

        if (!TextUtils.isEmpty(exclude) && IdFilter.isExcluded(loader.request.adUnit.getAdUnitId(), exclude)) {
            HouseAdRequest.reportFailed(loader.request, StringDecoder.decode(""));
            loader.request.adPresenter.reportEvent(AdEvent.EXCLUDED, loader.request.adUnit, loader.request.options);
            return;
        }

        if (!TextUtils.isEmpty(restrict) && IdFilter.isRestricted(loader.request.adUnit.getAdUnitId(), restrict)) {
            HouseAdRequest.reportFailed(loader.request, StringDecoder.decode(""));
            loader.request.adPresenter.reportEvent(AdEvent.RESTRICTED, loader.request.adUnit, loader.request.options);
            return;
        }

        // Binding happens before loadedAd is set and the load is reported, so anything reacting to
        // the loaded report gets a bound item.
        adItem.bind(loader.handler);
        loader.request.loadedAd = new NativeAdItem(adItem);
        HouseAdRequest.reportLoaded(loader.request);
    }

    @Override
    public void onError(AdError error) {
        HouseAdRequest.reportFailed(loader.request, error.getMessage());
    }
}
