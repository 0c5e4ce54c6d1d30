/*
 * Checks integer codes against two fixed sets: 22012, 22014 and 22016 for isTransientCode, and
 * 22003, 22005, 22007 and 22009 for isPermanentCode. Any other code matches neither.
 */
package unnamed;

public class ErrorCodes {
    public static boolean isTransientCode(int code) {
        return code == 22014 ||
                code == 22016 ||
                code == 22012;
    }

    public static boolean isPermanentCode(int code) {
        return code == 22003 ||
                code == 22005 ||
                code == 22007 ||
                code == 22009;
    }

}
