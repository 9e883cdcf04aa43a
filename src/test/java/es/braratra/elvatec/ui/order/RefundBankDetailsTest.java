/*
 * Drives the app under Robolectric through four refund-to-bank flows for orders paid on delivery,
 * and checks both the screens and the server's JSON after each step. Each test opens its own
 * AppStart in try-with-resources and reaches the order, either through OrderSteps.openMyPurchases
 * or by picking store, language and login by hand. It then submits a bank form once with a fault,
 * to see it refused, and once with good data. Finally it reads the saved order or return request
 * back through OrderSteps.order, call or text. The store decides the form: a plain bank form with
 * IBAN and BIC, a short form that also needs a bank name, a Japanese form with bank and branch
 * codes, or a bank form filled from a bank search.
 */
package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnChineseBankSearchActivity;
import es.braratra.elvatec.ui.order.activity.ReturnJapanBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnMiniBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;

/** The bank account for the refund of an order paid on delivery, with the form's and the server's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefundBankDetailsTest {

    /**
     * Order 41000098 needs refund data. The bank form refuses an empty submit and a malformed
     * IBAN, and only then stores the right IBAN on the server order as its refund account.
     */
    @Test
    public void theRefundGoesToTheAccountGivenOnceTheFormAndTheIbanAreRight() throws Exception {
        // AppStart is AutoCloseable and is closed when the block ends, even when an assertion
        // fails.
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            // The list row is found by its visible label, then the detail title opens the order's
            // detail screen, where the add-bank-account row shows while refund data is missing.
            app.clickText("Purchase number: 41000098");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.add_bank_account_details));
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());

            // Confirming the empty form keeps the form open, and the server order still has
            // isRefundDataNeeded true, so nothing was saved.
            app.clickText(app.application.getString(R.string.confirm));
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());
            assertTrue(OrderSteps.order(app, 41000098).get("isRefundDataNeeded").getAsBoolean());

            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_name, "Ana");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_lastname, "García López");
            // This account is far shorter than the 24-character account typed later, and confirm
            // is refused with a dialog that names the account.
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_number, "ES0012345678");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_bic, "CAIXESBBXXX");
            app.clickText(app.application.getString(R.string.confirm));
            assertTrue(OrderSteps.dialogTexts().contains("The account ES0012345678 is not a valid IBAN"));
            // The dialog has to be closed before the form can be typed into again.
            OrderSteps.closeDialog(app);

            // Only the account field is retyped; the name, last name and BIC typed above stay in
            // the form.
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_number, "ES9121000418450200051332");
            app.clickText(app.application.getString(R.string.confirm));
            // A saved account leads back to the purchase detail without the add-bank-account row.
            // The server order now has isRefundDataNeeded false and refundAccount.accountCode
            // equal to the typed IBAN.
            assertEquals(PurchaseDetailActivity.class, app.current().getClass());
            assertFalse(app.texts().contains(app.application.getString(R.string.add_bank_account_details)));
            JsonObject order = OrderSteps.order(app, 41000098);
            assertFalse(order.get("isRefundDataNeeded").getAsBoolean());
            assertEquals("ES9121000418450200051332", order.getAsJsonObject("refundAccount").get("accountCode").getAsString());
        }
    }

    /**
     * The mini bank form: Portugal's CMS allows refunds by TRANSFER, so the summary of a return of an order paid on
     * delivery asks for the account (its select-bank row); no bank name is refused, the account goes with the return.
     */
    @Test
    public void anOrderPaidOnDeliveryIsReturnedWithTheAccountOfTheMiniBankForm() throws Exception {
        try (AppStart app = new AppStart()) {
            // The store is chosen by country, then language, and the cookie banner is accepted
            // before the user tab opens the login form.
            app.launch();
            app.clickText("Portugal");
            app.clickText("Português");
            app.clickText("Accept all cookies");
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            OrderSteps.type(app.current(), R.id.login_email_input, "joao@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            // Once logged in, the wallet tab's continue and its my-orders entry lead to this
            // account's list of orders.
            app.clickText(app.application.getString(R.string.bottom_bar_wallet));
            app.clickText(app.application.getString(R.string.continue_));
            app.clickText(app.application.getString(R.string.wallet_my_orders));
            app.clickText("Purchase number: 41000301");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.my_purchases_status_return));
            // Home return, then the item and its reason are picked by their texts; next reaches
            // the return summary.
            app.clickText(app.application.getString(R.string.return_home));
            app.clickText("Casaco de pano");
            app.clickText("Não serve");
            app.clickText(app.application.getString(R.string.next));
            assertEquals(ReturnSumaryActivity.class, app.current().getClass());
            // Confirming before any account is given is refused with a dialog asking for bank
            // details, which must be closed before the summary can be used again.
            app.clickText(app.application.getString(R.string.confirm_return));
            assertTrue(OrderSteps.dialogTexts().contains(app.application.getString(R.string.add_bank_account_details)));
            OrderSteps.closeDialog(app);

            // The select-bank row opens the short form, already filled with the account holder's
            // first and last name.
            app.click(app.current().findViewById(R.id.return_bank__container__select_bank));
            assertEquals(ReturnMiniBankFormActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("João", "Silva")));
            OrderSteps.type(app.current(), R.id.return__input__iban, "PT50000201231234567890154");
            // An IBAN alone is not enough: with the bank name empty the form stays open and shows
            // the required-field message.
            app.clickText(app.application.getString(R.string.confirm_return));
            assertEquals(ReturnMiniBankFormActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("This field is required"));
            OrderSteps.type(app.current(), R.id.return__input__bank_name, "Caixa Geral");
            app.clickText(app.application.getString(R.string.confirm_return));
            // With both fields filled, the form returns to the summary, which now shows the bank
            // name.
            assertEquals(ReturnSumaryActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("Caixa Geral"));

            // Only this second confirm places the return. The request for store 9103 is then read
            // back, and its cash return form carries the bank name and account number typed in the
            // short form.
            app.clickText(app.application.getString(R.string.confirm_return));
            assertEquals(ReturnSuccessActivity.class, app.current().getClass());
            JsonObject request = OrderSteps.call(app, "order/store/9103/order/41000301/rmareq").getAsJsonObject()
                    .getAsJsonArray("rmareqInfo").get(0).getAsJsonObject();
            // HOMERETURN matches the home return picked at the start of the flow.
            assertEquals("HOMERETURN", request.get("returnType").getAsString());
            JsonObject account = request.getAsJsonObject("cashReturnForm").getAsJsonObject("returnMethodForm");
            assertEquals("Caixa Geral", account.get("bankName").getAsString());
            assertEquals("PT50000201231234567890154", account.get("accountNumber").getAsString());
        }
    }

    /**
     * The Japanese bank form: in the Japanese store an order paid on delivery is refunded by transfer (the summary's
     * refund row, then the wire transfer screen's bank form); a name out of the bank's characters is refused.
     */
    @Test
    public void aJapaneseOrderPaidOnDeliveryIsReturnedWithTheJapaneseBankForm() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            app.clickText("Japan");
            app.clickText("English");
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            OrderSteps.type(app.current(), R.id.login_email_input, "yui@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            app.clickText(app.application.getString(R.string.bottom_bar_wallet));
            app.clickText(app.application.getString(R.string.continue_));
            app.clickText(app.application.getString(R.string.wallet_my_orders));
            app.clickText("Purchase number: 41000801");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.my_purchases_status_return));
            app.clickText(app.application.getString(R.string.return_home));
            app.clickText("Wool coat");
            app.clickText("It doesn't fit");
            app.clickText(app.application.getString(R.string.next));
            // Confirming without refund data here gives the invalid-field warning rather than the
            // bank-details dialog of the short-form flow.
            app.clickText(app.application.getString(R.string.confirm_return));
            assertTrue(OrderSteps.dialogTexts().contains(app.application.getString(R.string.warning_invalid_field)));
            OrderSteps.closeDialog(app);
            // The summary's refund row opens the wire transfer screen, and its add-bank-account
            // entry opens the Japanese form, whose bank code, branch code and branch name labels
            // are checked.
            app.click(app.current().findViewById(R.id.payment_row_refund));
            assertEquals(ReturnWireTransferActivity.class, app.current().getClass());
            app.clickText(app.application.getString(R.string.add_bank_account_details));
            assertEquals(ReturnJapanBankFormActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Bank code", "Branch code", "Branch name")));

            // Every field is filled, but the last name typed here is refused with the
            // invalid-format message, so only that field is retyped below.
            OrderSteps.type(app.current(), R.id.japan_bank_bank_code, "0001");
            OrderSteps.type(app.current(), R.id.japan_bank_bank_name, "ﾐｽﾞﾎ");
            OrderSteps.type(app.current(), R.id.japan_bank_branch_code, "001");
            OrderSteps.type(app.current(), R.id.japan_bank_branch_name, "ﾏﾙﾉｳﾁ");
            OrderSteps.type(app.current(), R.id.japan_bank_account_code, "1234567");
            OrderSteps.type(app.current(), R.id.japan_bank_beneficiary_name, "ﾕｲ");
            OrderSteps.type(app.current(), R.id.japan_bank_beneficiary_last_name, "佐藤");
            // The account type is a TextInputView dropdown: its inner input view is clicked to
            // open the choices, then OrderSteps.choose picks one by its text.
            app.click(app.current().findViewById(R.id.japan_bank_account_type).findViewById(R.id.text_input_view_input));
            OrderSteps.choose(app, "Futsu");
            app.clickText(app.application.getString(R.string.next));
            assertEquals(ReturnJapanBankFormActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.invalid_format)));
            OrderSteps.type(app.current(), R.id.japan_bank_beneficiary_last_name, "ｻﾄｳ");
            app.clickText(app.application.getString(R.string.next));
            assertEquals(ReturnSumaryActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("ﾐｽﾞﾎ"));

            // Confirming from the summary places the return for store 9108.
            app.clickText(app.application.getString(R.string.confirm_return));
            assertEquals(ReturnSuccessActivity.class, app.current().getClass());
            // The body is fetched as text and passed through ISO-8859-1 before JSON parsing.
            // getBytes maps each char below 256 to exactly one byte, and decoding those bytes as
            // UTF-8 restores multi-byte characters, so the names compare equal to what was typed.
            String latin1 = OrderSteps.text(app, "order/store/9108/order/41000801/rmareq");
            JsonObject form = JsonParser.parseString(new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("rmareqInfo").get(0).getAsJsonObject().getAsJsonObject("cashReturnForm");
            // The corrected last name is the one sent in the cash return form.
            assertEquals("ｻﾄｳ", form.get("lastName").getAsString());
            JsonObject account = form.getAsJsonObject("returnMethodForm");
            // The fields are compared as one list: bank name, bank code (sent as innCode), branch
            // code, account number, and the account type, where the Futsu choice is sent as 1.
            assertEquals(List.of("ﾐｽﾞﾎ", "0001", "001", "1234567", "1"), List.of(account.get("bankName").getAsString(),
                    account.get("innCode").getAsString(), account.get("branchCode").getAsString(),
                    account.get("accountNumber").getAsString(), account.get("accountType").getAsString()));
        }
    }

    /**
     * The Chinese bank search: a Chinese store with SFI on (its store detail enableSfi) offers the bank search on the
     * bank form; a bank nobody is called shows nothing, the one found fills the form, whose second name China needs.
     */
    @Test
    public void aChineseOrderPaidOnDeliveryIsReturnedToTheBankFoundBySearch() throws Exception {
        try (AppStart app = new AppStart()) {
            app.launch();
            // The store is picked by its own label and the texts by English.
            app.clickText("中国");
            app.clickText("English");
            app.clickText(app.application.getString(R.string.bottom_bar_user));
            OrderSteps.type(app.current(), R.id.login_email_input, "wei@shop.example");
            OrderSteps.type(app.current(), R.id.login_password_input, OrderSteps.PASSWORD);
            app.click(app.current().findViewById(R.id.login_login));
            app.clickText(app.application.getString(R.string.bottom_bar_wallet));
            app.clickText(app.application.getString(R.string.continue_));
            app.clickText(app.application.getString(R.string.wallet_my_orders));
            app.clickText("Purchase number: 41000901");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.my_purchases_status_return));
            app.clickText(app.application.getString(R.string.return_home));
            app.clickText("Wool coat");
            app.clickText("It doesn't fit");
            app.clickText(app.application.getString(R.string.next));
            // Here the refund row is opened straight from the summary, without a refused confirm
            // first.
            app.click(app.current().findViewById(R.id.payment_row_refund));
            app.clickText(app.application.getString(R.string.add_bank_account_details));
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());
            // The bank form's select-bank entry opens the bank search.
            app.clickText(app.application.getString(R.string.select_bank));
            assertEquals(ReturnChineseBankSearchActivity.class, app.current().getClass());

            // A search with no match leaves the result label hidden.
            OrderSteps.type(app.current(), R.id.return_chinese_bank__input__search, "Swiss");
            app.clickText(app.application.getString(R.string.search));
            assertFalse(app.current().findViewById(R.id.return_chinese_bank__label__result).isShown());
            // The field is retyped with a term that matches. Tapping the listed bank returns to
            // the bank form, which now shows that bank.
            OrderSteps.type(app.current(), R.id.return_chinese_bank__input__search, "construction");
            app.clickText(app.application.getString(R.string.search));
            app.clickText("China Construction Bank");
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("China Construction Bank"));
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_name, "Wei");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_lastname, "Zhang");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_number, "6217000010001234567");
            // Name, last name and account number are not enough in this store: confirm stays on
            // the form with the required-field message until the second name is typed.
            app.clickText(app.application.getString(R.string.confirm));
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("This field is required"));
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_second_name, "Zhang Wei");
            app.clickText(app.application.getString(R.string.confirm));
            assertEquals(ReturnSumaryActivity.class, app.current().getClass());
            assertTrue(app.texts().contains("China Construction Bank"));
            // No confirm_return is clicked, yet the return request of store 9109 already holds the
            // bank name and account number. Reaching the summary is therefore enough for the
            // server to have them.
            JsonObject account = OrderSteps.call(app, "order/store/9109/order/41000901/rmareq").getAsJsonObject().getAsJsonArray("rmareqInfo")
                    .get(0).getAsJsonObject().getAsJsonObject("cashReturnForm").getAsJsonObject("returnMethodForm");
            assertEquals("China Construction Bank", account.get("bankName").getAsString());
            assertEquals("6217000010001234567", account.get("accountNumber").getAsString());
        }
    }
}
