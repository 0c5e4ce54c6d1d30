/*
 * report tracks four events, each paired with its value from EventValues. flush first fetches all
 * config, then flushes the tracker session.
 */
package unnamed;

public class AnalyticsReporter implements ReportingCallback {

    @Override
    public void report() {
        Analytics
                .getInstance()
                .track(EventType.FIRST, EventValues.getStatus());

        Analytics
                .getInstance()
                .track(EventType.SECOND, EventValues.getMediaSource());

        Analytics
                .getInstance()
                .track(EventType.THIRD, EventValues.getCampaign());

        Analytics
                .getInstance()
                .track(EventType.FOURTH, EventValues.getChannel());
    }

    @Override
    public void flush() {
        ConfigManager.getInstance().fetchAll();
        // Any Throwable from the session flush chain is swallowed, but a failure in fetchAll above
        // still propagates.
        try {
            Analytics.getInstance().getTracker().getSession().flush();
        } catch (Throwable ignore) {
        }
    }
}
