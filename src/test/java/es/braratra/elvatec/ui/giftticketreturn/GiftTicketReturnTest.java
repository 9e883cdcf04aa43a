/*
 * Tests returning a gift without an account. openDropPointForm goes from home's footer to the
 * intro and opens its drop-point form, where each test types a barcode and a captcha code read
 * from the test server with lastCaptcha. The tests then follow the email screen, the product and
 * reason choice, and the confirmation, and read the stored return request back from the server.
 * The tall screen qualifier lets long screens lay out fully so their texts can be found and
 * clicked, and native graphics mode makes Robolectric render with the platform's real graphics
 * code.
 */
package es.braratra.elvatec.ui.giftticketreturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.giftticketreturn.activity.GiftTicketReturnEmailActivity;
import es.braratra.elvatec.ui.giftticketreturn.activity.GiftTicketReturnIntroActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;

/**
 * Someone given a present returns it with the gift ticket's barcode and the captcha, without an account.
 * The gift ticket button of the home's footer (FooterHomeFragment) opens the intro screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftTicketReturnTest {

    @Test
    public void aGiftIsReturnedWithItsTicketsBarcodeAndAnEmail() throws Exception {
        try (AppStart app = new AppStart()) {
            openDropPointForm(app);
            // The barcode's digits after "GT" are the same as the order number in the path checked
            // at the end of the test.
            OrderSteps.type(app.current(), R.id.gift_ticket_return__input__barcode_droppoint, "GT41000106");
            // lastCaptcha gives the code the test server issued for the captcha on screen, so the
            // test can answer it correctly.
            OrderSteps.type(app.current(), R.id.captcha_view__code_label, app.server.lastCaptcha());
            app.clickText(app.application.getString(R.string.continue_));
            assertEquals(GiftTicketReturnEmailActivity.class, app.current().getClass());

            OrderSteps.type(app.current(), R.id.gift_ticket_return__input__email, "regalo@shop.example");
            app.clickText(app.application.getString(R.string.accept));
            // A valid email leads to the order's returnable products.
            assertEquals(SelectReturnProductsActivity.class, app.current().getClass());
            app.clickText("Jersey punto trenzado");
            app.clickText(app.application.getString(R.string.return_reason));
            // OrderSteps.choose picks the reason from the list that the return reason field opens.
            OrderSteps.choose(app, "No es como esperaba");
            app.clickText(app.application.getString(R.string.confirm_return));

            assertEquals(ReturnSuccessActivity.class, app.current().getClass());
            // The server's return request for the order; its first rmareqInfo entry must carry the
            // email and the chosen reason.
            JsonObject request = OrderSteps.call(app, "order/store/9101/order/41000106/rmareq").getAsJsonObject()
                    .getAsJsonArray("rmareqInfo").get(0).getAsJsonObject();
            assertEquals("regalo@shop.example", request.get("email").getAsString());
            assertEquals("No es como esperaba", request.getAsJsonArray("rmaReqItems").get(0).getAsJsonObject().get("reason").getAsString());
        }
    }

    @Test
    public void aWrongCaptchaIsRefusedWithTheServersMessage() throws Exception {
        try (AppStart app = new AppStart()) {
            openDropPointForm(app);
            OrderSteps.type(app.current(), R.id.gift_ticket_return__input__barcode_droppoint, "GT41000106");
            // A code that differs from the issued captcha.
            OrderSteps.type(app.current(), R.id.captcha_view__code_label, "WRONG");
            app.clickText(app.application.getString(R.string.continue_));

            // The refusal leaves the user on the intro, and the server's message is shown in a
            // dialog.
            assertEquals(GiftTicketReturnIntroActivity.class, app.current().getClass());
            assertTrue(OrderSteps.dialogTexts().contains("The characters do not match the image"));
        }
    }

    /** The email screen's own accept and cancel buttons: a wrong email is refused there, cancel goes back to the intro. */
    @Test
    public void theEmailScreenRefusesAWrongEmailAndCancelGoesBack() throws Exception {
        try (AppStart app = new AppStart()) {
            openDropPointForm(app);
            OrderSteps.type(app.current(), R.id.gift_ticket_return__input__barcode_droppoint, "GT41000106");
            OrderSteps.type(app.current(), R.id.captcha_view__code_label, app.server.lastCaptcha());
            app.clickText(app.application.getString(R.string.continue_));
            assertEquals(GiftTicketReturnEmailActivity.class, app.current().getClass());

            // The text "regalo" has no domain, so it fails the email check.
            OrderSteps.type(app.current(), R.id.gift_ticket_return__input__email, "regalo");
            app.click(app.current().findViewById(R.id.gift_ticket_return__button__accept));
            // A wrong email keeps the email screen open and shows the validation text.
            assertEquals(GiftTicketReturnEmailActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_email)));

            // Cancel returns to the intro without sending anything.
            app.click(app.current().findViewById(R.id.gift_ticket_return__button__cancel));
            assertEquals(GiftTicketReturnIntroActivity.class, app.current().getClass());
        }
    }

    /** From home's footer: the gift ticket return's intro, and its drop point way opened (which shows a captcha). */
    private static void openDropPointForm(AppStart app) {
        app.home();
        app.clickText(app.application.getString(R.string.gift_ticket));
        assertEquals(GiftTicketReturnIntroActivity.class, app.current().getClass());
        // Opening the drop-point form shows the captcha that the tests answer.
        app.clickText(app.application.getString(R.string.dropoff_return));
    }
}
