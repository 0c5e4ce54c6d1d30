package exer.code.training;

import unnamed.StepManager;

public abstract class TrainingStep {

    /**
     * Null until a subclass calls setState.
     */
    private PlaybackTicker state;

    protected final void setState(PlaybackTicker state) {
        this.state = state;
    }

    protected final PlaybackTicker getState() {
        return this.state;
    }

    /**
     * Created once per step and never reassigned, so getManager always returns the same instance.
     */
    private final StepManager manager = StepManager.create();

    public final StepManager getManager() {
        return this.manager;
    }

    public abstract void onCreate();
    public abstract void onStop();
    public abstract void onStart();

    public abstract void setPosition(int position);
    public abstract void setVolume(float volume);

    public abstract void onClickAction(ClickAction action);

    public abstract void onNext();
    public abstract void onBack();
    public abstract void onSkip();
    public abstract void onHelp();
    public abstract void onPreview();

}
