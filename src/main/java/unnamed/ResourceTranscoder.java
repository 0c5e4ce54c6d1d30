package unnamed;

public interface ResourceTranscoder<Z, R> {

    /**
     * Transcodes the given resource to the resource type R.
     *
     * @param toTranscode The resource to transcode.
     */
    com.bumptech.glide.load.engine.Resource<R> transcode(com.bumptech.glide.load.engine.Resource<Z> toTranscode);

    /**
     * Returns an id for the transcoding performed in {@link
     * #transcode(com.bumptech.glide.load.engine.Resource)}.
     */
    String getId();
}
