/*
 * Loads paged configuration data, caches it in shared preferences and notifies one listener per
 * page. init must run first: it builds the request host, reads local config to collect the page
 * ids, restores cached pages, schedules an eight-hour refresh and refetches every page after an
 * app version increase. Replies come in through postPageUpdate and go to a main-looper handler.
 * parseResponse then checks the status, applies server time and passes the data to
 * handlePageArray, which stores, saves and announces each page. Failures go through reportFailure,
 * and callers read results with getPage or getResource.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.evronia.tikit.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager implements Handler.Callback, ResponseListener {
    /**
     * Sends page requests. It is created in init, so requestPages does nothing before then.
     */
    private DownloadHost requestor;
    /**
     * Parsed pages keyed by page id. It is null until init, which is why getResource and getPage
     * check it.
     */
    private HashMap<Integer, ConfigPage> pages;
    /**
     * Holds the cached page JSON, per-page update times, the global last-update time and the saved
     * version code. It is null until init.
     */
    private SharedPreferences prefs;
    Context appContext;
    /**
     * Copied into the request host during init, and read on every request to pick one of two
     * decoded arguments. Set it before init for the host to see it.
     */
    private boolean debugMode;
    private static ConfigManager instance;
    /**
     * Holds at most one listener per page id; a second addListener for the same page replaces the
     * first. Created lazily, so listeners can be added before init.
     */
    private HashMap<Integer, PageListener> listeners;
    /**
     * Main-looper handler, so reply parsing and listener callbacks run on the main thread. While
     * it is null, postPageUpdate drops replies.
     */
    private Handler handler = null;
    public static final String logTag = StringDecoder.decode("");
    /**
     * Static and assigned in init; the static event helpers below dereference it, so they need
     * init to have run.
     */
    private static EventTracker tracker;
    ArrayList<CompletionCallback> pendingRequests = new ArrayList<CompletionCallback>();

    /**
     * Private so getInstance is the only way to get the manager; all setup happens in init.
     */
    private ConfigManager() {

    }


    /**
     * Restores each known page from its cached JSON, stored under a decoded prefix plus the page
     * id, and notifies its listener with loadFromCache true. Missing or empty entries are skipped.
     * A page that fails to parse is logged and skipped, so it does not stop the rest.
     */
    private void loadCachedPages() {
        for (int i = 0; i < ConfigIds.ids.length; i++) {
            int pageId = ConfigIds.ids[i];
            String key = StringDecoder.decode("") + pageId;
            String data = prefs.getString(key, null);
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject obj = new JSONObject(data);
                    ConfigPage tmpPage = new ConfigPage();
                    tmpPage.parseJSON(obj);
                    pages.put(pageId, tmpPage);
                    notifyListener(pageId, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes a response's update value to the tracker.
     */
    private static void refreshPage(int page) {
        tracker.onRefresh(page);
    }


    /**
     * Saves the current version code and reports whether it is higher than the saved one. On first
     * run the saved value defaults to the current one, so the result is false. Example: saved 5
     * and current 6 gives true once, then false on later starts.
     */
    private boolean isVersionUpgraded(Context context) {
        int currentVersion = com.ully.android.AppInfo.getVersionCode(context, context.getPackageName());

        int saveVersion = prefs.getInt(StringDecoder.decode(""), currentVersion);

        prefs.edit().putInt(StringDecoder.decode(""), currentVersion).commit();

        return currentVersion > saveVersion;
    }


    /**
     * Writes the content and a per-page timestamp. A null content is what handlePageArray uses to
     * clear a page, and loadCachedPages then skips it. When updateLastTime is true, the global
     * last-update time is stamped as well.
     */
    private void savePage(int page, String content, boolean updateLastTime) {
        prefs.edit().putString(StringDecoder.decode("") + page, content).apply();
        prefs.edit().putLong(StringDecoder.decode("") + page, System.currentTimeMillis()).apply();
        if (updateLastTime) {
            prefs.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        }
    }

    /**
     * Calls a listener only if one is registered for this page id. The flag tells it whether the
     * data came from the cache or from a fresh reply.
     */
    private void notifyListener(int page, boolean loadFromCache) {
        if (listeners != null && listeners.size() > 0 && listeners.containsKey(page)) {
            PageListener pageListener = listeners.get(page);
            if (pageListener != null) {
                pageListener.onPageChanged(page, loadFromCache);
            }
        }
    }

    /**
     * Static pass-through to the tracker, used for failure events and single-page events.
     */
    public static void logEvent(String category, String values, String extra) {
        tracker.record(category, values, extra);
    }

    /**
     * Requests only when the network is available and the host exists; otherwise it only logs.
     * updateLastTime travels with the request and comes back with the reply, so the save step
     * knows whether to stamp the global time.
     */
    private void requestPages(int[] pages, boolean updateLastTime) {
        if (com.ully.android.NetworkState.isAvailable(appContext)) {
            if (requestor != null) {
                if (com.ully.android.LogUtil.isDebugEnabled()) {
                    com.ully.android.LogUtil.debug(logTag, StringDecoder.decode("") + updateLastTime);
                }
                requestor.request(pages, debugMode ? StringDecoder.decode("") : StringDecoder.decode(""), updateLastTime);
            }
        } else {
            com.ully.android.LogUtil.debug(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * True only when the root's decoded status field equals a decoded expected value. A null root
     * counts as failure.
     */
    private boolean isSuccess(JSONObject root) {
        boolean success = false;
        if (root != null) {
            String value = root.optString(StringDecoder.decode(""));
            success = TextUtils.equals(StringDecoder.decode(""), value);
        }
        return success;
    }


    /**
     * If the data array is missing, reports failure. If it is empty, every requested page is
     * removed, its listener notified and its cache cleared, and then failure is reported.
     * Otherwise each entry is parsed, stored in memory, saved and announced, and its id is sorted
     * into one of two analytics groups. Returns true in all three cases.
     */
    private boolean handlePageArray(JSONObject dataRoot, int[] pages, boolean updateLastTime) {
        JSONArray data = dataRoot.optJSONArray(StringDecoder.decode(""));
        if (data == null) {
            reportFailure("", pages, updateLastTime, StringDecoder.decode(""));
        } else {
            int len = data.length();
            if (len == 0) {
                if (pages != null) {
                    for (int page : pages) {
                        this.pages.remove(page);
                        notifyListener(page, false);
                        savePage(page, null, updateLastTime);
                    }
                }
                reportFailure("", pages, updateLastTime, StringDecoder.decode(""));
            } else {
                StringBuilder singlePageList = new StringBuilder();
                StringBuilder logEventKeys = new StringBuilder();
                StringBuilder logEventPages = new StringBuilder();
                StringBuilder logEventTargetPages = new StringBuilder();
                for (int i = 0; i < len; i++) {
                    JSONObject pageObj = data.optJSONObject(i);
                    int pageId = pageObj.optInt(StringDecoder.decode(""));
                    JSONArray jsonArray = pageObj.optJSONArray(StringDecoder.decode(""));
                    // An entry counts as a single page when it has no first item or an empty first
                    // item. Any other entry adds an id-plus-position key, its page id and a target
                    // value to three parallel lists.
                    if (jsonArray == null || jsonArray.length() == 0 || jsonArray.optJSONObject(0) == null || jsonArray.optJSONObject(0).length() == 0) {
                        // A separator is placed between elements but never before the first one.
                        if (!singlePageList.toString().isEmpty()) {
                            singlePageList.append(StringDecoder.decode(""));
                        }
                        singlePageList.append(pageId);
                    } else {
                        if (!logEventKeys.toString().isEmpty()) {
                            logEventKeys.append(StringDecoder.decode(""));
                        }
                        // The value is -1 when the field is absent from the first item.
                        int pagePos = jsonArray.optJSONObject(0).optInt(StringDecoder.decode("").trim(), -1);
                        logEventKeys.append(pageId + StringDecoder.decode("") + pagePos);
                        if (!logEventPages.toString().isEmpty()) {
                            logEventPages.append(StringDecoder.decode(""));
                        }
                        logEventPages.append(pageId);
                        if (!logEventTargetPages.toString().isEmpty()) {
                            logEventTargetPages.append(StringDecoder.decode(""));
                        }
                        logEventTargetPages.append(jsonArray.optJSONObject(0).optInt(StringDecoder.decode("").trim(), -1));
                    }
                    ConfigPage tmpPage = new ConfigPage();
                    tmpPage.parseJSON(pageObj);

                    this.pages.put(pageId, tmpPage);
                    notifyListener(pageId, false);
                    // Caches the page's data JSON rather than the raw entry; loadCachedPages
                    // parses that form back on the next start.
                    savePage(pageId, tmpPage.getData().toString(), updateLastTime);

                }
                if (com.ully.android.LogUtil.isDebugEnabled()) {
                    com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + singlePageList.toString());
                    com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + logEventKeys.toString());
                    com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + logEventKeys.toString());
                }
//            总的page页面统计
                if (!logEventKeys.toString().isEmpty()) {
                    if (com.ully.android.LogUtil.isDebugEnabled()) {
                        com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + logEventKeys.toString());
                        com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + logEventPages.toString());
                        com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + logEventTargetPages.toString());
                    }
                    dispatchEvent(logEventPages.toString(), logEventKeys.toString(), logEventTargetPages.toString());
                }
                // Pages without items are logged together as one event with an empty category.
                if (!singlePageList.toString().isEmpty()) {
                    if (com.ully.android.LogUtil.isDebugEnabled()) {
                        com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + singlePageList.toString());
                    }
                    logEvent("", singlePageList.toString(), StringDecoder.decode(""));
                }
            }
        }
        return true;
    }

    /**
     * The interval is 1000*60*60*8 = 28,800,000 ms; UpdateScheduler decides whether a refresh is
     * due.
     */
    private void startPeriodicUpdate(Context context) {
        //定时更新, 8小时
        new UpdateScheduler(this, context).scheduleIfDue(StringDecoder.decode(""), 1000 * 60 * 60 * 8, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Lazy synchronized singleton. The returned manager is not usable until init is called.
     */
    public synchronized static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * After an app version increase, fetchAll refetches every page and also stamps the global
     * update time.
     */
    private void checkUpgrade(Context context) {
        if (isVersionUpgraded(context)) {
            com.ully.android.LogUtil.warn(logTag, StringDecoder.decode(""));
            fetchAll();
        }
    }

    private static void dispatchEvent(String pageId, String pageNameId, String pageTargetId) {
        tracker.track(pageId, pageNameId, pageTargetId);
    }


    /**
     * A missing server-time field yields 0, which is still passed to ServerTime.
     */
    private void applyServerTime(JSONObject dataRoot) {
        long serverTime = dataRoot.optLong(StringDecoder.decode(""), 0);
        ServerTime.getInstance().setServerTime(serverTime);
    }


    /**
     * On a success status it applies server time and parses the nested data object from a string
     * field. It logs and forwards the update value, which is -2 when absent, then hands off to
     * handlePageArray. A missing or malformed data string throws JSONException and is only logged.
     * Returns true only when handlePageArray runs.
     */
    private boolean parseResponse(String data, int[] pages, boolean updateLastTime) {
        if (data != null) {
            try {
                JSONObject root = new JSONObject(data);
                if (isSuccess(root)) {
                    applyServerTime(root);

                    JSONObject dataRoot = new JSONObject(root.optString(StringDecoder.decode("")));
                    int updatePage = dataRoot.optInt(StringDecoder.decode(""), -2);
                    com.ully.android.LogUtil.info(logTag, StringDecoder.decode("") + updatePage);
                    refreshPage(updatePage);
                    return handlePageArray(dataRoot, pages, updateLastTime);

                } else {
                    reportFailure("", pages, updateLastTime, StringDecoder.decode(""));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Converts the item at position with PageItem.as. Returns null if init has not run, the page
     * is absent, position is not below the item count, or the item is null.
     */
    public <T extends JsonParsable> T getResource(int page, int position, Class<T> clazz) {
        T resource = null;
        if (pages != null) {
            ConfigPage configPage = pages.get(page);
            if (configPage != null) {
                ArrayList<PageItem> itemArrayList = configPage.getItems();
                if (itemArrayList != null && itemArrayList.size() > position) {
                    PageItem item = itemArrayList.get(position);
                    if (item != null) {
                        resource = item.as(clazz);
                    }
                }
            }
        }
        return resource;
    }


    /**
     * Reads the first item (position 0) of a page and logs the result when debug logging is
     * enabled.
     */
    public <T extends JsonParsable> T getResource(int page, Class<T> clazz) {
        T model = getResource(page, 0, clazz);
        if (com.ully.android.LogUtil.isDebugEnabled() && model != null) {
            com.ully.android.LogUtil.debug(logTag, StringDecoder.decode(""), model.toString(), StringDecoder.decode("") + page);
        }
        return model;
    }


    /**
     * Requests every collected page id and stamps the global update time when saving.
     */
    public void fetchAll() {
        requestPages(ConfigIds.ids, true);
    }

    /**
     * Requests one page without touching the global update time.
     */
    public void fetchPage(int page) {
        requestPages(new int[]{page}, false);
    }


    /**
     * Registers the listener, replacing any earlier one for the page. With reload true and at
     * least one page loaded, it is called at once with loadFromCache true, even if this page
     * itself is not loaded. Exceptions it throws are caught and logged.
     */
    public void addListener(int page, PageListener listener, boolean reload) {
        if (listener != null) {
            if (listeners == null) {
                listeners = new HashMap<Integer, PageListener>();
            }
            try {
                listeners.put(page, listener);
                if (reload && pages != null && pages.size() > 0) {
                    listener.onPageChanged(page, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Order matters here. prefs, pages, the request host and the tracker must exist before
     * loadCachedPages, startPeriodicUpdate and checkUpgrade use them. collectIds must fill
     * ConfigIds.ids before loadCachedPages and fetchAll read it.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper(), this);
        tracker = new DefaultEventTracker();
        requestor = new DownloadHost(appContext, this);
        requestor.setDebug(debugMode);
        pages = new HashMap<>();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        JSONObject configs = com.ully.android.LocalConfig.load(context);
        ItemCollection items = ItemCollection.create();
        items.parseJSON(configs);
        items.parseLegacy(configs);
        items.parseCounts(configs);
        if (com.ully.android.LogUtil.isDebugEnabled()) {
            com.ully.android.LogUtil.debug(logTag, StringDecoder.decode("") + items.toString());
        }
        ConfigIds.collectIds(items);
        ServerTime.getInstance().init(appContext);

        loadCachedPages();
        startPeriodicUpdate(context);
        checkUpgrade(context);
    }

    @Override
    public void postPageUpdate(String updatedData, int[] pages, boolean updateLastTime) {
        if (!TextUtils.isEmpty(updatedData) && handler != null) {
            com.ully.android.LogUtil.debug(logTag, StringDecoder.decode(""), updatedData);
            Message msg = handler.obtainMessage(1, updatedData);
            Bundle data = new Bundle();
            data.putIntArray(StringDecoder.decode(""), pages);
            data.putBoolean(StringDecoder.decode(""), updateLastTime);
            msg.setData(data);
            msg.sendToTarget();
        }

    }

    @Override
    public void reportFailure(String reason, int[] pages, boolean updateLastTime, String message) {
        StringBuilder requestPages = new StringBuilder();
        if (pages != null) {
            int len = pages.length;
            for (int i = 0; i < len; i++) {
                requestPages.append(pages[i]);
                if (i != len - 1) {
                    requestPages.append(StringDecoder.decode(""));
                }
            }
        }
        logEvent(reason, requestPages.toString(), message);

        if (com.ully.android.LogUtil.isDebugEnabled()) {
            com.ully.android.LogUtil.error(ConfigManager.logTag, StringDecoder.decode(""), reason);
            if (handler != null) {
                // Posted to the main-looper handler, so the runnable runs on the UI thread
                // whichever thread reported the failure.
                handler.post(new ToastRunnable(this, reason));
            }
        }
    }


    public void setDebugMode(boolean test) {
        this.debugMode = test;
    }

    /**
     * Compares now with the page's stored time, which is 0 if the page was never saved, so such a
     * page is expired for any realistic limit. abs makes a clock moved backwards also count as
     * elapsed time. Needs init for prefs.
     */
    public boolean isExpired(int page, long expiredTime) {
        long lastUpdateTime = prefs.getLong(StringDecoder.decode("") + page, 0);
        long delta = Math.abs(System.currentTimeMillis() - lastUpdateTime);

        return delta > expiredTime;
    }


    public ConfigPage getPage(int page) {
        return pages != null ? pages.get(page) : null;
    }

    /**
     * Only message 1 is handled. Returning false lets the Handler's own handleMessage run after
     * this callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                parseResponse((String) msg.obj, msg.getData().getIntArray(StringDecoder.decode("")), msg.getData().getBoolean(StringDecoder.decode("")));
                break;
        }
        return false;
    }
}
