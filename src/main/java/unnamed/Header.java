/*
 * Immutable name and value pair whose toString joins the two with a colon.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A single header.
 */
public final class Header {

    private final String name;
    private final String value;

    public Header(@NonNull String name, @Nullable String value) {
        if (name == null) throw new NullPointerException("header cannot be null");
        // The colon is the separator in toString, so a name such as "a:b" throws
        // IllegalArgumentException.
        if (name.contains(":")) throw new IllegalArgumentException("header may not contain ':'");
        // A null value is stored as empty, so getValue never returns null.
        if (value == null) value = "";

        this.name = name;
        this.value = value;
    }

    /**
     * Returns the header name.
     */
    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Returns the header value.
     */
    @NonNull
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + ":" + value;
    }
}
