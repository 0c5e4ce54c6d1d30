/*
 * Robolectric tests run against the real application class: the shipped course loads and keeps its
 * progress across a reload, day unlocks hold, purchases end through BillingStore, and a media
 * prefetch fills the cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import billing.BillingStore;
import exer.code.base.AppApplication;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PlanDataTest {

    @Test
    public void shippedPlanLoadsAndFinishedExercisesMoveTheCurrentDay() {
        Course course = CourseRepository.getInstance().getCourse(1);
        // Course 1 is read from the app's shipped data, so these lower bounds hold only while that
        // data keeps them.
        assertTrue(course.getPhases().size() >= 2);
        ScheduleItem day2 = course.getDay(2);
        assertEquals(2, day2.getDay());
        assertTrue(day2.getTrainings().size() >= 3);
        assertEquals(1, course.getProgress().getCurrentDay());

        ScheduleItem day1 = course.getDay(1);
        day1.getTraining(0).markFinished();
        assertEquals(1, day1.getFinishedCount());
        // Once the first training is finished, the current training becomes the next one, index 1.
        assertEquals(day1.getTraining(1), day1.getCurrentTraining());
        // The loop marks training 0 a second time, so the later count check expects markFinished
        // to count each training only once.
        for (Training t : day1.getTrainings()) {
            t.markFinished();
        }
        // Finishing every training of day 1 is what moves the current day from 1 to 2.
        assertEquals(2, course.getProgress().getCurrentDay());

        // The checks after reload expect the finished trainings and current day to have been
        // saved, not only kept in the old objects.
        CourseRepository.getInstance().reload();
        Course again = CourseRepository.getInstance().getCourse(1);
        assertEquals(day1.getTotalCount(), again.getDay(1).getFinishedCount());
        assertEquals(2, again.getProgress().getCurrentDay());
    }

    @Test
    public void unlockedDayStaysUnlocked() {
        DayUnlockManager.getInstance().unlockDay(3);
        assertTrue(DayUnlockManager.getInstance().isDayUnlocked(3));
        assertFalse(DayUnlockManager.getInstance().isDayUnlocked(4));
    }

    @Test
    public void purchaseEndsUnpaidUnlessTheStoreSaysPaid() {
        final List<String> calls = new ArrayList<>();
        PurchaseManager.PurchaseCallback callback = new PurchaseManager.PurchaseCallback() {
            @Override public void onSubscriptionChecked(boolean subscribed) { calls.add("checked " + subscribed); }
            @Override public void onPurchaseCancelled() { calls.add("cancelled"); }
        };
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PurchaseManager.getSession().bind(activity);
        PurchaseManager.getInstance().startPurchaseForResult(1006, activity, callback);
        // The purchase result comes back through the main looper, so nothing is reported until the
        // looper is idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With the product unpaid, the callback first hears the subscription check as false and
        // then a cancel.
        assertEquals(java.util.Arrays.asList("checked false", "cancelled"), calls);

        calls.clear();
        BillingStore.setPaidForTest(1006, true);
        PurchaseManager.getInstance().startPurchaseForResult(1006, activity, callback);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The paid set is static, so it is reset before the assertion; a failing assert then
        // cannot leave product 1006 paid for later tests.
        BillingStore.setPaidForTest(1006, false);
        assertEquals(java.util.Arrays.asList("checked true"), calls);
    }

    @Test
    public void prefetchPutsTheShippedMediaInTheCache() throws Exception {
        final boolean[] result = new boolean[1];
        final CountDownLatch done = new CountDownLatch(1);
        MediaResCache.getInstance().prefetch(ok -> {
            result[0] = ok;
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        // Waits at most 10 seconds for the prefetch callback; a timeout fails the test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result[0]);
        String image = CourseRepository.getInstance().getCourse(1).getDay(1).getTraining(0).getImagePath();
        // The first training's image must now load from the cache as a bitmap.
        assertNotNull(MediaResCache.getInstance().loadBitmap(image, 8, 8));
    }
}
