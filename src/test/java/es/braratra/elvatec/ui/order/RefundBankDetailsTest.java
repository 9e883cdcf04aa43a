package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;

/** Job 52: the bank account for the refund of an order paid on delivery, with the form's and the server's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefundBankDetailsTest {

    @Test
    public void theRefundGoesToTheAccountGivenOnceTheFormAndTheIbanAreRight() throws Exception {
        try (AppStart app = new AppStart()) {
            OrderSteps.openMyPurchases(app);
            app.clickText("Purchase number: 41000098");
            app.clickText(app.application.getString(R.string.purchase_detail_title));
            app.clickText(app.application.getString(R.string.add_bank_account_details));
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());

            app.clickText(app.application.getString(R.string.confirm));
            assertEquals(ReturnBankFormActivity.class, app.current().getClass());
            assertTrue(OrderSteps.order(app, 41000098).get("isRefundDataNeeded").getAsBoolean());

            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_name, "Ana");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_lastname, "García López");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_number, "ES0012345678");
            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_bic, "CAIXESBBXXX");
            app.clickText(app.application.getString(R.string.confirm));
            assertTrue(OrderSteps.dialogTexts().contains("The account ES0012345678 is not a valid IBAN"));
            OrderSteps.closeDialog(app);

            OrderSteps.type(app.current(), R.id.fragment_return_bank__input__address_bank_number, "ES9121000418450200051332");
            app.clickText(app.application.getString(R.string.confirm));
            assertEquals(PurchaseDetailActivity.class, app.current().getClass());
            assertFalse(app.texts().contains(app.application.getString(R.string.add_bank_account_details)));
            JsonObject order = OrderSteps.order(app, 41000098);
            assertFalse(order.get("isRefundDataNeeded").getAsBoolean());
            assertEquals("ES9121000418450200051332", order.getAsJsonObject("refundAccount").get("accountCode").getAsString());
        }
    }
}
