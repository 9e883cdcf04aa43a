package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;

/**
 * The China-only login paths, in the Chinese store: the WeChat log-in its CMS turns on hands over to the
 * WeChat app (not on this host, so nobody is signed in), and a Chinese phone typed with +86 in the email field
 * logs in by the account's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ChineseStoreLoginTest {

    @Test
    public void weChatSignsNobodyInAndAPhoneWithItsPrefixLogsIn() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            app.clickText("中国");
            app.clickText("English");
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            Activity login = app.current();
            assertTrue(login.findViewById(R.id.login__btn__wechat).isShown());
            app.click(login.findViewById(R.id.login__btn__wechat));
            assertEquals("com.tencent.mm", app.outside.get(app.outside.size() - 1).getComponent().getPackageName());
            assertTrue(app.current() == login);
            assertFalse(AccountSteps.loggedIn());

            OrderSteps.type(login, R.id.login_email_input, "+8613812345678");
            OrderSteps.type(login, R.id.login_password_input, "Wrong1234");
            app.click(app.current().findViewById(R.id.login_login));
            assertTrue(OrderSteps.dialogTexts().contains(app.application.getString(R.string.error_login)));
            OrderSteps.closeDialog(app);
            assertFalse(AccountSteps.loggedIn());
            OrderSteps.type(login, R.id.login_password_input, OrderSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            assertEquals(MyAccountActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("wei@shop.example"));
            assertTrue(AccountSteps.loggedIn());
        }
    }
}
