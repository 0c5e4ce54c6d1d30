package exer.code.training;

import unnamed.Training;

/**
 * Display contract for a training screen: items can be shown on their own, within a step, or at a
 * time within a step.
 */
public interface TrainingController {

    void showPage(int pageIndex);

    void showItem(Training stepItem);

    void showItemIn(TrainingStep step, Training stepItem);
    void showItemAt(TrainingStep step, Training stepItem, float atTime);

    void showTitle(String stepTitle);

    void hideAll();

    void hidePage(int pageIndex);

    void hideItem(Training stepItem);

    void hideItemIn(TrainingStep step, Training stepItem);

    boolean isReady();

    void release();

}
