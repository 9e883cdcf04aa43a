/*
 * Opens the asynchronous-payment information screen and the cancelled-payment screen straight from
 * their static starters, then checks what each shows and where its buttons lead. The information
 * screen is started several times in one session with different method and delivery arguments, so
 * each check reads whichever screen is on top after settling. The cancel screen is started over
 * the home screen and must ignore back until OK is pressed.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.order.activity.AsyncInformationActivity;
import es.braratra.elvatec.ui.order.activity.OrderPaymentCancelActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;

/**
 * The screens before and after an asynchronous payment. Nothing in this brand starts them (the
 * information screen's likely starter, PaymentMethodBaseContract.goToInformation, is called only for Serbian cash on
 * delivery, PaymentMethodsPresenter.showLegalAdviceToContinue; the summary's NOOK branch is behind
 * CallWSPaymentStatusUC, which makes NOOK an error), so they are started with the intents their own starters build.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentEndScreensTest {

    @Test
    public void theAsyncMethodsInformationShowsTheMethodAndLeadsToTheSummary() throws Exception {
        try (AppStart app = new AppStart()) {
            PlaceOrderTest.toPayment(app);
            // A PayPal method is built by hand and posted on the app's bus as a
            // PaymentSelectedEvent, in place of tapping it in the payment list.
            PaymentDataBO paypal = new PaymentDataBO();
            paypal.setTitle("PayPal");
            paypal.setImage("/payment/5.png");
            paypal.setPaymentMethodKind("paypal");
            paypal.setPaymentMethodType("PayPal");
            paypal.setPaymentCode("5");
            DIManager.getAppComponent().getBus().post(new PaymentSelectedEvent(paypal));
            // The cart's delivery kind as the server holds it, passed as the screen's last
            // argument.
            String delivery = CheckoutSteps.serverShipping(app).get("kind").getAsString();

            // The fourth argument is what the description quotes: "paypal" gives "Complete the
            // payment with paypal", while the third, "PayPal", appears as its own text.
            AsyncInformationActivity.startActivity(app.current(), paypal.getImage(), "PayPal", "paypal", delivery);
            app.settle();
            assertEquals(AsyncInformationActivity.class, app.current().getClass());
            assertEquals("Complete the payment with paypal", text(app, R.id.async_info__label__description));
            assertTrue(app.texts().toString(), app.texts().contains("PayPal"));
            // the logo asked of the store's static host, which serves it
            String logo = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl() + "/payment/5.png";
            // The drawee's controller must carry the same image request as one built for the full
            // URL, the static host followed by "/payment/5.png".
            PipelineDraweeController shown = (PipelineDraweeController) ((SimpleDraweeView) app.current().findViewById(R.id.async_info__image__method)).getController();
            assertTrue(shown.isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(logo).build()));
            // The URL is really fetched, so this check fails if the host does not answer with a
            // PNG.
            assertEquals("image/png", new URL(logo).openConnection().getContentType());

            // Accepting leads on to the order summary of the one-item cart.
            app.click(app.current().findViewById(R.id.information_accept));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Items in your cart: 1", CheckoutSteps.STANDARD)));

            // Cash on delivery: the fixed title, and the text of the cart's delivery kind.
            AsyncInformationActivity.startActivity(app.current(), null, "Contrarreembolso", "cod", delivery);
            app.settle();
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.cod_info_title)));
            // With the cart's own delivery kind the description is the fixed in-delivery-mode
            // string; started again with "pickup" it changes, so the text depends on the delivery
            // argument.
            assertEquals(app.application.getString(R.string.cod_info_in_delivery_mode), text(app, R.id.async_info__label__description));
            AsyncInformationActivity.startActivity(app.current(), null, "Contrarreembolso", "cod", "pickup");
            app.settle();
            assertEquals("Pay in cash when you receive your order\n\nAn extra fee may apply", text(app, R.id.async_info__label__description));
            // Back on the information screen finishes it, unlike the cancel screen below.
            Activity info = app.current();
            info.onBackPressed();
            assertTrue(info.isFinishing());
        }
    }

    @Test
    public void theCancelledPaymentScreenKeepsTheUserUntilOkTakesHimHome() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            OrderPaymentCancelActivity.startActivity(app.current());
            app.settle();
            assertEquals(OrderPaymentCancelActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.info_buy_guide_menu_payment)));

            // Back is swallowed here: the cancel screen stays on top and is not finishing.
            app.current().onBackPressed();
            app.settle();
            assertEquals(OrderPaymentCancelActivity.class, app.current().getClass());
            assertFalse(app.current().isFinishing());

            // OK is the way out and lands on the category list.
            app.click(app.current().findViewById(R.id.menu_ok));
            assertEquals(CategoryListActivity.class, app.current().getClass());
        }
    }

    /**
     * Reads the text of the TextView with that id on the current screen; a missing view or one of
     * another type throws instead of returning a value.
     */
    private static String text(AppStart app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }
}
