package unnamed;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;

class MoPubRequestTask implements Runnable {

    final MoPubNative mopubNative;
    final RequestParameters requestParams;
    final MoPubRequest owner;

    MoPubRequestTask(MoPubRequest req, MoPubNative nat, RequestParameters pars) {
        this.owner = req;
        this.mopubNative = nat;
        this.requestParams = pars;
    }

    @Override
    public void run() {
        this.mopubNative.makeRequest(requestParams);
    }
}
