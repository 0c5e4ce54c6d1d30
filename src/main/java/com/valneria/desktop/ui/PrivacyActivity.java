/*
 * Displays the privacy screen, choosing between two layouts by a boolean in the launch intent,
 * then hands the activity to a PrivacyHelper.
 */
package com.valneria.desktop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valneria.desktop.R$layout;
import com.valneria.desktop.StringKeys;

import unnamed.PrivacyHelper;

public class PrivacyActivity extends Activity {

    /**
     * Intent extra key, resolved once through StringKeys when the class loads.
     */
    private static final String extraAccepted = StringKeys.getString("");
    private boolean accepted = false;


    private PrivacyHelper consentHelper = new PrivacyHelper();

    public static void start(Activity activity) {
        startWithAccepted(activity, false);
    }

    public static void startWithAccepted(Activity activity, boolean accepted) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra(extraAccepted, accepted);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // A missing extra reads as false, as does a null intent, so both show the unaccepted
            // layout.
            accepted = getIntent().getBooleanExtra(extraAccepted, false);
        }

        setContentView(accepted ? R$layout.layoutPrivacyAccepted : R$layout.layoutPrivacy);
        // Runs after setContentView, so the chosen layout is already in place when the helper gets
        // the activity.
        consentHelper.init(this);
    }
}
