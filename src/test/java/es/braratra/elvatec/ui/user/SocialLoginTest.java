/*
 * Opens the login screen, checks the four social sign-in buttons it offers, and presses each one
 * in turn. It checks that none of them ends in a logged-in user.
 */
package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.WebViewInstagramActivity;

/**
 * The social log-ins the store offers; their sign-in services sign nobody in on this host,
 * and the login screen handles that answer: the user stays on it, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void eachSocialSignInThatSignsNobodyInLeavesTheUserOnTheLoginScreen() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            Activity login = app.current();
            assertTrue(app.texts().containsAll(java.util.List.of("Facebook", "Google", "Instagram")));
            // Naver has no text label, so its button is found by id.
            assertTrue(login.findViewById(R.id.login__btn__naver).isShown());

            app.clickText("Google");
            // Google starts its sign-in activity, recorded in `app.opened`, yet the login screen
            // stays current.
            assertTrue(app.opened.contains(SignInHubActivity.class));
            assertTrue(app.current() == login);

            app.clickText("Instagram");
            // Instagram opens a web view, and going back from it returns to the same login
            // instance.
            assertTrue(app.current() instanceof WebViewInstagramActivity);
            app.current().onBackPressed();
            app.settle();
            assertTrue(app.current() == login);

            // Naver and then Facebook are pressed. Neither of them leaves the login screen or
            // signs anyone in.
            app.click(login.findViewById(R.id.login__btn__naver));
            app.clickText("Facebook");
            assertTrue(app.current() == login);
            assertFalse(AccountSteps.loggedIn());
        }
    }
}
