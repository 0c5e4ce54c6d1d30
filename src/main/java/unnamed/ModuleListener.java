package unnamed;

/**
 * @description 模块监听器
 */
public interface ModuleListener {
    /**
     * 模块初始化
     */
    void initModule(com.bumptech.glide.load.engine.bitmap_recycle.igXmsg registry);

    /**
     * 模块更新
     */
    void updateModule(com.bumptech.glide.load.engine.bitmap_recycle.igXmsg registry);

}
