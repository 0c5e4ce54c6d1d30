/*
 * Tests TaskManager's queued uploads from end to end. Events go into its DataStore cache, its
 * worker looper later sends them to a local StatsCollector, and events that were sent leave the
 * cache. Uploader is pointed at the collector through a system property. Worker time is advanced
 * with runWorker, so the test doesn't wait in real time. Each test gets a fresh TaskManager after
 * the previous instance's worker looper is quit.
 */
package com.talrabex.watcher.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import collector.StatsCollector;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Analytics;
import unnamed.DataStore;
import unnamed.ReportTracker;
import unnamed.Uploader;

@RunWith(RobolectricTestRunner.class)
public class UploadQueueTest {
    private Application app;
    private TaskManager manager;
    private StatsCollector collector;

    @Before
    public void setUp() throws Exception {
        Field field = TaskManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        TaskManager old = (TaskManager) field.get(null);
        // The earlier test's worker looper is quit, so it can't keep handling queued work during
        // this test.
        if (old != null) {
            old.getWorker().getLooper().quit();
        }
        field.set(null, null);
        app = RuntimeEnvironment.getApplication();
        Analytics.init(app);
        manager = TaskManager.getInstance();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The collector is given port 0, and the port it actually uses is read back with getPort
        // for the host setting.
        collector = new StatsCollector(0, null);
        System.setProperty(Uploader.HOST_SETTING, "localhost:" + collector.getPort());
    }

    @After
    public void tearDown() {
        collector.stop();
        System.clearProperty(Uploader.HOST_SETTING);
    }

    private void runWorker(long seconds) {
        shadowOf(manager.getWorker().getLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void screenEventIsQueuedThenUploadedToCollector() {
        // MainSubsActivity's call with its count of finished days.
        ReportTracker.trackCompletedDays(3);
        // Zero seconds of worker time run the queued save without reaching the upload delay: one
        // event is cached and none has been received.
        runWorker(0);
        assertEquals(1, manager.getCache().count(TaskType.common));
        assertEquals(0, collector.getReceived().size());

        // Thirty-one seconds pass the common queue's upload delay, so the event arrives and leaves
        // the cache.
        runWorker(31);
        List<String> received = collector.getReceived();
        assertEquals(1, received.size());
        assertTrue(received.get(0), received.get(0).contains("\"event\":\"home_completed_days\""));
        assertTrue(received.get(0), received.get(0).contains("\"days\":3"));
        assertEquals(0, manager.getCache().count(TaskType.common));
    }

    @Test
    public void failedUploadKeepsEventsAndRetries() throws Exception {
        int port = collector.getPort();
        // With the collector stopped, the upload fails and the event stays cached for a retry.
        collector.stop();
        Analytics.EventLogger.logEvent(app, "quitapp");
        runWorker(31);
        assertEquals(1, manager.getCache().count(TaskType.common));

        // The new collector uses the same port, because the host setting still names it.
        collector = new StatsCollector(port, null);
        // The retry waits the common delay plus the back-off after one failure (15 s).
        runWorker(31);
        assertEquals(0, collector.getReceived().size());
        runWorker(15);
        assertEquals(1, collector.getReceived().size());
        assertEquals(0, manager.getCache().count(TaskType.common));
    }

    @Test
    public void lazyQueueWaitsForItsIntervalOrSizeLimit() throws Exception {
        SharedPreferences prefs = Analytics.getInstance().getSettings().getPrefs();
        // LazyTask reads a size limit of 2 events and an interval of 600 seconds from these
        // settings.
        prefs.edit().putInt("max_cache_size", 2).putInt("interval_seconds", 600).commit();
        DataStore store = manager.getCache();
        LazyTask lazy = new LazyTask(app, manager);
        store.save(TaskType.lazy, new JSONObject().put("event", "a"));

        // With one event and no recorded run time, the answer is -1, meaning not yet. A run 599 s
        // ago still gives -1, and 601 s ago passes the 600 s interval and gives 0.
        assertEquals(-1, lazy.getDelay());
        prefs.edit().putLong("last_lazy_task_active_time", System.currentTimeMillis() - 599000).commit();
        assertEquals(-1, lazy.getDelay());
        prefs.edit().putLong("last_lazy_task_active_time", System.currentTimeMillis() - 601000).commit();
        assertEquals(0, lazy.getDelay());

        // Just after a run, two events give -1. The third event goes over the limit of 2, and the
        // delay becomes 5000 ms.
        prefs.edit().putLong("last_lazy_task_active_time", System.currentTimeMillis()).commit();
        store.save(TaskType.lazy, new JSONObject().put("event", "b"));
        assertEquals(-1, lazy.getDelay());
        store.save(TaskType.lazy, new JSONObject().put("event", "c"));
        assertEquals(5000, lazy.getDelay());
    }
}
