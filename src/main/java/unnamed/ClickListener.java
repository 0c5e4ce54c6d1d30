package unnamed;

import android.view.View;

import com.valneria.desktop.DesktopDecoder;

class ClickListener implements View.OnClickListener {

    final DesktopScreen owner;

    ClickListener(DesktopScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DesktopLog.logInfo(DesktopDecoder.decode(""));
    }

}
