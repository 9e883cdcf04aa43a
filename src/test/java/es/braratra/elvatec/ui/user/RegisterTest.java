/*
 * Registers a new account through the gender form reached from the login screen, then logs out and
 * back in to confirm the account lasts. A second test sends the form three bad ways: a weak
 * password, the policy unchecked, and an email already taken. It checks that none of them
 * registers or logs in. `fill` sets every field and the policy switch at once, so each attempt
 * starts from the same form.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.RegisterGenderActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** A new user registers from the login screen (this brand's gender form), with the newsletter, and can log in later. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A new account that has not been seeded on the server.
     */
    private static final String EMAIL = "marta@shop.example";
    /**
     * Strong enough to pass the form, unlike the "weak" password of the second test.
     */
    private static final String PASSWORD = "Marta2024x";

    @Test
    public void aNewUserRegistersWithTheNewsletterAndCanLogInAgain() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            app.clickText(app.application.getString(R.string.create_an_account));
            assertTrue(app.current() instanceof RegisterGenderActivity);
            fill(app, EMAIL, PASSWORD, true);
            check(app, R.id.register_newsletter);
            // The form is kept so the wait can detect that the app has left it, whichever screen
            // comes next.
            android.app.Activity form = app.current();
            app.clickText(app.application.getString(R.string.save));
            app.waitFor("the registration to end", () -> app.current() != form);
            if (!(app.current() instanceof MyAccountActivity)) {
                // the loyalty club page that the app offers after registering is left
                app.current().onBackPressed();
                app.settle();
            }
            assertTrue(app.current() instanceof MyAccountActivity);
            assertTrue(app.texts().contains(EMAIL));
            JsonObject newsletter = CartSteps.call(app, "GET", "user/store/9101/newsletter", null).getAsJsonObject();
            // A non-empty newsletter value means the subscription checked on the form was stored
            // for the new account.
            assertFalse(newsletter.get("newsletter").getAsString().isEmpty());

            OrderSteps.logOut(app);
            AccountSteps.logIn(app, EMAIL, PASSWORD);
            assertTrue(app.current() instanceof MyAccountActivity);
            // After logging in again, the server returns the first name typed by `fill`.
            assertEquals("Marta", CartSteps.call(app, "POST", "user/store/9101/current-user", "{}").getAsJsonObject().get("firstName").getAsString());
        }
    }

    @Test
    public void theFormRefusesAWeakPasswordOrNoPolicyAndTheServerATakenEmail() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            app.clickText(app.application.getString(R.string.create_an_account));
            // The dialog count before the first attempt, used to show that the weak password is
            // refused on the form itself, with no dialog.
            int dialogs = AccountSteps.dialogCount();
            fill(app, EMAIL, "weak", true);
            app.clickText(app.application.getString(R.string.save));
            assertTrue(app.current() instanceof RegisterGenderActivity);
            assertEquals(dialogs, AccountSteps.dialogCount());

            fill(app, EMAIL, PASSWORD, false);
            app.clickText(app.application.getString(R.string.save));
            // With the policy unchecked, saving shows the policy notice in a dialog, which OK then
            // closes.
            assertTrue(app.texts().contains(app.application.getString(R.string.newsletter_accept_policy)));
            app.clickText(app.application.getString(R.string.ok));

            // The seeded account's email is already registered, so this time the server refuses
            // the registration.
            fill(app, AccountSteps.EMAIL, PASSWORD, true);
            app.clickText(app.application.getString(R.string.save));
            assertTrue(app.current() instanceof RegisterGenderActivity);
            assertTrue(app.texts().contains("There is already an account with the email " + AccountSteps.EMAIL));
            assertFalse(AccountSteps.loggedIn());
            // None of the three attempts created the marta account: a direct login with its email
            // and password gets code 5 back instead of an identity.
            assertEquals(5, CartSteps.call(app, "POST", "user/store/9101/identity",
                    "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}").getAsJsonObject().get("code").getAsInt());
        }
    }

    /**
     * Fills email, password, first name "Marta" and last name "Ruiz", and sets the policy switch
     * to the given value. It then settles the app so the switch's effects take hold before Save is
     * tapped.
     */
    private static void fill(AppStart app, String email, String password, boolean acceptPolicy) {
        OrderSteps.type(app.current(), R.id.register_email, email);
        OrderSteps.type(app.current(), R.id.register_password, password);
        OrderSteps.type(app.current(), R.id.register_name, "Marta");
        OrderSteps.type(app.current(), R.id.register_lastname, "Ruiz");
        ((CompoundButton) app.current().findViewById(R.id.policy_simple_check)).setChecked(acceptPolicy);
        app.settle();
    }

    /**
     * Sets the switch with the given id to on and settles the app.
     */
    private static void check(AppStart app, int id) {
        ((CompoundButton) app.current().findViewById(id)).setChecked(true);
        app.settle();
    }
}
