/*
 * Robolectric test that a ConfirmDialog runs its yes action only for the yes button, and its no
 * action for both the cancel button and a plain cancel() call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    @Test
    public void yesRunsOnlyYesAndAnyOtherCloseRunsNo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        ConfirmDialog dialog = new ConfirmDialog(activity);
        // The actions are Kotlin functions, so each lambda has to return Unit.INSTANCE.
        dialog.setYesAction(v -> { got.add("yes"); return Unit.INSTANCE; });
        dialog.setNoAction(v -> { got.add("no"); return Unit.INSTANCE; });
        dialog.show();
        // Idling the main looper lets the show complete before a button is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_yes).performClick();
        // The same dialog is shown again, so both actions must still be set after a dismissal.
        dialog.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btn_cancel).performClick();
        dialog.show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.cancel();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("yes", "no", "no"), got);
    }
}
