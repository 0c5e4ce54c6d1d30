/*
 * Runnable that creates a Facebook native ad for the request's context and placement id, attaches
 * a FacebookNativeListener built from this loader and starts loading; results arrive only through
 * that listener.
 */
package unnamed;

import com.facebook.ads.NativeAd;

class NativeAdLoader implements Runnable {

    final FacebookAdRequest request;

    NativeAdLoader(FacebookAdRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        final NativeAd ad = new NativeAd(request.getContext(),
                request.options.getPlacementId());
        ad.setAdListener(new FacebookNativeListener(this, ad));
        ad.loadAd();
    }

}
