/*
 * Marks the activity's page as loaded, then calls hideLoadingIfReady, which therefore runs with
 * the flag already set.
 */
package exer.code.training;

final class PageLoadedRunnable implements Runnable {

    final TrainingInfoActivity activity;

    @Override
    public final void run() {
        // The loaded flag is set before the loading view is hidden.
        TrainingInfoActivity.setPageLoaded(this.activity, true);
        TrainingInfoActivity.hideLoadingIfReady(this.activity);
    }

    PageLoadedRunnable(TrainingInfoActivity activity) {
        this.activity = activity;
    }

}
