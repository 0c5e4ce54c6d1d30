/*
 * Click listener that calls TrainingInfoActivity.updateViewOf with its activity, the schedule item
 * captured at construction, and 1.
 */
package exer.code.training;

import android.view.View;

import unnamed.ScheduleItem;

final class NextClickListener implements View.OnClickListener {

    final TrainingInfoActivity activity;
    final ScheduleItem item;

    @Override
    public final void onClick(View view) {
        TrainingInfoActivity.updateViewOf(this.activity, item, 1);
    }

    NextClickListener(TrainingInfoActivity activity, ScheduleItem item) {
        this.activity = activity;
        this.item = item;
    }

}
