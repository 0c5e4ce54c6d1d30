/*
 * Checks that EventDispatcher delivers an event only to observers whose getEventIds contain its
 * id, on the main looper and only once that looper runs, and that it stops after unregister.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void deliversOnMainLooperUntilUnregistered() {
        List<Object[]> got = new ArrayList<>();
        EventObserver observer = new EventObserver() {
            @Override public int[] getEventIds() { return new int[]{2}; }
            @Override public void onEvent(int eventId, Object... args) {
                // Fails the test if any delivery runs off the main thread.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                got.add(new Object[]{eventId, args});
            }
        };
        EventDispatcher.instance.register(observer);
        EventDispatcher.instance.dispatch(2, 1200, true);
        EventDispatcher.instance.dispatch(3, "other id");
        // Nothing has arrived yet: the test expects delivery to be queued on the main looper
        // rather than run inside dispatch.
        assertEquals(0, got.size());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(2, got.get(0)[0]);
        // The varargs reach onEvent as one array, so the payload 1200 and true is compared as a
        // whole array.
        assertArrayEquals(new Object[]{1200, true}, (Object[]) got.get(0)[1]);

        EventDispatcher.instance.unregister(observer);
        EventDispatcher.instance.dispatch(2, 5);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }
}
