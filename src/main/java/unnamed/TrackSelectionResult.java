package unnamed;

/** What a {@link PlaybackComponent} chose for the renderers it was given. */
public final class TrackSelectionResult {
}
