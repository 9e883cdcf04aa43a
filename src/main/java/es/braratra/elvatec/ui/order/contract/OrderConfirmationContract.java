/*
 * Declares the order confirmation screen, with one presenter contract typed by the view it drives.
 * RegularPresenter uses the base View, and OrderPresenter uses OrderView, which adds a callback
 * for the whole order. The presenter loads the cart order by id, handles back and cancel, and gets
 * screenshot results from the activity; the view shows items, payment, shipping, store and barcode
 * data.
 */
package es.braratra.elvatec.ui.order.contract;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;

import java.util.List;

import javax.annotation.Nonnull;

public interface OrderConfirmationContract {

    /**
     * The type parameter lets one set of presenter methods serve both View and OrderView.
     */
    @SuppressWarnings("WeakerAccess") interface Presenter<T extends View> extends BaseContract.Presenter<T> {


        /**
         * Takes a primitive long, while getCompleteShopCartOrderInformation takes a Long that may
         * be null.
         */
        void setOrderId(long messgaeTryCatUser);

        void getCompleteShopCartOrderInformation(Long orderId);

        void onBackClick();

        void cancelOrder();

        /**
         * The bitmap goes with a flag, so the bitmap should be used only when result is true.
         */
        void onScreenShotTaken(Bitmap bitmap, boolean result);

        void initializeActivityvView(@NonNull OrderConfirmationContract.ActivityView activityView);
    }

    @SuppressWarnings("WeakerAccess")
    public interface ActivityView {

        /**
         * Returns the fragment that the activity hosts.
         */
        QuaravoFragment getView();


        void takeScreenShot();

        void back();

    }

    @SuppressWarnings("WeakerAccess") public interface RegularPresenter extends Presenter<View> {

    }

    /**
     * Needed whenever the order itself must reach the view through onOrderReceived.
     */
    @SuppressWarnings("WeakerAccess") public interface OrderPresenter extends Presenter<OrderView> {

    }

    @SuppressWarnings("WeakerAccess") public interface View extends BaseContract.LoadingView {

        boolean isGreatViewVisible();

        void onCartItemsReceived(List<CartItemBO> response);

        void onPaymentInfoReceived(CheckoutRequestBO dto, Long paymentId, String paymentToken);

        void onShippingMethodReceived(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO);

        void setComponentDatas(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO);

        void setSubOrderList(WalletOrderBO walletOrderBO, ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO);

        void hideGreatView();

        void generateBarCode(String orderId);

        /**
         * All three parts of the store address are marked non-null, so an implementation may use
         * them without checks.
         */
        void setStoreInfo(@Nonnull String storeName, @Nonnull String streetAdress, @Nonnull String postalCodeCity);

        void updeateOrderBarcode(Bitmap bitmap);

        void setMultibancoData(OrderDTO orderDTO);
    }

    /**
     * Adds the full order callback on top of every View method.
     */
    @SuppressWarnings("WeakerAccess") public interface OrderView extends View {

        void onOrderReceived(WalletOrderBO walletOrderBO, ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO);
    }

}
