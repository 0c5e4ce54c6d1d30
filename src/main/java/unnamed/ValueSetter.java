package unnamed;

import java.util.Date;

public interface ValueSetter {
    /**
     * Sets a string value.
     */
    void setString(String field, String value);

    /**
     * Sets a boolean value.
     */
    void setBoolean(String field, Boolean value);

    /**
     * Sets a date value.
     */
    void setDate(String field, Date value);

    /**
     * Sets a number value.
     */
    void setNumber(String field, Number value);
}
