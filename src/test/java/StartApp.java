/*
 * Walks the app's launch chain under Robolectric. Starting from the package's launch intent, it
 * builds each activity, runs its main looper, saves a PNG of its window and prints the window's
 * visible texts. It then follows whatever activity that screen started. At most five screens are
 * visited, and the walk ends early when a screen starts nothing. Only on the first screen, and
 * only if that screen started nothing by itself, its first visible enabled button is clicked once,
 * and the activity that click starts is followed instead.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start command: runs the app as a device would, with Robolectric as the host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends when a screen starts no activity or after screen 5, so screens that keep
        // starting one another still stop.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Three seconds of main-looper time let delayed posts, such as timers, run before the
            // screen is captured and its next intent is read.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            View root = activity.getWindow().getDecorView();
            // Both sizes are at least 1 because createBitmap rejects a zero width or height, which
            // a decor view that was never laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen" + screen + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + cls.getName() + " (" + png + ")");
            printTexts(root);
            intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            // Later screens are never clicked, and screen 1 is clicked only when it started
            // nothing by itself.
            View button = screen == 1 && intent == null ? firstButton(root) : null;
            if (button != null) { // the user's tap on a first start's button (the consent)
                System.out.println("  tap: " + ((TextView) button).getText());
                button.performClick();
                ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
                intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * Depth-first search in child index order, so the first visible enabled Button in that order
     * wins; returns null when there is none.
     */
    private static View firstButton(View view) {
        if (view instanceof android.widget.Button && view.isShown() && view.isEnabled()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A hidden view is skipped with its whole subtree, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
