/*
 * Mutable holder of a response's timestamp, header, footer and arrays of attachments, links and
 * entries, all as public fields.
 */
package unnamed;

public class ResponsePayload {

    public long timestamp;
    public PayloadAttachment[] attachments;
    public PayloadHeader header;
    public RecordInfo[] links;
    public PayloadEntry[] entries;
    public PayloadFooter footer;
}
