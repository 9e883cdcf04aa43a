/*
 * Tests logging in from the account tab. One test checks a good login through the account screen
 * and through the server's current-user answer. The other checks that an empty field and a wrong
 * password both keep the login screen, and that only the wrong password raises a dialog.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** Log in with email and password from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void aUserOfTheShopLogsInAndTheAccountShowsThem() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);

            assertTrue(app.current() instanceof MyAccountActivity);
            assertTrue(app.texts().contains(AccountSteps.EMAIL));
            // Asks the server which user holds the app's session. The email and userType "R" show
            // that the session is the logged-in user's.
            JsonObject user = CartSteps.call(app, "POST", "user/store/9101/current-user", "{}").getAsJsonObject();
            assertEquals(AccountSteps.EMAIL, user.get("email").getAsString());
            assertEquals("R", user.get("userType").getAsString());
        }
    }

    @Test
    public void anEmptyFieldIsRefusedAndAWrongPasswordShowsOneErrorThenTheRightOneLogsIn() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            // The dialog count taken here is the baseline, so later checks see only the dialogs
            // these attempts add.
            int dialogs = AccountSteps.dialogCount();
            AccountSteps.logIn(app, "", AccountSteps.PASSWORD);
            assertTrue(app.current() instanceof LoginActivity);
            // An empty email is refused without a dialog and without leaving the login screen.
            assertEquals(dialogs, AccountSteps.dialogCount());

            OrderSteps.type(app.current(), R.id.login_email_input, AccountSteps.EMAIL);
            OrderSteps.type(app.current(), R.id.login_password_input, "");
            app.click(app.current().findViewById(R.id.login_login));
            assertEquals(dialogs, AccountSteps.dialogCount());

            OrderSteps.type(app.current(), R.id.login_password_input, "wrong-one");
            app.click(app.current().findViewById(R.id.login_login));
            assertTrue(app.current() instanceof LoginActivity);
            assertEquals(dialogs + 1, AccountSteps.dialogCount());
            // The dialog shows the app's own error_login string, and the server's wording does not
            // appear in it.
            assertTrue(AccountSteps.dialogTexts().contains(app.application.getString(R.string.error_login)));
            assertFalse(AccountSteps.dialogTexts().contains("The email or the password is not right"));
            assertFalse(AccountSteps.loggedIn());

            // The error dialog is closed first so that the typing and the click reach the login
            // screen under it.
            OrderSteps.closeDialog(app);
            OrderSteps.type(app.current(), R.id.login_password_input, AccountSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            assertTrue(app.current() instanceof MyAccountActivity);
        }
    }
}
