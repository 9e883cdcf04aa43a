package es.braratra.elvatec.ui.endpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.CrashActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.endpoint.activity.SelectEndpointActivity;
import es.braratra.elvatec.ui.home.activity.CMSHomePreview;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import shopserver.ShopServer;

/**
 * The internal tools. In this release build nothing opens them (the long-press hooks are not
 * attached; the crash screen is installed in preproduction builds only), so each is started
 * directly, the way its code would start it.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    @Test
    public void chosenEndpointIsSavedAndTheAppTalksToIt() throws Exception {
        ShopServer other = new ShopServer();
        other.start(0);
        try (AppStart app = new AppStart()) {
            home(app);
            app.start(new Intent(app.application, SelectEndpointActivity.class));
            assertTrue(app.texts().contains("https://www.brand-store.example/itxrest/"));

            EditText custom = app.current().findViewById(R.id.select_endpoint__input__custom);
            custom.setText(other.getEndpoint());
            app.clickText("Accept");

            // The app restarts on the endpoint chosen, up to the store detail, whose host then becomes the endpoint (GetWsStoreDetailUC).
            assertFalse("the app calls the endpoint chosen", other.isIdleFor(60_000));
            assertEquals("https://www.brand-store.example/itxrest/", DIManager.getAppComponent().getSessionData().getString("ENDPOINT"));
        } finally {
            other.stop();
        }
    }

    @Test
    public void aForcedStoreIsTheOneTheAppRestartsIn() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            app.start(new Intent(app.application, SelectEndpointActivity.class));
            ((EditText) app.current().findViewById(R.id.select_endpoint__input__custom)).setText(app.server.getEndpoint());
            app.current().findViewById(R.id.select_endpoint__check__store).performClick();
            ((EditText) app.current().findViewById(R.id.select_endpoint__input__store)).setText("9102");
            app.clickText("Accept");

            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertEquals(9102L, (long) DIManager.getAppComponent().getSessionData().getStore().getId());
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void cmsPreviewShowsThePageAndOpensHomeWithTheStoreChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            // As a scanned preview code starts it: the CMS page's address.
            String cms = app.server.getEndpoint().replace("/itxrest/", "") + "/cms/summer-edit/mobile/";
            app.start(new Intent(app.application, CMSHomePreview.class).putExtra(CMSHomePreview.KEY_CMS_URL, cms + "ES-es.json"));
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("España", "Español", "Edición de verano", "Ver el lookbook")));

            // Another store and language: the page's address for them is kept, and home opens.
            app.clickText("España");
            OrderSteps.choose(app, "Francia");
            app.click(app.current().findViewById(R.id.cms_selector__label__language).findViewById(R.id.text_input_view_input));
            OrderSteps.choose(app, "Français");
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertEquals(cms + "FR-fr.json", DIManager.getAppComponent().getSessionData().getData("CMS_URL_FROM_DEEP_LINK", String.class));
            assertEquals(200, ((HttpURLConnection) new URL(cms + "FR-fr.json").openConnection()).getResponseCode());
        }
    }

    @Test
    public void crashScreenShowsTheErrorDetails() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            // As the crash library starts its error screen: its configuration and the stack trace of the crash.
            CaocConfig config = CaocConfig.Builder.create().restartActivity(LaunchActivity.class).showErrorDetails(true).get();
            Intent crash = new Intent(app.application, CrashActivity.class)
                    .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config)
                    .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: broken screen");
            app.start(crash);
            assertEquals(CrashActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.customactivityoncrash_error_activity_restart_app)));
            assertEquals(config.getRestartActivityClass(), CustomActivityOnCrash.getConfigFromIntent(app.current().getIntent()).getRestartActivityClass());

            app.clickText(app.application.getString(R.string.customactivityoncrash_error_activity_error_details));
            TextView details = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertTrue(details.getText().toString().contains("broken screen"));
        }
    }

    /** The start to home; a first start in a cold process may take longer than the app's quiet spells. */
    private static void home(AppStart app) {
        app.home();
        app.waitFor("home", () -> app.current() instanceof CategoryListActivity);
    }
}
