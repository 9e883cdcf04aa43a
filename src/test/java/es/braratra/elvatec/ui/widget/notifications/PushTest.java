package es.braratra.elvatec.ui.widget.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import shopserver.ShopServices;

/** Pushes handed in as FCM delivers them: the app signs the device up, shows the notification, and a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushShowsTheNotificationThatOpensItsLink() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            fcm(app, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1"));
            assertEquals(List.of("fcm-token-1"), ShopServices.pushTokens(app.server));

            // The push names its notification; the app asks the push service for its link.
            fcm(app, push("NEWS", "Nuevos vestidos", "Novedades"));
            Notification notification = lastNotification(app);
            assertEquals("Novedades", notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Nuevos vestidos", notification.extras.getString(Notification.EXTRA_TEXT));

            app.start(shadowOf(notification.contentIntent).getSavedIntent());
            assertEquals(ProductListActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Vestidos"));
        }
    }

    @Test
    public void notificationWithoutLinkOpensTheAppAndIsMarkedRead() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            fcm(app, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-2"));
            // A push the service does not know is still shown, from what the push itself carries; it is left unopened.
            fcm(app, push("GONE", "Sin contenido", "Aviso"));
            assertEquals("Sin contenido", lastNotification(app).extras.getString(Notification.EXTRA_TEXT));
            fcm(app, push("WELCOME", "10% en tu primera compra", "Bienvenida"));

            // The second one's tap opens it, and only it is marked read.
            app.start(shadowOf(lastNotification(app).contentIntent).getSavedIntent());
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertEquals(List.of("WELCOME"), ShopServices.readNotifications(app.server));
        }
    }

    /** A push whose content the app completes from the push service (isTransient). */
    private static Intent push(String key, String alert, String title) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("key", key).putExtra("alert", alert).putExtra("title", title).putExtra("isTransient", "1");
    }

    /** FCM delivers the intent to the service that the manifest names for its messages (MESSAGING_EVENT). */
    private static void fcm(AppStart app, Intent intent) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.application.getPackageName());
        assertEquals(MyFcmListenerService.class.getName(),
                app.application.getPackageManager().resolveService(query, 0).serviceInfo.name);
        Robolectric.buildService(MyFcmListenerService.class, intent).create().startCommand(0, 1);
        app.settle();
    }

    private static Notification lastNotification(AppStart app) {
        NotificationManager manager = (NotificationManager) app.application.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertTrue("no notification is shown", !notifications.isEmpty());
        return notifications.get(notifications.size() - 1);
    }
}
