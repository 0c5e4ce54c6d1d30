package com.mopub.mobileads;

import org.json.JSONObject;

import unnamed.JsonParsable;

/** The scene gate's config: feature switches, close delay (s), gate minutes and counts, daily cap, cool-down (min). */
public class b implements JsonParsable {
    public int b, c, d = 3, e = 60, f = 3, g = 60, h = 3, i = 60, j = 3, k = 60, l = 3, m = 3, n = 30;

    public static b a() {
        return new b();
    }

    public int m() {
        return m;
    }

    @Override
    public void parseJSON(JSONObject json) {
        b = json.optInt("b", b);
        c = json.optInt("c", c);
        d = json.optInt("d", d);
        e = json.optInt("e", e);
        f = json.optInt("f", f);
        g = json.optInt("g", g);
        h = json.optInt("h", h);
        i = json.optInt("i", i);
        j = json.optInt("j", j);
        k = json.optInt("k", k);
        l = json.optInt("l", l);
        m = json.optInt("m", m);
        n = json.optInt("n", n);
    }
}
