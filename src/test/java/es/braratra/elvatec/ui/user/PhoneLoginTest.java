package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.ui.cart.CartSteps;

/** Job 40: an account whose phone the shop has not validated logs in with the code that the server sends by SMS (ChinesePhoneLoginWs). */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private static final String EMAIL = "luis@shop.example";

    @Test
    public void theCodeSentToThePhoneValidatesItAndLogsTheUserIn() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            Activity login = app.current();
            OrderSteps.type(login, R.id.login_email_input, EMAIL);
            OrderSteps.type(login, R.id.login_password_input, AccountSteps.PASSWORD);
            app.clickText("Log in");
            assertTrue(app.current() instanceof RequestPhoneSmsActivity);

            Activity phoneScreen = app.current();
            OrderSteps.type(phoneScreen, R.id.request_phone_sms__input__phone, "698765432");
            ((CompoundButton) phoneScreen.findViewById(R.id.request_phone_sms__switch__privacy_policy)).setChecked(true);
            app.clickText("Send SMS");
            String code = app.server.lastMessageTo("+34698765432").replaceAll("[^0-9]", "");

            OrderSteps.type(phoneScreen, R.id.request_phone_sms__input__code, "000000".equals(code) ? "111111" : "000000");
            app.clickText("Validate");
            assertTrue(app.texts().contains("The SMS code is not valid"));
            app.clickText(app.application.getString(R.string.ok));
            assertTrue(app.current() == phoneScreen);

            OrderSteps.type(phoneScreen, R.id.request_phone_sms__input__code, code);
            app.clickText("Validate");
            app.waitFor("the account", () -> app.current() instanceof MyAccountActivity);
            assertTrue(app.texts().contains(EMAIL));
            assertTrue(CartSteps.call(app, "POST", "user/store/9101/identity",
                    "{\"email\":\"" + EMAIL + "\",\"password\":\"" + AccountSteps.PASSWORD + "\"}").getAsJsonObject().has("identity"));
        }
    }
}
