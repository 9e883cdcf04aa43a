/*
 * Wraps the AppsFlyerLib singleton. The constructor starts tracking with a dev key and release
 * stops it. Each trackEvent* method sends a map built by the caller under one fixed AppsFlyer
 * event type. trackInitCart is the one method here that builds its own map, from the cart and
 * store, and sends it as an initiated checkout. The two part number helpers reshape dash-separated
 * codes and turn any failure into an empty string. The ref and product fields are only held for
 * callers through getters and setters.
 */
package es.braratra.elvatec.inditexanalytics.clients.appsflyer;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;

import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.FormatUtils;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerManager {
    private Context applicationContext;
    private String ref;
    private ProductBundleBO productInfo;
    private ProductBO productBO;

    public AppsFlyerManager(Application application, String appsFlyerDevKey) {
        applicationContext = application.getApplicationContext();

        // If the SDK was stopped before, we need to start it again.
        if (AppsFlyerLib.getInstance().isTrackingStopped()) {
            // Passing false clears the stopped state that release sets with true, so a manager
            // built after a release can track again.
            AppsFlyerLib.getInstance().stopTracking(false, applicationContext);
        }
        AppsFlyerLib.getInstance().startTracking(application, appsFlyerDevKey);

    }

    public void release() {
       // en caso de que el usuario quiera anular el seguimiento tiene que llamar a este metodo, pero hacer esta llamada implica volver a reiniciar el servicio de nuevo con startTracking
        AppsFlyerLib.getInstance().stopTracking(true, applicationContext);
    }

    /**
     * Each trackEvent* method sends with the application context taken from the given context and
     * forwards the map unchanged.
     */
    public void trackEventContentView(Context context, Map eventValue) {
        AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), AFInAppEventType.CONTENT_VIEW, eventValue);
    }

    public void trackEventAddToCart(Context context, Map eventValue) {
        AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), AFInAppEventType.ADD_TO_CART, eventValue);
    }

    public void trackEventInitiateCheckout(Context context, Map eventValue) {
        AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), AFInAppEventType.INITIATED_CHECKOUT, eventValue);
    }

    public void trackEventPurchase(Context context, Map eventValue) {
        AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), AFInAppEventType.PURCHASE, eventValue);
    }

    public void trackEventPaymentMethod(Context context, Map eventValue) {
        AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), AFInAppEventType.ADD_PAYMENT_INFO, eventValue);
    }

    /**
     * Splits on '-', drops the last two characters of the first part and joins it back to the
     * second part, so "12345678-101" gives "123456-101". Any part after the second is dropped.
     * Null input, input with no dash, or a first part shorter than two characters lands in the
     * catch and yields "".
     */
    public String getPartNumberWithColorWithoutSize(String partNumberWithSize, String color) {
        String partNumberWithoutSize = "";
        try {
            String[] array = partNumberWithSize.split("-");
            String web = array[1];
            String size = color;
            int lengthSize = size != null ? size.length() : 0;
            partNumberWithoutSize = array[0];
            // Drops the last two characters (the size) of the first part
            partNumberWithoutSize = partNumberWithoutSize.substring(0, partNumberWithoutSize.length() - 2) + "-" + web;
        } catch (Exception e) {

        }
        return partNumberWithoutSize;
    }

    /**
     * Appends color to the first dash-separated part and keeps the second, so "123456-101" with
     * color "78" gives "12345678-101". Parts after the second are dropped. Null input or input
     * with no dash returns "", and a null color is appended as the text "null".
     */
    public String getPartNumberConColorSinTallaDetail(String partNumberWithoutSize, String color) {
        String partNumberWithoutSize_ = "";
        try {
            String[] array = partNumberWithoutSize.split("-");
            String web = array[1];

            partNumberWithoutSize_ = array[0];
            partNumberWithoutSize_ = partNumberWithoutSize_ + color + "-" + web;
        } catch (Exception e) {

        }
        return partNumberWithoutSize_;
    }

    /**
     * shopCart must not be null. Price and order id stay "0" and 0 unless the cart has both a
     * total and an id. Currency stays null unless the store, its locale and its currency code all
     * exist, and it is still put into the map as a null value.
     */
    public void trackInitCart(Context context, StoreBO store, ShopCartBO shopCart) {
        String price = "0";
        String currency = null;
        long orderId = 0;

        Map<String, Object> eventValue = new HashMap<String, Object>();

        if (shopCart.getTotalOrder() != null && shopCart.getId() != null) {
            // The total is turned into a float through its string form before
            // FormatUtils.getFloatPrice converts it for the store, and the result is sent as a
            // string.
            price = String.valueOf(FormatUtils.getFloatPrice(store, Float.parseFloat(String.valueOf(shopCart.getTotalOrder()))));
            orderId = shopCart.getId();
        }

        if (store != null && store.getLocale() != null && store.getLocale().getCurrencyCode() != null) {
            currency = store.getLocale().getCurrencyCode();
        }

        eventValue.put(AFInAppEventParameterName.PRICE, price);
        // Content type goes in as the Integer 1, while the order id goes in as its decimal text.
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, 1);
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(orderId));
        eventValue.put(AFInAppEventParameterName.CURRENCY, currency);

        trackEventInitiateCheckout(context, eventValue);

    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public ProductBundleBO getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductBundleBO productInfo) {
        this.productInfo = productInfo;
    }

    public ProductBO getProductBO() {
        return productBO;
    }

    public void setProductBO(ProductBO productBO) {
        this.productBO = productBO;
    }
}
