/*
 * Shows a summary of the shopping cart: item count, item, shipping and total prices, adjustments,
 * taxes and a no-return switch. Dependencies are injected on the first attach and views are bound
 * in onCreateView. Each onResume re-reads the cart from CartManager and redraws it through
 * setCart. setCart fills the text views, runs setSummaryPrice and the tax controller, then reads
 * back the tax text to build one spoken content description for the end-of-summary view.
 * Subclasses can supply a different layout through getLayoutResource.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter;
import es.braratra.elvatec.ui.widget.TaxController;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.util.AdjustmentUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class SummaryCartFragment extends Fragment {
    //----------------------------------------------------------------------------------------------
    // INJECTS
    //----------------------------------------------------------------------------------------------

    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;
    @Inject
    FormatManager formatManager;

    @BindView(R.id.cart_summary_total_cost)
    protected TextView summaryTotalCostView;
    @BindView(R.id.cart_summary_item_cost)
    protected TextView summaryItemCostView;
    @BindView(R.id.cart_summary_item_count)
    protected TextView summaryItemCountView;
    @BindView(R.id.cart_summary_shipping_cost)
    protected TextView summaryShippingCostView;
    @BindView(R.id.cart_item_count)
    protected TextView itemCountView;
    @BindView(R.id.cart_recycler)
    protected RecyclerView recyclerView;
    @BindView(R.id.order_summary_adjustement_container)
    View adjustementContainerView;
    @BindView(R.id.order_summary_adjustement_recyclerview)
    RecyclerView adjustmentRecyclerView;
    @BindView(R.id.order_summary_item_noreturn_container)
    View noreturnContainer;
    @BindView(R.id.order_summary_item_noreturn_check)
    SwitchCompat noreturnCheck;
    @BindView(R.id.order_summary__container__taxes)
    TotalTaxView totalTaxView;
    @BindView(R.id.cart_summary__label__not_included_tax_info)
    TextView notIncludedTaxLabel;
    @BindView(R.id.summary__label__world_wide_reminder)
    View worldWideReminderLabel;
    @BindView(R.id.summary_cart__container__end_summary)
    View endSummaryView;

    private SummaryCartAdapter adapter;

    //----------------------------------------------------------------------------------------------
    // FIELDS
    //----------------------------------------------------------------------------------------------
    boolean mFirstAttach = true;

    //----------------------------------------------------------------------------------------------
    // LIFECYCLE
    //----------------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (mFirstAttach) {
            // Injection has to happen before onCreateView, because noreturnCheckInit there already
            // uses cartManager.
            DIManager.getAppComponent().inject(this);
            mFirstAttach = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutResource(), container, false);

        ButterKnife.bind(this, view);

        if (recyclerView != null) recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Runs on each view creation using the cart as it is at that moment. It can only show the
        // no-return container, never hide it.
        noreturnCheckInit();

        return view;
    }

    protected int getLayoutResource(){
        return R.layout.fragment_summary_cart;
    }

    //----------------------------------------------------------------------------------------------
    // LIFECYCLE
    //----------------------------------------------------------------------------------------------

    @Override
    public void onResume() {
        super.onResume();

        // The cart is read again on every resume, so changes made on other screens appear when the
        // user comes back.
        ShopCartBO shopCartBO = cartManager.getShopCart();

        setCart(shopCartBO);
    }

    /**
     * Method to show the cart in the list.
     *
     * @param shopCartBO {@link ShopCartBO}
     */
    public void setCart(ShopCartBO shopCartBO) {

        // When the cart or its item list is null, no count or price view is touched; only the
        // world-wide reminder below is updated.
        if (shopCartBO != null && shopCartBO.getItems() != null) {

            int quantity = shopCartBO.getCartItemCount();
            // The plural resource chooses its form from quantity and formats with the same number.
            // For a cart of 3 items, both arguments are 3.
            String itemCountPlurals = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, quantity, quantity);

            if (itemCountView != null)
                itemCountView.setText(itemCountPlurals);
            summaryItemCountView.setText(itemCountPlurals);

            String itemCost = formatManager.getFormattedPrice(Long.valueOf(shopCartBO.getTotalPriceCart()));
            summaryItemCostView.setText(itemCost);

            String shippingCost = formatManager.getFormattedPrice(Long.valueOf(shopCartBO.getShippingPrice()));
            summaryShippingCostView.setText(shippingCost);

            String totalCost = null;
            // When getTotalOrder is null, the total view keeps its earlier text and totalCost is
            // passed to the description as null.
            if (shopCartBO.getTotalOrder() != null) {
                 totalCost = formatManager.getFormattedPrice(Integer.valueOf(shopCartBO.getTotalOrder().intValue()));
                summaryTotalCostView.setText(totalCost);
            }

            if (recyclerView != null) {
                // A fresh adapter is created and attached on every setCart call, replacing any
                // earlier one.
                adapter = new SummaryCartAdapter();
                recyclerView.setAdapter(adapter);
            }

            // Adjustments and summary prices are read from cartManager.getShopCart() rather than
            // the argument. When called from onResume, both are the same object.
            String adjustmentsDesc = AdjustmentUtils.getAllContentAdjustmentList(cartManager.getShopCart().getAdjustment());
            setSummaryPrice(cartManager.getShopCart(), cartManager.getCheckoutRequest());
            // Runs before the tax labels are read below, so the description picks up whatever text
            // the tax controller set for this cart.
            setupTaxContainer(shopCartBO);
            String totalTaxPrice=null;
            if(totalTaxView != null && totalTaxView.summaryTotalTaxesCostLabel !=null && !TextUtils.isEmpty(totalTaxView.summaryTotalTaxesCostLabel.getText())){
                totalTaxPrice = totalTaxView.summaryTotalTaxesCostLabel.getText().toString();
            }
            String taxTotalNotIncluded=null;
            // The not-included tax text is used only when its label is visible and not empty.
            if(ViewUtils.isVisible(notIncludedTaxLabel) && !TextUtils.isEmpty(notIncludedTaxLabel.getText())){
                taxTotalNotIncluded = notIncludedTaxLabel.getText().toString();
            }

            if(endSummaryView!=null)
                endSummaryView.setContentDescription(addContentDescriptionEndSummary(itemCountPlurals,itemCost,shippingCost,totalCost,adjustmentsDesc,totalTaxPrice,taxTotalNotIncluded));
        }
        // Runs whether or not a cart was present.
        ViewUtils.setVisible(StoreUtils.isWorldWideActiveForCurrentStore(),worldWideReminderLabel);


    }

    /**
     * Builds the description in a fixed order: count, item price, shipping, adjustments, total,
     * total taxes, not-included tax. Price, shipping, total and total taxes are each paired with a
     * localized label string.
     */
    private StringBuilder addContentDescriptionEndSummary(String itemCountPlurals, String itemCost,
                                                String shippingCost, String totalCost,
                                                String adjustmentsDesc,
                                                String totalTaxPrice,
                                                String taxTotalNotIncluded) {
        StringBuilder contentDescriptionEndSummary = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,itemCountPlurals);
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,itemCost,ResourceUtil.getString(R.string.price));
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,shippingCost,ResourceUtil.getString(R.string.shipping));
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,adjustmentsDesc);
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,totalCost,ResourceUtil.getString(R.string.total));
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,totalTaxPrice,ResourceUtil.getString(R.string.total_taxes));
        StringBuilderExtensions.addPreparedContent(contentDescriptionEndSummary,taxTotalNotIncluded);

        return contentDescriptionEndSummary;
    }

    public void setSummaryPrice(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO) {

        // Gift adjustments are left out, and the container is shown only when at least one other
        // adjustment remains.
        List<AdjustmentCartBO> adjustmentCartBOList = shopCartBO.getAdjustmentWithoutGift();
        boolean showAdjustments = CollectionExtensions.isNotEmpty(adjustmentCartBOList);

        ViewUtils.setVisible(showAdjustments,adjustementContainerView);
        // The list is attached only when the total adjustment is negative. A total of -500 fills
        // the list; a total of 0 or above leaves the container visible with no adapter set here.
        if(adjustementContainerView != null
                && showAdjustments
                && shopCartBO.getTotalAdjustment()!=null
                &&  shopCartBO.getTotalAdjustment()<0){
            adjustmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Nested scrolling is off, so this list scrolls with its enclosing view instead of on
            // its own.
            adjustmentRecyclerView.setNestedScrollingEnabled(false);

            AdjustmentAdapter adapter = new AdjustmentAdapter(adjustmentCartBOList);
            adjustmentRecyclerView.setAdapter(adapter);
        }
    }

    //----------------------------------------------------------------------------------------------
    // LISTENERS
    //----------------------------------------------------------------------------------------------

    @Optional
    @OnClick(R.id.cart_item_container)
    public void onProducts() {
        // Opens the cart screen only when the product list is not visible according to
        // ViewUtils.isVisible; otherwise the click does nothing.
        if (!ViewUtils.isVisible(recyclerView)) CartActivity.startActivity(getActivity(), false, false);
    }

    @Optional
    @OnClick(R.id.order_summary_item_noreturn_container)
    public void onNoreturnContainerClick() {
        // A click on the container toggles the switch and stores the new state. For example, an
        // unchecked switch becomes checked and setNoreturnAccepted(true) is called.
        final boolean mustBeChecked = !noreturnCheck.isChecked();
        noreturnCheck.setChecked(mustBeChecked);
        cartManager.setNoreturnAccepted(mustBeChecked);
    }

    @Optional
    @OnClick(R.id.order_summary_item_noreturn_check)
    public void onNoreturnCheckClick() {
        // Tapping the switch itself has already toggled it before this runs, so its current state
        // is stored as is.
        cartManager.setNoreturnAccepted(noreturnCheck.isChecked());
    }

    //----------------------------------------------------------------------------------------------
    // METHODS
    //----------------------------------------------------------------------------------------------

    /**
     * Shows the no-return option when any cart item is not returnable.
     */
    private void noreturnCheckInit() {

        // Applies only when the configuration flag is on. The loop stops at the first item whose
        // getReturnable() is false.
        if (AppConfiguration.isNoReturnEnabled()) {

            List<CartItemBO> items = cartManager.getShopCart().getItems();

            boolean anyNotReturnable = false;

            for (CartItemBO cartItemBO : items) {
                if (!cartItemBO.getReturnable()) {
                    anyNotReturnable = true;
                    break;
                }
            }

            if (anyNotReturnable) {
                ViewUtils.setVisible(true, noreturnContainer);
                cartManager.setNoreturnVisible(true);
            }
        }
    }

    private void setupTaxContainer(ShopCartBO cart) {

        // A new TaxController is built on every call from the tax views, the total cost view and
        // the cart, and it performs the container setup.
        TaxController taxController = new TaxController(totalTaxView, cart, summaryTotalCostView, notIncludedTaxLabel);
        taxController.setupTaxContainer();
    }
}
