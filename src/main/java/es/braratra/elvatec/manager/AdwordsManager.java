package es.braratra.elvatec.manager;

import android.content.Context;

import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.StoreUtils;

/**
 * Conversion tracking of confirmed orders for ad campaigns. The app carries no ads conversion SDK,
 * so the conversion (order id, value and currency) is built and written to the debug log only.
 */
public class AdwordsManager {

    private static final String TAG = AdwordsManager.class.getSimpleName();

    public void trackOrder(Context context, ShopCartBO shopCart) {
        if (context == null || shopCart == null || shopCart.getTotalOrder() == null) {
            return;
        }
        StoreBO store = StoreUtils.getStore();
        String currency = store != null && store.getLocale() != null ? store.getLocale().getCurrencyCode() : null;
        Float value = FormatManager.getInstance().getFloatPrice(shopCart.getTotalOrder());
        AppUtils.logD(TAG, "conversion order=" + shopCart.getId() + " value=" + value + " currency=" + currency);
    }
}
