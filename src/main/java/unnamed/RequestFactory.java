package unnamed;

import com.bumptech.glide.request.animation.GlideAnimation;

/**
 * 请求者工厂
 */
public interface RequestFactory<R> {
    /**
     * 加载
     */
    GlideAnimation<R> load(boolean isMobileNetwork, boolean supportsWebP);
}
