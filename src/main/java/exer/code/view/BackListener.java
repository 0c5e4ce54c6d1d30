/*
 * Only onClose must be implemented; a right-view click is ignored by default.
 */
package exer.code.view;

/**
 * Clicks from a SecondPagerToolBar: its back button, and the right-hand view given by setRightView.
 */
public interface BackListener {
    void onClose();

    default void onRightViewClick(int viewId) {
    }
}
