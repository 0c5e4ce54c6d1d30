/*
 * Sends a batch of config page ids as one GET request per call. Ids that are already pending are
 * dropped and the rest go into the ids query parameter. The call is queued on OkHttp with a
 * ConfigRequestCallback that gets the same ids. pendingIds is shared with that callback and with
 * the interceptor, which both receive this instance, and an id stays blocked while it is in the
 * set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the config page requests; ConfigRequestCallback retries them and hands the answers on.
 */
public class DownloadHost {
    /** System property with the server that takes the place of the hosts the URLs name. */
    public static final String SERVER_SETTING = "config.server";
    static final String DEFAULT_SERVER = "http://localhost:8090";
    static final String LIVE_URL = "https://config.example/ad/management/get_configures_list/v3";
    static final String TEST_URL = "https://config.example/ad/management/get_configures_list_test/v3";

    /** Ids of the pages being requested, so a page is not asked for twice at once. */
    final Set<String> pendingIds = Collections.synchronizedSet(new HashSet<String>());
    final ResponseListener callback;
    volatile int retryCount;
    boolean testMode;
    private final OkHttpClient client;

    public DownloadHost(Context context, ResponseListener callback) {
        this.callback = callback;
        // Every call passes through ErrorLoggingInterceptor, which holds this host.
        client = new OkHttpClient.Builder().addInterceptor(new ErrorLoggingInterceptor(this)).build();
    }

    public void setDebug(boolean debug) {
        testMode = debug;
    }

    public void request(int[] pages, String url, boolean updateLastTime) {
        ArrayList<Integer> ids = new ArrayList<>();
        StringBuilder list = new StringBuilder();
        for (int page : pages) {
            // add returns false for an id already pending, so that id is skipped. For example,
            // pages 1, 2, 2 with 2 already pending give the list "1".
            if (pendingIds.add("" + page)) {
                ids.add(page);
                list.append(list.length() > 0 ? "," : "").append(page);
            }
        }
        // Nothing is sent when pages is empty or every page is already pending.
        if (ids.isEmpty()) {
            return;
        }
        // A null or empty url picks the test or live list, depending on testMode as set by
        // setDebug.
        HttpUrl target = HttpUrl.parse(TextUtils.isEmpty(url) ? (testMode ? TEST_URL : LIVE_URL) : url);
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER_SETTING, DEFAULT_SERVER));
        // Only the target's path and query are kept. Scheme, host and port always come from the
        // server property, or from DEFAULT_SERVER when the property is unset.
        HttpUrl requestUrl = target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port())
                .addQueryParameter("ids", list.toString()).build();
        client.newCall(new Request.Builder().url(requestUrl).build())
                .enqueue(new ConfigRequestCallback(this, ids, pages, updateLastTime));
    }
}
