package exer.code.training;

import unnamed.Training;

/**
 * What a training step asks of its screen: speech and sounds, moving to the previous or next
 * step, progress, the video and info pages, pausing and leaving.
 */
public interface TrainingController {

    void speak(int textRes);

    void openVideo(Training training);

    void playPrevious(TrainingStep step, Training training);
    void updateProgress(TrainingStep step, Training training, float fraction);

    void speak(String text);

    void requestExit();

    void playSound(int soundRes);

    void openInfo(Training training);

    void playNext(TrainingStep step, Training training);

    boolean isReady();

    void pauseTraining();

}
