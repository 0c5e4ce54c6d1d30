/*
 * A Runnable that makes a MoPub native ad request with its stored parameters when run, so the
 * request can be posted to a thread or handler. The request, the native loader and the parameters
 * are all fixed at construction.
 */
package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;

class MoPubRequestTask implements Runnable {

    final MoPubNative mopubNative;
    final RequestParameters requestParams;
    final MoPubRequest owner;

    MoPubRequestTask(MoPubRequest request, MoPubNative mopubNative, RequestParameters requestParams) {
        this.owner = request;
        this.mopubNative = mopubNative;
        this.requestParams = requestParams;
    }

    @Override
    public void run() {
        this.mopubNative.makeRequest(requestParams);
    }
}
