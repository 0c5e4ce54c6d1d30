/*
 * Base class for one training step, driven through lifecycle, click, position and progress
 * callbacks. A subclass may store a PlaybackTicker through setTicker. Each instance builds its own
 * StepManager when it is constructed.
 */
package exer.code.training;

import unnamed.StepManager;

public abstract class TrainingStep {

    /**
     * Null until a subclass calls setTicker.
     */
    private PlaybackTicker ticker;

    protected final void setTicker(PlaybackTicker ticker) {
        this.ticker = ticker;
    }

    protected final PlaybackTicker getTicker() {
        return this.ticker;
    }

    /**
     * Built once per step and never reassigned, so getManager always returns the same object.
     */
    private final StepManager manager = StepManager.create();

    public final StepManager getManager() {
        return this.manager;
    }

    public abstract void onCreate();
    public abstract void onStop();
    public abstract void onLeave();

    public abstract void setPosition(int position);
    public abstract void setProgress(float progress);

    public abstract void onClickAction(ClickAction action);

    public abstract void onNext();
    public abstract void onContinue();
    public abstract void onDestroy();
    public abstract void onResume();
    public abstract void onPause();

}
