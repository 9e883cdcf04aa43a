/*
 * Turns the chosen payment method and the user's input into Klarna payment data and stores it on
 * the cart repository, then records an analytics event and sends the view back. initializeView
 * asks the view for its gender options as soon as it is attached. getParameterNeeded builds a
 * lowercase language_country tag from the session store. Where the store, its country or its
 * language is missing, that part falls back on the device locale.
 */
package es.braratra.elvatec.ui.klarna.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.PaymentKlarnaBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter of the Klarna form (invoice / account): the user gives a birth date or personal
 * number and a gender, which travel with the Klarna payment data chosen for the cart.
 */
public class KlarnaPaymentMethodPresenter extends BasePresenter<KlarnaPaymentMethodContract.View> implements KlarnaPaymentMethodContract.Presenter {

    @Inject
    CartManager cartManager;
    @Inject
    SessionData sessionData;
    @Inject
    AppsFlyerManager appsFlyerManager;
    @Inject
    OrderRepository orderRepository;

    public KlarnaPaymentMethodPresenter() {
    }

    @Override
    public void initializeView(KlarnaPaymentMethodContract.View view) {
        super.initializeView(view);
        view.loadGenders();
    }

    @Override
    public void onOkClick(PaymentMethodBO paymentMethodBO, String birthDatePersonalNumber, String genderSelectedCode) {
        // Without a method there is nothing to store, so the click is ignored and the view stays
        // open.
        if (paymentMethodBO == null) {
            return;
        }
        PaymentKlarnaBO paymentData = new PaymentKlarnaBO(birthDatePersonalNumber, genderSelectedCode,
                paymentMethodBO.getType(), paymentMethodBO.getKind());
        paymentData.setTitle(paymentMethodBO.getName());
        // The image path comes from the multimedia manager, reached through the app component
        // rather than an injected field.
        paymentData.setImage(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethodBO));
        // A null method code becomes an empty string, so the stored payment code is never null.
        paymentData.setPaymentCode(paymentMethodBO.getCode() != null ? paymentMethodBO.getCode().toString() : "");

        DIManager.getAppComponent().getCartRepository().setPaymentData(paymentData);

        Map<String, Object> results = new HashMap<>();
        // Only success is reported, because this point is reached only after the payment data has
        // been stored.
        results.put("af_success", true);
        appsFlyerManager.trackEventPaymentMethod("addPayment", results);

        // The view may already be gone when this runs, so back is only called while the presenter
        // is not finished.
        if (!isFinished()) {
            view.back();
        }
    }

    /**
     * Language and country of the store as Klarna's legal pages name them, e.g. "de_de".
     */
    @Override
    public String getParameterNeeded() {
        StoreBO store = sessionData.getStore();
        // With no store, or a store without a country code, the device country is used instead,
        // for example "DE" on a device set to Germany.
        String country = store != null && store.getCountryCode() != null ? store.getCountryCode() : Locale.getDefault().getCountry();
        String language = null;
        if (store != null) {
            LanguageBO selectedLanguage = store.getSelectedLanguage();
            if (selectedLanguage != null) {
                language = selectedLanguage.getCode();
            }
        }
        // An empty language code from the store counts as missing, the same as null.
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        // A language code given as a full locale ("de_DE" / "de-DE") keeps only its language.
        language = language.split("[_-]")[0];
        // Example: language "de-DE" and country "DE" give "de" after the split, then "de_DE",
        // lowercased to "de_de". Locale.ROOT keeps the lowercasing the same whatever the device
        // locale is.
        return (language + "_" + country).toLowerCase(Locale.ROOT);
    }
}
