/*
 * Checks that each of ConfirmDialog's two buttons runs its own action and then closes the dialog.
 * A fresh dialog is built for each button. The collected list proves that the positive click ran
 * only "yes" and the negative click ran only "no", in that order.
 */
package com.valneria.desktop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.valneria.desktop.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import workout.fitness.exercise.body.R;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    @Test
    public void buttonsRunTheirActionsAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        for (int button : new int[]{R$id.positiveButton, R$id.negativeButton}) {
            ConfirmDialog dialog = new ConfirmDialog(activity, R.layout.ax);
            // The actions are Kotlin lambdas that must return Unit, so from Java they return
            // Unit.INSTANCE.
            dialog.setPositiveButton(R.string.desktop_okText, v -> { got.add("yes"); return Unit.INSTANCE; });
            dialog.setNegativeButton(R.string.desktop_cancelText, v -> { got.add("no"); return Unit.INSTANCE; });
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("yes", "no"), got);
    }
}
