package unnamed;

/** Told by a {@link PlaybackComponent} it is set on. */
public interface PlaybackListener {
}
