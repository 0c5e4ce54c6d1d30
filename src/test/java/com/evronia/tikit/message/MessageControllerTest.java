/*
 * Tests MessageController against one message that is put straight into ConfigManager's page
 * table. The controller's context routes its notification lookup to Robolectric's
 * NotificationManager. Each test stores a JSON message with setMessage and calls run() once. It
 * then reads what was posted under notification id 22, or sends the click action that was handed
 * to the constructor.
 */
package com.evronia.tikit.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.evronia.tikit.R$id;
import com.evronia.tikit.R$layout;
import com.ully.android.ContextHolder;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ConfigManager;
import unnamed.ConfigPage;

@RunWith(RobolectricTestRunner.class)
public class MessageControllerTest {
    /**
     * The page under which setMessage stores the message. The controller is built with the same
     * number, so run() reads that page.
     */
    private static final int PAGE = 7001;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private MessageController controller;

    @Before
    public void setUp() {
        ContextHolder.init(app);
        // The service name is a hidden string that StringDecoder hands back as "": this context answers it with the notification service.
        controller = new MessageController(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? notifications : super.getSystemService(name);
            }
        }, PAGE, "tikit.click", "tikit.delete");
    }

    @Test
    public void dueMessagePostsItsTextsInItsStyleLayout() throws Exception {
        setMessage("{type:1, style:2, display_type:1, target:'com.example.plank', title:'Plank', content:'Two minutes today'}");
        controller.run();
        // Every test here expects a posted message under notification id 22.
        Notification posted = shadowOf(notifications).getNotification(22);
        assertEquals(R$layout.layoutItem, posted.contentView.getLayoutId());
        View view = posted.contentView.apply(app, new FrameLayout(app));
        assertEquals("Plank", ((TextView) view.findViewById(R$id.titleView)).getText().toString());
        // The style's layout shows the content text in the view with id closeButton, and the test
        // reads it from there.
        assertEquals("Two minutes today", ((TextView) view.findViewById(R$id.closeButton)).getText().toString());
    }

    @Test
    public void clickOnAMessageWithAnActionHandsTheActionToTheListeners() throws Exception {
        setMessage("{type:1, style:2, display_type:2, action:'open_plan', title:'Plank'}");
        List<String> actions = new ArrayList<>();
        controller.addActionListener(actions::add);
        controller.run();
        // Sending the constructor's click action and then idling the main looper delivers the
        // broadcast, which hands the message's action to each listener.
        app.sendBroadcast(new Intent("tikit.click"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("open_plan"), actions);
    }

    @Test
    public void messageWhoseConditionsFailPostsNothing() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        String base = "type:1, display_type:1, target:'com.example.plank', title:'Plank'";
        // Each entry alone must block posting: type 2 instead of 1, a check_key naming an
        // installed package, a check_value naming a missing one, or a huge interval_hours.
        for (String failing : new String[]{"type:2", "check_key:'com.example.installed'",
                "check_value:'com.example.missing'", "interval_hours:1000000"}) {
            setMessage("{" + base + ", " + failing + "}");
            controller.run();
            // The entry is used as the assertion message, so a failure names the condition that
            // let the message through.
            assertNull(failing, shadowOf(notifications).getNotification(22));
        }
        // With check_value met and daily_limit 1, the first run posts. After the notification is
        // cleared, a second run posts nothing, because the one allowed showing is used.
        setMessage("{" + base + ", check_value:'com.example.installed', daily_limit:'1'}");
        controller.run();
        assertNotNull(shadowOf(notifications).getNotification(22));
        notifications.cancelAll();
        controller.run();
        assertNull(shadowOf(notifications).getNotification(22));
    }

    // Puts the message on its page as ConfigManager holds a loaded page (the page's keys are hidden strings, "" here).
    private static void setMessage(String json) throws Exception {
        ConfigPage page = new ConfigPage();
        page.parseJSON(new JSONObject().put("", new JSONArray().put(new JSONObject(json))));
        // Replacing the whole pages map drops any page stored by an earlier call, so only this
        // message is on PAGE.
        HashMap<Integer, ConfigPage> pages = new HashMap<>();
        pages.put(PAGE, page);
        Field field = ConfigManager.class.getDeclaredField("pages");
        field.setAccessible(true);
        field.set(ConfigManager.getInstance(), pages);
    }
}
