package unnamed;

import android.text.TextUtils;

import com.awk.ad.AdError;
import com.awk.ad.AdResponse;
import com.skrr.ness.StringDecoder;
import com.skrr.ness.event.AdEvent;
import com.ully.android.IdFilter;

class AdRequestHandler implements AdResultListener {
    final AdLoader loader;

    AdRequestHandler(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(AdResponse response) {
        ActionItem adItem = (ActionItem) response;
        String value1 = adItem.getValue1();
        String value2 = adItem.getValue2();
        String value3 = adItem.getValue3();

        if (!TextUtils.isEmpty(value1) && !IdFilter.isIncluded(loader.context.adUnit.getAdUnitId(), value1)) {
            AdEventDispatcher.reportFailed(loader.context, StringDecoder.decode(""));
            loader.context.adPresenter.reportEvent(AdEvent.NOT_INCLUDED, loader.context.adUnit, loader.context.options);
            return;
        }

        if (!TextUtils.isEmpty(value2) && IdFilter.isExcluded(loader.context.adUnit.getAdUnitId(), value2)) {
            AdEventDispatcher.reportFailed(loader.context, StringDecoder.decode(""));
            loader.context.adPresenter.reportEvent(AdEvent.EXCLUDED, loader.context.adUnit, loader.context.options);
            return;
        }

        if (!TextUtils.isEmpty(value3) && IdFilter.isRestricted(loader.context.adUnit.getAdUnitId(), value3)) {
            AdEventDispatcher.reportFailed(loader.context, StringDecoder.decode(""));
            loader.context.adPresenter.reportEvent(AdEvent.RESTRICTED, loader.context.adUnit, loader.context.options);
            return;
        }

        adItem.bind(loader.handler);
        NativeAdItem nativeAdItem = new NativeAdItem(adItem);
        loader.context.loadedAd = nativeAdItem;
        AdEventDispatcher.reportLoaded(loader.context);
    }

    @Override
    public void onError(AdError error) {
        AdEventDispatcher.reportFailed(loader.context, error.getMessage());
    }
}
