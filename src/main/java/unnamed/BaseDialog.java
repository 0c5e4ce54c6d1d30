/*
 * Builds a dialog around one inflated layout and exposes its root view, so callers can find the
 * layout's children.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog whose content is one layout, shown full width on a transparent window without a title.
 */
public class BaseDialog extends Dialog {

    private final View contentView;

    public BaseDialog(Context context, int layoutId) {
        super(context);
        // This must come before setContentView, because Android accepts window features only
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's own layout params are dropped and the window
        // size set below decides the size.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // Without the transparent drawable, the default dialog background would show around
            // the layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public View getContentView() {
        return contentView;
    }
}
