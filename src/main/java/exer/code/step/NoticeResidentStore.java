/*
 * A single shared instance fronts one static int: the getter reads it through this and the setter
 * writes it by class name, so every reader sees the last value written.
 */
package exer.code.step;

public final class NoticeResidentStore {
    public static final NoticeResidentStore instance = new NoticeResidentStore();
    /**
     * Starts at -1 until setNoticeResident is called. The field is static, so it is shared by the
     * whole process.
     */
    private static int noticeResident = -1;

    private NoticeResidentStore() {
    }

    public final int getNoticeResident() {
        return this.noticeResident;
    }

    public final void setNoticeResident(int noticeResident) {
        NoticeResidentStore.noticeResident = noticeResident;
    }
}
