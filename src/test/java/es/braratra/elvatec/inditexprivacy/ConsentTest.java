package es.braratra.elvatec.inditexprivacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;

/**
 * The consent banner of the stores whose configuration turns OneTrust on (Portugal): until the user
 * chooses, the clients that need consent get no event; the choice made in the preference center
 * (its vendor list) switches each of them on or off.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private static final String DRESSES = "https://www.brand-store.example/pt/pt/mulher/vestidos-c300110.html";

    @Test
    public void choicesOfThePreferenceCenterSwitchTheClients() throws Exception {
        try (AppStart app = portugal()) {
            assertTrue(app.texts().contains("Your privacy"));
            assertFalse(PrivacyHelper.INSTANCE.hasFirebasePermission());
            assertFalse(PrivacyHelper.INSTANCE.hasCrashlyticsPermission());

            app.clickText("Cookie settings");
            assertTrue(app.texts().containsAll(java.util.List.of("Firebase", "Crashlytics", "Facebook", "Meccano", "Google Tag Manager")));
            consentSwitch(app, "Firebase").performClick();
            app.clickText("Confirm my choices");

            assertNull(app.dialog());
            assertTrue(PrivacyHelper.INSTANCE.hasFirebasePermission());
            assertFalse(PrivacyHelper.INSTANCE.hasFacebookPermission());
            assertFalse(PrivacyHelper.INSTANCE.hasMeccanoPermission());
            int logged = firebaseEvents();
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(DRESSES)));
            assertEquals(ProductListActivity.class, app.current().getClass());
            assertTrue(firebaseEvents() > logged);
        }
    }

    @Test
    public void withoutConsentNothingReachesTheClients() throws Exception {
        try (AppStart app = portugal()) {
            // No choice yet: the banner stays and the Firebase client gets nothing.
            int logged = firebaseEvents();
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(DRESSES)));
            assertEquals(logged, firebaseEvents());

            app.current().onBackPressed();
            app.settle();
            app.clickText("Cookie settings");
            app.clickText("Reject all");
            assertFalse(PrivacyHelper.INSTANCE.hasFirebasePermission());
            assertFalse(PrivacyHelper.INSTANCE.hasGoogleTagManagerPermission());
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(DRESSES)));
            assertEquals(logged, firebaseEvents());
        }
    }

    /** The first start choosing Portugal; the host creates the app's providers (Firebase's) as it starts the process. */
    private static AppStart portugal() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaravo.lefties.firebaseinitprovider");
        AppStart app = new AppStart();
        app.launch();
        app.clickText("Portugal");
        app.clickText("Português");
        return app;
    }

    /** The consent switch on the row of the vendor list that names the SDK. */
    private static View consentSwitch(AppStart app, String name) {
        ViewGroup row = (ViewGroup) app.findText(name).getParent();
        return row.getChildAt(1);
    }

    /** The events the Firebase Analytics stand-in recorded. */
    private static int firebaseEvents() {
        return ShadowLog.getLogsForTag("FA").size();
    }
}
