/*
 * Click handler that switches tracking, reporting and logging on together, then logs an info
 * message.
 */
package unnamed;

import android.view.View;

import com.valneria.desktop.StringKeys;

class ToggleClickListener implements View.OnClickListener {
  final PrivacyHelper owner;

  ToggleClickListener(PrivacyHelper screen) {
    owner = screen;
  }

  @Override
  public void onClick(View view) {
    // The values are set, not flipped, so repeated clicks leave them on.
    PrivacyChoices.setTrackingEnabled(true);
    PrivacyChoices.setReportingEnabled(true);
    PrivacyChoices.setLoggingEnabled(true);
    Logger.logInfo(StringKeys.getString(""));
  }
}
