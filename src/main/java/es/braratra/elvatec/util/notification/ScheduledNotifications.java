/*
 * Keeps a list of notification schedulers and takes them through a fixed lifecycle.
 * requiresGeofencesService creates the schedule lazily, setUpNotifications registers each
 * scheduler once a store exists, and clear unregisters them and wipes the stored state. A geofence
 * entry posts a notification unless that geofence is show-once and was already sent within the
 * last seven days. The created flag and the last-sent timestamps live in SessionData, under keys
 * built from the two prefixes.
 */
package es.braratra.elvatec.util.notification;

import android.content.Intent;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.geofence.GeofenceData;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import es.braratra.elvatec.util.R;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScheduledNotifications {

    protected static final String NOTIFICATION_SENT_KEY_PREFIX = "SCHEDULED_NOTIFICATIONS_ALREADY_SENT_";
    protected static final String DATA_CREATED_KEY_PREFIX = "SCHEDULED_NOTIFICATIONS_SCHEDULE_CREATED_";

    private static final long WEEK_TIME_MILLIS = TimeUnit.DAYS.toMillis(7);

    SessionData sessionData;
    protected List<NotificationScheduler> schedule = new ArrayList<>();
    /**
     * In-memory flags. isCreated makes createSchedule run once per instance, and isScheduled stops
     * setUpNotifications from registering the same schedulers twice. clear resets both.
     */
    private boolean isCreated = false;
    private boolean isScheduled = false;

    public ScheduledNotifications(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    protected void createSchedule() {

        // Set the flag so we will avoid create this schedule again.
        isCreated = true;

        // Store the flag as preference so we can reuse in the future.
        sessionData.setData(getCreatedPreferenceKey(), true);
    }

    /**
     * The key ends with the runtime class name, so each subclass keeps its own created flag.
     */
    protected String getCreatedPreferenceKey() {
        return DATA_CREATED_KEY_PREFIX + getClass().getName();
    }

    /**
     * Reads the persisted flag rather than the isCreated field, so it can return true while the
     * field is still false.
     */
    protected boolean isCreated() {
        return sessionData.getBoolean(getCreatedPreferenceKey());
    }

    public void setUpNotifications() {
        // Safe guard, we will only want to setup the notification if we already have a store.
        if (StoreUtils.getStore() != null && !isScheduled) {
            for (NotificationScheduler notificationScheduler : schedule) {
                notificationScheduler.schedule();
            }
            isScheduled = true;
        }
    }

    public void clear() {
        for (NotificationScheduler notificationScheduler : schedule) {
            notificationScheduler.unschedule();
        }
        // This must run before schedule.clear, because clearSent walks the schedule list to find
        // the sent keys it removes.
        clearSent();
        schedule.clear();
        isCreated = false;
        isScheduled = false;
        sessionData.clearData(getCreatedPreferenceKey());
    }

    private void clearSent() {
        for (NotificationScheduler notificationScheduler : schedule) {
            sessionData.clearData(getSentKey(notificationScheduler.getKey()));
        }
    }

    public boolean requiresGeofencesService() {
        if (!isCreated) {
            createSchedule();
        }
        // Returns true as soon as one scheduler is geofence-based; an empty schedule gives false.
        for (NotificationScheduler notificationScheduler : schedule) {
            if (notificationScheduler instanceof NearbyStoreNotificationScheduler) {
                return true;
            }
        }
        return false;
    }

    public void onEnteredGeofence(String geofenceName) {
        if (shouldSend(geofenceName)) {
            sendNotification(geofenceName);
        }
    }

    private boolean shouldSend(String geofenceName) {
        // A geofence that is not show-once always passes; a show-once geofence passes only when
        // wasSent is false. geofenceName must match a GeofenceData constant name, since it is
        // resolved with valueOf.
        return !GeofenceData.valueOf(geofenceName).isOnlyShowOnce() || !wasSent(geofenceName);
    }

    private boolean wasSent(String geofenceName) {
        Long lastSent = 0L;
        try {
            lastSent = sessionData.getLong(getSentKey(geofenceName));
        } catch (ClassCastException e) {
            sessionData.setDataPersist(getSentKey(geofenceName), lastSent);
        }
        // The window is seven days, or 604800000 ms. A timestamp from three days ago falls inside
        // it and counts as sent; one from eight days ago does not.
        return lastSent != null && lastSent >= System.currentTimeMillis() - WEEK_TIME_MILLIS;
    }


    private String getSentKey(String geofenceName) {
        return NOTIFICATION_SENT_KEY_PREFIX + geofenceName;
    }

    private void sendNotification(String geofenceName) {

        QuaravoApplication app = QuaravoApplication.get();

        Intent intent = new Intent(app, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        GeofenceData geofenceData = GeofenceData.valueOf(geofenceName);

        String msg = ResourceUtil.getString(geofenceData.getMsgResId());

        QuaravoNotification notification = new QuaravoNotification(msg, app.getString(R.string.app_name), intent, app);

        TrackingHelper.trackGeofenceNotification(geofenceName, msg);
        Notifications.sendNotification(notification);

        // After a show-once geofence fires, it is removed and its send time is stored, which
        // wasSent checks later.
        if (geofenceData.isOnlyShowOnce()) {
            DIManager.getAppComponent().getGeofenceManager().removeGeofence(geofenceData.name());
            sessionData.setDataPersist(getSentKey(geofenceName), System.currentTimeMillis());
        }
    }
}
