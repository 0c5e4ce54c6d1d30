/*
 * Receives the running step total each time a step source updates it.
 */
package exer.code.step;

public interface StepListener {
    void onStepChanged(int stepTotal);
}
