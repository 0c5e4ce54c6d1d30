package exer.code.training;

import unnamed.AdEventListener;
import unnamed.AdHolder;
import unnamed.AdInstance;
import unnamed.AdListenerBase;
import unnamed.EventBus;

public final class InterstitialAdListener extends AdListenerBase {

    final TrainingSubsActivity activity;

    @Override
    public void onAdClose(AdInstance adInstance, AdHolder adHolder) {
        // Base close handling runs first; then the close is broadcast and the training ends with
        // false on every ad close.
        super.onAdClose(adInstance, adHolder);
        EventBus.getInstance().post(1005, (AdEventListener) this);
        this.activity.finishTraining(false);
    }

    InterstitialAdListener(TrainingSubsActivity activity) {
        this.activity = activity;
    }

}
