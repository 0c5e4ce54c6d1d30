package com.facebook.internal;

import org.json.JSONObject;

/**
 * One entry of {@link Nvqzfs}: its key, the config page it reads, and that page's item once applied.
 */
public class hJd7D0 {
    public int NX2Wl;
    public int GI5Ql1 = -1;
    private aOkoRF config;

    public void MHQuI7(JSONObject json) {
        NX2Wl = json.optInt("id");
        GI5Ql1 = json.optInt("page", -1);
    }

    public void MHQuI7(aOkoRF config) {
        this.config = config;
    }

    public String Bh21DM() {
        return NX2Wl + ":" + GI5Ql1 + "=" + (config == null ? null : config.data);
    }

    @Override
    public String toString() {
        return Bh21DM();
    }
}
