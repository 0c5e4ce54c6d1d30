package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.valneria.desktop.StringKeys;

class LinkClickSpan extends ClickableSpan {
    final ParentScreen host;

    LinkClickSpan(ParentScreen parentScreen) {
        this.host = parentScreen;
    }

    @Override
    public void onClick(View v) {
        ClickTracker2.track(this.host.getContext());
        Logger.logInfo(StringKeys.getString(""));
    }
}
