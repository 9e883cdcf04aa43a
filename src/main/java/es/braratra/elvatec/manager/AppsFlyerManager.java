package es.braratra.elvatec.manager;

import android.content.Context;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FormatManager;

/**
 * Sends the checkout events to AppsFlyer with the application context. The tracker itself is
 * started by the AppsFlyer analytics client; the event name given to each call only labels the
 * debug log, the AppsFlyer event is the one the method names.
 */
public class AppsFlyerManager {

    private static final String TAG = AppsFlyerManager.class.getSimpleName();

    @Inject
    SessionData sessionData;
    @Inject
    FormatManager formatManager;

    public void trackEventInitiateCheckout(String eventName, Map<String, Object> eventValue) {
        track(eventName, AFInAppEventType.INITIATED_CHECKOUT, eventValue);
    }

    public void trackEventPurchase(String eventName, Map<String, Object> eventValue) {
        track(eventName, AFInAppEventType.PURCHASE, eventValue);
    }

    public void trackEventPaymentMethod(String eventName, Map<String, Object> eventValue) {
        track(eventName, AFInAppEventType.ADD_PAYMENT_INFO, eventValue);
    }

    /**
     * Reports an initiated checkout of the cart: its total as the price, its id as the content and
     * the store currency. Price "0" and id 0 when the cart has no total or no id yet.
     */
    public void trackInitCart(ShopCartBO shopCart) {
        if (shopCart == null) {
            return;
        }
        String price = "0";
        long orderId = 0;
        if (shopCart.getTotalOrder() != null && shopCart.getId() != null) {
            price = String.valueOf(formatManager.getFloatPrice(shopCart.getTotalOrder()));
            orderId = shopCart.getId();
        }
        StoreBO store = sessionData != null ? sessionData.getStore() : null;
        String currency = store != null && store.getLocale() != null ? store.getLocale().getCurrencyCode() : null;

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put(AFInAppEventParameterName.PRICE, price);
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, 1);
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(orderId));
        eventValue.put(AFInAppEventParameterName.CURRENCY, currency);
        trackEventInitiateCheckout("initCart", eventValue);
    }

    private void track(String eventName, String appsFlyerEvent, Map<String, Object> eventValue) {
        AppUtils.logD(TAG, eventName + " -> " + appsFlyerEvent);
        Context context = QuaravoApplication.get().getApplicationContext();
        AppsFlyerLib.getInstance().trackEvent(context, appsFlyerEvent, eventValue);
    }
}
