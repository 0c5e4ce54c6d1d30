package exer.code.step;

/**
 * NoticeConfig's companion; it holds nothing.
 */
public final class StepDefaults {

    public StepDefaults(Object marker) {
    }
}
