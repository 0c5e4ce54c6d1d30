package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;

import com.skrr.ness.StringDecoder;
import com.ully.android.DebugLog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ConfigManager;
import unnamed.PageListener;

public class Nvqzfs implements PageListener {

    public String MHQuI7_2;
    public String UiAgKj;
    public String Bh21DM;

    private HashMap<Integer, hJd7D0> NX2Wl;

    /**
     * Main-thread handler; gets message 200 after parsing and 100 on updates.
     */
    private Handler GI5Ql1;

    /**
     * Static method to instantiate the Nvqzfs class.
     * @return Instance object of Nvqzfs.
     */
    public static Nvqzfs MHQuI7() {
        return new Nvqzfs();
    }

    /**
     * 无参构造函数.
     */
    public Nvqzfs() {
        GI5Ql1 = new gjKDoF(this, Looper.getMainLooper());
    }

    /**
     * Set up Nvqzfs using a JSON object.
     * @param json JSON object to be used to set up the component of the class.
     */
    public void MHQuI7(final JSONObject json) {
        if (json != null) {

            MHQuI7_2 = json.optString(StringDecoder.decode("").trim(), "");
            UiAgKj = json.optString(StringDecoder.decode(""),
                                  "");
            Bh21DM = json.optString(StringDecoder.decode(""),
                                  "");

            JSONArray array = json.optJSONArray(StringDecoder
                                                    .decode(""));

            if (array != null) {
                int length = array.length();

                if (length > 0) {
                    if (NX2Wl == null) {
                        NX2Wl = new HashMap<Integer, hJd7D0>(length);
                    }

                    for (int i = 0; i < length; i++) {
                        JSONObject item = array.optJSONObject(i);

                        if (item != null) {
                            hJd7D0 result = new hJd7D0();
                            result.MHQuI7(item);

                            NX2Wl.put(result.NX2Wl, result);
                        }
                    }

                    NX2Wl();
                    GI5Ql1.sendEmptyMessage(200);
                }
            }
        }
    }

    /**
     * 注册所有事件.
     */
    final void Bh21DM() {
        Iterator<Integer> iterator = NX2Wl.keySet().iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            hJd7D0 config = NX2Wl.get(key);

            ConfigManager.getInstance().
            addListener(config.GI5Ql1, this, true);
        }
    }

    /**
     * 应用参数至每个config上.
     */
    final void NX2Wl() {
        Iterator<Integer> iterator = NX2Wl.keySet().iterator();

        while (iterator.hasNext()) {
            Integer key = iterator.next();
            hJd7D0 config = NX2Wl.get(key);

            aOkoRF configuration =
                ConfigManager.getInstance().
                getResource(config.GI5Ql1, aOkoRF.class);

            if (configuration != null) {
                config.MHQuI7(configuration);
            }

            if (DebugLog.isEnabled()) {
                //查看配置
                DebugLog.log(StringDecoder.decode(""),
                              StringDecoder.decode("")
                                      + config.Bh21DM());
            }
        }
    }

    /**
     * 改写toString.
     * @return 所有配置信息.
     */
    public String toString() {
        String string;

        if (NX2Wl == null || NX2Wl.isEmpty()) {
            string = StringDecoder.decode("");
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(StringDecoder.decode(""));
            Iterator<Integer> iterator = NX2Wl.keySet().iterator();

            while (iterator.hasNext()) {
                Integer key = iterator.next();
                hJd7D0 config = NX2Wl.get(key);

                sb.append(config.toString());
            }

            string = sb.toString();
        }
        return string;
    }

    /**
     * 返回获取的配置.
     * @return 配置一览.
     */
    public HashMap<Integer, hJd7D0> UiAgKj() {
        return NX2Wl;
    }

    /**
     * 当更新时调用的方法.
     * @param key 传入的值.
     * @param foolSet 是否设置值.
     */
    @Override
    public void onPageChanged(final int key, final boolean foolSet) {
        GI5Ql1.removeMessages(100);
        GI5Ql1.sendEmptyMessage(100);
    }


    /**
     * 是否为不可用id.
     * @param value 该参数.
     * @return true 代表是有效的value, false表示是无效的id 没有.
     */
    public static boolean MHQuI7(final int value) {
        return -1 !=  value;
    }
}
