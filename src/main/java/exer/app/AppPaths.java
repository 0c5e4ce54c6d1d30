/*
 * Gives the package name and builds the workout directory path, "AbsWorkout" inside the app's OBB
 * directory.
 */
package exer.app;

import exer.code.base.AppApplication;

import java.io.File;

public class AppPaths {

    public static final String PACKAGE_NAME = AppApplication.getInstance().getPackageName();

    public static String getWorkoutDir() {
        return AppApplication.getInstance().getObbDir() + File.separator + "AbsWorkout";
    }
}
