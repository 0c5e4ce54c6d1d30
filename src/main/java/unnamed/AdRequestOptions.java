/*
 * Immutable pair of network name and placement id. AdUnit.createRequest picks the request class
 * from the name.
 */
package unnamed;

/**
 * Which network serves a slot ({@link #getName()}) and its placement there.
 */
public class AdRequestOptions {
    private final String name;
    private final String placementId;

    public AdRequestOptions(String name, String placementId) {
        this.name = name;
        this.placementId = placementId;
    }

    public String getName() {
        return name;
    }

    public String getPlacementId() {
        return placementId;
    }
}
