/*
 * Callback a splash view uses to report that its animation has finished.
 */
package exer.code.splash;

interface FinishListener {
    void onFinished();
}
