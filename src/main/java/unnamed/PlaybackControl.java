package unnamed;

/**
 * @description 接口: 播放器控制
 */
public interface PlaybackControl {
    /**
     * 开始播放
     */
    void start();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 获取当前位置
     */
    long getPosition();

    /**
     * 释放播放器
     */
    void release();
}
