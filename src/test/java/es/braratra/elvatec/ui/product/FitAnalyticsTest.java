package es.braratra.elvatec.ui.product;

import static es.braratra.elvatec.ui.product.CatalogueSteps.frames;
import static es.braratra.elvatec.ui.product.CatalogueSteps.openProduct;
import static es.braratra.elvatec.ui.product.CatalogueSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.activity.MultipleSizeGuideActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;

/**
 * The size widget (store setting showFitAnalytics): the product page loads the widget's page from its fixed
 * https host (reached through this machine's proxy setting); Robolectric's WebView runs no script, so the test
 * does what the page's script does: it talks back through the app's bridge and asks the widget's service for the
 * size that the shopper's measures give. The size shows on the page, and the size guide then has the widget's tab
 * (FitAnalyticsFragment), which a size chosen there closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FitAnalyticsTest {

    private static final String WIDGET = "https://widget.fitanalytics.com/widget/";

    @Test
    public void theSizeForTheShoppersMeasuresShowsOnThePageAndTheSizeGuideHasTheWidget() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            CatalogueSteps.openCategory(app, "Mujer", "Vestidos");
            openProduct(app, "Vestido midi estampado");
            WebView widget = app.current().findViewById(R.id.fitAnalyticsWidgetWebView);
            assertEquals(WIDGET + "app-embed.html", shadowOf(widget).getLastLoadedUrl());
            assertTrue(get("app-embed.html").contains("window.__widgetManager"));

            // The page is ready: the app creates the widget for the dress and asks for its size.
            String serial = ready(app, widget, "recommend");
            JsonObject product = advice(serial, "");
            assertEquals(410001, product.get("product").getAsInt());
            assertEquals("[\"bust\",\"waist\"]", product.get("measures").toString());
            post(app, widget, "productLoad", serial, product);

            // The shopper opens it from the page and gives bust 88 and waist 70: M (bust 90, waist 72).
            app.click(app.current().findViewById(R.id.product_detail__label__fit_size));
            frames(app, 300);
            assertTrue(shadowOf(widget).getLastEvaluatedJavascript().startsWith("window.__widgetManager.open(\"" + serial + "\""));
            JsonObject advice = advice(serial, "&bust=88&waist=70");
            post(app, widget, "close", serial, advice.get("size").getAsString(), advice);
            TextView size = app.current().findViewById(R.id.product_detail__label__capital_fit_size);
            assertEquals("M", size.getText().toString());
            assertEquals(View.VISIBLE, size.getVisibility());

            // The size guide now has the widget's tab; the size chosen there closes it.
            tap(app, app.application.getString(R.string.filter_size));
            tap(app, app.application.getString(R.string.size_guide));
            assertEquals(MultipleSizeGuideActivity.class, app.current().getClass());
            tap(app, app.application.getString(R.string.fit_analytics_find_size));
            WebView tab = app.current().findViewById(R.id.fragment_fit_analytics_container_widget_webview);
            assertEquals(WIDGET + "app-embed.html", shadowOf(tab).getLastLoadedUrl());
            assertEquals(serial, ready(app, tab, "recommend"));
            post(app, tab, "productLoad", serial, product);
            assertTrue(shadowOf(tab).getLastEvaluatedJavascript().startsWith("window.__widgetManager.open(\"" + serial + "\""));
            post(app, tab, "close", serial, "M", advice);
            assertEquals(ProductDetailActivity.class, app.current().getClass());

            // Too big a bust for the dress's sizes: no size.
            assertFalse(advice(serial, "&bust=120&waist=70").has("size"));
        }
    }

    /** The page's "init" and "ready" messages: the product serial of the call the app then makes (its last script). */
    private static String ready(AppStart app, WebView page, String call) throws Exception {
        post(app, page, "init");
        post(app, page, "ready");
        String script = shadowOf(page).getLastEvaluatedJavascript();
        String start = "window.__widgetManager." + call + "(\"";
        assertTrue(script, script.startsWith(start));
        return script.substring(start.length(), script.indexOf('"', start.length()));
    }

    /** A message of the page's script to the app's bridge: {"action": ..., "args": [...]}. */
    private static void post(AppStart app, WebView page, String action, Object... args) throws Exception {
        JsonArray json = new JsonArray();
        for (Object arg : args) {
            json.add(arg instanceof JsonObject ? (JsonObject) arg : new JsonPrimitive(String.valueOf(arg)));
        }
        JsonObject message = new JsonObject();
        message.addProperty("action", action);
        message.add("args", json);
        Object bridge = shadowOf(page).getJavascriptInterface("__fitaAndroidBridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, message.toString());
        frames(app, 300);
    }

    /** What the page's script asks the widget's service for the dress's sizes (those the app gave it) and the measures given. */
    private static JsonObject advice(String serial, String measures) throws Exception {
        String sizes = URLEncoder.encode("XS,S,M,L,XL", StandardCharsets.UTF_8);
        return JsonParser.parseString(get("recommendation?serial=" + URLEncoder.encode(serial, StandardCharsets.UTF_8) + "&sizes=" + sizes + measures)).getAsJsonObject();
    }

    /** What the page asks of the widget's host (through the proxy setting), as text. */
    private static String get(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(WIDGET + path).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }
}
