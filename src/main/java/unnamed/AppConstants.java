/*
 * Holds two string constants, each produced once at class load by StringDecoder.decode from the
 * same input.
 */
package unnamed;

import com.evronia.tikit.StringDecoder;

public class AppConstants {
    public static final String FIRST_VALUE;
    public static final String SECOND_VALUE;

    static {
        String q = "";
        FIRST_VALUE = StringDecoder.decode(q);
        SECOND_VALUE = StringDecoder.decode(q);
    }
}
