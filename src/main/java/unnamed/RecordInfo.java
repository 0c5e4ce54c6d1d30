/*
 * Plain holder for a keyed string value with a timestamp and an expiry time.
 */
package unnamed;

public class RecordInfo {
    public String value;
    public long expiresAt;
    public long timestamp;
    public String key;
}
