/*
 * Exercises newsletter subscription and drop-out through two screens. One is the account's
 * newsletter form, reached by logging in from the user tab. The other is the stepper, opened by a
 * browsable deep link. Each outcome is checked twice: in the texts of the dialogs shown, and in
 * the server's stored choice, which state() reads with the session user's id and token.
 * dialogTexts() and collect() walk each shown dialog's view tree, and the latest dialog is
 * dismissed before the next action.
 */
package es.braratra.elvatec.ui.newsletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterStepperSubscriptionActivity;
import es.braratra.elvatec.OrderSteps;

/** Subscribe to the newsletter from the account, or through the newsletter stepper, and drop out of it. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterTest {

    /**
     * One address is used for login, subscription and drop-out, so every step concerns the
     * logged-in account.
     */
    private static final String EMAIL = "ana@shop.example";

    @Test
    public void theUserSubscribesAndDropsOut() throws Exception {
        try (AppStart app = new AppStart()) {
            openNewsletter(app);
            OrderSteps.type(app.current(), R.id.newsletter_screen_email, EMAIL);
            // The policy box must be ticked; the second test shows that accepting without it
            // brings the policy warning instead.
            app.current().findViewById(R.id.policy_simple_check).performClick();
            app.clickText(app.application.getString(R.string.accept));
            assertTrue(dialogTexts().contains(app.application.getString(R.string.newsletter_subscribe_success)));
            // Any non-empty stored value counts as subscribed, so the exact form of the value does
            // not matter.
            assertTrue(state(app).length() > 0);

            ShadowDialog.getLatestDialog().dismiss();
            app.clickText(app.application.getString(R.string.drop_out));
            OrderSteps.type(app.current(), R.id.newsletter_screen_email, EMAIL);
            app.current().findViewById(R.id.policy_simple_check).performClick();
            app.clickText(app.application.getString(R.string.accept));
            assertTrue(dialogTexts().contains(app.application.getString(R.string.newsletter_drop_out_success)));
            // After dropping out the server keeps no choice, which state() returns as an empty
            // string.
            assertEquals("", state(app));
        }
    }

    @Test
    public void anInvalidEmailOrNoPolicyIsRefused() throws Exception {
        try (AppStart app = new AppStart()) {
            openNewsletter(app);
            OrderSteps.type(app.current(), R.id.newsletter_screen_email, EMAIL);
            app.clickText(app.application.getString(R.string.accept));
            // With the policy unticked, even a valid email only brings the accept-policy dialog.
            assertTrue(dialogTexts().contains(app.application.getString(R.string.newsletter_accept_policy)));

            ShadowDialog.getLatestDialog().dismiss();
            // An email without a domain ending is refused: the activity stays open and the server
            // stores nothing.
            OrderSteps.type(app.current(), R.id.newsletter_screen_email, "ana@shop");
            app.current().findViewById(R.id.policy_simple_check).performClick();
            app.clickText(app.application.getString(R.string.accept));
            assertTrue(app.current() instanceof NewsletterActivity);
            assertEquals("", state(app));
        }
    }

    /**
     * A newsletter link (?showNewsletter=subscribe, as the home footer's newsletter button) opens the stepper through
     * LeftiesNavigationManager.goToNewsletter: its subscribe button waits for the policy, an invalid email is refused,
     * the email subscribes; its unsubscribe step drops it out.
     */
    @Test
    public void theStepperSubscribesAndDropsOut() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderSteps.logIn(app);
            // The browsable VIEW intent carrying showNewsletter=subscribe routes to the stepper;
            // logging in first gives state() a session user.
            app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand-store.example/es/es/?showNewsletter=subscribe"))
                    .addCategory(Intent.CATEGORY_BROWSABLE));
            assertEquals(NewsletterStepperSubscriptionActivity.class, app.current().getClass());
            View subscribe = app.current().findViewById(R.id.newsletter_subscribe__button_subscribe);
            // The subscribe button starts disabled and waits for the privacy switch.
            assertFalse(subscribe.isEnabled());
            app.current().findViewById(R.id.newsletter_subscribe__switch__privacy_policy).performClick();
            OrderSteps.type(app.current(), R.id.newsletter_stepper__input__email, "ana@shop");
            app.click(subscribe);
            // Even with the button enabled, the invalid email leaves the stepper on screen and
            // stores nothing.
            assertEquals(NewsletterStepperSubscriptionActivity.class, app.current().getClass());
            assertEquals("", state(app));

            OrderSteps.type(app.current(), R.id.newsletter_stepper__input__email, EMAIL);
            app.click(subscribe);
            assertTrue(dialogTexts().contains(app.application.getString(R.string.newsletter_subscribe_success)));
            assertTrue(state(app).length() > 0);

            ShadowDialog.getLatestDialog().dismiss();
            // Switches the stepper to its unsubscribe step, where the same email field id is typed
            // into again.
            app.click(app.current().findViewById(R.id.newsletter_subscribe__container__go_to_cancel_subscription));
            OrderSteps.type(app.current(), R.id.newsletter_stepper__input__email, EMAIL);
            app.click(app.current().findViewById(R.id.newsletter_unsubscribe__button_unsubscribe));
            assertTrue(dialogTexts().contains(app.application.getString(R.string.newsletter_drop_out_success)));
            assertEquals("", state(app));
        }
    }

    /** From home: the account tab, the login form, then the account's newsletter option. */
    private static void openNewsletter(AppStart app) {
        app.home();
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        OrderSteps.type(app.current(), R.id.login_email_input, EMAIL);
        OrderSteps.type(app.current(), R.id.login_password_input, "Shopper1");
        app.click(app.current().findViewById(R.id.login_login));
        app.clickText(app.application.getString(R.string.newsletter));
        // Asserts that the option opened the newsletter form, so each caller starts from that
        // screen.
        assertTrue(app.current() instanceof NewsletterActivity);
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Collecting from each dialog's decor view takes in its title, message and buttons alike.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * Depth-first walk: a TextView's text is added, then a ViewGroup's children in index order;
     * buttons are included because Button extends TextView.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The newsletter choice that the server keeps for the session's user ("" when none). */
    private static String state(AppStart app) throws Exception {
        // Asks store 9101's newsletter endpoint, with the session user's id and token as request
        // headers.
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.getEndpoint() + "2/user/store/9101/newsletter").openConnection();
        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        connection.setRequestProperty("userId", String.valueOf(user.getUserId()));
        connection.setRequestProperty("WCToken", user.getWCToken());
        try (InputStream in = connection.getInputStream()) {
            // Returns the newsletter field as a string; a body without that field would throw here
            // rather than return empty.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("newsletter").getAsString();
        }
    }
}
