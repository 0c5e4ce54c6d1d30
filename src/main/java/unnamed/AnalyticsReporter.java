package unnamed;

public class AnalyticsReporter implements ReportingCallback {

    @Override
    public void report() {
        Analytics
                .getInstance()
                .track(EventType.FIRST, EventValues.getValue1());

        Analytics
                .getInstance()
                .track(EventType.SECOND, EventValues.getValue2());

        Analytics
                .getInstance()
                .track(EventType.THIRD, EventValues.getValue3());

        Analytics
                .getInstance()
                .track(EventType.FOURTH, EventValues.getValue4());
    }

    @Override
    public void flush() {
        ConfigManager.getInstance().fetchAll();
        try {
            Analytics.getInstance().getTracker().getSession().flush();
        } catch (Throwable ignore) {
        }
    }
}
