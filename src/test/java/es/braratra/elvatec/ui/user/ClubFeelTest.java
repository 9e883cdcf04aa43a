package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.crm.ActivateClubFeelActivity;
import es.braratra.elvatec.ui.crm.ClubFeelCmsActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.MyQRFeelActivity;
import es.braratra.elvatec.ui.user.activity.SettingsProfileClubFeelActivity;
import es.braratra.elvatec.ui.user.activity.WelcomeFeelActivity;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** Job 65: the loyalty club from the account: join it, the welcome screen, see the member QR, leave it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClubFeelTest {

    @Test
    public void aUserJoinsTheClubShowsTheMemberQrAndLeavesIt() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            join(app);
            assertTrue(member(app));

            app.current().onBackPressed();
            app.settle();
            assertTrue(app.current() instanceof MyAccountActivity);
            app.clickText(app.application.getString(R.string.club_feel_title));
            assertTrue(app.current() instanceof SettingsProfileClubFeelActivity);
            assertTrue(app.texts().contains("Ana García López"));
            app.clickText(app.application.getString(R.string.qr_code));
            assertTrue(app.current() instanceof MyQRFeelActivity);
            assertNotNull(((ImageView) app.current().findViewById(R.id.my_qr_feel__image__qr)).getDrawable());

            app.current().onBackPressed();
            app.settle();
            app.clickText(app.application.getString(R.string.drop_out));
            Dialog dialog = ShadowDialog.getLatestDialog();
            app.click(dialog.findViewById(R.id.dialog_ok));
            assertFalse(member(app));
            assertTrue(app.current() instanceof MyAccountActivity);
        }
    }

    @Test
    public void joiningWithoutAcceptingTheConditionsIsRefused() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            app.clickText(app.application.getString(R.string.club_feel_title));
            app.clickText(app.application.getString(R.string.activate));
            app.click(app.current().findViewById(R.id.activate_club_feel__button__activate_account));

            assertTrue(app.current() instanceof ActivateClubFeelActivity);
            assertTrue(AccountSteps.dialogTexts().contains(app.application.getString(R.string.validation_policy)));
            assertFalse(member(app));
        }
    }

    /** After joining, the welcome screen with the member's QR; the account's "how to use" opens it again, and it leads to My purchases. */
    @Test
    public void aNewMemberIsWelcomedWithTheClubQrAndFindsItAgainInTheAccount() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            join(app);
            assertTrue(app.current() instanceof WelcomeFeelActivity);
            assertNotNull(((ImageView) app.current().findViewById(R.id.club_feel_view__image__qr)).getDrawable());

            app.current().onBackPressed();
            app.settle();
            assertTrue(app.current() instanceof MyAccountActivity);
            app.clickText(app.application.getString(R.string.how_to_use_qr_code));
            assertTrue(app.current() instanceof WelcomeFeelActivity);
            assertNotNull(((ImageView) app.current().findViewById(R.id.club_feel_view__image__qr)).getDrawable());
            app.clickText(app.application.getString(R.string.my_purchases_title_mode_all));
            assertTrue(app.current() instanceof MyPurchasesActivity);
        }
    }

    /** From the account: the club's page, Activate, the conditions accepted, Activate. */
    private static void join(AppStart app) {
        app.clickText(app.application.getString(R.string.club_feel_title));
        assertTrue(app.current() instanceof ClubFeelCmsActivity);
        app.clickText(app.application.getString(R.string.activate));
        assertTrue(app.current() instanceof ActivateClubFeelActivity);
        app.current().findViewById(R.id.activate_club_feel__check__legal_conditions).performClick();
        app.click(app.current().findViewById(R.id.activate_club_feel__button__activate_account));
    }

    /** Whether the server counts the session's user as a member of the club. */
    private static boolean member(AppStart app) throws Exception {
        JsonObject user = CartSteps.call(app, "POST", "user/store/9101/current-user", "{}").getAsJsonObject();
        assertEquals(AccountSteps.EMAIL, user.get("email").getAsString());
        return user.has("is360") && user.get("is360").getAsBoolean();
    }
}
