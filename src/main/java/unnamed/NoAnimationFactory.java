package unnamed;

public class NoAnimationFactory<R> implements RequestFactory<R> {
    @Override
    public CacheResource<R> load(boolean bitmapFilter, boolean isFirstResource) {
        return EmptyResources.INSTANCE;
    }
}
