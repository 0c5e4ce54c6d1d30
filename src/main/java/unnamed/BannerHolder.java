/*
 * Gives a Facebook banner's listener a reference back to its request.
 */
package unnamed;

/**
 * The request a Facebook native banner's listener (FacebookBannerListener) reports to.
 */
class BannerHolder {
    final FacebookAdRequest request;

    BannerHolder(FacebookAdRequest request) {
        this.request = request;
    }
}
