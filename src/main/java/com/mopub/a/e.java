package com.mopub.a;

import android.content.Context;

/** Picks the card for a scene code. */
public class e {

    public static j create(Context context, boolean large, int code) {
        switch (code) {
            case 22003:
                return large ? new b(context) : new a(context);
            case 22005:
                return large ? new k(context) : new m(context);
            case 22007:
                return large ? new f(context) : new g(context);
            case 22009:
                return new i(context);
            default:
                return new l(context);
        }
    }
}
