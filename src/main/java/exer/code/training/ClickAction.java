/*
 * Kinds of click on a training screen, handed to TrainingStep.onClickAction.
 */
package exer.code.training;

public enum ClickAction {

    Layout,
    Timer,
    Skip,

    Back,
    VideoBtn,
    Sound,
    Help,

    Previous,
    Next,
    Preview,

    Add10

}
