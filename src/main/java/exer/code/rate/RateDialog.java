/*
 * Shows the rating dialog built from rate_dialog and handles its two buttons. launch only logs
 * where and why the dialog was opened, so every caller gets the same dialog.
 */
package exer.code.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ully.android.DebugLog;

import workout.fitness.exercise.body.R;

/**
 * The rate prompt: "Rate now" opens the app's store page and ends the prompts, "Later" closes it.
 */
public class RateDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;

    /**
     * Package-private, so code outside this package opens the dialog through launch.
     */
    RateDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.rate_dialog);
        findViewById(R.id.rate_btn_now).setOnClickListener(this);
        findViewById(R.id.rate_btn_later).setOnClickListener(this);
    }

    /**
     * @param count the prompt's number among the automatic ones, 0 when the user opened it
     * @param fromUser whether the user opened it (from the settings)
     */
    public static void launch(Activity activity, String from, int count, boolean fromUser) {
        DebugLog.log("RateDialog", "from ", from, " #", "" + count, fromUser ? " by user" : "");
        new RateDialog(activity).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rate_btn_now) {
            // The rating is recorded before the store opens, so RateManager stops prompting even
            // if the user leaves the store page.
            RateManager.markRated(activity);
            String pkg = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException e) {
                // Without an app that handles market: links, the same page opens on the web store
                // instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            }
        }
        // Both buttons dismiss the dialog, Rate now included after the store has opened.
        dismiss();
    }
}
