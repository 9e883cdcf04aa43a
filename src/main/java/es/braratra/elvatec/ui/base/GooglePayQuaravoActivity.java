package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.ui.order.activity.ShippingMethodGroupsActivity;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.util.GooglePayUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screens that pay with Google Pay. It asks whether Google Pay can be used (the
 * hosted fragments observe GooglePayViewModel to show the button), opens the payment sheet, and
 * takes the token it returns into the checkout. The order then still needs a shipping method: the
 * next shipping selection is opened for a result, and once a method comes back the summary opens.
 */
public class GooglePayQuaravoActivity extends QuaravoActivity {

    /**
     * Request code of the Google Pay payment sheet, the one GooglePayViewModel.requestPayment uses.
     */
    private static final int GOOGLE_PAY_REQUEST_CODE = 991;

    private static final String TAG = "GooglePayQuaravoActivity";

    /**
     * True between a Google Pay payment and the shipping selection that follows it.
     */
    public boolean shouldWaitForShippingAutoSelectionResult = false;

    private PaymentsClient paymentsClient;
    private GooglePayViewModel googlePayViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentsClient = GooglePayUtils.createPaymentsClient(this);
        googlePayViewModel = ViewModelProviders.of(this).get(GooglePayViewModel.class);
    }

    public void possiblyShowGooglePayButton() {
        googlePayViewModel.possiblyShowGooglePayButton(paymentsClient);
    }

    /**
     * Opens the Google Pay sheet for the given amount, already formatted for the transaction.
     */
    public void requestPayment(String formattedPrice, Integer paymentMethodCode) {
        googlePayViewModel.requestPayment(this, paymentsClient, formattedPrice, paymentMethodCode);
    }

    public void stopWaitingForShippingAutoSelectionResult() {
        shouldWaitForShippingAutoSelectionResult = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_PAY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onGooglePayPaymentData(PaymentData.getFromIntent(data));
            }
        } else if (requestCode == ShippingMethodGroupsActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            navigationManager.goToSummaryFromGooglePayment(this);
        }
    }

    private void onGooglePayPaymentData(PaymentData paymentData) {
        if (paymentData == null) {
            return;
        }
        try {
            String token = new JSONObject(paymentData.toJson())
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token");
            googlePayViewModel.updatePaymentDataToGooglePay(DIManager.getAppComponent().getCartManager().getCheckoutRequest(), token);
            shouldWaitForShippingAutoSelectionResult = true;
        } catch (JSONException e) {
            LogUtils.log(TAG, e);
        }
    }
}
