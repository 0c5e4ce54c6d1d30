package unnamed;

/** Handed to a {@link ResourceFetcher} along with the context it loads for. */
public interface FetchCallback<T> {
}
