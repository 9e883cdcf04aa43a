/*
 * Tests password recovery and change. The mail route follows the link found in the server's last
 * message to the user. The SMS route passes a captcha, then a code read from the last SMS. The
 * logged-in route changes the password behind a captcha. The last test does phone recovery in
 * another store. The private login() helper checks the result against the server: a nonzero code
 * means the password was refused.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.ChangePasswordActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity;
import es.braratra.elvatec.ui.user.activity.ResetPasswordByHashActivity;
import es.braratra.elvatec.ui.user.activity.ValidateSMSCodeActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** A forgotten password recovered by the mail's link or by an SMS code (with the captcha); the new one is what the next login needs. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void theMailsLinkSetsTheNewPasswordThatTheNextLoginNeeds() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            openRecovery(app);
            app.clickText("Recover by email");
            assertTrue(AccountSteps.dialogTexts().contains(app.application.getString(R.string.success_recover_password)));
            app.clickText(app.application.getString(R.string.ok));
            assertTrue(app.current() instanceof LoginActivity);

            // Takes the first https URL in the last mail to the user. The pattern stops at
            // whitespace, so the link must be followed by a space or end the text.
            Matcher link = Pattern.compile("https://\\S+").matcher(app.server.lastMessageTo(AccountSteps.EMAIL));
            assertTrue(link.find());
            // The link is opened the way a mail client would, as a VIEW intent, and the app routes
            // it to the reset screen.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link.group())));
            assertTrue(app.current() instanceof ResetPasswordByHashActivity);
            OrderSteps.type(app.current(), R.id.reset_password__input__new_pass, "NuevaClave9");
            OrderSteps.type(app.current(), R.id.reset_password__input__confirm_new_pass, "NuevaClave9");
            app.clickText(app.application.getString(R.string.ok));
            assertTrue(app.texts().contains(app.application.getString(R.string.change_pass_pass_updated)));
            app.clickText(app.application.getString(R.string.accept));

            // The old password is now refused, with code 5, while the new one logs in through the
            // screen below.
            assertEquals(5, login(app, AccountSteps.PASSWORD));
            assertTrue(app.current() instanceof LoginActivity);
            OrderSteps.type(app.current(), R.id.login_email_input, AccountSteps.EMAIL);
            OrderSteps.type(app.current(), R.id.login_password_input, "NuevaClave9");
            app.click(app.current().findViewById(R.id.login_login));
            assertTrue(app.current() instanceof MyAccountActivity);
        }
    }

    @Test
    public void bySmsTheCaptchaAndTheCodeAreCheckedBeforeTheNewPassword() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            openRecovery(app);
            app.clickText("Recover by SMS");
            // The captcha field appears only after the first SMS request.
            assertTrue(app.current().findViewById(R.id.login_captcha_container).isShown());

            OrderSteps.type(app.current(), R.id.login_captcha_input, "WRONG");
            app.clickText("Recover by SMS");
            assertTrue(app.texts().contains("The characters do not match the image"));
            app.clickText(app.application.getString(R.string.ok));
            assertTrue(app.current() instanceof RecoverPasswordActivity);

            // The captcha the server last issued is typed, so the second request passes and moves
            // on to the code screen.
            OrderSteps.type(app.current(), R.id.login_captcha_input, app.server.lastCaptcha());
            app.clickText("Recover by SMS");
            assertTrue(app.current() instanceof ValidateSMSCodeActivity);
            // Keeps only the digits of the SMS, for example "Code: 482913" becomes "482913".
            String code = app.server.lastMessageTo("+34612345678").replaceAll("[^0-9]", "");
            // Types a code that is never the real one: "000000" unless the sent code is itself
            // "000000", in which case "111111".
            OrderSteps.type(app.current(), R.id.login_code_input, "000000".equals(code) ? "111111" : "000000");
            OrderSteps.type(app.current(), R.id.login_new_pass_input_view, "NuevaClave9");
            app.clickText(app.application.getString(R.string.ok));
            assertTrue(app.texts().contains(app.application.getString(R.string.error_recover_password)));
            app.clickText(app.application.getString(R.string.ok));

            // Only the code is corrected, and the new password typed earlier is still in its
            // field.
            OrderSteps.type(app.current(), R.id.login_code_input, code);
            app.clickText(app.application.getString(R.string.ok));
            assertTrue(AccountSteps.dialogTexts().contains(app.application.getString(R.string.password_updated_succesfully)));
            assertEquals(5, login(app, AccountSteps.PASSWORD));
            // The change is checked against the server: the old password is now refused and the
            // new one logs in.
            assertEquals(0, login(app, "NuevaClave9"));
        }
    }

    @Test
    public void theLoggedUserChangesThePasswordTypingTheCaptchaOfTheImage() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText("Personal data");
            app.clickText("Change password");
            assertTrue(app.current() instanceof ChangePasswordActivity);
            OrderSteps.type(app.current(), R.id.change_pass_old_pass_input_view, AccountSteps.PASSWORD);
            OrderSteps.type(app.current(), R.id.change_pass_new_pass_input_view, "NuevaClave9");
            OrderSteps.type(app.current(), R.id.change_pass_captcha, "WRONG");
            app.click(app.current().findViewById(R.id.change_pass_button_update));
            assertTrue(app.texts().contains("The characters do not match the image"));
            app.clickText(app.application.getString(R.string.ok));
            // A wrong captcha leaves the password as it was, since the old one still logs in with
            // code 0.
            assertEquals(0, login(app, AccountSteps.PASSWORD));

            OrderSteps.type(app.current(), R.id.change_pass_captcha, app.server.lastCaptcha());
            app.click(app.current().findViewById(R.id.change_pass_button_update));
            assertTrue(AccountSteps.dialogTexts().contains(app.application.getString(R.string.change_pass_pass_updated)));
            assertEquals(5, login(app, AccountSteps.PASSWORD));
            assertEquals(0, login(app, "NuevaClave9"));
        }
    }

    /** In the Chinese store, which logs in by phone: recovery takes the phone, the code sent to it and the new password; Apply sends them and the server's answer is shown. */
    @Test
    public void byPhoneLogonApplySendsThePhoneAndCodeToTheServer() throws Exception {
        try (AppStart app = new AppStart()) {
            // The test starts from the store picker, not home, so that it can pick the Chinese
            // store and English before opening recovery.
            app.launch();
            app.clickText("中国");
            app.clickText("English");
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            app.clickText(app.application.getString(R.string.login_recover_password));
            assertTrue(app.current() instanceof RecoverPasswordActivity);
            OrderSteps.type(app.current(), R.id.request_phone_sms__input__phone, "13812345678");
            // No code was sent to the phone: the server refuses this one and the password stays.
            OrderSteps.type(app.current(), R.id.request_phone_sms__input__code, "000000");
            OrderSteps.type(app.current(), R.id.recovery_password_phone_logon__text_input_view__password, "NuevaClave9");
            app.click(app.current().findViewById(R.id.recovery_password_phone_logon__button_view__apply));
            assertTrue(AccountSteps.dialogTexts().contains("The code is not valid or has already been used"));
            assertTrue(app.current() instanceof RecoverPasswordActivity);
            // The refused code must not have changed the password, so the old password still gets
            // an identity for the store used here.
            assertTrue(CartSteps.call(app, "POST", "user/store/9109/identity",
                    "{\"email\":\"wei@shop.example\",\"password\":\"" + AccountSteps.PASSWORD + "\"}").getAsJsonObject().has("identity"));
        }
    }

    private static void openRecovery(AppStart app) {
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        app.clickText(app.application.getString(R.string.login_recover_password));
        assertTrue(app.current() instanceof RecoverPasswordActivity);
        // The email is typed here, so the buttons clicked after this call act for the test user.
        OrderSteps.type(app.current(), R.id.login_email_input, AccountSteps.EMAIL);
    }

    /** The error code the server answers to a login of the user with that password; 0 when it logs in. */
    private static int login(AppStart app, String password) throws Exception {
        // The password is spliced into the JSON text without escaping, so it must not contain a
        // quote or a backslash.
        com.google.gson.JsonObject reply = CartSteps.call(app, "POST", "user/store/9101/identity",
                "{\"email\":\"" + AccountSteps.EMAIL + "\",\"password\":\"" + password + "\"}").getAsJsonObject();
        // A reply without a "code" field counts as a successful login, and any error code is
        // passed through as it is.
        return reply.has("code") ? reply.get("code").getAsInt() : 0;
    }
}
