package unnamed;

/**
 * @description 接口: 上传重试延迟
 */
public interface RetryDelay {
    /**
     * 重置延迟
     */
    void reset();

    /**
     * 增加延迟
     */
    void increase();

    /**
     * 获取当前延迟
     */
    long getDelay();

    /**
     * 清除延迟
     */
    void clear();
}
