package unnamed;

public class AnalyticsReporter implements ReportingCallback {

    @Override
    public void report() {
        Analytics2
                .getInstance()
                .track(EventType.FIRST, EventValues.getValue1());

        Analytics2
                .getInstance()
                .track(EventType.SECOND, EventValues.getValue2());

        Analytics2
                .getInstance()
                .track(EventType.THIRD, EventValues.getValue3());

        Analytics2
                .getInstance()
                .track(EventType.FOURTH, EventValues.getValue4());
    }

    @Override
    public void flush() {
        ConfigManager.getInstance().fetchAll();
        try {
            Analytics2.getInstance().getTracker().getSession().flush();
        } catch (Throwable ignore) {
        }
    }
}
