/*
 * Covers login for accounts whose phone must be validated by SMS, and the change of logon phone in
 * the Chinese store. The UI is driven through `AppStart`, and the code is read from the fake
 * server's last message to the number. Results are checked by direct identity requests made
 * through `logIn`. `validateByCode` is the shared validation step: it first proves that a wrong
 * code is refused and then enters the real one. Store 9101 is used for the Spanish account and
 * store 9109 for the Chinese one.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.PersonalDataActivity;
import es.braratra.elvatec.ui.user.activity.UpdateEmailActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** An account whose phone the shop has not validated logs in with the code that the server sends by SMS (ChinesePhoneLoginWs). */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Logging in with this account leads to the phone SMS screen instead of the account, so its
     * phone counts as not yet validated.
     */
    private static final String EMAIL = "luis@shop.example";

    @Test
    public void theCodeSentToThePhoneValidatesItAndLogsTheUserIn() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            Activity login = app.current();
            OrderSteps.type(login, R.id.login_email_input, EMAIL);
            OrderSteps.type(login, R.id.login_password_input, AccountSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            // Right login details open the phone validation screen instead of My Account.
            assertTrue(app.current() instanceof RequestPhoneSmsActivity);

            // The number is typed in national form, while the SMS is looked up by its
            // international form with the +34 prefix.
            validateByCode(app, "698765432", "+34698765432");
            assertTrue(app.texts().contains(EMAIL));
            // A direct login with email and password now returns an identity, so the validation
            // was stored on the server and not only in the app.
            assertTrue(logIn(app, 9101, EMAIL).has("identity"));
        }
    }

    /** In the Chinese store: a phone changed in the personal data must be validated by SMS at the next login. */
    @Test
    public void aChinesePhoneChangedInThePersonalDataIsValidatedByCodeAtTheNextLogin() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            // The country and then the language are picked on the first-launch screens, which puts
            // the app in store 9109 in English.
            app.clickText("中国");
            app.clickText("English");
            AccountSteps.logIn(app, "wei@shop.example", AccountSteps.PASSWORD);
            app.clickText("Personal data");
            // The phone row shows the prefix and the number separated by a space, "86
            // 13812345678".
            app.clickText("86 13812345678");
            assertTrue(app.current() instanceof PersonalDataPhoneActivity);
            OrderSteps.type(app, R.id.personal_data_phone, "13987654321");
            app.clickText(app.application.getString(R.string.save));
            assertTrue(app.current() instanceof PersonalDataActivity);
            assertTrue(app.texts().contains("86 13987654321"));
            // The new number is read from the `subscriberNumber` of the first phone of the first
            // address in store 9109.
            assertEquals("13987654321", CartSteps.call(app, "GET", "user/store/9109/address", null).getAsJsonObject()
                    .getAsJsonArray("addresses").get(0).getAsJsonObject().getAsJsonArray("phones").get(0).getAsJsonObject().get("subscriberNumber").getAsString());
            // After the change, a direct login returns the error key `_ERR_PHONE_NO_VALIDATE`
            // instead of an identity.
            assertEquals("_ERR_PHONE_NO_VALIDATE", logIn(app, 9109, "wei@shop.example").get("key").getAsString());

            // The test leaves the personal data and logs out, so that the next UI login meets the
            // validation screen.
            OrderSteps.back(app);
            OrderSteps.logOut(app);
            AccountSteps.logIn(app, "wei@shop.example", AccountSteps.PASSWORD);
            assertTrue(app.current() instanceof RequestPhoneSmsActivity);
            // The recipient carries the +86 prefix of the Chinese store.
            validateByCode(app, "13987654321", "+8613987654321");
            assertTrue(logIn(app, 9109, "wei@shop.example").has("identity"));
        }
    }

    /** In the Chinese store, which logs in by phone: My info's "update phone" sets a new logon phone with the code sent to it and the password; the next login takes it. */
    @Test
    public void aChineseUserChangesTheLogonPhoneWithTheCodeSentToItAndThePassword() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            app.clickText("中国");
            app.clickText("English");
            AccountSteps.logIn(app, "wei@shop.example", AccountSteps.PASSWORD);
            app.clickText("My info");
            app.clickText(app.application.getString(R.string.update_phone));
            // The update phone form is shown by `UpdateEmailActivity`.
            assertTrue(app.current() instanceof UpdateEmailActivity);
            Activity form = app.current();
            OrderSteps.type(form, R.id.request_phone_sms__input__phone, "13987654321");
            app.clickText("Send SMS");
            // The code is taken from the last SMS sent to the new number by keeping only its
            // digits.
            OrderSteps.type(form, R.id.request_phone_sms__input__code, app.server.lastMessageTo("+8613987654321").replaceAll("[^0-9]", ""));
            // A wrong password is tried first, so the code is correct and only the password is
            // refused.
            OrderSteps.type(form, R.id.update_phone_logon__text_input_view__password, "Wrong1234");
            app.clickText(app.application.getString(R.string.update_phone));
            assertTrue(AccountSteps.dialogTexts().contains("The password is not right"));
            OrderSteps.closeDialog(app);

            OrderSteps.type(form, R.id.update_phone_logon__text_input_view__password, AccountSteps.PASSWORD);
            app.clickText(app.application.getString(R.string.update_phone));
            // Once the change succeeds, the form hides its apply button.
            assertFalse(form.findViewById(R.id.update_phone_logon__button__apply).isShown());
            OrderSteps.back(app);
            OrderSteps.back(app);
            OrderSteps.logOut(app);
            // The new international number now works as the logon name with the same password.
            AccountSteps.logIn(app, "+8613987654321", AccountSteps.PASSWORD);
            assertTrue(app.current() instanceof MyAccountActivity);
            assertTrue(app.texts().contains("wei@shop.example"));
        }
    }

    /** On the phone validation screen: the phone, the SMS sent to it; a wrong code refused by the server, then the code sent: the account. */
    private static void validateByCode(AppStart app, String phone, String recipient) {
        // The screen is kept so the test can check later that it stays the same instance after the
        // error dialog.
        Activity phoneScreen = app.current();
        OrderSteps.type(phoneScreen, R.id.request_phone_sms__input__phone, phone);
        ((CompoundButton) phoneScreen.findViewById(R.id.request_phone_sms__switch__privacy_policy)).setChecked(true);
        app.clickText("Send SMS");
        String code = app.server.lastMessageTo(recipient).replaceAll("[^0-9]", "");

        // The test needs a code that surely differs from the one sent. If the SMS carried 000000
        // it types 111111, and otherwise it types 000000.
        OrderSteps.type(phoneScreen, R.id.request_phone_sms__input__code, "000000".equals(code) ? "111111" : "000000");
        app.clickText("Validate");
        assertTrue(app.texts().contains("The SMS code is not valid"));
        app.clickText(app.application.getString(R.string.ok));
        // Dismissing the error dialog leaves the very same screen instance, with no new activity.
        assertTrue(app.current() == phoneScreen);

        OrderSteps.type(phoneScreen, R.id.request_phone_sms__input__code, code);
        app.clickText("Validate");
        // A valid code ends on My Account, which can come after a server round trip, so the test
        // waits for it.
        app.waitFor("the account", () -> app.current() instanceof MyAccountActivity);
    }

    /** The server's answer to a login with the email and password alone. */
    private static JsonObject logIn(AppStart app, long store, String email) throws Exception {
        // Builds the JSON body by joining the email with the shared test password. Refusals come
        // back as JSON fields such as "key", not as exceptions, so callers test for "identity" or
        // read the error.
        return CartSteps.call(app, "POST", "user/store/" + store + "/identity",
                "{\"email\":\"" + email + "\",\"password\":\"" + AccountSteps.PASSWORD + "\"}").getAsJsonObject();
    }
}
