/*
 * Resolves a font resource through the text view's own context the first time it is asked for.
 * Later calls are served from a static map shared by the whole process.
 */
package exer.code.typeface;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.TextView;

import java.util.EnumMap;

/**
 * Sets a bundled font on a text view; each font is loaded once and kept.
 */
public final class FontHelper {

    private static final EnumMap<AppFont, Typeface> cache = new EnumMap<>(AppFont.class);

    private FontHelper() {
    }

    public static void applyFont(AppFont font, TextView textView) {
        Typeface typeface = cache.get(font);
        // A null result from getFont is stored too, so that font is looked up again on every call
        // until one is found.
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(textView.getContext(), font.fontRes);
            cache.put(font, typeface);
        }
        textView.setTypeface(typeface);
    }
}
