/*
 * Checks that isSubscribed follows BillingStore's paid flag for 1006: it is false at first and
 * true once the test marks that flag paid.
 */
package exer.code.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.BillingStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBaseActivityTest {
    @Test
    public void guardIsFalseWhileStoreAnswersUnpaid() {
        LifecycleBaseActivity activity = new LifecycleBaseActivity();
        assertFalse(activity.isSubscribed());
        BillingStore.setPaidForTest(1006, true);
        try {
            assertTrue(activity.isSubscribed());
        } finally {
            // The flag is reset in finally, so a failed assertion can't leave it set for other
            // tests.
            BillingStore.setPaidForTest(1006, false);
        }
    }
}
