/*
 * Reads notice settings from JSON. notice_resident defaults to 1. A null or empty object leaves
 * the earlier values unchanged.
 */
package exer.code.step;

import org.json.JSONObject;

import unnamed.JsonParsable;

public final class NoticeConfig implements JsonParsable {
    public static final NoticeConfigCompanion companion = new NoticeConfigCompanion(null);
    private JSONObject config;
    private int noticeResident = 1;

    public final int getNoticeResident() {
        return this.noticeResident;
    }

    @Override
    public void parseJSON(JSONObject object) {
        if (object != null && object.length() > 0) {
            config = object;
            noticeResident = object.optInt("notice_resident", 1);
        }
    }
}
