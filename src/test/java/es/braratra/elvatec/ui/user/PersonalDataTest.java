/*
 * Drives the personal data screen through the UI and then reads the server's user records to
 * confirm each change was stored. The tests use two request helpers: `CartSteps.call`, and the
 * local `billingAddress`, which finds the address of type "SB" in store 9101. The first test saves
 * a new first name, a new NIF and a new email. The second test checks that a refused NIF, an empty
 * name and a wrong password leave the stored data as it was.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.PersonalDataActivity;
import es.braratra.elvatec.ui.user.activity.UpdateEmailActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** The personal data (kept in the billing address) and the email, changed from my account. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    @Test
    public void theNameAndTheNifAreSavedInTheBillingAddressAndTheEmailChanges() throws Exception {
        // The `AppStart` is opened in a try-with-resources block, so it is closed even when an
        // assertion fails partway through.
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Personal data");
            assertTrue(app.current() instanceof PersonalDataActivity);

            // The name row shows the full name, but the editor takes only the first name; the list
            // then shows it joined to the unchanged surnames, "Ana María García López".
            app.clickText("Ana García López");
            assertTrue(app.current() instanceof PersonalDataNameActivity);
            OrderSteps.type(app.current(), R.id.personal_data_name, "Ana María");
            app.clickText(app.application.getString(R.string.save));
            // Saving goes through the server before the list returns, so the test waits for the
            // screen instead of asserting at once.
            app.waitFor("the personal data again", () -> app.current() instanceof PersonalDataActivity);
            assertTrue(app.texts().contains("Ana María García López"));
            // The edited first name is stored in the billing address, under the key "firstName".
            assertEquals("Ana María", billingAddress(app).get("firstName").getAsString());

            app.clickText("12345678Z");
            assertTrue(app.current() instanceof PersonalDataNifActivity);
            OrderSteps.type(app.current(), R.id.personal_data_nif, "87654321X");
            app.clickText(app.application.getString(R.string.save));
            app.waitFor("the personal data again", () -> app.current() instanceof PersonalDataActivity);
            // The NIF is stored in the same billing address, under the key "vatin".
            assertEquals("87654321X", billingAddress(app).get("vatin").getAsString());

            app.clickText(AccountSteps.EMAIL);
            assertTrue(app.current() instanceof UpdateEmailActivity);
            OrderSteps.type(app.current(), R.id.update_email_new_email, "ana.garcia@shop.example");
            OrderSteps.type(app.current(), R.id.update_email_password, AccountSteps.PASSWORD);
            app.clickText(app.application.getString(R.string.my_info_update_email));
            // Posting an empty JSON body to current-user reads back the account as the server now
            // holds it.
            JsonObject user = CartSteps.call(app, "POST", "user/store/9101/current-user", "{}").getAsJsonObject();
            assertEquals("ana.garcia@shop.example", user.get("email").getAsString());
            // The screen's texts are passed as the failure message, so a failed check shows what
            // was on screen instead.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of(
                    app.application.getString(R.string.my_info_new_email_success_header), app.application.getString(R.string.my_info_new_email_success))));
            app.clickText(app.application.getString(R.string.ok));
            app.waitFor("the personal data again", () -> app.current() instanceof PersonalDataActivity);
        }
    }

    @Test
    public void aWrongNifOrAnEmptyNameIsRefusedAndAWrongPasswordShowsTheServersError() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Personal data");

            app.clickText("12345678Z");
            OrderSteps.type(app.current(), R.id.personal_data_nif, "87654321A");
            app.clickText(app.application.getString(R.string.save));
            // Still being on the NIF editor after Save means the value was refused. It differs
            // from the accepted "87654321X" only in its last letter.
            assertTrue(app.current() instanceof PersonalDataNifActivity);
            // The test goes back by hand and settles, so that the personal data list is current
            // before the next `clickText`.
            app.current().onBackPressed();
            app.settle();

            app.clickText("Ana García López");
            OrderSteps.type(app.current(), R.id.personal_data_name, "");
            app.clickText(app.application.getString(R.string.save));
            assertTrue(app.current() instanceof PersonalDataNameActivity);
            app.current().onBackPressed();
            app.settle();
            // Both refused edits left the billing address as seeded: NIF "12345678Z" and first
            // name "Ana".
            JsonObject billing = billingAddress(app);
            assertEquals("12345678Z", billing.get("vatin").getAsString());
            assertEquals("Ana", billing.get("firstName").getAsString());

            app.clickText(AccountSteps.EMAIL);
            OrderSteps.type(app.current(), R.id.update_email_new_email, "ana.garcia@shop.example");
            OrderSteps.type(app.current(), R.id.update_email_password, "Wrong1234");
            app.clickText(app.application.getString(R.string.my_info_update_email));
            assertTrue(app.current() instanceof UpdateEmailActivity);
            // The wrong password is refused by the server, whose message is shown in a dialog
            // while the email form stays open.
            assertTrue(AccountSteps.dialogTexts().contains("The password is not right"));
        }
    }

    /**
     * Walks the addresses that store 9101 returns and gives the first one whose `addressType` is
     * "SB". If there is none, it throws `AssertionError`, so the test fails with a plain reason
     * instead of a null dereference.
     */
    private static JsonObject billingAddress(AppStart app) throws Exception {
        for (com.google.gson.JsonElement address : CartSteps.call(app, "GET", "user/store/9101/address", null)
                .getAsJsonObject().getAsJsonArray("addresses")) {
            if ("SB".equals(address.getAsJsonObject().get("addressType").getAsString())) {
                return address.getAsJsonObject();
            }
        }
        throw new AssertionError("no billing address");
    }
}
