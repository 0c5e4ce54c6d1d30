/*
 * Two argument-free callbacks; each implementer decides what reporting and flushing do.
 */
package unnamed;

/**
 * Told by the attribution part: report when the install's attribution has arrived, flush to
 * send what is pending.
 */
public interface ReportingCallback {
    void report();

    void flush();
}
