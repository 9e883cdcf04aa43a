package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import java.io.InputStream;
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
import es.braratra.elvatec.ui.base.WebViewBaseActivity;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.StoreReturnActivity;
import es.braratra.elvatec.ui.order.activity.StoreReturnQRActivity;

/** A return left at a drop-off provider's point, the way to return in a store, and the store return's QR. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DropOffReturnTest {

    @Test
    public void anItemIsReturnedThroughTheProviderChosen() throws Exception {
        try (AppStart app = new AppStart()) {
            openReturnWays(app);
            app.clickText(app.application.getString(R.string.dropoff_return));
            assertEquals(SelectReturnDropoffProviderActivity.class, app.current().getClass());
            assertTrue(app.texts().containsAll(List.of("Correos", "Punto Pack")));

            app.clickText("Correos");
            app.clickText(app.application.getString(R.string.continue_));
            assertEquals(SelectReturnProductsActivity.class, app.current().getClass());
            app.clickText("Vaquero mom fit");
            app.clickText(app.application.getString(R.string.next));
            app.clickText("Vaquero mom fit");
            app.clickText("Ha llegado dañado");
            app.clickText(app.application.getString(R.string.next));
            app.clickText(app.application.getString(R.string.confirm_return));

            assertEquals(ReturnSuccessActivity.class, app.current().getClass());
            JsonObject request = OrderSteps.call(app, "order/store/9101/order/41000101/rmareq").getAsJsonObject()
                    .getAsJsonArray("rmareqInfo").get(0).getAsJsonObject();
            assertEquals("DROPOFFRETURN", request.get("returnType").getAsString());
            assertEquals("Correos", request.get("destination").getAsString());
        }
    }

    @Test
    public void theStoreWayTellsHowToReturnInAStore() throws Exception {
        try (AppStart app = new AppStart()) {
            openReturnWays(app);
            app.clickText(app.application.getString(R.string.return__store_return));
            assertEquals(StoreReturnActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.return_in_store_description_general,
                    app.application.getString(R.string.app_brand_name))));
        }
    }

    /**
     * The store return's QR screen. The return summary opens it when a return in store ends (ReturnSumaryPresenter,
     * showQrOnFinish: China or Russia, a store return or an SFI order), a way this brand never takes: its store return
     * only tells the way (above) and SFI is off. So it is started as its own starter starts it, on the return of the
     * order begun: it shows the order's code from the shop, and its search opens the store map.
     */
    @Test
    public void theStoreReturnQrScreenShowsTheOrderCode() throws Exception {
        try (AppStart app = new AppStart()) {
            openReturnWays(app);
            app.start(new Intent(app.current(), StoreReturnQRActivity.class));
            assertEquals(StoreReturnQRActivity.class, app.current().getClass());
            assertTrue(app.texts().contains(app.application.getString(R.string.return_in_store_description_general,
                    app.application.getString(R.string.app_brand_name))));
            Bitmap shown = ((BitmapDrawable) ((ImageView) app.current().findViewById(R.id.purchase_detail_order_barcode_image)).getDrawable()).getBitmap();
            byte[] code = OrderSteps.text(app, "order/store/9101/order/41000101/qr/image?square=false&margin=false").getBytes(StandardCharsets.ISO_8859_1);
            assertTrue(shown.sameAs(BitmapFactory.decodeByteArray(code, 0, code.length)));
            assertEquals(View.VISIBLE, app.current().findViewById(R.id.purchase_detail_order_barcode_panel).getVisibility());
            assertEquals(View.GONE, app.current().findViewById(R.id.return_store__loader).getVisibility());

            app.click(app.current().findViewById(R.id.return_store__button__search));
            assertEquals(MapDetailActivity.class, app.current().getClass());
        }
    }

    /**
     * The drop-off return's web page (DropoffReturnWebViewActivity). This brand's drop-off way goes through the
     * providers (above), so it is started as DropoffReturnFragment starts it, with the drop-off points page: the page's
     * address goes into the policy's first link and the rest of the policy stays; the bundled policy, which has no
     * link, is shown as it is; the shop's drop-off instructions spot is shown with its first link on that address.
     */
    @Test
    public void theDropoffReturnPageShowsThePolicyWithItsLinkToThePointsPage() throws Exception {
        try (AppStart app = new AppStart()) {
            openReturnWays(app);
            String points = "https://points.example/map?q=";
            DropoffReturnWebViewActivity.startActivityDefault(app.current(),
                    "<p>Take it to <a href=\"\">a point</a>. <a href=\"/help\">Help</a></p>", points);
            app.settle();
            assertEquals(DropoffReturnWebViewActivity.class, app.current().getClass());
            assertEquals("<p>Take it to <a href=\"" + points + "\">a point</a>. <a href=\"/help\">Help</a></p>",
                    app.current().getIntent().getStringExtra(WebViewBaseActivity.KEY_HTML));
            String shown = shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadData().data;
            assertTrue(shown, shown.contains("<a href=\"" + points + "\">"));
            assertTrue(shown, shown.contains("<a href=\"/help\">"));

            app.current().onBackPressed();
            app.settle();
            String policy;
            try (InputStream in = app.application.getResources().openRawResource(R.raw.drop_off_return_policy_page)) {
                policy = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            DropoffReturnWebViewActivity.startActivityDefault(app.current(), policy, points);
            app.settle();
            assertEquals(DropoffReturnWebViewActivity.class, app.current().getClass());
            assertEquals(policy, app.current().getIntent().getStringExtra(WebViewBaseActivity.KEY_HTML));

            // Started with no points page (InfoReturnTypeFragment passes the setting as it is), the spot's link stays as
            // the shop gives it.
            app.current().onBackPressed();
            app.settle();
            DropoffReturnWebViewActivity.startActivity(app.current(), new Intent(app.current(), DropoffReturnWebViewActivity.class), null);
            app.settle();
            shown = shadowOf((WebView) app.current().findViewById(R.id.webview)).getLastLoadData().data;
            assertTrue(shown, shown.contains("<a href=\"\">"));
        }
    }

    /** From the user's orders: a delivered order's detail and its return button, which lists the ways to return. */
    private static void openReturnWays(AppStart app) {
        OrderSteps.openMyPurchases(app);
        app.clickText("Purchase number: 41000101");
        app.clickText(app.application.getString(R.string.purchase_detail_title));
        app.clickText(app.application.getString(R.string.my_purchases_status_return));
    }
}
