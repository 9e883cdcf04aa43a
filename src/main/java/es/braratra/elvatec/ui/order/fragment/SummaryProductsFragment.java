/*
 * Shows the item count and product total of a cart in the order summary. The presenter pushes a
 * ShopCartBO through setProductInfo, and a click on the product area reports the event and then
 * opens the cart screen.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Inject;

public class SummaryProductsFragment extends QuaravoFragment implements SummaryProductsContract.View {

    @Inject
    SummaryProductsContract.Presenter presenter;
    @Inject
    FormatManager formatManager;

    @BindView(R.id.order_summary_product_number)
    TextView productNumberView;
    @BindView(R.id.order_summary_cart_price)
    TextView cartPriceView;
    @BindView(R.id.order_summary_product_container)
    View productContainerView;

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_summary_products;
    }

    /**
     * Nothing to set up here; the views are filled only when setProductInfo is called.
     */
    @Override
    protected void initializeView() {

    }

    @Override
    public void setProductInfo(ShopCartBO shopCart) {
        // The cart's item count is the argument of the order_summary_items format string.
        productNumberView.setText(getString(R.string.order_summary_items, shopCart.getCartItemCount()));
        // A null total leaves the price text unchanged; otherwise the total is converted with
        // intValue(), dropping any fractional part, before formatting.
        if (shopCart.getTotalProduct() != null) {
            cartPriceView.setText(formatManager.getFormattedPrice(Integer.valueOf(shopCart.getTotalProduct().intValue())));
        }
    }

    @OnClick(R.id.order_summary_product_container)
    public void onProductContainerClick() {
        // The presenter is notified before the cart screen starts.
        presenter.notifyOnProductsClickEvent();
        CartActivity.startActivity(getActivity(), false, false);
    }

   }
