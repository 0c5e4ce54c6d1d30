/*
 * Click listener that finishes the TrainingInfoActivity given at construction, whichever view was
 * clicked.
 */
package exer.code.training;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    final TrainingInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    FinishClickListener(TrainingInfoActivity activity) {
        this.activity = activity;
    }

}
