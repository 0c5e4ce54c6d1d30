package unnamed;

/**
 * Hands a Facebook native banner's results to its request.
 */
class BannerHolder {
    final FacebookAdRequest request;

    BannerHolder(FacebookAdRequest request) {
        this.request = request;
    }
}
