/*
 * Sends a batch of events to the collector in one blocking HTTP POST, and every path ends in
 * exactly one callback call. The body is a JSON object holding the collector key and an array of
 * each event's data. The URL is the collector settings' name, and the collector.host system
 * property can replace its authority. One shared OkHttp client with 15-second connect and read
 * timeouts serves every instance.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts stored events to the collector in one JSON request, on the calling thread, and reports the
 * result to its callback.
 */
public class Uploader {
    /**
     * Setting (a system property, host or host:port) that points the collector's host elsewhere,
     * e.g. localhost:8099 for the collector in stubs/.
     */
    public static final String HOST_SETTING = "collector.host";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private final UploadCallback callback;

    public Uploader(UploadCallback callback) {
        this.callback = callback;
    }

    public void upload(List<Event> list) {
        // The settings are looked up anew for each upload, so changes apply to the next batch.
        StatsUrlProvider collector = new StatsUrlProvider(Analytics.getInstance().getSettings());
        String body;
        try {
            JSONArray events = new JSONArray();
            for (Event event : list) {
                events.put(event.getData());
            }
            body = new JSONObject().put("key", collector.getKey()).put("events", events).toString();
        } catch (JSONException e) {
            // If the JSON cannot be built, failure is reported and nothing is sent.
            callback.onFailure(list, e.toString());
            return;
        }
        Request request = new Request.Builder()
                .url(resolve(collector.getName()))
                .post(RequestBody.create(JSON, body))
                .build();
        boolean ok;
        String msg;
        // try-with-resources closes the response. Any status outside 2xx counts as a failure and
        // is reported as, for example, "HTTP 503".
        try (Response response = CLIENT.newCall(request).execute()) {
            ok = response.isSuccessful();
            msg = "HTTP " + response.code();
        } catch (IOException | IllegalArgumentException e) {
            ok = false;
            msg = e.toString();
        }
        if (ok) {
            callback.onSuccess(list);
        } else {
            callback.onFailure(list, msg);
        }
    }

    static String resolve(String url) {
        String host = System.getProperty(HOST_SETTING);
        // A set value replaces only the authority and keeps the scheme, path and query;
        // encodedAuthority takes the value without further escaping.
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        return Uri.parse(url).buildUpon().encodedAuthority(host).build().toString();
    }
}
