/*
 * Lists the bundled fonts, pairing each with the resource id FontHelper loads it from.
 */
package exer.code.typeface;

import workout.fitness.exercise.body.R;

/**
 * The app's bundled fonts, each with its font resource.
 */
public enum AppFont {
    Anton(R.font.anton);

    final int fontRes;

    AppFont(int fontRes) {
        this.fontRes = fontRes;
    }
}
