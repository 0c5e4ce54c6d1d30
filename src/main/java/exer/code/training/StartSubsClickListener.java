/*
 * On click, closes the info screen with its close animation turned off and opens
 * TrainingSubsActivity for the captured training. It then reports that training with code 2.
 */
package exer.code.training;

import android.view.View;

import unnamed.ReportTracker;
import unnamed.Training;

final class StartSubsClickListener implements View.OnClickListener {

    final int position;
    final TrainingInfoActivity activity;
    final Training item;

    @Override
    public final void onClick(View view) {
        // The flag is cleared before finish is called, so the finish already sees it off.
        TrainingInfoActivity.setAnimateClose(activity, false);
        activity.finish();
        TrainingSubsActivity.Companion.launch(activity, item);
        ReportTracker.reportTrainingInfo(item, 2);
    }

    StartSubsClickListener(TrainingInfoActivity activity, int position, Training item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }

}
