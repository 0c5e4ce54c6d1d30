package unnamed;

/**
 * 请求者工厂
 */
public interface RequestFactory<R> {
    /**
     * 加载
     */
    CacheResource<R> load(boolean isMobileNetwork, boolean supportsWebP);
}
