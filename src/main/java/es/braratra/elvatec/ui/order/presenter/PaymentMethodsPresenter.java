package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import com.squareup.otto.Subscribe;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PaymentMethodEvent;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;

import java.security.KeyStoreException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PaymentMethodsPresenter extends PaymentMethodBasePresenter {

    /*
     * MANAGERS =================================================================================== =================================================================================== ===================================================================================
     */

    @Inject
    CartManager cartManager;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    GetWsPaymentsAndCardsUC getWsPaymentsAndCardsUC;

    @Inject
    AppsFlyerManager appsFlyerManager;

    @Inject
    AnalyticsManager analyticsManager;


    /*
     * EVENTS ===================================================================================== =================================================================================== ===================================================================================
     */

    @Subscribe
    @Override
    public void onPaymentSelected(PaymentSelectedEvent event) {
        onPaymentSelected(event.getPaymentData());
    }

    private void onPaymentSelected(PaymentDataBO paymentData) {
        PaymentMethodBaseContract.ActivityView activityView = getActivityView();
        if (activityView instanceof PaymentMethodsActivity) {
            PaymentMethodsActivity activity = (PaymentMethodsActivity) activityView;
            if (!activity.isComingFromGiftlist()) {
                DIManager.getAppComponent()
                        .getCartRepository()
                        .setPaymentData(paymentData);
                if ("credit_card".equals(paymentData.getPaymentMethodType())) {
                    try {
                        SyncCrypto crypto = SyncCryptoFactory.get(QuaravoApplication.get());
                        String email = sessionData.getString("USER_EMAIL");
                        String password = sessionData.getString("USER_PASSWORD");
                        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                            char[] decryptedPassword = crypto.decrypt(password)
                                    .toCharArray();
                            cartManager.getCheckoutRequest()
                                    .setPassword(new String(decryptedPassword));
                            Arrays.fill(decryptedPassword, '\u0000');
                        }
                    } catch (KeyStoreException caught) {
                        AppUtils.log(caught);
                    }
                }
            } else {
                activity.goBackToGiftlistCheckout(paymentData);
            }
        }
    }


    @Subscribe
    @Override
    public void onPaymentMethodsReceivedEvent(PaymentMethodEvent e) {

    }

    @Override
    public PaymentDataBO onPaymentRowClick(PaymentMethodBO paymentMethod, PaymentDataBO previousSelectedPaymentMethod) {
        PaymentDataBO result;
        if (previousSelectedPaymentMethod != null) {
            analyticsManager.setPaymentMethodKind(paymentMethod.getKind());
        }
        switch (paymentMethod.getKind()) {
            case "KCPCyberSource":
                result = null;
                setPaymentData(paymentMethod, "KR");
                break;
            case "p24":
                result = null;
                setPaymentData(paymentMethod, "PL");
                break;
            case "paypal":
            case "ChinaPayUPOP":
            case "Alipay_Mobile":
            case "Bancontact_APP":
            case "Sofort_payment":
            case "POD":
            case "multibanco":
            case "OXXO_payments":
            case "Wechat_InApp":
            case "RedCompra":
                result = null;
                setPaymentData(paymentMethod, sessionData.getStore()
                        .getCountryCode());
                break;
            case "credit_card":
            case "Bancontact_card":
                result = previousSelectedPaymentMethod;
                break;
            case "cod":
                result = null;
                if (CountryUtils.isSerbia() && ResourceUtil.getBoolean(R.bool.serbian_cod_payment_selection_needs_legal_advice_approvement_to_continue)) {
                    showLegalAdviceToContinue(paymentMethod);
                    break;
                }
                setPaymentData(paymentMethod, sessionData.getStore()
                        .getCountryCode());
                break;
            case "VirtualAccount":
            case "2C2PAPM":
                result = null;
                setPaymentData(paymentMethod, sessionData.getStore()
                        .getCountryCode());
                break;
            case "affinity":
                result = null;
                if (paymentMethod.getTrustedPhysicalStores() != null) {
                    result.setTrustedPhysicalStores(paymentMethod.getTrustedPhysicalStores());
                }
                if (paymentMethod.getTrustedAddresses() != null) {
                    result.setTrustedAddresses(paymentMethod.getTrustedAddresses());
                }
                break;
            case "walletcard":
                result = getPaymentCard(paymentMethod);
                result.setTrustedPhysicalStores(paymentMethod.getTrustedPhysicalStores());
                result.setTrustedAddresses(paymentMethod.getTrustedAddresses());
                result.setPaymentCode(paymentMethod.getCode() != null ? paymentMethod.getCode()
                        .toString() : "");
                onPaymentSelected(result);
                trackEventPaymentSelected();
                break;
            case "Klarna":
                result = null;
                if ("KlarnaPayLater".equals(paymentMethod.getType()) || "KlarnaSliceIt".equals(paymentMethod.getType())) {
                    setPaymentData(paymentMethod, null);
                }
                break;
            case "ideal":
                result = null;
                setPaymentData(paymentMethod, null);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    private void showLegalAdviceToContinue(PaymentMethodBO paymentMethod) {
        final PaymentMethodBaseContract.ActivityView activityView = getActivityView();
        if (activityView instanceof PaymentMethodBaseActivity) {
            PaymentMethodBaseActivity activity = (PaymentMethodBaseActivity) activityView;
            if (ViewUtils.canUse(activity)) {
                DialogUtils.createAcceptAndCancelDialog(activity, activity.getResources()
                                .getString(R.string.cod_payment_selection_reminder), false, ResourceUtil.getString(R.string.accept_policy), v -> {
                            setPaymentData(paymentMethod, sessionData.getStore()
                                    .getCountryCode());
                            activityView.goToInformation(paymentMethod);
                        }, R.string.cancel, null)
                        .show();
            }
        }
    }

    private void setPaymentData(PaymentMethodBO paymentMethod, String eShopperCode) {
        PaymentDataBO paymentData = new PaymentDataBO();
        paymentData.setTitle(paymentMethod.getName());
        paymentData.setImage(DIManager.getAppComponent()
                .getMultimediaManager()
                .getPaymentMethodImagePath(paymentMethod));
        paymentData.setPaymentMethodKind(paymentMethod.getKind());
        paymentData.setPaymentMethodType(paymentMethod.getType());
        paymentData.setPaymentCode(paymentMethod.getCode() != null ? paymentMethod.getCode()
                .toString() : "");
        if (eShopperCode != null) {
            paymentData.setEShopperCode(eShopperCode);
        }
        onPaymentSelected(paymentData);
        trackEventPaymentSelected();
    }

    private void trackEventPaymentSelected() {
        Map<String, Object> results = new HashMap<>();
        results.put("af_success", true);
        appsFlyerManager.trackEventPaymentMethod("addPayment", results);
    }

    private PaymentCardBO getPaymentCard(PaymentMethodBO paymentMethod) {
        PaymentCardBO paymentData = new PaymentCardBO(paymentMethod.getHash(), paymentMethod.getType());
        paymentData.setTitle(paymentMethod.getName());
        paymentData.setDescription(paymentMethod.getPrintablePan());
        paymentData.setImage(DIManager.getAppComponent()
                .getMultimediaManager()
                .getPaymentMethodImagePath(paymentMethod));
        if (paymentData instanceof PaymentCardBO) {
            PaymentCardBO paymentCard = (PaymentCardBO) paymentData;
            paymentCard.setAvailablePaymentModes(paymentMethod.getPaymentModes());
            paymentCard.setPaymentName(paymentMethod.getPaymentCodeName());
        }
        return paymentData;
    }

    @Override
    public boolean payWithGiftCardAndEmployeeCard() {
        return false;
    }

    @Override
    public boolean thereAreVirtualGiftCards() {
        return false;
    }

    @Override
    public boolean shippingAddressIsDroppoint() {
        return cartManager.getCheckoutRequest() != null && cartManager.getCheckoutRequest()
                .getShippingBundle() != null && cartManager.getCheckoutRequest()
                .getShippingBundle()
                .getKind()
                .equals("droppoint");
    }

    @Override
    public boolean isNotAvailablePayWithKlarnaCompanyUsers() {
        return (CountryUtils.isAustria() || CountryUtils.isGermany() || CountryUtils.isNetherlands()) && sessionData != null && sessionData.getAddress() != null && sessionData.getAddress()
                .isCompany();
    }
}
