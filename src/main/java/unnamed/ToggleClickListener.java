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
    ClickTracker2.setTrackingEnabled(true);
    ClickTracker2.setReportingEnabled(true);
    ClickTracker2.setLoggingEnabled(true);
    Logger.logInfo(StringKeys.getString(""));
  }
}
