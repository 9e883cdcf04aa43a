/*
 * Receives the size widget's lifecycle and user events. FITAWebWidget calls these on the WebView's
 * thread and passes itself, so one handler can serve several widgets.
 */
package es.braratra.elvatec.fitanalytics.vendor;

import org.json.JSONObject;

/**
 * Events of the Fit Analytics size advisor widget, delivered on the main thread.
 */
public interface FITAWebWidgetHandler {

    void onWebWidgetInit(FITAWebWidget widget);

    void onWebWidgetReady(FITAWebWidget widget);

    /**
     * The description is either the WebView's error text for the main page or the first argument
     * of a page loadError message.
     */
    void onWebWidgetLoadError(FITAWebWidget widget, String description);

    /**
     * productId and details are null when the page's message leaves them out.
     */
    void onWebWidgetProductLoad(FITAWebWidget widget, String productId, JSONObject details);

    void onWebWidgetProductLoadError(FITAWebWidget widget, String productId, JSONObject details);

    void onWebWidgetOpen(FITAWebWidget widget, String productId);

    void onWebWidgetClose(FITAWebWidget widget, String productId, String size, JSONObject details);

    void onWebWidgetAddToCart(FITAWebWidget widget, String productId, String size, JSONObject details);

    void onWebWidgetRecommend(FITAWebWidget widget, String productId, String size, JSONObject details);
}
