package unnamed;

import com.bumptech.glide.Glide;

/**
 * @description 模块监听器
 */
public interface ModuleListener {
    /**
     * 模块初始化
     */
    void initModule(Glide registry);

    /**
     * 模块更新
     */
    void updateModule(Glide registry);

}
