/*
 * Tests the remote-config fetch against local servers. DownloadHost.SERVER_SETTING holds the
 * server address as a system property and is cleared after each test. The first test serves pages
 * from ConfigServer and reads the manager's debug log under the tag "ully" to see the answer it
 * got. The second uses a socket that accepts and closes every connection. That makes each request
 * fail, which counts DownloadHost's retries and its single failure report.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.ully.android.ContextHolder;
import configserver.ConfigServer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = ConfigManagerTest.App.class)
public class ConfigManagerTest {
    /** The app without its start, so the test's init is the only one on these prefs. */
    public static class App extends exer.code.base.AppApplication {
        /**
         * An empty onCreate leaves the prefs untouched until the test calls init.
         */
        @Override public void onCreate() {}
    }

    @After
    public void clearSetting() {
        System.clearProperty(DownloadHost.SERVER_SETTING);
    }

    @Test
    public void pageRequestReachesStandInServerAndAnswerReachesManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE; // the manager's debug log shows what it got
        ContextHolder.init(app);
        // Gives the active network the internet capability before the fetch starts.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        // The server holds pages 1143 and 409, each a list of item objects.
        ConfigServer server = new ConfigServer(new JSONObject("{\"1143\":[{\"fun_ratetop\":5}],\"409\":[{}]}"));
        // start(0) takes any free port and returns it, which then becomes the server address.
        System.setProperty(DownloadHost.SERVER_SETTING, "http://localhost:" + server.start(0));
        try {
            ConfigManager.getInstance().init(app);
            ConfigManager.getInstance().fetchPage(1143);
            String got = null;
            // Polls the log for up to 200 × 50 ms, about ten seconds; if nothing arrives, got
            // stays null and the parse below fails the test.
            for (int i = 0; i < 200 && got == null; i++) {
                Thread.sleep(50);
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ully")) {
                    if (item.msg.contains("pages")) got = item.msg;
                }
            }
            JSONObject answer = new JSONObject(got);
            // The answer's data field is itself a JSON string, so it is parsed a second time.
            JSONObject page = new JSONObject(answer.getString("data")).getJSONArray("pages").getJSONObject(0);
            // Only 1143 was asked for, so only that page comes back, even though the server also
            // holds 409.
            assertEquals(1, new JSONObject(answer.getString("data")).getJSONArray("pages").length());
            assertEquals(1143, page.getInt("id"));
            assertEquals(5, page.getJSONArray("items").getJSONObject(0).getInt("fun_ratetop"));
            // Runs anything the fetch posted to the main thread before the server stops.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedRequestIsRetriedThreeTimesThenReported() throws Exception {
        // Bound to loopback with a backlog of 50.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        AtomicInteger accepted = new AtomicInteger();
        // Counts and closes each connection at once; closing the server socket makes accept throw,
        // which ends the loop.
        Thread closer = new Thread(() -> {
            try {
                while (true) {
                    Socket s = socket.accept();
                    accepted.incrementAndGet();
                    s.close();
                }
            } catch (Exception closed) {
            }
        });
        closer.start();
        System.setProperty(DownloadHost.SERVER_SETTING, "http://localhost:" + socket.getLocalPort());
        CountDownLatch reported = new CountDownLatch(1);
        Object[] failure = new Object[2];
        AtomicInteger reports = new AtomicInteger();
        DownloadHost host = new DownloadHost(RuntimeEnvironment.getApplication(), new ResponseListener() {
            @Override public void postPageUpdate(String updatedData, int[] pages, boolean updateLastTime) {
            }

            @Override public void reportFailure(String reason, int[] pages, boolean updateLastTime, String message) {
                failure[0] = pages;
                failure[1] = message;
                reports.incrementAndGet();
                reported.countDown();
            }
        });
        // The first attempt plus three retries make four connections, followed by exactly one
        // report carrying the requested ids.
        host.request(new int[]{1143}, "", false);
        assertTrue(reported.await(20, TimeUnit.SECONDS));
        socket.close();
        assertEquals(4, accepted.get());
        assertEquals(1, reports.get());
        assertArrayEquals(new int[]{1143}, (int[]) failure[0]);
        assertEquals("1", failure[1]);
        // After the report, the request's ids are no longer pending.
        assertTrue(host.pendingIds.isEmpty());
    }
}
