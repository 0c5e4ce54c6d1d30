/*
 * Click listener that passes its activity and the schedule item captured at construction to
 * TrainingInfoActivity.updateViewOf with -1, mirroring NextClickListener.
 */
package exer.code.training;

import android.view.View;

import unnamed.ScheduleItem;

final class PreviousClickListener implements View.OnClickListener {

    final TrainingInfoActivity activity;
    final ScheduleItem item;

    @Override
    public final void onClick(View view) {
        TrainingInfoActivity.updateViewOf(this.activity, item, -1);
    }

    PreviousClickListener(TrainingInfoActivity activity, ScheduleItem item) {
        this.activity = activity;
        this.item = item;
    }

}
