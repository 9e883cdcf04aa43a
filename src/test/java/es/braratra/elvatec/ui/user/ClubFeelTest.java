package es.braratra.elvatec.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.crm.BenefitsClubFeelActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.user.activity.AdvantagesPaginatorClubFeelActivity;
import es.braratra.elvatec.ui.crm.ActivateClubFeelActivity;
import es.braratra.elvatec.ui.crm.ClubFeelCmsActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.MyQRFeelActivity;
import es.braratra.elvatec.ui.user.activity.SettingsProfileClubFeelActivity;
import es.braratra.elvatec.ui.user.activity.WelcomeFeelActivity;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** The loyalty club from the account: join it, the welcome screen, see the member QR, leave it; its benefits and advantages screens. */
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

            // Cancel leaves the screen without joining.
            Activity activate = app.current();
            ShadowDialog.getLatestDialog().dismiss();
            app.click(activate.findViewById(R.id.activate_club_feel__button__cancel));
            assertTrue(activate.isFinishing());
            assertTrue(app.current() instanceof ClubFeelCmsActivity);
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

    /**
     * The club's benefits: nothing in this brand starts BenefitsClubFeelActivity, so a member opens it with the intent
     * its startActivity builds. It shows the club's CMS texts, the member QR and the active benefits of the CMS setting
     * feel_benefits; paperless is switched on, a benefit leads to its category, and the club is left from it.
     */
    @Test
    public void aMemberSeesTheBenefitsSwitchesOnPaperlessAndLeavesTheClub() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            AccountSteps.logIn(app, AccountSteps.EMAIL, AccountSteps.PASSWORD);
            join(app);
            Intent intent = new Intent(app.application, BenefitsClubFeelActivity.class)
                    .putExtra("KEY_PROCEDENCE", ProcedenceAnalyticsClubFeel.MY_ACCOUNT);
            Activity benefits = app.start(intent);
            assertEquals(BenefitsClubFeelActivity.class, benefits.getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Ventajas exclusivas para los socios del club",
                    "Tus ventajas", "Ticket sin papel", "Recibe tus tickets de tienda en la app", "Acceso anticipado")));
            assertFalse(app.texts().contains("Regalos"));
            assertNotNull(((ImageView) benefits.findViewById(R.id.club_feel__image__qr)).getDrawable());

            app.click(benefits.findViewById(R.id.club_feel_benefits_detail__label__more_info));
            assertTrue(AccountSteps.dialogTexts().contains("Tus tickets de compra en tienda se guardan en tu cuenta y no se imprimen."));
            ShadowDialog.getLatestDialog().dismiss();
            benefits.findViewById(R.id.club_feel_benefits_detail__check__action).performClick();
            app.settle();
            assertTrue(CartSteps.call(app, "POST", "user/store/9101/current-user", "{}").getAsJsonObject().get("isTicketless").getAsBoolean());

            app.clickText("Ver novedades");
            assertEquals(ProductListActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Vestidos"));
            for (int i = 0; i < 3 && app.current() != benefits; i++) {
                CartSteps.back(app); // the list's filter and related searches close first
            }

            app.click(benefits.findViewById(R.id.club_feel__label__unsubscribe_button));
            app.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
            assertFalse(member(app));
            assertTrue(app.current() instanceof MyAccountActivity);
        }
    }

    /**
     * The club's advantages: only the club settings' first entry opens them, which no caller asks for
     * (NavigationManager.goToClubFeelSettings passes false), so they are started with the intent their startActivity
     * builds. Next goes through the three pages and the last one's button closes them; so does the close button.
     */
    @Test
    public void theAdvantagesPagesAreTurnedToTheEnd() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            Activity pages = app.start(new Intent(app.application, AdvantagesPaginatorClubFeelActivity.class));
            assertEquals(AdvantagesPaginatorClubFeelActivity.class, pages.getClass());
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.early_access_promotions)));
            app.clickText(app.application.getString(R.string.next));
            app.clickText(app.application.getString(R.string.next));
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.confirmation)));
            app.clickText(app.application.getString(R.string.understand));
            assertTrue(pages.isFinishing());
            assertEquals(CategoryListActivity.class, app.current().getClass());

            // Opened again, the close button closes them from the first page.
            pages = app.start(new Intent(app.application, AdvantagesPaginatorClubFeelActivity.class));
            assertEquals(AdvantagesPaginatorClubFeelActivity.class, pages.getClass());
            app.clickText(app.application.getString(R.string.close));
            assertTrue(pages.isFinishing());
            assertEquals(CategoryListActivity.class, app.current().getClass());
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
