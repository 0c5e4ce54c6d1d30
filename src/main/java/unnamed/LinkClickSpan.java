/*
 * Clickable text span that, when tapped, calls PrivacyChoices.track with the host's context and
 * logs a message looked up through StringKeys.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.valneria.desktop.StringKeys;

class LinkClickSpan extends ClickableSpan {
    final PrivacyHelper host;

    LinkClickSpan(PrivacyHelper parentScreen) {
        this.host = parentScreen;
    }

    @Override
    public void onClick(View v) {
        PrivacyChoices.track(this.host.getContext());
        Logger.logInfo(StringKeys.getString(""));
    }
}
