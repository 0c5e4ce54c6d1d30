/*
 * Schedules and posts one custom notification built from a config page, then routes the user's tap
 * on it. When ConfigManager reports the page equal to messageId, onPageChanged schedules run() at
 * the message's listed hours. Each run rereads the page and checks the show rules, the daily limit
 * and the system notification setting. It then stores the message in a shared field and starts the
 * Glide loads. The image targets call onImagesLoaded, which counts the post, builds RemoteViews
 * for the message style and posts under notification id 22. The click and delete PendingIntents
 * broadcast back to this receiver.
 */
package com.evronia.tikit.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.evronia.tikit.R$drawable;
import com.evronia.tikit.R$id;
import com.evronia.tikit.R$layout;
import com.evronia.tikit.StringDecoder;
import com.evronia.tikit.scheduler.TaskScheduler;
import com.bumptech.glide.Glide;
import com.ully.android.Launcher;
import com.ully.android.Logger;
import com.ully.android.Storage;

import java.util.ArrayList;

import unnamed.ConfigManager;
import unnamed.PageListener;

public class MessageController extends BroadcastReceiver implements PageListener, Runnable {

    private static final String TAG = StringDecoder.decode("");

    /**
     * Prefix given to TaskScheduler when run() is scheduled at the configured hours.
     */
    private static final String TASK_PREFIX = StringDecoder.decode("");
    private static final String CANCEL_TAG = StringDecoder.decode("");
    private static final String SHOW_TAG = StringDecoder.decode("");
    /**
     * Key in counts under which each post is recorded and the daily limit is checked.
     */
    private static final String LOAD_TAG = StringDecoder.decode("");
    /**
     * Splits message.hours into the separate hours handed to the scheduler.
     */
    private static final String HOURS_SEPARATOR = StringDecoder.decode("");

    /**
     * These action strings serve both as this receiver's filter and as the PendingIntent actions,
     * which is how taps and dismissals reach onReceive.
     */
    private String deleteAction;
    private String clickAction;
    Context context;
    /**
     * Config page number. It filters onPageChanged, selects the resource that run() loads, names
     * the counts store and is copied into message.id.
     */
    private int messageId = 0;
    /**
     * Per-message storage, named after messageId, that holds the daily post count.
     */
    private Storage counts;
    /**
     * Set by run() only after canPost passes. The image targets and onReceive read it, so a tap
     * before the first post does nothing.
     */
    NotificationMessage message;
    private ArrayList<ActionListener> listeners = new ArrayList<>();

    /** Posts the message of config page messageId; its notification's click and delete come back as the two actions. */
    public MessageController(Context context, int messageId, String clickAction, String deleteAction) {
        this.context = context;
        this.messageId = messageId;
        this.clickAction = clickAction;
        this.deleteAction = deleteAction;
        // Each message id gets its own store, so daily limits of different controllers do not mix.
        counts = new Storage(context, "tikit_message_" + messageId);
        IntentFilter filter = new IntentFilter(clickAction);
        filter.addAction(deleteAction);
        // Registered at once, so broadcasts can arrive even before run() sets message. onReceive
        // ignores them until then.
        context.registerReceiver(this, filter);
    }

    /** A click on a message whose display type is not 1 hands its action name to these listeners. */
    public void addActionListener(ActionListener listener) {
        // Listeners are called in the order added. Adding the same one twice makes it run twice
        // per click.
        listeners.add(listener);
    }

    /**
     * Removes any notification under id 22, the id showNotification posts with, before a new one
     * is built.
     */
    private void cancelNotification() {
        if (Logger.isEnabled()) {
            Logger.debug(TAG, StringDecoder.decode(""));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        if (manager != null) {
            manager.cancel(22);
        }
    }

    /**
     * Path for display type 1. Without a target, which is what a click opens, nothing is posted.
     * Without an icon URL the notification is posted at once with no images.
     */
    private void loadIcon() {
        if (TextUtils.isEmpty(message.target)) {
            if (Logger.isEnabled()) {
                Logger.info(TAG, StringDecoder.decode(""));
            }
        } else {
            if (TextUtils.isEmpty(message.iconUrl)) {
                if (Logger.isEnabled()) {
                    Logger.debug(TAG, StringDecoder.decode(""));
                }
                onImagesLoaded(message, null, null);
            } else {
                Glide
                        .with(context)
                        .load(message.iconUrl)
                        .asBitmap()
                        .into(new IconTarget(this));
            }
        }
    }

    /**
     * On API 26 and above, creates the channel that each post uses. Calling this with an existing
     * channel id does not add a second channel.
     */
    private void createChannel(NotificationManager manager, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = StringDecoder.decode("");
            String description = StringDecoder.decode("");
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Rules are checked in order: type must be 1, intervalHours must have passed, checkKey must
     * not exclude the message by package, and then checkValue decides. Any earlier failure returns
     * false.
     */
    private static boolean canShow(Context context, NotificationMessage message) {
        boolean ret = false;
        if (message.type != 1) {
            if (Logger.isEnabled()) {
                Logger.info(TAG, StringDecoder.decode(""));
            }
        } else if (!MessageRules.hasIntervalPassed(message.intervalHours * 3600000L)) {
            if (Logger.isEnabled()) {
                Logger.info(TAG, StringDecoder.decode(""));
            }
        } else if (!MessageRules.isExcludedByPackage(context, message.checkKey)) {
            ret = MessageRules.isAllowedByPackage(context, message.checkValue);
        }
        return ret;
    }

    /**
     * Adds two checks to canShow: the per-message daily limit under LOAD_TAG, and whether the user
     * allows notifications.
     */
    private boolean canPost(NotificationMessage message) {
        boolean ret = false;
        if (canShow(context, message)) {
            if (MessageRules.isWithinLimit(counts, LOAD_TAG, message.dailyLimit)) {
                NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
                if (!managerCompat.areNotificationsEnabled()) {
                    // When notifications are turned off, the refusal is logged as an event and
                    // nothing is posted.
                    MessageRules.logEvent(StringDecoder.decode(""), "" + message.id, message.eventType, message.eventSource, message.eventParams());
                } else {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Path for display types other than 1. It requires actionName, the value a click passes to the
     * listeners. Style 4 loads only the big image; other styles load the icon first through
     * BigPictureChainTarget. An empty URL in either branch posts nothing.
     */
    private void loadBigPicture() {
        if (TextUtils.isEmpty(message.actionName)) {
            if (Logger.isEnabled()) {
                Logger.info(TAG, StringDecoder.decode(""));
            }
        } else {
            if (message.style == 4) {
                if (TextUtils.isEmpty(message.bigImageUrl)) {
                    if (Logger.isEnabled()) {
                        Logger.debug(TAG, StringDecoder.decode(""));
                    }
                } else {
                    Glide
                            .with(context)
                            .load(message.bigImageUrl)
                            .asBitmap()
                            .into(new BigPictureTarget(this));
                }
            } else {
                if (TextUtils.isEmpty(message.iconUrl)) {
                    if (Logger.isEnabled()) {
                        Logger.debug(TAG, StringDecoder.decode(""));
                    }
                } else {
                    Glide
                            .with(context)
                            .load(message.iconUrl)
                            .asBitmap()
                            .into(new BigPictureChainTarget(this));
                }
            }
        }
    }

    /**
     * Common end of every image path. The post is counted toward the daily limit before it is
     * shown, so a failed notify still uses up one slot.
     */
    final void onImagesLoaded(NotificationMessage message, Bitmap icon, Bitmap image) {
        MessageRules.recordCount(counts, LOAD_TAG);
        showNotification(message, icon, image);
        MessageRules.logEvent(StringDecoder.decode(""), "" + message.id, message.eventType, message.eventSource, message.eventParams());
    }

    @Override
    public void onPageChanged(int page, boolean fromCache) {
        if (page == messageId) {
            // This copy drives only scheduling and the event log; run() fetches the resource again
            // when it fires.
            NotificationMessage message = ConfigManager.getInstance().getResource(messageId, NotificationMessage.class);
            if (message != null) {
                message.id = messageId;
                String[] hours = message.hours.split(HOURS_SEPARATOR);
                // Each piece of message.hours becomes one scheduled time for run(), under
                // TASK_PREFIX.
                TaskScheduler.getInstance(context).scheduleAtHours(hours, TASK_PREFIX, this);
                // The event is logged only for freshly received pages, not for ones served from
                // cache.
                if (!fromCache) {
                    MessageRules.logEvent(StringDecoder.decode(""), "" + message.id, message.eventType, message.eventSource, message.eventParams());
                }
            }
        }
    }

    /**
     * Layout follows style: 2 uses the item layout; 3 uses a collapsed dialog layout plus an
     * expanded row layout with title, content, icon and image; 4 uses the main layout with the
     * image; any other value uses the list layout. A null bitmap leaves its image view unset.
     */
    public void showNotification(NotificationMessage message, Bitmap icon, Bitmap image) {
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        if (manager != null) {
            cancelNotification();
            RemoteViews bigView = null;
            RemoteViews mainView = null;
            if (message.style == 2) {
                mainView = new RemoteViews(context.getPackageName(), R$layout.layoutItem);
            } else {
                // Only style 3 builds a separate expanded view, so bigView stays null for every
                // other style.
                if (message.style == 3) {
                    mainView = new RemoteViews(context.getPackageName(), R$layout.layoutDialog);
                    bigView = new RemoteViews(context.getPackageName(), R$layout.layoutRow);
                    bigView.setTextViewText(R$id.titleView, message.title);
                    bigView.setTextViewText(R$id.closeButton, message.content);
                    if (icon != null) {
                        bigView.setImageViewBitmap(R$id.itemList, icon);
                    }
                    if (image != null) {
                        bigView.setImageViewBitmap(R$id.contentView, image);
                    }
                } else {
                    if (message.style == 4) {
                        mainView = new RemoteViews(context.getPackageName(), R$layout.layoutMain);
                        if (image != null) {
                            mainView.setImageViewBitmap(R$id.contentView, image);
                        }
                    } else {
                        mainView = new RemoteViews(context.getPackageName(), R$layout.layoutList);
                    }
                }
            }
            // All layouts share these view ids, so title, content and icon are set on the main
            // view whatever the style.
            mainView.setTextViewText(R$id.titleView, message.title);
            mainView.setTextViewText(R$id.closeButton, message.content);
            if (icon != null) {
                mainView.setImageViewBitmap(R$id.itemList, icon);
            }
            Intent clickIntent = new Intent(clickAction);
            // Request code 0 with FLAG_UPDATE_CURRENT. The click and delete intents differ by
            // action, so they remain separate PendingIntents, and a repost updates them in place.
            PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent deleteIntent = new Intent(deleteAction);
            // Defaults start from lights, which are dropped if lights are disabled; vibrate and
            // sound are then OR-ed in. For example, lights off with sound on gives DEFAULT_SOUND
            // alone.
            int flags = Notification.DEFAULT_LIGHTS;
            if (!message.lightsEnabled()) {
                flags = 0;
            }
            if (message.vibrateEnabled()) {
                flags |= Notification.DEFAULT_VIBRATE;
            }
            if (message.soundEnabled()) {
                flags |= Notification.DEFAULT_SOUND;
            }
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String channelId = StringDecoder.decode("");
            createChannel(manager, channelId);
            NotificationCompat.Builder builder;
            // On API 26+ the builder needs the channel id, because a notification without a
            // channel is not shown there. Older versions use the plain constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(context, channelId);
            } else {
                builder = new NotificationCompat.Builder(context);
            }
            if (null != bigView) {
                builder.setCustomBigContentView(bigView);
            }
            // Auto-cancel removes the notification once tapped, and the click broadcast still goes
            // to onReceive.
            Notification notification = builder.setCustomContentView(mainView)
                    .setDefaults(flags)
                    .setSmallIcon(R$drawable.iconId)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("")
                    .setAutoCancel(true)
                    .setContentIntent(clickPendingIntent)
                    .setDeleteIntent(deletePendingIntent)
                    .build();
            try {
                // Posting under the fixed id 22 means this controller shows at most one such
                // notification at a time.
                manager.notify(22, notification);
            } catch (Exception ex) {
                // Errors from notify are printed and swallowed, so the caller goes on to log the
                // event.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            if (clickAction.equals(action)) {
                if (null != message) {
                    if (message.displayType == 1) {
                        // this.context is the controller's own context, not the one that comes
                        // with the broadcast.
                        Launcher.open(this.context, message.target, true);
                        MessageRules.logEvent(StringDecoder.decode(""), "" + message.id, message.eventType, message.eventSource, message.eventParams());
                    } else {
                        for (ActionListener listener : listeners) {
                            listener.onAction(message.actionName);
                        }
                    }
                }
            } else if (deleteAction.equals(action)) {

            }
        }
    }

    @Override
    public void run() {
        if (Logger.isEnabled()) {
            Logger.info(TAG, StringDecoder.decode(""));
        }
        NotificationMessage message = ConfigManager.getInstance().getResource(messageId, NotificationMessage.class);
        if (null != message) {
            message.id = messageId;
            if (canPost(message)) {
                // Stored before any load starts, because the image targets and onReceive read the
                // message from this field.
                this.message = message;
                if (message.displayType == 1) {
                    loadIcon();
                } else {
                    loadBigPicture();
                }
            }
        }
    }
}
