/*
 * Checks the private-sale refresh. After a simulated minute on the main looper, the app has asked
 * the test server about the session user; when the answer changes, it shows a notice dialog and
 * takes the user to the category list. The server side is switched with openPrivateSale and read
 * back through showPrivateSales. That helper is a plain HTTP call, which sends the session user's
 * id and WCToken as headers when a signed-in user exists. A guest, who has no session user, stays
 * out of the sale even while it is open.
 */
package es.braratra.elvatec.ui.base.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.OrderSteps;

/**
 * Private sales: with the CMS setting that reloads the configuration every minute, the app asks the
 * server whether the user is in the private sale; when that changes it tells the user and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateSalesTest {

    @Test
    public void anInvitedUserIsToldWhenTheSaleOpensAndTakenHomeWhenItEnds() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            // Signing in through the account tab gives the session a user with a WCToken, which
            // showPrivateSales needs in order to ask about this user.
            OrderSteps.type(app.current(), R.id.login_email_input, "ana@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, "Shopper1");
            app.click(app.current().findViewById(R.id.login_login));
            assertFalse(UserUtils.isInPrivateSales());

            // Opens the sale on the server only; the app learns of it at its next minute refresh.
            app.server.openPrivateSale(9101, true);
            aMinutePasses(app);
            app.waitFor("the private sale notice", () -> notice() != null);
            // The button is looked up while the notice is still showing, before it is clicked.
            View ok = notice().findViewById(R.id.dialog__button__option_one);
            assertEquals(app.application.getString(R.string.vip_modal_title),
                    ((TextView) notice().findViewById(R.id.dialog__label__header)).getText().toString());
            assertTrue(UserUtils.isInPrivateSales());
            // The server now answers 1 for this user.
            assertEquals(1, showPrivateSales(app));
            app.click(ok);
            assertEquals(CategoryListActivity.class, app.current().getClass());

            app.server.openPrivateSale(9101, false);
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            // The sale closes while the account screen is open, so the later category-list check
            // shows that the refresh moved the user away.
            assertEquals(MyAccountActivity.class, app.current().getClass());
            aMinutePasses(app);
            // waitFor polls the app's flag until it clears, because the refresh reply may land
            // after settle returns.
            app.waitFor("the end of the private sale", () -> !UserUtils.isInPrivateSales());
            assertEquals(CategoryListActivity.class, app.current().getClass());
            assertEquals(0, showPrivateSales(app));
        }
    }

    @Test
    public void aGuestStaysOutOfTheSale() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.server.openPrivateSale(9101, true);
            aMinutePasses(app);
            // A guest gets no notice, even with the sale open.
            assertEquals(null, notice());
            assertFalse(UserUtils.isInPrivateSales());
            assertEquals(0, showPrivateSales(app));
        }
    }

    private static void aMinutePasses(AppStart app) {
        // Moves the main looper clock on by 61 seconds, just past the one-minute reload, so the
        // scheduled refresh runs; settle then runs the work it posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app.settle();
    }

    /** The private-sale notice showing, or null. */
    private static Dialog notice() {
        // Dismissed dialogs stay in ShadowDialog's list, so each one is checked for isShowing and
        // for the notice header before it is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog__label__header) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The server's answer to showPrivateSales for the app's session user. */
    private static int showPrivateSales(AppStart app) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(app.server.getEndpoint() + "2/user/store/9101/showPrivateSales").openConnection();
        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        // Headers are sent only when a user with a WCToken is signed in; otherwise the request
        // goes out bare.
        if (user != null && user.getWCToken() != null) {
            call.setRequestProperty("userId", String.valueOf(user.getUserId()));
            call.setRequestProperty("WCToken", user.getWCToken());
        }
        try (InputStream in = call.getInputStream()) {
            // Reads the whole body as UTF-8 JSON and returns its showPrivateSales field as an int.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("showPrivateSales").getAsInt();
        }
    }
}
