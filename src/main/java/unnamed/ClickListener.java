/*
 * Click handler tied to a PrivacyHelper owner whose only action on a click is writing an info log
 * entry.
 */
package unnamed;

import android.view.View;

import com.valneria.desktop.DesktopDecoder;

class ClickListener implements View.OnClickListener {

    final PrivacyHelper owner;

    ClickListener(PrivacyHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DesktopLog.logInfo(DesktopDecoder.decode(""));
    }

}
