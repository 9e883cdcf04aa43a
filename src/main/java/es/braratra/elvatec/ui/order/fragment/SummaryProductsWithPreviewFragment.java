/*
 * Shows an order's products as a horizontal strip of item images, along with the shipping, tax,
 * discount and order totals, and then folds those totals into one accessibility description.
 * setProductInfo receives the cart through the SummaryProductsContract view. It builds the image
 * adapter, fills each total, and only then calls setupAccessibility, which reads the texts back
 * and so must stay last. Most total views may be absent from the inflated layout, so each writer
 * checks them for null. Tapping an image comes back through goToDetail, which opens the preview
 * screen for that item.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.modelbinder.cart_item_bo.CartItemBOImageOnlyAdapter;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.ui.product.activity.SummaryDetailPreviewActivity;
import es.braratra.elvatec.ui.widget.TaxController;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class SummaryProductsWithPreviewFragment extends QuaravoFragment implements SummaryProductsContract.View, CartItemBOImageOnlyAdapter.CartItemImageOnlyListener {

    @Inject
    SummaryProductsContract.Presenter presenter;
    @Inject
    FormatManager formatManager;
    @Inject
    SessionData sessionData;

    @BindView(R.id.order_summary_products)
    RecyclerView orderSummaryProducts;

    @Nullable
    @BindView(R.id.total_products_shipping_amount)
    TextView totalShippingAmount;
    @Nullable
    @BindView(R.id.total_products_total_amount)
    TextView totalAmount;
    @Nullable
    @BindView(R.id.total_products_discount_amount_title)
    TextView totalDiscountTitle;
    @Nullable
    @BindView(R.id.total_products_discount_amount)
    TextView totalDiscountAmount;
    @Nullable
    @BindView(R.id.total_products_taxes_amount)
    TextView taxesAmount;
    @Nullable
    @BindView(R.id.total_products_taxes_amount_title)
    TextView taxesTitle;
    @Nullable
    @BindView(R.id.summary_products__label__total_articles)
    TextView totalArticlesLabel;

    @Nullable
    @BindView(R.id.cart_product_image)
    View placeHolderPicture;
    @Nullable
    @BindView(R.id.total_products__taxes_not_included)
    TextView labelTaxesNotIncluded;
    @Nullable
    @BindView(R.id.total_products__container__taxes)
    TotalTaxView containerTaxes;
    @Nullable
    @BindView(R.id.total_products__accessibility_container)
    View accessibilityContainer;

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment__summary_products_with_preview;
    }

    @Override
    protected void initializeView() {
        // Horizontal and not reversed, so images run left to right in cart order.
        orderSummaryProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The standalone placeholder picture is hidden because the strip shows the real item
        // images; ViewUtils.setVisible takes the flag first and then the views.
        ViewUtils.setVisible(false, placeHolderPicture);
    }

    /**
     * Reads each view's current text rather than the cart, so it depends on setProductInfo having
     * set every amount first. The parts are appended in this order: the total label, shipping,
     * taxes, discount and the total amount. Absent views are skipped.
     */
    private void setupAccessibility() {
        if (accessibilityContainer != null) {
            StringBuilder textAccessibility = new StringBuilder();

            StringBuilderExtensions.addPreparedContent(textAccessibility, ResourceUtil.getString(R.string.total));

            if (totalShippingAmount != null) {
                StringBuilderExtensions.addPreparedContent(textAccessibility, totalShippingAmount.getText().toString(), ResourceUtil.getString(R.string.shipping));
            }

            if (taxesAmount != null) {
                StringBuilderExtensions.addPreparedContent(textAccessibility, taxesAmount.getText().toString(), ResourceUtil.getString(R.string.taxes));
            }

            if (totalDiscountAmount != null) {
                StringBuilderExtensions.addPreparedContent(textAccessibility, totalDiscountAmount.getText().toString(), ResourceUtil.getString(R.string.discount));
            }

            if (totalAmount != null) {
                StringBuilderExtensions.addPreparedContent(textAccessibility, totalAmount.getText().toString(), ResourceUtil.getString(R.string.total));
            }

            accessibilityContainer.setContentDescription(textAccessibility);
        }
    }

    @Override
    public void setProductInfo(ShopCartBO shopCart) {
        // A new adapter is built on every call, with this fragment as the image listener so taps
        // reach goToDetail.
        orderSummaryProducts.setAdapter(new CartItemBOImageOnlyAdapter(shopCart.getItems(), this));
        if (totalArticlesLabel != null) {
            // The count is the number of cart entries, not summed units. For three entries, size 3
            // both picks the plural form and fills its placeholder.
            totalArticlesLabel.setText(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, shopCart.getItems().size(),
                    shopCart.getItems().size()));
        }

        setTotalAmount(shopCart);

        if (totalShippingAmount != null) {
            totalShippingAmount.setText(formatManager.getFormattedPrice(shopCart.getShippingPrice()));
        }

        setTaxes(shopCart);
        setDiscount(shopCart);
        // Under the world-wide store mode the TaxController drives the tax container.
        // shouldShowTaxes returns false in that mode, so setTaxes leaves the tax row alone.
        if (StoreUtils.isWorldWideActiveForCurrentStore()) {
            TaxController taxController = new TaxController(containerTaxes, shopCart, totalAmount, labelTaxesNotIncluded);
            taxController.setupTaxContainer();
        }
        setupAccessibility();
    }

    /**
     * A null getTotalOrder leaves formattedPrice null, and setText(null) then clears the total
     * text instead of keeping an old value.
     */
    private void setTotalAmount(ShopCartBO shopCart) {
        String formattedPrice = null;
        if (totalAmount != null) {
            Long total = shopCart.getTotalOrder();
            if (total != null) {
                formattedPrice = formatManager.getFormattedPrice(total.intValue());
            }
            totalAmount.setText(formattedPrice);
        }
    }

    private void setDiscount(ShopCartBO shopCart) {
        Long totalDiscount = shopCart.getTotalAdjustment();
        // A null or zero adjustment counts as no discount. For example, an adjustment of -500 is
        // non-zero, so it is formatted and both the amount and title views are shown.
        boolean hasDiscount = totalDiscount != null && totalDiscount != 0;
        if (hasDiscount && totalDiscountAmount != null) {
            String formattedPrice = formatManager.getFormattedPrice(totalDiscount.intValue());
            totalDiscountAmount.setText(formattedPrice);
        }
        ViewUtils.setVisible(hasDiscount, totalDiscountAmount, totalDiscountTitle);
    }

    /**
     * Fills and shows the tax row only when shouldShowTaxes holds and the amount view exists; the
     * total comes from calculateTotalTaxes on the cart.
     */
    private void setTaxes(ShopCartBO shopCart) {
        boolean hasTaxes = shouldShowTaxes(shopCart);
        if (hasTaxes && taxesAmount != null) {
            String taxes = formatManager.getFormattedPrice(shopCart.calculateTotalTaxes());
            taxesAmount.setText(taxes);
            ViewUtils.setVisible(true, taxesTitle, taxesAmount);
        }
    }

    /**
     * All three conditions must hold: the store's prices exclude tax, the cart has taxes enabled,
     * and the world-wide mode is off.
     */
    private boolean shouldShowTaxes(ShopCartBO shopCart) {
        return !sessionData.getStore().getTaxIncluded() && shopCart.taxesEnabled() && !StoreUtils.isWorldWideActiveForCurrentStore();
    }

    @Override
    public void goToDetail(CartItemBO cartItemBO) {
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, so canUse guards the launch. The
        // preview is opened by parent id, color id and the selected size's name.
        if (ViewUtils.canUse(activity)) {
            SummaryDetailPreviewActivity.startActivity(activity, cartItemBO.getParentId(), cartItemBO.getColorId(), cartItemBO.getSelectedSize().getName());
        }
    }
}
