package es.braratra.elvatec.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import es.braratra.elvatec.AppStart;
import es.braratra.elvatec.InStoreSteps;
import es.braratra.elvatec.OrderSteps;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.cart.CartSteps;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;

/**
 * In the Chinese store, an order sent to the asynchronous checkout with WeChat Pay chosen from the store's
 * methods goes to the WeChat app (the SDK's request, the app not on this host); the WeChat app hands its
 * answer (the user cancelled) to the app's entry activity, which passes it to the summary: the
 * app tells the user and goes home, and the server's payment status for the order is not paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp", shadows = OrderSteps.UpTo.class)
public class AsyncPaymentTest {

    @Test
    public void aWeChatPaymentTheUserCancelsIsToldAndLeavesTheOrderUnpaid() throws Exception {
        try (AppStart app = new AppStart()) {
            // In the Chinese store, Wei orders a dress and chooses WeChat Pay among the store's payment methods.
            app.launch();
            app.clickText("中国");
            app.clickText("English");
            InStoreSteps.signIn(app, "wei@shop.example", OrderSteps.PASSWORD);
            CartSteps.back(app);
            CartSteps.openProduct(app, "Woman", "Dresses", "Printed midi dress");
            CartSteps.addToCart(app, "M");
            CartSteps.back(app);
            app.click(app.current().findViewById(R.id.toolbar__view__cart));
            CartSteps.frames(app, 1000);
            CheckoutSteps.toShippingMethods(app);
            CheckoutSteps.tap(app, "Standard home delivery");
            CheckoutSteps.next(app);
            long cartId = CartSteps.call(app, "GET", "order/store/9109/cart", null).getAsJsonObject().get("id").getAsLong();
            PaymentMethodListTest.choose(app, "WeChat Pay");
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            app.current().findViewById(R.id.order_summary_conditions_check).performClick();
            app.click(app.current().findViewById(R.id.order_summary_confirm_button));
            CartSteps.frames(app, 1000);
            // The payment goes to the WeChat app (not on this host), not to a provider's page: the summary stays.
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            assertFalse(app.opened.contains(WebViewCheckoutRedirectActivity.class));

            // The WeChat app answers the payment request at the app's entry activity.
            app.start(fromWeChat(app, BaseResp.ErrCode.ERR_USER_CANCEL));
            // The entry activity closes itself; the host's navigateUpTo hands the intent to the summary below it.
            assertTrue(app.opened.contains(com.quaravo.oysho.wxapi.WXPayEntryActivity.class));
            assertEquals(OrderSummaryActivity.class, app.current().getClass());
            ReflectionHelpers.callInstanceMethod(app.current(), "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, OrderSteps.UpTo.intent));
            CartSteps.frames(app, 1000);

            assertEquals(app.application.getString(R.string.wechat_order_has_been_canceled), ShadowToast.getTextOfLatestToast());
            assertEquals(CategoryListActivity.class, app.current().getClass());
            JsonObject status = OrderSteps.call(app, "order/store/9109/order/" + cartId + "/payment-status").getAsJsonObject();
            assertEquals("NOOK", status.get("paymentStatus").getAsString());
            assertEquals(1, CartSteps.call(app, "GET", "order/store/9109/cart", null).getAsJsonObject().getAsJsonArray("items").size());
            assertEquals(41000901, OrderSteps.call(app, "order/store/9109/order").getAsJsonObject().getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsLong());
        }
    }

    /** The result intent as the WeChat app sends it (through the SDK's own channel) to the brand's wxapi.WXPayEntryActivity. */
    private static Intent fromWeChat(AppStart app, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.application.getPackageName();
        args.targetClassName = "com.quaravo.oysho.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.launchMode = 0;
        ContextWrapper weChatApp = new ContextWrapper(app.application) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                app.outside.add(intent);
            }
        };
        MMessageActV2.send(weChatApp, args);
        return app.outside.remove(app.outside.size() - 1);
    }
}
