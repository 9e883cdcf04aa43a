/*
 * Covers two launch paths. On a fresh launch, choosing a country and language for a store in
 * maintenance ends on the lock screen, with that store's page loaded in its web view. On a return
 * from the background with a stored leave time old enough, the app passes through LaunchActivity
 * again and lands on the category list.
 */
package es.braratra.elvatec.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.lock.activity.LockActivity;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;

/** The launch: the lock for a store in maintenance, and the new launch after a long time away. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void aStoreInMaintenanceIsLockedWithItsPage() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            // The country and language are picked on the first screens; for this store, that
            // choice leads to the lock screen instead of home.
            app.clickText("الإمارات العربية المتحدة");
            app.clickText("English");
            // describe(current()) is the failure message, so a wrong screen is named when the
            // check fails.
            assertEquals(app.describe(app.current()), LockActivity.class, app.current().getClass());
            WebView page = app.current().findViewById(R.id.lock_webview);
            // The lock page is loaded as data with a base URL, so its text is read from the
            // shadow's last such load.
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("The shop is being updated"));
        }
    }

    @Test
    public void afterTenMinutesAwayTheAppStartsAgainFromTheLauncher() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.toBackground();
            // The stored background time is set to eleven minutes ago, past the ten in the test's
            // name, so the next foreground sees the session as expired without real waiting.
            DIManager.getAppComponent().getSessionData().setDataPersist("LAST_TIME_APP_GO_TO_BACKGROUND",
                    System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11));
            // opened records every activity started; its size before the return marks where new
            // entries begin, so get(before) is the first screen opened on return.
            int before = app.opened.size();
            app.toForeground();
            assertEquals(LaunchActivity.class, app.opened.get(before));
            assertEquals(CategoryListActivity.class, app.current().getClass());
        }
    }
}
