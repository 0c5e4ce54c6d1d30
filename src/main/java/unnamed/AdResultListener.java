package unnamed;

import com.awk.ad.AdError;
import com.awk.ad.AdResponse;

/**
 * @description 广告加载成功或出错
 */
public interface AdResultListener {
    /**
     * 广告加载成功
     *
     * @param response 广告响应
     */
    void onResponse(AdResponse response);

    /**
     * 广告加载失败
     *
     * @param error 错误
     */
    void onError(AdError error);
}
