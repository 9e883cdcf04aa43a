/*
 * Tests the gift card balance, activation and wallet flows. The first two tests go from home
 * through GiftCardSteps.openPanel, type the card number, CVV and sometimes password into the
 * activation screen, and check the detail screen, dialog texts, or the server's answer to a direct
 * balance request. The wallet tests sign in with InStoreSteps, grant the camera, feed a code to
 * the scan screen, and check the server's card list, the analytics log and the movements screen.
 * Each test opens and closes its own AppStart, so no state carries between tests.
 */
package es.braratra.elvatec.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardBalanceDetailActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardMovementsActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.ui.cart.CartSteps;

/** A gift card's balance and movements, and its activation, from the gift card panel; a card scanned into the wallet, listed there with its movements. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardBalanceTest {

    /**
     * The body of the server's balance request for the card that the first test activates. It is
     * sent before and after activation to show the answer changing from an error description to a
     * balance.
     */
    private static final String BALANCE_BODY = "{\"number\": \"6060000000000025\", \"cvv\": \"5678\"}";

    @Test
    public void theBalanceShowsTheCardsMovementsAndAnActivatedCardHasABalance() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            GiftCardSteps.openPanel(app);
            app.clickText(app.application.getString(R.string.balance_and_movements));
            assertTrue(app.current() instanceof ActivateBalanceGiftCardActivity);
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__number_input, "6060000000000017");
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__cvv_input, "1234");
            // A card that is already active, with its CVV, opens the balance detail screen instead
            // of asking for a password.
            app.click(app.current().findViewById(R.id.activate_gift_card__activate_button));

            assertTrue(app.current() instanceof GiftCardBalanceDetailActivity);
            // The panel shows amounts with a decimal comma, while the wallet's movements screen in
            // the last wallet test uses a point.
            assertTrue(app.texts().contains("30,05 €"));
            assertTrue(app.texts().contains("31/12/2030"));
            assertTrue(app.texts().contains("-19,95 €"));

            // Each back is followed by settle, so that one screen has closed before the next back
            // reaches the screen below it.
            app.current().onBackPressed();
            app.settle();
            app.current().onBackPressed();
            app.settle();
            // Before activation the server answers the balance request with a description and not
            // with a balance.
            assertEquals("The gift card is not active yet", CartSteps.call(app, "PUT", "giftcard/store/9101/balance", BALANCE_BODY)
                    .getAsJsonObject().get("description").getAsString());
            app.clickText(app.application.getString(R.string.activate_card));
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__number_input, "6060000000000025");
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__cvv_input, "5678");
            // The password is given only for activation; the balance check above sends the number
            // and CVV alone.
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__password_input, "A7K2P");
            app.click(app.current().findViewById(R.id.activate_gift_card__activate_button));

            // dialogTexts gathers every dialog shown since the test began, so this holds even if
            // the success dialog is no longer on top.
            assertTrue(GiftCardSteps.dialogTexts().contains(app.application.getString(R.string.you_have_successfully_activated_your_payment_card)));
            JsonObject balance = CartSteps.call(app, "PUT", "giftcard/store/9101/balance", BALANCE_BODY).getAsJsonObject();
            // getAsString reads the balance whether the server sends it as a JSON string or a
            // number.
            assertEquals("2500", balance.get("balance").getAsString());
        }
    }

    @Test
    public void anEmptyNumberIsRefusedAndAWrongPinShowsTheServersError() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            GiftCardSteps.openPanel(app);
            app.clickText(app.application.getString(R.string.balance_and_movements));
            // Only the CVV is typed, so the number stays empty.
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__cvv_input, "1234");
            app.click(app.current().findViewById(R.id.activate_gift_card__activate_button));
            // The refusal keeps the activation screen open.
            assertTrue(app.current() instanceof ActivateBalanceGiftCardActivity);
            // the empty number, focused by the refusal, tells the screen's warning why
            assertEquals(app.application.getString(R.string.validation_empty),
                    ((TextView) app.current().findViewById(R.id.warning_text)).getText().toString());

            // The second attempt has a number but a wrong CVV.
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__number_input, "6060000000000017");
            GiftCardSteps.type(app.current(), R.id.activate_gift_card__cvv_input, "9999");
            app.click(app.current().findViewById(R.id.activate_gift_card__activate_button));
            // A wrong CVV still opens the detail screen, and the server's error reaches the user
            // in a dialog there.
            assertTrue(app.current() instanceof GiftCardBalanceDetailActivity);
            assertTrue(GiftCardSteps.dialogTexts().contains("The card number or the PIN is not right"));
        }
    }

    @Test
    public void theWalletScansAGiftCardAddsItOnceThePinIsGivenAndListsItWithItsMovements() throws Exception {
        try (AppStart app = new AppStart()) {
            // The wallet tests start in Spain and sign in, because the wallet entry is reached
            // through the signed-in account.
            InStoreSteps.startInSpain(app);
            InStoreSteps.signIn(app, "ana@shop.example", "Shopper1");
            app.clickText("Wallet");
            app.clickText("Continue");
            app.clickText("Activate");
            // The camera is granted before the scan entry is clicked, so that the scan screen
            // opens.
            InStoreSteps.giveCamera(app);
            app.click(app.current().findViewById(R.id.add_gift_card_container));
            assertTrue(app.current() instanceof GiftCardScanActivity);

            // cameraSees hands the code to the scanner as if it were read, and that opens the form
            // with the number filled in.
            InStoreSteps.cameraSees(app, "6060000000000017");
            assertTrue(app.current() instanceof GiftCardFormActivity);
            assertTrue(app.texts().containsAll(java.util.List.of(app.application.getString(R.string.add_new_payment_gift_card), "6060000000000017")));
            // Saving before a PIN is typed keeps the form open with the empty-field warning.
            app.click(app.current().findViewById(R.id.add_card_card_save));
            assertTrue(app.current() instanceof GiftCardFormActivity);
            assertTrue(app.texts().contains(app.application.getString(R.string.validation_empty)));

            GiftCardSteps.type(app.current(), R.id.gift_form_code, "9999");
            app.click(app.current().findViewById(R.id.add_card_card_save));
            // Saving shows a policy dialog, and only accepting it sends the card to the server.
            app.click(app.current().findViewById(R.id.policy_ok));
            assertTrue(GiftCardSteps.dialogTexts().contains("The card number or the PIN is not right"));
            // After a wrong PIN, the server's wallet list holds no card ending in 0017.
            assertFalse(InStoreSteps.serverGet(app, "wallet/store/9101/cards").toString().contains("0017"));

            GiftCardSteps.type(app.current(), R.id.gift_form_code, "1234");
            app.click(app.current().findViewById(R.id.add_card_card_save));
            app.click(app.current().findViewById(R.id.policy_ok));
            // The server keeps the added card with its number masked except for the last four
            // digits.
            assertTrue(InStoreSteps.serverGet(app, "wallet/store/9101/cards").toString().contains("\"printablePan\":\"************0017\""));
            // Analytics counts a gift card added in the wallet under its own action.
            assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.contains("anadir_gift_card_ok")));

            // The form goes up to the card list (NavUtils, CLEAR_TOP | SINGLE_TOP: the screens above it close).
            while (!(app.current() instanceof WalletPaymentDataActivity)) {
                // Finishing each screen above the card list brings that list to the top, and
                // settle lets the screen below resume before the next check.
                app.current().finish();
                app.settle();
            }
            RecyclerView cards = app.current().findViewById(R.id.wallet_data_payment_recycler);
            // The list is scrolled to its last item so that the row the test expects for the new
            // card is laid out and its texts can be read.
            cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
            app.settle();
            assertTrue(app.texts().containsAll(java.util.List.of("**** **** **** 0017", app.application.getString(R.string.enabled))));
            app.clickText("**** **** **** 0017");
            assertTrue(app.current() instanceof GiftCardMovementsActivity);
            // getString with an argument fills the no_ string with "*0017".
            assertTrue(app.texts().containsAll(java.util.List.of(app.application.getString(R.string.no_, "*0017"), "30.05 €", "-19.95 €", "50.00 €",
                    app.application.getString(R.string.initial_balance))));
        }
    }

    @Test
    public void aScannedCodeOfSeventeenCharactersOpensTheFormWithTheCharactersAfterTheFirstTwo() throws Exception {
        try (AppStart app = new AppStart()) {
            InStoreSteps.startInSpain(app);
            InStoreSteps.signIn(app, "ana@shop.example", "Shopper1");
            app.clickText("Wallet");
            app.clickText("Continue");
            app.clickText("Activate");
            InStoreSteps.giveCamera(app);
            app.click(app.current().findViewById(R.id.add_gift_card_container));
            assertTrue(app.current() instanceof GiftCardScanActivity);

            // The scanned code has seventeen characters; dropping its first two, "00", leaves the
            // fifteen characters "606000000000001", which the form shows.
            InStoreSteps.cameraSees(app, "00606000000000001");
            assertTrue(app.current() instanceof GiftCardFormActivity);
            assertTrue(app.texts().contains("606000000000001"));
        }
    }
}
