/*
 * Asks the referrer owner's listener to report, and does nothing while no listener is set.
 */
package unnamed;

class AttributionReportRunnable implements Runnable {

    final ReferrerListener referrer;

    AttributionReportRunnable(ReferrerListener referrer) {
        this.referrer = referrer;
    }

    @Override
    public void run() {
        if (referrer.owner.listener != null) {
            referrer.owner.listener.report();
        }
    }

}
