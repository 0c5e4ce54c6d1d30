/*
 * OkHttp interceptor that passes each request through unchanged and returns the response as-is.
 * Any response whose status is outside 200–399 is logged with the comma-joined ConfigIds.ids and
 * the status code.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 后台报错拦截器
 */
class ErrorLoggingInterceptor implements Interceptor {
    final DownloadHost host;

    ErrorLoggingInterceptor(DownloadHost host) {
        this.host = host;
    }

    /**
     * 拦截http请求。检测后台返回的结果，如果发生错误则上报。
     *
     * @param chain 当前拦截器链
     * @return http响应
     * @throws IOException http错误
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response != null) {
            int code = response.code();
            // For example, 404 or 500 is logged, while 200 or 302 is not.
            if (code < 200 || code >= 400) {
                StringBuilder sb = new StringBuilder();
                // With null ids the logged id string is empty.
                if (ConfigIds.ids != null) {
                    int size = ConfigIds.ids.length;
                    for (int i = 0; i < size; i++) {
                        sb.append(ConfigIds.ids[i]);
                        // The separator is skipped after the last id, so ids {a, b, c} become
                        // "a,b,c".
                        if (i != size - 1) {
                            sb.append(",");
                        }
                    }
                }

                ConfigManager.logEvent("", sb.toString(), "" + code);
            }
        }
        return response;
    }
}
