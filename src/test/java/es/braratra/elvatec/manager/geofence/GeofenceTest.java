/*
 * Exercises the store geofence path without real location services. The enter helper builds a
 * Geofence for a GeofenceData value, parcels it into the extras that the location services put in
 * their intent, and runs GeofenceTransitionsIntentService on that intent directly. The
 * notification the service posts is then read through Robolectric's NotificationManager shadow.
 * The first test also checks that reaching home with location granted leaves a pending job for
 * that service in JobScheduler, and that the notification's content intent opens the category
 * list. The second test checks how often each fence's notification may come back after the user
 * dismisses it.
 */
package es.braratra.elvatec.manager.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;

/**
 * Store geofences: with location allowed, home starts the geofence service; an entered fence that
 * the location services report to it shows the app's notification, which opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {

    @Test
    public void enteredFenceShowsItsNotificationThatOpensTheApp() throws Exception {
        try (AppStart app = new AppStart()) {
            // A new process: the job queues that JobIntentService keeps per process go with the last one.
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
            // Both location permissions are granted before home; home is where the geofence
            // service is started.
            shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            app.home();
            JobScheduler jobs = (JobScheduler) app.application.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            List<String> services = new ArrayList<>();
            // Collects the service class of every pending job, so a failure message lists what was
            // scheduled.
            for (JobInfo job : jobs.getAllPendingJobs()) {
                services.add(job.getService().getClassName());
            }
            assertTrue(services.toString(), services.contains(GeofenceTransitionsIntentService.class.getName()));

            // TEST_SDOS is the fence whose text is the refund-code string.
            enter(app, GeofenceData.TEST_SDOS);
            Notification notification = lastNotification(app);
            assertEquals(app.application.getString(R.string.show_this_code_to_get_a_refund), notification.extras.getString(Notification.EXTRA_TEXT));
            assertEquals(app.application.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));

            // getSavedIntent gives the intent wrapped in the notification's PendingIntent;
            // starting it acts like the user tapping the notification.
            app.start(shadowOf(notification.contentIntent).getSavedIntent());
            assertEquals(CategoryListActivity.class, app.current().getClass());
        }
    }

    @Test
    public void aFenceShownOnlyOnceIsNotShownAgainWithinTheWeek() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            NotificationManager manager = (NotificationManager) app.application.getSystemService(Context.NOTIFICATION_SERVICE);
            enter(app, GeofenceData.DUTTI_FLAGSHIP_STORE_VALENCIA_NEARBY);
            assertEquals(app.application.getString(R.string.dutti_flagship_store_valencia_nearby),
                    lastNotification(app).extras.getString(Notification.EXTRA_TEXT));

            // The user dismisses it and comes back by the store: nothing more this week.
            manager.cancelAll();
            // Nothing is posted on the second entry. After cancelAll, an empty list shows the
            // notification was held back rather than replaced.
            enter(app, GeofenceData.DUTTI_FLAGSHIP_STORE_VALENCIA_NEARBY);
            assertEquals(0, shadowOf(manager).getAllNotifications().size());

            // A fence that may be shown again is, each time it is entered.
            enter(app, GeofenceData.TEST_SDOS);
            manager.cancelAll();
            // The fence is entered, dismissed and entered again; exactly one notification
            // afterwards means the second entry posted a new one.
            enter(app, GeofenceData.TEST_SDOS);
            assertEquals(1, shadowOf(manager).getAllNotifications().size());
        }
    }

    /** The location services report the fence entered, as the job they start hands it to the service. */
    private static void enter(AppStart app, GeofenceData fence) {
        // The request id carries the GeofenceData constant's name; the centre and the 100 m radius
        // only need to form a valid circular region.
        Geofence geofence = new Geofence.Builder().setRequestId(fence.name()).setCircularRegion(39.47, -0.376, 100)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // Each fence travels as the raw bytes of its Parcel, in a list of byte arrays under the
        // geofence_list extra, next to the transition type.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        // The Parcel is recycled only after marshall has copied out its bytes.
        parcel.recycle();
        Intent event = new Intent(app.application, GeofenceTransitionsIntentService.class)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        // Creates the service under Robolectric and calls onHandleWork directly, so the work runs
        // at once instead of waiting in the job queue; settle then lets the work it posts finish.
        GeofenceTransitionsIntentService service = Robolectric.buildService(GeofenceTransitionsIntentService.class, event).create().get();
        service.onHandleWork(event);
        app.settle();
    }

    /**
     * Returns the most recently posted notification, and fails with a message when none is shown.
     */
    private static Notification lastNotification(AppStart app) {
        NotificationManager manager = (NotificationManager) app.application.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertTrue("no notification is shown", !notifications.isEmpty());
        return notifications.get(notifications.size() - 1);
    }
}
