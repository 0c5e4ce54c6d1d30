/*
 * The constructor discards its argument, and the class keeps no state.
 */
package exer.code.step;

/**
 * NoticeConfig's companion; it holds nothing.
 */
public final class NoticeConfigCompanion {

    public NoticeConfigCompanion(Object marker) {
    }
}
