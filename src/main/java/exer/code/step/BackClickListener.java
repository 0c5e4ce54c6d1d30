/*
 * Click handler that calls onBackPressed on the StepCountActivity it was built with.
 */
package exer.code.step;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final StepCountActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    BackClickListener(StepCountActivity activity) {
        super();
        this.activity = activity;
    }
}
