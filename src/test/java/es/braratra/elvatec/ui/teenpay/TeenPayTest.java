/*
 * Drives the teen pay flows with seeded users whose roles the tests depend on. Lucía and Pablo are
 * teens; Ana, Elena and Carmen are sponsors; Marta has no teen type until Lucía accepts her offer.
 * Each test logs in from home, works the screens, and checks both what is shown and the server's
 * record, read through OrderSteps.call and OrderSteps.order. The OrderSteps.UpTo shadow captures
 * the up intent a screen sends as it closes back to the linked users list, and upTo must follow
 * each such action to close the screen and deliver the intent. switchUser logs out and back in, so
 * one test can show both sides of a request.
 */
package es.braratra.elvatec.ui.teenpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.PlaceOrderTest;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayFormInvitationActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayLinkedUsersActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayRequestSentActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPaySponsorDetailActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPaySuccessOrderActivity;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayTeenDetailActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;

/**
 * A teen's My account shows the teen pay row; it opens the sponsors linked to the teen (a deleted link is not shown).
 * Teen and sponsor invite each other, the other side accepts from the detail screen, a link is changed or undone; the teen asks
 * the sponsor to pay the cart at checkout and withdraws it, or the sponsor rejects it from her orders or pays it from there. The server
 * keeps each link's and each order's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OrderSteps.UpTo.class)
public class TeenPayTest {

    @Test
    public void aTeenSeesTheSponsorsLinked() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "lucia@shop.example");
            app.clickText(app.application.getString(R.string.teenpay));
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            // The texts list is the failure message here and in most checks below, so a failure
            // prints what the screen showed.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Ana García López", "ana@shop.example",
                    app.application.getString(R.string.teenpay_sponsor_data), app.application.getString(R.string.teenpay_invite_adult_title))));
            // Pedro Ruiz's link is absent from the list the teen sees.
            assertFalse(app.texts().toString(), app.texts().contains("Pedro Ruiz"));
        }
    }

    @Test
    public void aUserWithNoTeenTypeHasNoTeenPayRow() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "marta.ruiz@shop.example");
            assertEquals(MyAccountActivity.class, app.current().getClass());
            // The row is in the layout but GONE for a user without a teen type.
            assertEquals(View.GONE, app.current().findViewById(R.id.account_info__label__teenpay).getVisibility());
        }
    }

    @Test
    public void aTeenAcceptsAnAdultsOffer() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "lucia@shop.example");
            app.clickText(app.application.getString(R.string.teenpay));
            // status() gives the row's label text; Marta's offer is pending before acceptance, and
            // afterwards the label is hidden, so null is expected.
            assertEquals(app.application.getString(R.string.teenpay_status_pending), status(app, "marta.ruiz@shop.example"));
            app.clickText("marta.ruiz@shop.example");
            assertEquals(TeenPaySponsorDetailActivity.class, app.current().getClass());
            app.clickText(app.application.getString(R.string.accept));
            // Accepting closes the detail by navigating up, which the shadow only captures; upTo
            // does the close and hands the intent to the list below.
            upTo(app);
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            assertEquals(null, status(app, "marta.ruiz@shop.example"));
            // Index 3 of the server's link array is Marta's, relying on the order the server
            // keeps; after acceptance her status is "1".
            assertEquals("1", sponsors(app).get(3).getAsJsonObject().get("status").getAsString());
            // Marta, now a sponsor, has the TeenPay row that leads to the teens' requests.
            CartSteps.back(app);
            // Marta's My account now shows the teen pay row, which is the row the earlier test
            // found gone.
            switchUser(app, "marta.ruiz@shop.example");
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.account_info__label__teenpay).getVisibility());
        }
    }

    @Test
    public void aTeenUnlinksASponsor() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "lucia@shop.example");
            app.clickText(app.application.getString(R.string.teenpay));
            app.clickText("ana@shop.example");
            assertEquals(TeenPaySponsorDetailActivity.class, app.current().getClass());
            // Unlinking also leaves by navigating up, so upTo follows.
            app.click(app.current().findViewById(R.id.teenpay_edit_user__button__unlink));
            upTo(app);
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            // The unlinked row is replaced by a message naming the sponsor, and her email no
            // longer shows.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.teenpay_linked_users__unlinked_user, "Ana García López")));
            assertFalse(app.texts().toString(), app.texts().contains("ana@shop.example"));
            // Ana's link, first in the server's array, now has status "-2".
            assertEquals("-2", sponsors(app).get(0).getAsJsonObject().get("status").getAsString());
        }
    }

    @Test
    public void aTeenInvitesAnAdult() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "lucia@shop.example");
            app.clickText(app.application.getString(R.string.teenpay));
            app.clickText(app.application.getString(R.string.teenpay_invite_adult_title));
            assertEquals(TeenPayFormInvitationActivity.class, app.current().getClass());
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__name, "Luis");
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__lastname, "Pérez");
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__phone, "611222333");
            // A bad email: the form refuses it, nothing reaches the server.
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__email, "luis@");
            app.click(app.current().findViewById(R.id.teenpay_invitation__btn__send));
            assertEquals(TeenPayFormInvitationActivity.class, app.current().getClass());
            // The email check happens in the form, so the screen stays and shows the email
            // validation message.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.validation_email)));
            // A sponsor already linked: the server refuses it, the app shows its answer.
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__email, "ana@shop.example");
            app.click(app.current().findViewById(R.id.teenpay_invitation__btn__send));
            assertEquals(TeenPayFormInvitationActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("There is already a request for ana@shop.example"));
            // The server's refusal comes in a dialog that must be closed before typing again; the
            // count of four links shows neither refused send added one.
            OrderSteps.closeDialog(app);
            assertEquals(4, sponsors(app).size());

            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__email, "luis@shop.example");
            app.click(app.current().findViewById(R.id.teenpay_invitation__btn__send));
            assertEquals(TeenPayRequestSentActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Luis", "Pérez", "luis@shop.example")));
            // The new invitation is appended after the four existing links, at index 4, and is
            // stored with status "-4".
            JsonObject invitation = sponsors(app).get(4).getAsJsonObject();
            assertEquals("luis@shop.example", invitation.get("email").getAsString());
            assertEquals("-4", invitation.get("status").getAsString());

            // Back from the sent screen, the list shows Luis's row as pending.
            OrderSteps.back(app);
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            assertEquals(app.application.getString(R.string.teenpay_status_pending), status(app, "luis@shop.example"));
        }
    }

    @Test
    public void aSponsorAcceptsATeensRequestThenManagesHer() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "carmen@shop.example");
            app.clickText(app.application.getString(R.string.teenpay));
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Lucía García", "lucia@shop.example",
                    app.application.getString(R.string.teenpay_teen_data), app.application.getString(R.string.teenpay_invite_teen_title))));
            // Carmen sees the teen side of the list: Lucía's data, the invite-teen button, and
            // Lucía's request pending.
            assertEquals(app.application.getString(R.string.teenpay_status_pending), status(app, "lucia@shop.example"));

            app.clickText("lucia@shop.example");
            assertEquals(TeenPayTeenDetailActivity.class, app.current().getClass());
            // No way to be told: the screen asks for one.
            tick(app, R.id.teenpay_confirmation__check__email_notification);
            app.clickText(app.application.getString(R.string.accept));
            // The refused accept shows the notification message, and the server's status stays
            // "-4", so nothing was saved.
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.notification_validation_msg)));
            OrderSteps.closeDialog(app);
            assertEquals("-4", teen(app, "lucia@shop.example").get("status").getAsString());

            // With SMS ticked the accept goes through: the row's label is hidden, the status is
            // "1" and the stored notificationType list is [3].
            tick(app, R.id.teenpay_confirmation__check__sms_notification);
            app.clickText(app.application.getString(R.string.accept));
            upTo(app);
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            assertEquals(null, status(app, "lucia@shop.example"));
            assertEquals("1", teen(app, "lucia@shop.example").get("status").getAsString());
            assertEquals("[3]", teen(app, "lucia@shop.example").get("notificationType").toString());

            // The accepted teen's detail: her notifications changed, then the link undone.
            app.clickText("lucia@shop.example");
            // Ticking push and saving with the edit button extends the stored list to [1,3].
            tick(app, R.id.teenpay_confirmation__check__push_notification);
            app.click(app.current().findViewById(R.id.teenpay_confirmation__button__edit));
            upTo(app);
            assertEquals("[1,3]", teen(app, "lucia@shop.example").get("notificationType").toString());
            app.clickText("lucia@shop.example");
            // The accepted teen's detail has its own unlink button; the server then keeps her link
            // as "-2".
            app.click(app.current().findViewById(R.id.teenpay_confirmation__button__unlink));
            upTo(app);
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.teenpay_linked_users__unlinked_user, "Lucía García")));
            assertFalse(app.texts().toString(), app.texts().contains("lucia@shop.example"));
            assertEquals("-2", teen(app, "lucia@shop.example").get("status").getAsString());
        }
    }

    @Test
    public void aTeenAsksTheSponsorToPayAndWithdrawsIt() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "lucia@shop.example");
            long cartId = askTheSponsorToPay(app, "Ana");
            // The request turns the cart into an order with status PQ and empties the server's
            // cart.
            assertEquals("PQ", OrderSteps.order(app, cartId).get("status").getAsString());
            assertEquals(0, CartSteps.serverCart(app).getAsJsonArray("items").size());

            // Withdrawing from the success screen shows the cancel confirmation text and sets the
            // order's status to X.
            app.click(app.current().findViewById(R.id.success_order__button__cancel_order));
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.cancel_purchase_confirmation_info)));
            assertEquals("X", OrderSteps.order(app, cartId).get("status").getAsString());
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void theSponsorRejectsTheTeensPaymentRequest() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "pablo@shop.example");
            long orderId = askTheSponsorToPay(app, "Elena");
            // Back from the success screen to one with the bottom bar, which switchUser starts
            // from.
            OrderSteps.back(app);

            // Elena, his sponsor, finds the order waiting for her among her orders and rejects it.
            switchUser(app, "elena@shop.example");
            myOrders(app);
            // In Elena's order list, the teen's order shows as pending.
            assertEquals(app.application.getString(R.string.teenpay_status_pending), orderStatus(app, orderId));
            app.clickText("Purchase number: " + orderId);
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertEquals(PurchaseDetailActivity.class, app.current().getClass());
            // The purchase detail names the teen who asked, and lists the dress.
            assertEquals("Pablo Díaz", ((TextView) app.current().findViewById(R.id.purchase_detail__label__teenpay_linked_user)).getText().toString());
            assertTrue(app.texts().toString(), app.texts().contains("Vestido midi estampado"));
            // Cancelling and answering yes rejects the request: the screen shows it cancelled and
            // the server sets X.
            app.clickText(app.application.getString(R.string.my_purchases_status_cancel));
            app.clickText(app.application.getString(R.string.yes));
            assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.my_purchases_status_cancelled)));
            assertEquals("X", OrderSteps.order(app, orderId).get("status").getAsString());

            // Pablo sees it cancelled.
            switchUser(app, "pablo@shop.example");
            myOrders(app);
            // After switching back, Pablo's list shows the same order cancelled.
            assertEquals(app.application.getString(R.string.my_purchases_status_cancelled), orderStatus(app, orderId));
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void theSponsorGoesToPayTheTeensRequest() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "lucia@shop.example");
            long orderId = askTheSponsorToPay(app, "Ana");
            OrderSteps.back(app);

            // Ana's 'go to pay' on the order's detail: her cart shows Lucía's order; its buy button opens the summary.
            switchUser(app, "ana@shop.example");
            myOrders(app);
            app.clickText("Purchase number: " + orderId);
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            assertEquals("Lucía García", ((TextView) app.current().findViewById(R.id.purchase_detail__label__teenpay_linked_user)).getText().toString());
            // The go-to-pay button puts the teen's order into Ana's cart, shown with the dress;
            // the cart's teen pay buy button then opens the summary.
            app.click(app.current().findViewById(R.id.purchase_detail_order_header_reapay_go_to_pay));
            CartSteps.frames(app, 1000);
            assertEquals(CartActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().contains("Vestido midi estampado"));
            app.click(app.current().findViewById(R.id.fragment_cart__button__teenpay_buy));
            CartSteps.frames(app, 1000);
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            // Lucía's address, the dress (one item, 25,99) and the total with shipping; the order still waits for her.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Lucía García", "Calle Mayor 1  28013, Madrid",
                    app.application.getString(R.string.order_summary__items_in_the_basket, "1"), "25,99 €", "29,94 €")));
            // Reaching the summary does not change the order: its status is still PQ.
            assertEquals("PQ", OrderSteps.order(app, orderId).get("status").getAsString());

            // She pays it with a gift card and confirms: the order is Lucía's, placed; she sees it so.
            app.click(app.current().findViewById(R.id.order_summary_payment_container));
            CartSteps.frames(app, 1000);
            // The gift card payment goes through PlaceOrderTest's helper, from the payment screen
            // opened above.
            PlaceOrderTest.payWithGiftCard(app, "6060000000000017", "1234");
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 3000);
            assertEquals(OrderConfirmationActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Order number: " + orderId,
                    "Vestido midi estampado", "29,94 €")));
            // Once paid, the order's status is M, and after switching back, Lucía's list shows it
            // in process.
            assertEquals("M", OrderSteps.order(app, orderId).get("status").getAsString());
            OrderSteps.back(app);
            switchUser(app, "lucia@shop.example");
            myOrders(app);
            assertEquals(app.application.getString(R.string.my_purchases_status_in_process), orderStatus(app, orderId));
        }
    }

    @Test
    public void aSponsorOffersToPayForATeen() throws Exception {
        try (AppStart app = new AppStart()) {
            logIn(app, "carmen@shop.example");
            app.clickText(app.application.getString(R.string.teenpay));
            app.clickText(app.application.getString(R.string.teenpay_invite_teen_title));
            assertEquals(TeenPayFormInvitationActivity.class, app.current().getClass());
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__name, "Pablo");
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__lastname, "Díaz");
            // A teen who already asked her: the server refuses it, the app shows its answer.
            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__email, "lucia@shop.example");
            app.click(app.current().findViewById(R.id.teenpay_invitation__btn__send));
            // The server refuses an invitation to a teen who already asked Carmen, and its message
            // is shown in a dialog.
            assertTrue(app.texts().toString(), app.texts().contains("There is already a request for lucia@shop.example"));
            OrderSteps.closeDialog(app);

            OrderSteps.type(app.current(), R.id.teenpay_invitation__input__email, "pablo@shop.example");
            app.click(app.current().findViewById(R.id.teenpay_invitation__btn__send));
            assertEquals(TeenPayRequestSentActivity.class, app.current().getClass());
            OrderSteps.back(app);
            assertEquals(TeenPayLinkedUsersActivity.class, app.current().getClass());
            assertEquals(app.application.getString(R.string.teenpay_status_pending), status(app, "pablo@shop.example"));
            JsonObject pablo = teen(app, "pablo@shop.example");
            // A sponsor's invitation to a teen is stored with status "-3" and notificationType
            // [2], unlike the teen's invitation to an adult above, stored as "-4".
            assertEquals("-3", pablo.get("status").getAsString());
            assertEquals("[2]", pablo.get("notificationType").toString());
        }
    }

    /** The host's navigateUpTo with CLEAR_TOP: the screen on top closes and the one below receives the up intent. */
    private static void upTo(AppStart app) {
        // Fails when no up intent was captured, meaning the last action did not navigate up.
        assertTrue(OrderSteps.UpTo.intent != null);
        app.current().finish();
        app.settle();
        // onNewIntent is protected on Activity, so it is called by reflection on the screen now on
        // top.
        ReflectionHelpers.callInstanceMethod(app.current(), "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, OrderSteps.UpTo.intent));
        // Cleared so the next upTo's check sees only an intent captured after this call.
        OrderSteps.UpTo.intent = null;
        app.settle();
    }

    /** The status that the row of the linked user shows, or null when it shows none. */
    private static String status(AppStart app, String email) {
        // The email's text view and the status label share the same parent in the row layout.
        View row = (View) app.findText(email).getParent();
        TextView status = row.findViewById(R.id.row_teenpay_linked_user__label__status);
        return status.getVisibility() == View.VISIBLE ? status.getText().toString() : null;
    }

    /** Ticks or unticks a check box (a check box has no click listener of its own). */
    private static void tick(AppStart app, int id) {
        app.current().findViewById(id).performClick();
        app.settle();
    }

    /** The sponsor's teen of that email as the server keeps it (TeenPayTeenagerDTO). */
    private static JsonObject teen(AppStart app, String email) throws Exception {
        // A linear scan of the server's teen list; a missing email fails the test with an
        // AssertionError instead of returning null.
        for (var teen : OrderSteps.call(app, "user/store/9101/teen").getAsJsonObject().getAsJsonArray("teens")) {
            if (email.equals(teen.getAsJsonObject().get("email").getAsString())) {
                return teen.getAsJsonObject();
            }
        }
        throw new AssertionError("the server links no teen " + email);
    }

    /** The teen's links as the server keeps them (TeenPaySponsorDTO). */
    private static JsonArray sponsors(AppStart app) throws Exception {
        // The array keeps the server's order, which the tests index directly.
        return OrderSteps.call(app, "user/store/9101/teenSponsor").getAsJsonObject().getAsJsonArray("teenSponsor");
    }

    /** On home, logged in as a teen: a dress added to the cart and, from the cart, the sponsor asked to pay it; the order's id. */
    private static long askTheSponsorToPay(AppStart app, String sponsor) throws Exception {
        // Starts by going back to home, then adds the dress in size M and opens the cart from the
        // toolbar.
        CartSteps.back(app);
        CartSteps.openProduct(app, "Mujer", "Vestidos", "Vestido midi estampado");
        CartSteps.addToCart(app, "M");
        CartSteps.back(app);
        app.click(app.current().findViewById(R.id.toolbar__view__cart));
        CartSteps.frames(app, 1000);
        // The cart id is read before the request because the order the request creates keeps that
        // id, and it is what the caller later looks orders up by.
        long cartId = CartSteps.serverCart(app).get("id").getAsLong();
        View request = app.current().findViewById(R.id.fragment_cart__button__teenpay_request);
        assertEquals(View.VISIBLE, request.getVisibility());
        app.click(request);
        CartSteps.frames(app, 1000);
        assertEquals(TeenPaySuccessOrderActivity.class, app.current().getClass());
        // The success text is formatted with the cart id and the sponsor's first name, so both the
        // order and the sponsor are checked.
        assertTrue(app.texts().toString(), app.texts().contains(app.application.getString(R.string.teenpay_teen_order_request, cartId, sponsor)));
        return cartId;
    }

    /** From a screen with the bottom bar: My account, log out (home follows), then logged in as the other user. */
    private static void switchUser(AppStart app, String email) {
        // The account tab is found by its label text.
        app.clickText(app.application.getString(R.string.bottom_bar_user));
        OrderSteps.logOut(app);
        InStoreSteps.signIn(app, email, OrderSteps.PASSWORD);
    }

    /** The wallet tab and its "my orders" row: the user's orders. */
    private static void myOrders(AppStart app) {
        OrderSteps.myOrders(app);
        assertEquals(MyPurchasesActivity.class, app.current().getClass());
    }

    /** The status that the order's row shows in the list of orders. */
    private static String orderStatus(AppStart app, long orderId) {
        java.util.List<String> texts = app.texts();
        // Relies on the status being the second text after the row's purchase-number label, in the
        // order texts() lists them.
        return texts.get(texts.indexOf("Purchase number: " + orderId) + 2);
    }

    /** From home: the account tab, the login form filled and sent (the user lands on My account). */
    private static void logIn(AppStart app, String email) {
        app.home();
        InStoreSteps.signIn(app, email, OrderSteps.PASSWORD);
    }
}
