/*
 * Tests the account hub reached from the bottom bar. After a login it visits My info and checks
 * the address data shown, then toggles the notification switch in settings. It logs out and
 * confirms with the server that the old session no longer belongs to the user, and that the
 * account tab now leads to login.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.user.activity.ConfigurationActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.MyInfoActivity;

/** The account hub from the bottom bar, its info and settings screens, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Test
    public void theAccountShowsTheUsersInfoAndSettingsAndLogOutEndsTheSession() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            assertTrue(app.current() instanceof MyAccountActivity);

            app.clickText("My info");
            assertTrue(app.current() instanceof MyInfoActivity);
            assertTrue(app.texts().containsAll(java.util.List.of("Ana García López", "Calle Mayor 1", "28013, Madrid, Madrid", "34 612345678")));
            // Each sub-screen is left with back and a settle before the next row is clicked on the
            // account screen.
            app.current().onBackPressed();
            app.settle();

            app.clickText(app.application.getString(R.string.settings));
            assertTrue(app.current() instanceof ConfigurationActivity);
            app.current().findViewById(R.id.configuration_notification_switch).performClick();
            app.settle();
            // The failure message lists all on-screen texts, to show what appeared instead of the
            // enabled label.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.enableds)));
            app.current().onBackPressed();
            app.settle();
            assertTrue(app.current() instanceof MyAccountActivity);

            // The session user is kept before logging out, because its id and token are what the
            // server is asked about afterwards.
            UserBO user = AccountSteps.sessionUser();
            app.clickText("Log out");
            assertTrue(app.current() instanceof CategoryListActivity);
            assertFalse(AccountSteps.loggedIn());
            // The server now answers "G" for that old token, not the "R" a logged-in user gets.
            assertEquals("G", currentUserOf(app, user).get("userType").getAsString());

            app.clickText(app.application.getString(R.string.bottom_bar_user));
            assertTrue(app.current() instanceof LoginActivity);
        }
    }

    /** What the server answers as the current user to the session that the user had. */
    private static JsonObject currentUserOf(AppStart app, UserBO user) throws IOException {
        // Sends the server the session's userId and WCToken headers directly. An error status
        // makes getInputStream throw instead of returning a body.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(app.server.getEndpoint() + "2/user/store/9101/current-user").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
        connection.setRequestProperty("WCToken", user.getWCToken());
        try (java.io.InputStream in = connection.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
