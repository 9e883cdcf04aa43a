/*
 * Covers store and language changes under Robolectric against the test server. The first test logs
 * in and goes through settings to the store and language pickers. It then asks the server directly
 * about the old user token. The second test closes a store on the server and restarts to find the
 * picker without it. The third starts in a country that is offered the worldwide store when
 * buying, and checks both declining and accepting. Store and language are read through session(),
 * from the session held by the DI component.
 */
package es.braratra.elvatec.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity;
import es.braratra.elvatec.ui.user.activity.ConfigurationActivity;
import es.braratra.elvatec.OrderSteps;

/**
 * Changing the country and language later, from the settings; a store that closes sends the user back to choose;
 * a country served by the worldwide store offers it when its user buys.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeStoreTest {

    @Test
    public void theSettingsChangeTheStoreAndLanguageAndHomeFollows() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            OrderSteps.type(app.current(), R.id.login_email_input, "ana@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, "Shopper1");
            app.click(app.current().findViewById(R.id.login_login));
            // Kept so the user id and token from the first store can be replayed against that
            // store after the switch.
            UserBO spainUser = session().getUser();

            app.clickText(app.application.getString(R.string.settings));
            assertEquals(ConfigurationActivity.class, app.current().getClass());
            app.clickText(app.application.getString(R.string.language));
            assertEquals(SelectStoreActivity.class, app.current().getClass());
            // The language option leads to the store picker first; the language is chosen after
            // the country.
            assertTrue(app.texts().containsAll(List.of("España", "Francia", "Portugal")));

            app.clickText("Francia");
            assertEquals(SelectLanguageActivity.class, app.current().getClass());
            app.clickText("Français");
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Robes d'été", "Chemises en lin")));
            // The session's store id proves the switch beyond the French category names shown.
            assertEquals(9102L, (long) session().getStore().getId());

            // leaving the store logged the user out there: the old session no longer names the user
            HttpURLConnection call = (HttpURLConnection) new URL(app.server.getEndpoint() + "2/user/store/9101/current-user").openConnection();
            call.setRequestMethod("POST");
            call.setRequestProperty("userId", String.valueOf(spainUser.getUserId()));
            call.setRequestProperty("WCToken", spainUser.getWCToken());
            try (InputStream in = call.getInputStream()) {
                JsonObject user = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals("G", user.get("userType").getAsString());
            }
        }
    }

    @Test
    public void aStoreThatClosesSendsTheUserBackToChooseAtTheNextStart() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.server.closeStore(9101);
            // After the restart the app asks for a store again, and the closed one must be missing
            // from the picker.
            app.restart();
            assertEquals(SelectStoreActivity.class, app.current().getClass());
            assertFalse(app.texts().contains("España"));

            app.clickText("Portugal");
            assertEquals(app.texts().toString(), SelectLanguageActivity.class, app.current().getClass());
            app.clickText("Português");
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Vestidos de verão"));
        }
    }

    @Test
    public void aCountryServedByTheWorldwideStoreSendsItsBuyersThere() throws Exception {
        try (AppStart app = new AppStart()) {
            // launch() rather than home(): the test taps the country and language itself.
            app.launch();
            app.clickText("Suisse");
            app.clickText("Français");
            app.clickText(app.application.getString(R.string.menu));
            app.clickText("Femme");
            app.clickText("Robes");
            CartSteps.openListedProduct(app, "Printed midi dress");
            assertTrue(app.texts().contains("CHF 27,90"));

            // Buying is offered in the worldwide store: declined, the user stays in Switzerland.
            String add = app.application.getString(R.string.add_to_cart);
            app.clickText(add);
            // Lets time pass so the offer dialog is shown before its texts are read.
            CartSteps.frames(app, 1000);
            assertTrue(CartSteps.dialogTexts().contains(app.application.getString(R.string.redirect_ww__message)));
            app.clickText(app.application.getString(R.string.cancel));
            CartSteps.frames(app, 500);
            assertTrue(CartSteps.dialogTexts().isEmpty());
            // Declining leaves the session in store 9106, the one reached by choosing Suisse.
            assertEquals(9106L, (long) session().getStore().getId());

            // Accepted: home of the worldwide store, in the same language, with its prices.
            app.clickText(add);
            CartSteps.frames(app, 1000);
            app.clickText(app.application.getString(R.string.accept));
            CartSteps.frames(app, 1000);
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertEquals(9107L, (long) session().getStore().getId());
            // The language id is checked alongside the store, since accepting keeps the chosen
            // language.
            assertEquals(3L, (long) session().getStore().getSelectedLanguage().getId());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Robes d'été", "Printed midi dress", "25,99 €")));
            // The product that triggered the offer is not carried over: the new store's cart on
            // the server is empty.
            assertTrue(CartSteps.call(app, "GET", "order/store/9107/cart", null).getAsJsonObject().getAsJsonArray("items").isEmpty());
        }
    }

    /**
     * Reads the session from the DI component on each call, so it reflects what the screens have
     * changed.
     */
    private static SessionData session() {
        return DIManager.getAppComponent().getSessionData();
    }
}
