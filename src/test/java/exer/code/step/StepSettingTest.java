/*
 * Checks that resetStepSettings starts CountStepService. It also checks that setStepSetting, with
 * counting off, stops the service and doesn't start it.
 */
package exer.code.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StepSettingTest {
    @Test
    public void stepSettingStartsTheServiceWhenCountingIsOnAndStopsItWhenOff() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        shadow.clearStartedServices(); // the app's start has already applied the settings once
        StepUtilsKt.resetStepSettings(app);
        // The reset turns counting on, so applying it starts the service.
        Intent started = shadow.getNextStartedService();
        assertEquals("exer.code.step.CountStepService", started.getComponent().getClassName());

        StepUtilsKt.setStepOn(app, false);
        StepUtilsKt.setStepSetting(app);
        // With counting off, no start is recorded, only a stop.
        assertNull(shadow.getNextStartedService());
        assertEquals("exer.code.step.CountStepService", shadow.getNextStoppedService().getComponent().getClassName());
    }
}
