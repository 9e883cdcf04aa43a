package es.braratra.elvatec.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import es.braratra.android.project.features.wishlist.ui.activity.WishlistSharedTokenActivity;
import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.scan.activity.ProductScanActivity;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import es.braratra.elvatec.ui.store.activity.NearbyStoresActivity;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.ResetPasswordByHashActivity;
import es.braratra.elvatec.ui.user.activity.UnsubscribeCsbsNotificationsActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;

/** Links opened after the start (a VIEW intent, as build/start.sh LINK delivers it) reach the screen of their type. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static final String WEB = "https://www.brand-store.example/es/es/";

    @Test
    public void categoryLinkShowsTheCategoryProducts() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            Activity screen = app.start(link(WEB + "mujer/vestidos-c300110.html"));

            assertEquals(ProductListActivity.class, screen.getClass());
            assertTrue(app.texts().contains("Vestidos"));
            JsonObject products = get(app, "catalog/store/9101/20107/category/300110/product?languageId=1");
            assertTrue(app.texts().contains(String.valueOf(products.getAsJsonArray("products").size())));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    public void productLinkShowsTheProductAndScanLinkTheScanner() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            // The product page lays itself out on every frame: frames come at the device's rate.
            ShadowChoreographer.setPaused(true);
            app.start(link(WEB + "mujer/vestido-midi-estampado-c300110p410001.html?colorId=251"));
            frames(app, 4000);
            assertEquals(ProductDetailActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Vestido midi estampado", "25,99 €", "Rosa")));

            assertEquals(ProductScanActivity.class, app.start(link(WEB + "?openScanAndShop=true")).getClass());
        }
    }

    @Test
    public void eachLinkTypeReachesItsScreen() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            assertEquals(NearbyStoresActivity.class, app.start(link(WEB + "store-locator.html")).getClass());
            assertEquals(NewsletterActivity.class, app.start(link(WEB + "user-account-newsletter.html")).getClass());
            assertEquals(ContactActivity.class, app.start(link(WEB + "contact.html")).getClass());
            assertEquals(ResetPasswordByHashActivity.class, app.start(link(WEB + "user-account/showChangePassword?hash=a1b2c3")).getClass());
            // No list is shared with TOKEN42: with gift lists on (GIFT_LIST), it is taken for a gift list's, whose code asks for a login.
            assertEquals(LoginActivity.class, app.start(link(WEB + "wishlist/TOKEN42")).getClass());
            assertTrue(app.opened.contains(WishlistSharedTokenActivity.class));
            // Without a session, the account, wallet, cart and gift list links ask the user to log in first.
            assertEquals(LoginActivity.class, app.start(link(WEB + "user-account.html")).getClass());
            assertEquals(LoginActivity.class, app.start(link(WEB + "?openWallet=true")).getClass());
            assertEquals(LoginActivity.class, app.start(link("lefties://www.brand-store.example/es/es/shop-cart.html")).getClass());
            assertEquals(LoginActivity.class, app.start(link(WEB + "gift-list-contributions.html?sharedToken=GL77")).getClass());
        }
    }

    @Test
    public void unknownCategoryShowsTheErrorAndOtherLinksStayOutOfTheApp() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            // A page the app has no screen for is handed to the browser and the app stays where it was.
            assertEquals(CategoryListActivity.class, app.start(link(WEB + "page/about-us.html")).getClass());

            // A category the shop does not have: its error is shown and the app goes back to its start.
            Activity screen = app.start(link(WEB + "mujer/vestidos-c399999.html"));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("399999"));
            assertEquals(LaunchActivity.class, screen.getClass());
        }
    }

    /** The back-soon notifications link opens the unsubscribe form; Confirm checks the email before anything is sent. */
    @Test
    public void backSoonUnsubscribeLinkChecksTheEmailOnConfirm() throws Exception {
        try (AppStart app = new AppStart()) {
            home(app);
            Activity screen = app.start(link(WEB + "?langId=-5&hashValue=H1&op=B"));
            assertEquals(UnsubscribeCsbsNotificationsActivity.class, screen.getClass());
            OrderSteps.type(screen, R.id.unsubscribe__input__email, "ana");
            app.click(screen.findViewById(R.id.unsubscribe__button__confirm));
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_email)));
            assertEquals(UnsubscribeCsbsNotificationsActivity.class, app.current().getClass());
        }
    }

    private static void frames(AppStart app, long millis) {
        for (long t = 0; t < millis; t += 20) {
            app.drawFrame();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        app.settle();
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** The start: the launcher, Spain and Spanish chosen (location allowed when the home asks), home. */
    static void home(AppStart app) {
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.launch();
        app.clickText("España");
        app.clickText("Español");
        // A first start in a cold process may take longer than the app's quiet spells.
        app.waitFor("home", () -> app.current() instanceof CategoryListActivity);
    }

    private static JsonObject get(AppStart app, String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(app.server.getEndpoint() + "2/" + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
