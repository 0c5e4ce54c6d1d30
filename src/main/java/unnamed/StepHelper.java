/*
 * The constructor ignores its context, and the class holds no state.
 */
package unnamed;

import android.content.Context;

/**
 * Made by StepCountActivity when it loads; nothing further is called on it.
 */
public class StepHelper {
    public StepHelper(Context context) {
    }
}
