/*
 * A dialog made from the given layout that also closes when the user taps outside it.
 */
package unnamed;

import android.content.Context;

/**
 * The step-goal congratulations; the caller fills its texts through getContentView().
 */
public class CongratsDialog extends BaseDialog {

    public CongratsDialog(Context context, int layoutId) {
        super(context, layoutId);
        setCanceledOnTouchOutside(true);
    }
}
