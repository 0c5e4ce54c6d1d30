/*
 * OkHttp callback for one configuration-list request issued by a DownloadHost. Both outcomes first
 * drop this request's ids from the owner's pendingIds. A failure re-issues the same pages through
 * owner.request, with the endpoint chosen by exception type and testMode, until the shared retry
 * count runs out, then reports through owner.callback. A response resets the count, strips double
 * quotes, decrypts the body with ConfigCipher and hands the text to postPageUpdate, or reports a
 * failure if decryption throws.
 */
package unnamed;

import com.ully.android.DebugLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 配置内容请求统一 callback
 */
class ConfigRequestCallback implements Callback {

    final DownloadHost owner;
    final ArrayList ids;
    final int[] pages;
    final boolean updateLastTime;

    ConfigRequestCallback(DownloadHost owner, ArrayList ids, int[] pages, boolean updateLastTime) {
        this.owner = owner;
        this.ids = ids;
        this.pages = pages;
        this.updateLastTime = updateLastTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            int id = (int) it.next();/*获取id*/
            try {
                // pendingIds is keyed by the id's decimal text, so id 42 removes "42"; any
                // exception is swallowed so the loop reaches every id.
                owner.pendingIds.remove("" + id);
            } catch (Exception ee) {
            }
        }
        // retryCount lives on the owner, not on this call: counts 0, 1 and 2 each allow a retry,
        // so the fourth failure in a row is reported.
        if (owner.retryCount < 3/*失败重新拉取3次*/) {
            owner.retryCount++;
            if (e instanceof SSLException) {
                owner.request(pages, owner.testMode ?
                        "https://config.example/ad/management/get_configures_list_test/v3" :
                        "https://config.example/ad/management/get_configures_list/v3", updateLastTime);
                if (DebugLog.isEnabled())
                    DebugLog.log("ABTest", "SSLException=", e.getClass().getName());
            } else if (e.toString().contains("UnknownHostException")) {
                // Unknown-host failures are found by the exception text; outside test mode this
                // branch requests a different endpoint from the other two branches.
                owner.request(pages, owner.testMode ? "https://config.example/ad/management/get_configures_list_test/v3" :
                        "https://203.0.113.10/ad/management/get_configures_list/v3", updateLastTime);
                if (DebugLog.isEnabled())
                    DebugLog.log("ABTest", "UnknownHostException=", e.getClass().getName());
            } else {
                if (DebugLog.isEnabled())
                    DebugLog.log("ABTest", "not===UnknownHostException=", e.getClass().getName());
                owner.request(pages, owner.testMode ?
                        "https://config.example/ad/management/get_configures_list_test/v3" :
                        "https://config.example/ad/management/get_configures_list/v3", updateLastTime);
            }
        } else {
            // Reset so the next request starts with a full retry budget.
            owner.retryCount = 0;
            if (owner.callback != null) owner.callback.reportFailure(e.getClass().getName(), pages, updateLastTime, "1");
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        owner.retryCount = 0;
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            int id = (int) it.next();/*获取id*/
            try {
                owner.pendingIds.remove("" + id);
            } catch (Exception ee) {
            }
        }
        if (owner.callback != null) {
            String result = response.body().string().replace("\"", "");/*响应*/
            if (DebugLog.isEnabled())
                DebugLog.log("ABTest", "解密前onResponse=", result);
            try {
                result = ConfigCipher.decrypt(result, "UTF-8");
                DebugLog.log("ABTest", "解密后-onResponse=", result);
            } catch (Exception e) {
                e.printStackTrace();
                owner.callback.reportFailure(e.getClass().getName(), pages, updateLastTime, "1");
                return;
            }
            owner.callback.postPageUpdate(result, pages, updateLastTime);
        } else {
            // With no callback the body is closed unread, releasing the connection.
            response.close();
        }
    }
}
