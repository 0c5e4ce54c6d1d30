/*
 * When an ad closes, runs the base handling, dispatches event 1005 with this listener as its
 * source, then calls finishTraining(false) on the TrainingSubsActivity held here.
 */
package exer.code.training;

import unnamed.AdHolder;
import unnamed.AdListenerAdapter;
import unnamed.AdUnit;
import unnamed.EventDispatcher;

public final class InterstitialAdListener extends AdListenerAdapter {

    final TrainingSubsActivity activity;

    @Override
    public void onAdClose(AdUnit adInstance, AdHolder adHolder) {
        super.onAdClose(adInstance, adHolder);
        EventDispatcher.INSTANCE.dispatch(1005, this);
        this.activity.finishTraining(false);
    }

    InterstitialAdListener(TrainingSubsActivity activity) {
        this.activity = activity;
    }

}
