// Stand-in for the maker's unserved utility library com.ully.android: opens a target, either a URI or an app's package (its launcher screen, else its store page).
package com.ully.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class Launcher {

    private Launcher() {
    }

    // newTask adds FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs anyway. Returns false if nothing could be opened.
    public static boolean open(Context context, String target, boolean newTask) {
        if (context == null || TextUtils.isEmpty(target)) {
            return false;
        }
        Intent intent;
        if (target.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(target);
            if (intent == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + target));
            }
        }
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            DebugLog.w("Launcher", "cannot open ", target);
            return false;
        }
    }
}
