/*
 * Backs a RecyclerView that lists a product's sizes. The constructor filters the given sizes: it
 * drops sizes with a null price, sizes with unknown stock that are neither back soon nor coming
 * soon, and the weaker size of each pair sharing a master size id. It then sorts the rest by
 * position and moves international sizes into a separate list. Adapter positions hold the normal
 * sizes first, then one label row when the config flag is on and international sizes exist, then
 * the international sizes while the label is expanded. The selected position and quantity live in
 * the adapter and are read by every holder. A row click sets them, rebinds all rows and updates an
 * external add-to-cart button and an optional quantity callback.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.SpotStockThresholdSizesBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.comparator.SizePositionComparator;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.widget.viewswitcher.AutoViewSwitcher;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CollectionUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AdvanceProductSizeAdapter extends RecyclerView.Adapter<AdvanceProductSizeAdapter.SizeViewHolder> {
    /**
     * Each view type is the row's layout resource id, so onCreateViewHolder can inflate the
     * viewType directly.
     */
    private static final int DEFAULT_SIZE_VIEWTYPE = R.layout.row_advance_size;
    private static final int INTERNATIONAL_LABEL_VIEWTYPE = R.layout.row_advance_size_international_label;
    private static final int INTERNATIONAL_SIZE_VIEWTYPE = R.layout.row_advance_size_international;

    /**
     * Passed to the stock switcher when auto-switching starts; setStockThreshold passes zero
     * instead when it stops the switcher.
     */
    private static int STOCK_THRESHOLD_ANIMATION_LENGHT = 3500;

    private static String NONE = "NONE";
    public static final String SHOW = "SHOW";
    public static final String HIDDEN = "HIDDEN";


    /**
     * Sizes that survive the filters, sorted by position. selectedPosition is an adapter position,
     * so past this list it points at the international rows (see getItem).
     */
    private List<SizeBO> currentProductSizeList = new ArrayList<>();
    /**
     * Holds the international sizes in position order; they are shown after the label row, and
     * only while expanded.
     */
    private List<SizeBO> internationalSizes = new LinkedList<>();
    /**
     * Set to -1 for no selection. Only onContainerClick changes it to a row, and
     * resetCurrentDataSizeList sets it back to -1. Holders compare it with their own position to
     * choose enabled or dimmed styles.
     */
    private int selectedPosition = -1;
    /**
     * One quantity shared by all rows. The plus and minus buttons keep it between 1 and 99, and it
     * goes back to 1 whenever another row is selected.
     */
    private int selectedQuantity = 1;
    private boolean internationalSizesExpanded = false;

    private TextView addToCartButton;
    private ProductBundleBO selectedProduct;
    /**
     * A value of 1 makes a selected size in stock show the wishlist text, and 2 makes the action
     * label the customize text; any other value uses the add text.
     */
    private int codeSelector;
    private SpotStockThresholdSizesBO stockThresholdSizesBO;
    private SizeQuantityInterface sizeQuantityCallback;

    /**
     * Holds the SKUs of sizes already saved in a wishlist; a row whose SKU is listed shows the
     * wishlist marker.
     */
    private final List<Long> skusFromMultipleWishlists;


    public interface SizeQuantityInterface {
        /**
         * Called with the holder's size and the current quantity after a row is selected and after
         * each plus or minus change.
         */
        void onSizeQuantityChanged(SizeBO size, long quantity);
    }

    public AdvanceProductSizeAdapter(List<SizeBO> sizeDataList, ProductBundleBO selectedProduct, int codeSelector, List<Long> skusFromMultipleWishlists) {
        this(sizeDataList, selectedProduct, codeSelector, skusFromMultipleWishlists, null);
    }

    /**
     * stockThresholdSizesBO may be null; then no row gets threshold text and the switcher is left
     * unconfigured.
     */
    public AdvanceProductSizeAdapter(List<SizeBO> sizeDataList, ProductBundleBO selectedProduct, int codeSelector, List<Long> skusFromMultipleWishlists, SpotStockThresholdSizesBO stockThresholdSizesBO) {
        super();
        this.selectedProduct = selectedProduct;
        this.codeSelector = codeSelector;
        this.skusFromMultipleWishlists = skusFromMultipleWishlists;
        this.stockThresholdSizesBO = stockThresholdSizesBO;

        // The sizes are copied into the adapter's own lists and filtered there, so the caller's
        // list is never changed.
        setProductDataSizeList(sizeDataList);
    }

    /**
     * An empty or null list is ignored, so the previous sizes stay on screen. Otherwise both size
     * lists and the current selection are cleared before the new sizes are added.
     */
    public void resetCurrentDataSizeList(List<SizeBO> sizeDataList) {
        // The empty check comes first, so a call with an empty list leaves the selection untouched
        // as well.
        if (CollectionExtensions.isNotEmpty(sizeDataList)) {
            currentProductSizeList.clear();
            internationalSizes.clear();
            selectedPosition = -1;
            selectedQuantity = 1;
            setProductDataSizeList(sizeDataList);
        }
    }

    /**
     * The order matters. Removing sizes without price or known stock first means a dropped size
     * cannot knock out its twin. Sorting happens only in the international step, so twins are
     * compared in the order they arrived. Sizes are appended, so the lists must be empty
     * beforehand, as the constructor and resetCurrentDataSizeList ensure.
     */
    private void setProductDataSizeList(List<SizeBO> sizeDataList) {
        if (CollectionExtensions.isNotEmpty(sizeDataList)) {
            currentProductSizeList.addAll(sizeDataList);

            filterNullablePriceSizes();
            filterUnknownStockSizes();
            filterTwinnedSizes();
            filterInternationalSizes();
        }
    }

    /**
     * Filter out the sizes with price == null (Sizes without price shouldn't be rendered at all)
     */
    private void filterNullablePriceSizes() {
        // setPrices and getActionTextWithQuantity parse the price string, so after this step every
        // shown size has a non-null price.
        CollectionUtils.removeIf(currentProductSizeList, sizeBO -> sizeBO.getPrice() == null);
    }

    /**
     * Take all the sizes that are international and remove them from the list, they are rendered in another place
     */
    private void filterInternationalSizes() {
        // Sorting before the split orders both lists, because international sizes are appended in
        // iteration order.
        Collections.sort(currentProductSizeList, new SizePositionComparator());
        Iterator<SizeBO> iterator = currentProductSizeList.iterator();
        while (iterator.hasNext()) {
            SizeBO sizeBO = iterator.next();
            if (sizeBO.isInternational()) {
                internationalSizes.add(sizeBO);
                iterator.remove();
            }
        }
    }

    /**
     * Filter out the sizes with sizes with unknownStock (if they are not coming or back soon)
     * Sizes non-coming/back soon with unknown stock shouldn't be rendered at all.
     */
    private void filterUnknownStockSizes() {
        Iterator<SizeBO> iterator = currentProductSizeList.iterator();
        while (iterator.hasNext()) {
            SizeBO sizeBO = iterator.next();
            // Example: a size with unknown stock that is back soon stays, and one with unknown
            // stock and neither flag is removed.
            if (sizeBO.isUnknownStock() && !sizeBO.isBackSoon() && !sizeBO.isComingSoon()) {
                iterator.remove();
            }
        }
    }

    /**
     * Remove the sizes twinned with another one. The twin sizes on different positions and the one with worse stock
     * state must be removed from the list.
     */
    private void filterTwinnedSizes() {
        SizeBO size1;
        SizeBO size2;
        // Trace for [A(m1, no stock), B(m1, stock), C(m1, stock)]: at i=0, A against B removes A,
        // i becomes -1 and the loop restarts at B. B against C keeps B, because B has stock, and
        // removes C, leaving [B]. A size with an empty master id is never compared as the first
        // size. A null id on the later size never matches.
        for (int i = 0; i < currentProductSizeList.size(); ++i) {
            size1 = currentProductSizeList.get(i);

            if (!TextUtils.isEmpty(size1.getMastersSizeId())) {
                for (int j = i + 1; j < currentProductSizeList.size(); ++j) {
                    size2 = currentProductSizeList.get(j);

                    if (size1.getMastersSizeId().equalsIgnoreCase(size2.getMastersSizeId())) {
                        // Only an out-of-stock first size loses to an in-stock twin; in every
                        // other case, including two sizes in stock, the later size is dropped and
                        // j steps back to recheck the shifted element.
                        if (!size1.hasStock() && size2.hasStock()) {
                            currentProductSizeList.remove(i);
                            i--;
                            break;
                        } else {
                            currentProductSizeList.remove(j);
                            j--;
                        }
                    }
                }
            }
        }
    }

    /**
     * The button starts disabled until a row is selected, and it is hidden when the store is not
     * open for sale and the brand still shows sizes. Returns this so calls can be chained.
     */
    public AdvanceProductSizeAdapter setAddToCartButton(TextView addToCartButton) {
        this.addToCartButton = addToCartButton;
        this.addToCartButton.setEnabled(false);
        if (!StoreUtils.isOpenForSale() && BrandVar.shouldShowSizesInDetailInNonOpenStores()) {  // Store not open for sale: hide the add to cart
            ViewUtils.setVisible(false, addToCartButton);
        }
        return this;
    }

    public void setSizeQuantityCallback(SizeQuantityInterface sizeQuantityCallback) {
        this.sizeQuantityCallback = sizeQuantityCallback;
    }

    public SizeBO getSelectedSize() {
        // Returns null when nothing is selected or the index lies past the shown rows; a selected
        // international row returns its size.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        } else {
            return null;
        }
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    /**
     * Rebinds every row so each one shows the new quantity; it neither calls the quantity callback
     * nor updates the add-to-cart text.
     */
    public void setSelectedQuantity(int newQuantity) {
        this.selectedQuantity = newQuantity;
        notifyDataSetChanged();
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Normal and international size rows both get a DefaultSizeViewHolder; only the label
        // layout gets the label holder.
        View view = inflater.inflate(viewType, parent, false);
        return viewType == INTERNATIONAL_LABEL_VIEWTYPE
                ? new InternationalSizeLabelViewHolder(view)
                : new DefaultSizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        // getItem returns null for the label row. The label holder ignores the size, and
        // DefaultSizeViewHolder returns early on null.
        holder.bind(getItem(position), position);
    }

    /**
     * Example: 5 normal and 3 international sizes give 6 rows when collapsed and 9 when expanded.
     * With the config flag off the count stays 5, so the label and international rows are never
     * requested.
     */
    @Override
    public int getItemCount() {
        int itemCount = currentProductSizeList.size(); // All normal sizes
        if (AppConfiguration.isShowInternationalSizesEnabled() && CollectionExtensions.isNotEmpty(internationalSizes)) { // if have international sizes
            itemCount += 1; // We add an extra position for the clickable label
            if (internationalSizesExpanded) { // if international are expanded
                itemCount += internationalSizes.size(); // We add the number of international sizes
            }
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 normal sizes: positions 0 to 4 use the default layout, 5 is the label and
        // 6 onward use the international layout.
        return position < currentProductSizeList.size()
                ? DEFAULT_SIZE_VIEWTYPE
                : position == currentProductSizeList.size()
                    ? INTERNATIONAL_LABEL_VIEWTYPE
                    : INTERNATIONAL_SIZE_VIEWTYPE;
    }

    /**
     * Example with 5 normal sizes: position 7 reads internationalSizes.get(7 - 5 - 1), which is
     * index 1.
     */
    private SizeBO getItem(int position) {
        //We have to take into account that we can show two type of sizes normal size and international sizes
        return position < currentProductSizeList.size() // if position is lower than the normal sizes
                ? currentProductSizeList.get(position) // then it is a normal size
                : position != currentProductSizeList.size() // if it's not lower and is different from the positon of the label
                    ? internationalSizes.get(position - currentProductSizeList.size() - 1 ) // then it is a international size
                    : null; // if it's is the same position then it's the label and it has not a size associated.
    }

    private void toogleInternationalExpand() {
        // The assignment inside the condition flips the flag first, so the branch reacts to the
        // new state; the inserted or removed range starts just after the label.
        if (internationalSizesExpanded = !internationalSizesExpanded) {
            notifyItemRangeInserted(currentProductSizeList.size() + 1, internationalSizes.size()); //we add 1 because the label
        } else {
            notifyItemRangeRemoved(currentProductSizeList.size() + 1, internationalSizes.size()); //we add 1 because the label
        }
        // Rebinding the label lets its holder swap the arrow icon to match the new state.
        notifyItemChanged(currentProductSizeList.size()); //we change the label that is the last position in the current list.
    }

    /**
     * Returns null when there is no threshold data, no text map, or no entry for the size's
     * threshold type; callers treat null and empty alike through TextUtils.isEmpty.
     */
    private String getCurrentThresholdTextValue(SizeBO bo) {
        if (stockThresholdSizesBO != null) {
            Map<String, String> mapThresholdSizeStrings = stockThresholdSizesBO.getStockThresholdSizesText();

            return mapThresholdSizeStrings != null && mapThresholdSizeStrings.containsKey(bo.getTypeThreshold())
                    ? mapThresholdSizeStrings.get(bo.getTypeThreshold())
                    : null;
        }
        return null;
    }


    /*
    *       View Holders
    * */

    public abstract class SizeViewHolder extends RecyclerView.ViewHolder {

        public SizeViewHolder(View itemView) {
            super(itemView);
            // Binding uses the concrete holder class, so subclass @BindView fields must have no
            // initializers: these run after this constructor and would overwrite the bound views.
            ButterKnife.bind(this, itemView);
        }

        public abstract void bind(SizeBO sizeBO, int position);
    }

    public class InternationalSizeLabelViewHolder extends SizeViewHolder implements View.OnClickListener {

        @BindView(R.id.product_size__image__international_expand) ImageView expandIconImage;

        public InternationalSizeLabelViewHolder(View itemView) {
            super(itemView);
            // The whole label row toggles the international sizes, and the size passed to bind is
            // ignored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(SizeBO bo, int position) { //we get and choose the correct icon
            // Reflects the current expanded state; toogleInternationalExpand rebinds this row
            // after each flip.
            expandIconImage.setImageResource(internationalSizesExpanded
                    ? R.drawable.ic_iconavbarchatarrow_up
                    : R.drawable.ic_iconavbarchatarrow);
        }

        @Override
        public void onClick(View v) { //on click on the label we toogle the expand of international sizes
            toogleInternationalExpand();
        }
    }

    public class DefaultSizeViewHolder extends SizeViewHolder {
        @BindView(R.id.product_size__label__title) TextView mTitle;
        @BindView(R.id.product_size__label__stock) TextView mStock;
        @BindView(R.id.product_size__img__stock_icon) View mStockIcon;
        @BindView(R.id.product_size__label__equivalence) TextView mEquivalence;
        @BindView(R.id.product_size__label__price) TextView mPrice;
        @BindView(R.id.product_size__label__old_price) TextView mOldPrice;
        @BindView(R.id.product_size__label__quantity) TextView mQuantity;
        @BindView(R.id.product_size__container__actions) View mActionsContainer;
        @BindView(R.id.product_size__btn__quantity_minus) View mBtnQuantityMinus;
        @BindView(R.id.product_size__btn__quantity_plus) View mBtnQuantityPlus;
        @BindView(R.id.product_size__image__wishlist_added) View wishlistAddedSizeView;
        @BindView(R.id.product_size__view__stock_threshold) AutoViewSwitcher stockViewSwitcher;

        /**
         * enable() sets this to true and disable() sets it to false, and onContainerClick ignores
         * clicks while it is false. After bind it is true for sizes in stock, and also for
         * back-soon or coming-soon sizes outside the threshold branch.
         */
        private boolean canAddToCart = false;
        /**
         * Holds the size last bound to this row; the quantity callback and the add-to-cart text
         * read it.
         */
        private SizeBO sizeBO;

        public DefaultSizeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SizeBO bo, int position) {
            sizeBO = bo;
            // A null size only reaches this holder for the label position; the views are left
            // unchanged.
            if (sizeBO == null) return;

            if (selectedProduct.isGiftCard()) {
                if (bo.getPrice() != null) {
                    // Gift card titles show the price instead of the name; Integer.valueOf throws
                    // if the price string is not an integer.
                    mTitle.setText(FormatManager.getInstance().getFormattedPrice(Integer.valueOf(bo.getPrice())));
                }
            } else {
                mTitle.setText(bo.getName());
            }

            mQuantity.setText(String.valueOf(selectedQuantity));

            // Example: no stock and back soon gives true and true, stock gives false and true, and
            // no stock with neither flag gives false and false.
            boolean isComingOrBackSoon = !bo.hasStock() && (bo.isBackSoon() || bo.isComingSoon());
            boolean shouldBeEnabled = bo.hasStock() || isComingOrBackSoon;

            if (isEnabledFromThreshold()) {
                final String textBySizeValue = getCurrentThresholdTextValue(bo);
                // setStockThreshold may call enable() while it configures the switcher, so the
                // enable or disable that follows decides the final state.
                setStockThreshold(bo, textBySizeValue);

                if (bo.hasStock()) {
                    enable();
                    setPrices(bo, position);
                    setViewSwitcherVisibilityForSizeWithStock(textBySizeValue);
                } else {
                    disable();
                    ViewUtils.setVisible(false, mOldPrice, mPrice);
                    setViewSwitcherVisibilityForOutOfStockSizes(textBySizeValue);
                    if (isComingOrBackSoon) {
                        checkComingAndBackSoon(bo);
                    }
                }
                // Runs in both branches; for an out-of-stock single row it still posts a click,
                // which canAddToCart then ignores.
                autoSelectSizeIfThereIsOnlyOne();
                setUpActionContainerIfSelected(bo, position, isComingOrBackSoon);
            } else {
                // Every call to enable() clears the stock label, so the stock texts from
                // checkComingAndBackSoon and setOutOfStock must be set after the first enable().
                ViewUtils.setVisible(false, stockViewSwitcher);
                if (shouldBeEnabled) {
                    enable();
                } else {
                    disable();
                }
                if (isComingOrBackSoon) {
                    checkComingAndBackSoon(bo);
                } else if (!bo.hasStock()) {
                    setOutOfStock();
                } else {
                    clearStockView();
                }
                if (bo.hasStock()) {
                    enable();
                    setPrices(bo, position);
                    autoSelectSizeIfThereIsOnlyOne();
                } else if (!bo.isComingSoon() && !bo.isBackSoon()) {
                    disable();
                    ViewUtils.setVisible(false, mOldPrice, mPrice);
                }
                setUpActionContainerIfSelected(bo, position, isComingOrBackSoon);
                setEquivalenceText(bo);
            }
            // Runs last, so for multisize set bundles it overrides the title and second line set
            // earlier in bind.
            setTitleAndDescriptionForBundleSizeProducts(bo);

            // Set size that is already added in one of the multiple items in wishlist
            ViewUtils.setVisible((bo.getSku() != null && CollectionExtensions.isNotEmpty(skusFromMultipleWishlists)) && skusFromMultipleWishlists.contains(bo.getSku()), wishlistAddedSizeView);
        }

        private void checkComingAndBackSoon(SizeBO bo) {
            // When a size is both back soon and coming soon, the back-soon label wins.
            if (bo.isBackSoon()) {
                setBackSoon();
            } else if (bo.isComingSoon()) {
                setComingSoon();
            } else {
                clearStockView();
            }
        }

        private void setViewSwitcherVisibilityForOutOfStockSizes(final String textBySizeValue) {
            // For an out-of-stock size with threshold text, the switcher takes the place of the
            // stock label; without that text the label is shown instead.
            final boolean textBySizeValueIsSet = !TextUtils.isEmpty(textBySizeValue);

            ViewUtils.setVisible(textBySizeValueIsSet, stockViewSwitcher);
            ViewUtils.setVisible(!textBySizeValueIsSet, mStock);
        }

        private void setViewSwitcherVisibilityForSizeWithStock(final String textBySizeValue) {
            // For a size in stock with threshold text, the switcher shows the prices itself, so
            // the price labels are hidden.
            final boolean textBySizeValueIsSet = !TextUtils.isEmpty(textBySizeValue);

            ViewUtils.setVisible(textBySizeValueIsSet, stockViewSwitcher);
            ViewUtils.setVisible(!textBySizeValueIsSet, mOldPrice, mPrice);
        }

        private void setUpActionContainerIfSelected(SizeBO sizeBO, int position, boolean isComingOrBackSoon) {
            // Example: with row 2 selected, row 2 gets the enabled style and its quantity buttons
            // if it is in stock, while all other rows are dimmed. With nothing selected, every
            // selectable row is enabled but none shows the buttons.
            if ((sizeBO.hasStock() || isComingOrBackSoon) && (selectedPosition < 0 || selectedPosition == position)) {
                setTextAppearance(mEquivalence, R.style.ProductDetailSizes_Enable);
                ViewUtils.setVisible(selectedPosition >= 0 && sizeBO.hasStock(), mActionsContainer); //hide if no stock
            } else {
                setTextAppearance(mEquivalence, R.style.ProductDetailSizes_Disable);
                ViewUtils.setVisible(false, mActionsContainer); //hide if no stock
            }
        }

        private void setStockThreshold(final SizeBO bo, final String textBySizeValue) {
            // Only the second-line text is set when stockThresholdSizesBO is null.
            setEquivalenceText(bo);

            if (stockThresholdSizesBO != null) {
                if (!TextUtils.isEmpty(textBySizeValue)) {
                    setThresholdTextWithSwitcher(textBySizeValue, bo);
                } else {
                    // With no text for this size, a zero interval and disabling stop any switching
                    // left over from a recycled row.
                    stockViewSwitcher.setAutoSwitchInterval(0);
                    stockViewSwitcher.setAutoSwitchEnabled(false);
                }
            }
        }

        private void setThresholdTextWithSwitcher(final String textBySizeValue, SizeBO bo) {
            FormatManager formatManager = DIManager.getAppComponent().getFormatManager();

            enable();
            // The factory is configured once per bound size: later binds of the same size keep its
            // texts, and a holder recycled for another size drops the old pages for the new texts.
            if (!stockViewSwitcher.getAutoSwitchEnabled() || stockViewSwitcher.getTag() != bo) {
                // For a size in stock, the switcher gets the formatted price and old price, each
                // null if missing; otherwise the price slot holds the not-available text and the
                // old price stays null. parseInt throws on a price that is not an integer.
                String priceWithCorrectHuchar = null;
                String oldPriceWithCorrectHuchar = null;

                if (bo.hasStock()) {
                    if (bo.getPrice() != null) {
                        priceWithCorrectHuchar = formatManager.getFormattedPrice(Integer.valueOf(Integer.parseInt(bo.getPrice())));
                    }

                    if (bo.getOldPrice() != null) {
                        oldPriceWithCorrectHuchar = formatManager.getFormattedPrice(Integer.valueOf(Integer.parseInt(bo.getOldPrice())));
                    }
                } else {
                    priceWithCorrectHuchar = stockViewSwitcher.getContext().getResources().getString(R.string.not_available);
                }

                // The old pages are removed before the new factory is set, so the switcher only
                // holds pages for this size.
                stockViewSwitcher.removeAllViews();
                // The tag is the size object itself; the check above compares it by identity.
                stockViewSwitcher.setTag(bo);
                stockViewSwitcher.setFactory(new SizeStockThresholdViewSwitcherFactory(stockViewSwitcher.getContext(),
                        new SizeStockThresholdViewSwitcherFactory.SizeStockThresholdVO(textBySizeValue, priceWithCorrectHuchar, oldPriceWithCorrectHuchar, bo.hasStock())));

                stockViewSwitcher.setAutoSwitchInterval(STOCK_THRESHOLD_ANIMATION_LENGHT);
                stockViewSwitcher.setInAnimation(AnimationUtils.fadeIn());
                stockViewSwitcher.setOutAnimation(AnimationUtils.fadeOut());
                stockViewSwitcher.setAutoSwitchEnabled(true);
                setTextAppearance(mEquivalence, R.style.ProductDetailSizes_Enable);
                setTextAppearance(mTitle, R.style.ProductDetailSizes_Title_Enabled);
            }
        }

        private void setEquivalenceText(final SizeBO bo) {
            // There are three cases. With an equivalence, the title shows it and the second line
            // shows the description or name. With only a description, it sits under the lowercased
            // name. With neither, the second line is hidden and the title gets small margins on
            // every side.
            if (!TextUtils.isEmpty(sizeBO.getEquivalence())) {
                setSizeTextWhenEquivalenceComes(bo);
            } else if (bo.getDescription() != null) {
                mEquivalence.setVisibility(View.VISIBLE);
                mEquivalence.setText(bo.getDescription());
                mTitle.setText(bo.getName().toLowerCase());
            } else {
                mEquivalence.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = ResourceUtil.getDimen(R.dimen.small);
                params.setMargins(margin, margin, margin, margin);
                mTitle.setLayoutParams(params);
            }
        }

        private void setTitleAndDescriptionForBundleSizeProducts(final SizeBO sizeBO) {
            // Example: with the SET_HIDE_SECOND_FIELD attribute, description "X" and name "Y" show
            // "X" on the second line and hide the title. Without the attribute the second line is
            // "X" and the title is "y". Without the attribute and with an empty description, the
            // second line shows the name and the title is hidden.
            if (selectedProduct.isMultisizeSetBundle()) {

                final boolean addDescriptionAsSecondField = ProductUtils.hasProductAttribute(selectedProduct, "SET_HIDE_SECOND_FIELD");
                String descriptionAsSecondField = null;
                String equivalenceField = null;

                if (addDescriptionAsSecondField) {
                    if (StringUtils.isNoneEmpty(sizeBO.getDescription(), sizeBO.getName())) {
                        descriptionAsSecondField = sizeBO.getDescription();
                        equivalenceField = null;
                    } else if (!TextUtils.isEmpty(sizeBO.getDescription())) {
                        descriptionAsSecondField = sizeBO.getDescription();
                        equivalenceField = null;
                    } else if (!TextUtils.isEmpty(sizeBO.getName())) {
                        descriptionAsSecondField = sizeBO.getName();
                        equivalenceField = null;
                    }
                } else {
                    if (!TextUtils.isEmpty(sizeBO.getDescription())) {
                        descriptionAsSecondField = sizeBO.getDescription();
                        equivalenceField = sizeBO.getName().toLowerCase();
                    } else {
                        descriptionAsSecondField = sizeBO.getName();
                        equivalenceField = null;
                    }
                }

                mEquivalence.setText(descriptionAsSecondField);
                mTitle.setText(equivalenceField);

                setTextAppearance(mEquivalence, R.style.ProductDetailSizes_Title_Enabled);
                setTextAppearance(mTitle, R.style.ProductDetailSizes_Enable);

                // With the attribute present the title is always hidden; otherwise it shows only
                // when it has text.
                ViewUtils.setVisible(addDescriptionAsSecondField ? false : !TextUtils.isEmpty(equivalenceField), mTitle);
                ViewUtils.setVisible(!TextUtils.isEmpty(descriptionAsSecondField), mEquivalence);
            }
        }

        /**
         * Checks if sizeBO has a Threshold attached and if is enabled by mSpot
         */
        private boolean isEnabledFromThreshold() {
            return (sizeBO.getTypeThreshold() != null && ResourceUtil.getBoolean(R.bool.is_stock_threshold_mspot_enabled));
        }

        /**
         * Sizes that come with an equivalence take the title from the equivalence instead of the name
         */
        private void setSizeTextWhenEquivalenceComes(final SizeBO bo) {
            mEquivalence.setVisibility(View.VISIBLE);
            // getEquivalence is only reached after setEquivalenceText found it non-empty; both
            // lines are lowercased.
            mTitle.setText(bo.getEquivalence().toLowerCase());

            if (!TextUtils.isEmpty(bo.getDescription())) {
                mEquivalence.setText(bo.getDescription().toLowerCase());
            } else {
                mEquivalence.setText(bo.getName().toLowerCase());
            }

        }

        /**
         * Handle prices if the size has oldprice or no
         */
        private void setPrices(final SizeBO bo, int position) {
            // Prices are parsed as integers before formatting. A size with an old price shows the
            // current price in red and the old price struck through; a size without one hides the
            // old price. While another row is selected, this row uses the dimmed styles.
            FormatManager formatManager = DIManager.getAppComponent().getFormatManager();

            if (bo.getOldPrice() != null) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(formatManager.getFormattedPrice(Integer.valueOf(Integer.parseInt(bo.getPrice()))));

                if (selectedPosition >= 0 && selectedPosition != position) {
                    setTextAppearance(mPrice, R.style.ProductDetailSizes_Red_Disable);
                    setTextAppearance(mOldPrice, R.style.ProductDetailSizes_Title_Disabled);
                } else {
                    setTextAppearance(mPrice, R.style.ProductDetailSizes_Red);
                    setTextAppearance(mOldPrice, R.style.ProductDetailSizes_Title_Enabled);
                }

                mOldPrice.setVisibility(View.VISIBLE);
                TextViewExtensions.strikeText(mOldPrice, true);
                mOldPrice.setText(formatManager.getFormattedPrice(Integer.valueOf(Integer.parseInt(bo.getOldPrice()))));
            } else {
                if (selectedPosition >= 0 && selectedPosition != position) {
                    setTextAppearance(mPrice, R.style.ProductDetailSizes_Title_Disabled);
                } else {
                    setTextAppearance(mPrice, R.style.ProductDetailSizes_Title_Enabled);
                }
                mPrice.setVisibility(View.VISIBLE);
                mOldPrice.setVisibility(View.GONE);
                mPrice.setText(formatManager.getFormattedPrice(Integer.valueOf(Integer.parseInt(bo.getPrice()))));
            }
        }

        private void autoSelectSizeIfThereIsOnlyOne() {
            // Counts every adapter row, including the label and international rows. The click is
            // posted so that its notifyDataSetChanged runs after the current bind instead of
            // during it. Later binds of the same row do nothing, because it is already selected.
            if (getItemCount() == 1) {
                mActionsContainer.post(this::onContainerClick);
            }
        }

        @OnClick(R.id.product_size__container__info)
        public void onContainerClick() {
            // While the store is closed for sale, no row can be selected, so the add-to-cart
            // button stays disabled.
            if (!StoreUtils.isOpenForSale()) { // Store not open for sale: no size selection
                return;
            }

            // getAdapterPosition returns NO_POSITION while the holder is being removed or its
            // position is pending; such clicks are dropped.
            int clickedPosition = getAdapterPosition();
            // Clicking the row that is already selected does nothing, so a selection can only move
            // to another row, never be cleared.
            if (canAddToCart && clickedPosition != RecyclerView.NO_POSITION && clickedPosition != selectedPosition) {
                selectedPosition = clickedPosition;
                selectedQuantity = 1;
                notifyDataSetChanged();
                // notifyDataSetChanged rebinds later, so the button update here still reads this
                // holder's current size.
                updateAddAndQuantityButtons();

                // Read the size at the clicked position, which may be a normal or an international
                // row, since both are bound by this holder.
                SizeBO newSelectedSize = getItem(selectedPosition);

                if (sizeQuantityCallback != null) {
                    sizeQuantityCallback.onSizeQuantityChanged(sizeBO, selectedQuantity);
                }
                AnalyticsHelper.INSTANCE.onProductDetailSelectedSizeClicked(selectedProduct, newSelectedSize);
            }
        }

        @OnClick(R.id.product_size__btn__quantity_plus)
        public void onProductSizeBtnQuantityPlusClick() {
            // The quantity is capped at 99. Only this row's views are updated, so other rows keep
            // their old quantity text until they are rebound.
            if (selectedQuantity < 99) {
                selectedQuantity++;
                onQuantityUpdated();
            }
        }

        @OnClick(R.id.product_size__btn__quantity_minus)
        public void onProductSizeBtnQuantityMinusClick() {
            // The quantity cannot go below 1.
            if (selectedQuantity > 1) {
                selectedQuantity--;
                onQuantityUpdated();
            }
        }

        public void onQuantityUpdated() {
            // The content description uses the plural string so accessibility services read the
            // count with the right wording.
            mQuantity.setContentDescription(ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, selectedQuantity, selectedQuantity));
            mQuantity.setText(String.valueOf(selectedQuantity));
            updateAddAndQuantityButtons();
            if (sizeQuantityCallback != null) {
                sizeQuantityCallback.onSizeQuantityChanged(sizeBO, selectedQuantity);
            }
        }

        private void updateAddAndQuantityButtons() {
            // With a selection, the button is enabled and its text depends on stock: price times
            // quantity, or the notify text for sizes without stock. Minus is disabled at 1 and
            // plus at 99. Without a selection the button is disabled and shows the plain action
            // label.
            if (selectedPosition >= 0) {
                AccessibilityHelper.requestAccessibility(itemView);

                if (addToCartButton != null) {
                    addToCartButton.setEnabled(true);
                }

                if (sizeBO.hasStock()) {
                    setAddToCartButtonText();
                } else if (addToCartButton != null) {
                    addToCartButton.setText(R.string.do_you_wish_to_be_notified_when_stock_is_available);
                }

                mBtnQuantityMinus.setEnabled(selectedQuantity > 1);
                mBtnQuantityPlus.setEnabled(selectedQuantity < 99);

            } else {
                if (addToCartButton != null) {
                    addToCartButton.setEnabled(false);
                    int actionButtonText = getActionButtonTextResource();
                    addToCartButton.setText(actionButtonText);
                }

            }
        }

        private void setAddToCartButtonText() {
            if (addToCartButton != null) {
                // Only a codeSelector of 1 shows the wishlist text; any other value shows the
                // action label with the total price.
                if (codeSelector == 1) {
                    addToCartButton.setText(ResourceUtil.getString(R.string.add_to_wishlist));
                } else {
                    addToCartButton.setText(getActionTextWithQuantity());
                }
            }
        }

        private int getActionButtonTextResource() {
            // Used both for the label shown with no selection and as the prefix of the label with
            // the price.
            return codeSelector == 2 ? R.string.customize : R.string.add;
        }

        private String getActionTextWithQuantity() {
            // The total is the integer price times the quantity, formatted once; for example a
            // price of 1000 and a quantity of 3 formats 3000.
            String formattedPrice = DIManager.getAppComponent().getFormatManager()
                    .getFormattedPrice(Integer.valueOf(Integer.parseInt(sizeBO.getPrice()) * selectedQuantity));
            String addText = ResourceUtil.getString(getActionButtonTextResource());
            return addText + " " + formattedPrice;
        }

        /*   UI RELATED METHODS  */
        /* --------------------- */


        public void disable(){
            // Dims the title, shows the not-available label and blocks selection of this row.
            setTextAppearance(mTitle, R.style.ProductDetailSizes_Title_Disabled);
            setOutOfStock();
            canAddToCart = false;
        }

        public void enable(){
            // Hides the stock icon and label and allows this row to be selected; the stock style
            // is dimmed while another row is selected.
            mStockIcon.setVisibility(View.GONE);
            if (selectedPosition >= 0 && selectedPosition != getAdapterPosition()) {
                setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Disabled);
            } else {
                setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Enabled);
            }
            clearStockView();
            canAddToCart = true;
        }




        public void setBackSoon() {
            // Shows the icon with the back-soon label and dims the title, but leaves canAddToCart
            // unchanged.
            mStockIcon.setVisibility(View.VISIBLE);
            mStock.setText(R.string.size_back_soon);
            mStock.setVisibility(View.VISIBLE);

            if (selectedPosition >= 0 && selectedPosition != getAdapterPosition()) {
                setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Disabled);
            } else {
                setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Enabled);
            }
            setTextAppearance(mTitle, R.style.ProductDetailSizes_Title_Disabled);
        }

        public void setComingSoon() {
            // Same as setBackSoon but with the coming-soon label.
            mStockIcon.setVisibility(View.VISIBLE);
            mStock.setText(R.string.size_coming_soon);
            mStock.setVisibility(View.VISIBLE);

            if (selectedPosition >= 0 && selectedPosition != getAdapterPosition()) {
                setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Disabled);
            } else {
                setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Enabled);
            }
            setTextAppearance(mTitle, R.style.ProductDetailSizes_Title_Disabled);
        }

        public void setOutOfStock() {
            // Sets only texts and styles; canAddToCart is changed by disable(), not here.
            mStock.setText(R.string.not_available);
            setOutOfStockStyles();
        }

        private void setOutOfStockStyles() {
            mStockIcon.setVisibility(View.GONE);
            mStock.setVisibility(View.VISIBLE);
            setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Disabled);
            setTextAppearance(mTitle, R.style.ProductDetailSizes_Title_Disabled);
        }

        public void clearStockView() {
            mStockIcon.setVisibility(View.GONE);
            mStock.setText(R.string.available);
            mStock.setVisibility(View.GONE);

            // Rows with an active threshold keep the enabled title style even while another row is
            // selected.
            if (selectedPosition >= 0 && selectedPosition != getAdapterPosition() && !isEnabledFromThreshold()) {
                setTextAppearance(mTitle, R.style.ProductDetailSizes_Disable);
            } else {
                setTextAppearance(mTitle, R.style.ProductDetailSizes_Title_Enabled);
            }

            setTextAppearance(mStock, R.style.ProductDetailSizes_Title_Disabled);
        }

        @SuppressWarnings("deprecation")
        public void setTextAppearance(TextView textView, int resId) {
            // Below API 23 only the deprecated overload that takes a Context exists; newer levels
            // use the one that takes only the style.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                textView.setTextAppearance(textView.getContext(), resId);
            else textView.setTextAppearance(resId);
        }
    }

}
