/*
 * Each focus change reads the dialog's edit text again and sets its cursor visibility to the new
 * focus state.
 */
package exer.code.step;

import android.view.View;

/**
 * Shows the edit text's cursor only while it has focus.
 */
final class CursorFocusListener implements View.OnFocusChangeListener {
    final StepObjectiveDialog host;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        StepObjectiveDialog.editTextOf(host).setCursorVisible(hasFocus);
    }

    CursorFocusListener(StepObjectiveDialog host) {
        super();
        this.host = host;
    }
}
