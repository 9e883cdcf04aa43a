/*
 * Drives the card checkout end to end on a Robolectric host. PlaceOrderTest.toPayment brings a
 * cart to the payment list and returns its id; openCardForm then opens the card form for a Visa
 * method built by hand, and fill types the number, CVV and holder and sets the expiry through
 * pickExpiry's dialog. The first test confirms the summary, reads the provider address loaded in
 * the redirect WebView, fetches that page, then hands the return address to the WebView's client
 * to come back. The second test checks that the form keeps the user while the number or CVV is
 * bad. The collect and find helpers walk the view tree depth first, children in index order.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * A new Visa card typed into the card form pays the order on the provider's page (3-D
 * Secure), which does not authorise it: the app says so and no order is placed; a wrong number
 * or CVV is refused by the form.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {

    @Test
    public void aCardTheProviderDoesNotAuthorisePlacesNoOrder() throws Exception {
        try (AppStart app = new AppStart()) {
            // The returned cart id is what the provider address and the server cart are checked
            // against below.
            long cartId = PlaceOrderTest.toPayment(app);
            openCardForm(app);
            fill(app, "4111 1111 1111 1111", "123", 2030, 5);
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);

            assertEquals(WebViewCheckoutRedirectActivity.class, app.current().getClass());
            WebView page = find(app.current().getWindow().getDecorView(), WebView.class);
            // Robolectric's WebView shadow only records the last URL it was asked to load, so this
            // is the address the redirect screen opened, for example ending in "/provider/pay/"
            // followed by the cart id.
            String provider = shadowOf(page).getLastLoadedUrl();
            assertTrue(provider, provider.endsWith("/provider/pay/" + cartId));
            // The page is fetched for real from the test server, which is how the test learns that
            // the provider refused the payment.
            try (InputStream in = new URL(provider).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Payment not authorised"));
            }
            // The provider's page sends the user back to the shop's return address.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, provider.replace("/pay/", "/punchout/"));
            CartSteps.frames(app, 1000);

            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertTrue(CartSteps.dialogTexts().toString(), CartSteps.dialogTexts().contains(app.application.getString(R.string.paypal_payment_error)));
            // The cart keeps its id and its single item, so the refused payment did not turn it
            // into an order.
            assertEquals(cartId, CartSteps.serverCart(app).get("id").getAsLong());
            assertEquals(1, CartSteps.serverCart(app).getAsJsonArray("items").size());
            // The store's first listed order still carries the same id and not the cart's, so no
            // new order was placed.
            assertEquals(41000102, OrderSteps.call(app, "order/store/9101/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsLong());
        }
    }

    @Test
    public void aWrongNumberOrCvvIsRefused() throws Exception {
        try (AppStart app = new AppStart()) {
            PlaceOrderTest.toPayment(app);
            openCardForm(app);
            // A number that fails the Luhn check.
            fill(app, "4111 1111 1111 1112", "123", 2030, 5);
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 500);
            // Still on the payment list with the card number field present: the form did not
            // close.
            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            assertNotNull(app.current().findViewById(R.id.add_card_card_number));

            OrderSteps.type(app.current(), R.id.add_card_card_number, "4111 1111 1111 1111");
            // A valid number with a two-digit CVV isolates the CVV rule from the number rule.
            OrderSteps.type(app.current(), R.id.add_card_card_code, "12");
            app.click(app.current().findViewById(R.id.add_card_card_save));
            CartSteps.frames(app, 500);
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.add_payment_cvv_warning)));

            assertEquals(PaymentMethodsActivity.class, app.current().getClass());
            // The server cart has no payment recorded, so neither refused form reached the server.
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("payment").size());
        }
    }

    /** The form the payment list opens for the store's Visa card (a credit_card method). */
    private static void openCardForm(AppStart app) {
        PaymentMethodBO visa = new PaymentMethodBO();
        visa.setName("Visa");
        visa.setKind("credit_card");
        visa.setType("VISA");
        visa.setCode(1);
        ((PaymentMethodBaseActivity) app.current()).onPaymentRowClick(visa, null, ProcedenceAnalyticsPayment.CHECKOUT, null);
        CartSteps.frames(app, 500);
    }

    /**
     * Package-visible so that other order tests can reuse it; the holder name is fixed and only
     * the number, CVV and expiry vary.
     */
    static void fill(AppStart app, String number, String cvv, int year, int month) {
        OrderSteps.type(app.current(), R.id.add_card_card_number, number);
        OrderSteps.type(app.current(), R.id.add_card_card_code, cvv);
        OrderSteps.type(app.current(), R.id.add_card_card_holder, "Ana García");
        pickExpiry(app, year, month);
    }

    /** The expiry field tapped, year and month turned on the picker's wheels, OK. */
    private static void pickExpiry(AppStart app, int year, int month) {
        app.click(app.current().findViewById(R.id.add_card_month_year).findViewById(R.id.text_input_view_input));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // Relies on collect's order: the first NumberPicker found in layout order is taken as the
        // year wheel and the second as the month, so the dialog must hold at least two.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's click is done directly on the dialog, so the app is left to settle
        // before the next step reads the form.
        app.settle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            // A NumberPicker is a ViewGroup itself, so it is added and its inner views are not
            // searched.
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Checks the root first, then each child subtree in turn, and returns the first match or null
     * when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
