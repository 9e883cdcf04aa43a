/*
 * Shows a list of shipping methods in a RecyclerView, with an optional text header, and tracks the
 * one row the user has checked. onCreateViewHolder picks the header, info-mode or normal row
 * layout. bindViewHolder then fills each row: title, delivery message, price or free label, icon,
 * check state, disabled styling and an optional remote message, and it builds the spoken
 * description last from those filled texts. The checked row is stored as a position in
 * mRowSelected. Checking a row records its position and asks the previously checked row to rebind
 * with the UNCHECK payload, which only unticks its box. Info mode, selectability and the hazardous
 * flag are read only when rows are created or bound; their setters do not refresh the list.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PromotionBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.dto.object.MSpotShippingMinFreeDTO;
import es.braratra.elvatec.data.dto.object.MSpotShippingMinRegionDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.checkout.MSpotSpecificMessageInfoView;
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.MSpotCheckoutMessageView;

import java.util.List;

import javax.inject.Inject;

public class ShippingMethodsAdapter extends RecyclerBaseAdapter<ShippingMethodBO, ShippingMethodsAdapter.ShippingMethodViewHolder> {

    /**
     * Payload that marks a partial rebind which only clears the check box; onBindViewHolder
     * handles it.
     */
    private static final String UNCHECK = "UNCHECK";

    @Inject
    CartManager mCartManager;

    /**
     * Taken from the most recently inflated view, so it is null until the first holder is created.
     * setInfoSpot checks for null before building the triangle vector.
     */
    private Context mContext;

    private String mHeaderText;

    @Inject
    MSpotsManager mMSpotsManager;

    @Inject
    CronosIntegrationManager cronosIntegrationManager;

    /**
     * Ids of shipping methods whose own description is used instead of a delivery date while the
     * delivery-date integration is active. The list is read once, when the adapter is constructed.
     */
    private final List<Integer> SHIPPING_METHODS_SHOW_DESCRIPTION_VALUES = AppConfiguration.getShippingMethodsShowDescriptionValues();

    /**
     * Adapter position of the checked row, or -1 when no row is checked.
     */
    private int mRowSelected = -1;

    private boolean mIsInfoMode = false;

    protected boolean shouldShowWarningView = false;

    protected boolean isHazardousShipping = false;

    private boolean isSelectable = false;

    /**
     * Set just before the UNCHECK rebind calls setChecked(false). The change listener fired by
     * that call then skips the selection logic and resets the flag.
     */
    private boolean ignoreCheckedChange = false;

    /**
     * When true, rows for methods that are not enabled get the grey disabled style in
     * bindViewHolder.
     */
    private boolean showAllShippingMethods = AppConfiguration.isShutdownShippingMethodsByCpEnabled();

    public ShippingMethodsAdapter(List<ShippingMethodBO> items) {
        super(items);
        // Injection fills the @Inject managers here, before any bind can use them.
        DIManager.getAppComponent().inject(this);
    }

    public void setHeaderText(String headerText) {
        this.mHeaderText = headerText;
        enableHeader(!TextUtils.isEmpty(mHeaderText));
        // The header row may have been added, removed or changed, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public ShippingMethodViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view;
        // 45784 is the header view type
        if (viewType == 45784) {
            view = inflater.inflate(R.layout.fragment_shipping_methods_header, parent, false);
        } else if (mIsInfoMode) {
            view = inflater.inflate(R.layout.row_shipping_methods_info, parent, false);
        } else {
            view = inflater.inflate(R.layout.row_shipping_methods, parent, false);
        }
        // mContext is refreshed from every inflated view; applyDisabledStyle and setInfoSpot read
        // it later.
        if (view != null) {
            mContext = view.getContext();
        }
        return new ShippingMethodViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ShippingMethodViewHolder holder, ShippingMethodBO data, int position) {
        // The spot lookup answers through a callback, so the warning box may change after this
        // bind has returned.
        if (ResourceUtil.getBoolean(R.bool.show_info_shipping_free_spots)) {
            setInfoSpot(holder, data);
        }
        if (holder.title != null) {
            holder.title.setText(data.getName());
        }
        if (holder.topDivider != null) {
            // Only the row at position 0 shows the top divider.
            holder.topDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
        if (holder.bottomDivider != null) {
            // The row whose position equals getItemCount() - 1 hides its bottom divider, except in
            // info mode, where every row keeps it. Example: with a count of 3, position 2 hides it
            // unless info mode is on.
            holder.bottomDivider.setVisibility(position == getItemCount() - 1 && !mIsInfoMode ? View.GONE : View.VISIBLE);
        }
        if (holder.shippingMethodsCheck != null) {
            // The use view is shown only under the row that matches mRowSelected.
            boolean isChecked = isSelected(position);
            holder.shippingMethodsCheck.setChecked(isChecked);
            if (holder.shippingMethodsUse != null) {
                holder.shippingMethodsUse.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }

        if (holder.shippingMethodNew != null && StoreUtils.showNewLabelInShippingMethod(data.getId())) {
            holder.shippingMethodNew.setVisibility(View.VISIBLE);
        }

        setupDescription(holder, data);

        setupPrice(holder, data);

        if (holder.image != null) {
            setImage(holder, data);
        }
        // Selectable lists show the check box and hide the icon; non-selectable lists do the
        // opposite.
        ViewUtils.setVisible(isSelectable, holder.shippingMethodsCheck);
        ViewUtils.setVisible(!isSelectable, holder.image);

        if (mIsInfoMode) {
            ViewUtils.setInvisible("delivery".equals(data.getKind()), holder.image);
        }

        if (holder.mExtraShippingInfoView != null && ResourceUtil.getBoolean(R.bool.should_request_checkout_extra_info)) {
            holder.mExtraShippingInfoView.setRelatedId(data.getId());
            // The extra-info view receives the method id but is hidden at bind time.
            ViewUtils.setVisible(false, holder.mExtraShippingInfoView);
        }

        if (holder.checkoutMessageView != null && data.getId() != null) {
            // Hidden before loading so a message from a previously bound method is not left
            // showing on this row.
            holder.checkoutMessageView.setVisibility(View.GONE);
            holder.checkoutMessageView.setItemId(data.getId().longValue());
            holder.checkoutMessageView.load();
        }
        // The disabled style is applied only when the method is not enabled and
        // showAllShippingMethods is on.
        if (!data.isShipMethodEnabled() && showAllShippingMethods) {
            applyDisabledStyle(holder);
        }
        // Runs last because the content description reads the texts and visibility set by the
        // steps above.
        setUpAccessibility(holder);
    }

    private void applyDisabledStyle(ShippingMethodViewHolder holder) {
        // Relies on mContext, which is set in onCreateViewHolder before any row is bound.
        KotlinCompat.setTextColorSafely(holder.title, mContext.getResources().getColor(R.color.grey_price_discount));
        KotlinCompat.setTextColorSafely(holder.description, mContext.getResources().getColor(R.color.grey_price_discount));

        // Disabled rows hide both the price and the sale price.
        ViewUtils.setVisible(false, holder.price, holder.salePrice);

    }

    @Override
    public void onBindViewHolder(ShippingMethodViewHolder holder, int position, List<Object> payloads) {
        // A partial rebind carrying UNCHECK only unticks the box and marks the row as not selected
        // for accessibility. Any other payload, or none, goes to the full bind.
        if (payloads.contains(UNCHECK) && holder.shippingMethodsCheck != null) {
            ignoreCheckedChange = true;
            holder.shippingMethodsCheck.setChecked(false);
            AccessibilityHelper.simulateElementAsSelectableForAccessibility(holder.itemView, false, AccessibilityHelper.AllowedCompoundTypes.TypeCompound.INSTANCE);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Joins the title, description and price, then the sale price and spot warning only if they
     * are visible. Each price or warning text is passed together with its spoken label, and the
     * builder itself is returned as the CharSequence.
     */
    @SuppressWarnings("PMD.ConsecutiveLiteralAppends")
    private CharSequence setupContentDescription(ShippingMethodViewHolder holder) {
        StringBuilder contentDescriptionBuilder = new StringBuilder();

        if (holder.title != null) {
            StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder, holder.title.getText());
        }
        if (holder.description != null) {
            StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder, holder.description.getText());
        }
        if (holder.price != null) {
            StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder,holder.price.getText(), ResourceUtil.getString(R.string.shipping_price));
        }
        if (ViewUtils.isVisible(holder.salePrice)) {
            StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder,holder.salePrice.getText(), ResourceUtil.getString(R.string.sale_price));
        }
        if (ViewUtils.isVisible(holder.mSpotText)) {
            StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder,holder.mSpotText.getText(), ResourceUtil.getString(R.string.warning));
        }
        return contentDescriptionBuilder;
    }

    /**
     * Free takes priority over a discount. A price of zero, or a met promotion minimum, shows the
     * free label in the free colour. Otherwise the discounted price is shown when it is lower, and
     * the plain price when it is not. Example: price 5 and priceWithDiscounts 3 with the discount
     * flag off shows only the formatted 3.
     */
    protected  void setupPrice(ShippingMethodViewHolder holder, ShippingMethodBO data) {
        if (holder.price != null) {
            boolean isFree = isFree(data);
            if (isFree) {
                holder.price.setText(getFreeText());
            } else if (hasDiscount(data)) {
                // With this flag on, both prices are shown: the original struck through and the
                // discounted one in salePrice.
                if (ResourceUtil.getBoolean(R.bool.shipping_using_discount_parameter)) {
                    showPriceWithDiscount(holder, data);
                } else {
                    String formattedPrice = FormatManager.getInstance().getFormattedPrice(data.getPriceWithDiscounts());
                    holder.price.setText(formattedPrice);
                }
            } else {
                String formattedPrice = FormatManager.getInstance().getFormattedPrice(data.getPrice());
                holder.price.setText(formattedPrice);
            }
            if (isFree) {
                TextViewExtensions.setTextColorResource(holder.price, R.color.shipping_methods__free_price_color);
            } else {
                TextViewExtensions.setTextColorResource(holder.price, R.color.shipping_methods__price_color);
            }
        }
    }

    protected String getFreeText() {
        // The free label is the localized "free" string in upper case.
        return ResourceUtil.getString(R.string.free).toUpperCase();
    }

    protected void setupDescription(ShippingMethodViewHolder holder, ShippingMethodBO data) {
        setDeliveryMsgNewFlow(holder, data);
    }

    /**
     * Does nothing unless both the price and sale price views exist. The original price is set in
     * a smaller pixel size and struck through, and the discounted price goes into the now-visible
     * sale label.
     */
    protected void showPriceWithDiscount(ShippingMethodViewHolder holder, ShippingMethodBO data) {
        if (holder.price != null && holder.salePrice != null) {
            String formattedPrice = FormatManager.getInstance().getFormattedPrice(data.getPrice());
            holder.price.setText(formattedPrice);
            holder.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, QuaravoApplication.get().getResources().getDimension(R.dimen.textsize_shipping_sale_price));
            StringUtils.strikeText(holder.price);
            String formattedPricePromotions = FormatManager.getInstance().getFormattedPrice(data.getPriceWithDiscounts());
            holder.salePrice.setText(formattedPricePromotions);
            holder.salePrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null discounted price means no discount, and so does an equal or higher one. Example:
     * prices 10 and 10 give false; 10 and 8 give true.
     */
    private boolean hasDiscount(ShippingMethodBO shippingInfo) {
        return shippingInfo.getPriceWithDiscounts() != null && shippingInfo.getPriceWithDiscounts() < shippingInfo.getPrice();
    }

    private void setDeliveryMsgNewFlow(ShippingMethodViewHolder holder, ShippingMethodBO data) {
        if (holder.description != null) {
            String deliveryMsg = getDeliveryMsg(data);

            // A null message leaves the description text as it was. When the colour flag below is
            // on, a null message also switches the text to the inactive grey.
            if (deliveryMsg != null) {
                holder.description.setText(CompatWrapper.fromHtml(deliveryMsg));
            }
            if (ResourceUtil.getBoolean(R.bool.cronos_shipping_method_estimated_delivery_color_by_condition_enabled)) {
                TextViewExtensions.colorByCondition(holder.description, deliveryMsg != null, ResourceUtil.getColor(R.color.cronos_active_color), ResourceUtil.getColor(R.color.gray_mid_dark_light));
            }
        }
    }

    private boolean mustShowDescriptionForCronos(ShippingMethodBO data) {
        return SHIPPING_METHODS_SHOW_DESCRIPTION_VALUES.contains(data.getId());
    }

    /**
     * Returns the method's description when the integration is active and the id is in the
     * configured list, or when the delivery-date text comes back empty. Otherwise it returns that
     * delivery-date text. Example: with the integration off and a non-empty date string, the date
     * string is returned.
     */
    private String getDeliveryMsg(ShippingMethodBO data) {
        boolean mustShowDescription = cronosIntegrationManager.hasCronosIntegractionActive() && mustShowDescriptionForCronos(data);
        String deliveryMsg = cronosIntegrationManager.getDeliveryDate(data.getDeliveryInfo(), true);
        return mustShowDescription || TextUtils.isEmpty(deliveryMsg)? data.getDescription() : deliveryMsg;
    }

    private boolean isSelected(int position) {
        return mRowSelected == position;
    }

    private void setUpAccessibility(ShippingMethodViewHolder holder) {
        holder.itemView.setContentDescription(setupContentDescription(holder));
    }

    public class ShippingMethodViewHolder extends BaseViewHolder<ShippingMethodBO> {

        @Nullable
        @BindView(R.id.shipping_methods_description)
        public TextView description;

        @Nullable
        @BindView(R.id.shipping_methods_price)
        public TextView price;

        @Nullable
        @BindView(R.id.shipping_methods__label__sale_price)
        TextView salePrice;

        @Nullable
        @BindView(R.id.shipping_methods_title)
        public TextView title;

        @Nullable
        @BindView(R.id.shipping_methods_top_divider)
        View topDivider;

        @Nullable
        @BindView(R.id.shipping_methods_bottom_divider)
        public View bottomDivider;

        @Nullable
        @BindView(R.id.shipping_methods_header)
        TextView header;

        @Nullable
        @BindView(R.id.shipping_method_image)
        public ImageView image;

        @Nullable
        @BindView(R.id.more_info)
        View russiaInfo;

        @Nullable
        @BindView(R.id.shipping_methods_use)
        View shippingMethodsUse;

        @Nullable
        @BindView(R.id.shipping_methods_check)
        public CompoundButton shippingMethodsCheck;

        @Nullable
        @BindView(R.id.shipping_methods_promotion)
        TextView shippingMethodPromotion;

        @Nullable
        @BindView(R.id.shipping_methods_new)
        TextView shippingMethodNew;

        @Nullable
        @BindView(R.id.shipping_methods__label__extra_info)
        MSpotSpecificMessageInfoView mExtraShippingInfoView;

        @Nullable
        @BindView(R.id.warning_box_empty)
        View mStockWarningBoxView;

        @Nullable
        @BindView(R.id.warning_box_text)
        TextView mSpotText;

        @Nullable
        @BindView(R.id.row_shipping__divider__bottom)
        View mDividerBottom;

        @Nullable
        @BindView(R.id.warning_box__divider__bottom)
        View mDividerWarningBottom;

        @Nullable
        @BindView(R.id.warning_box_triangle__divider__left)
        View mWarningDividerLeft;

        @Nullable
        @BindView(R.id.warning_box_triangle__divider__right)
        View mWarningDividerRight;

        @Nullable
        @BindView(R.id.warning_box__img__triangle)
        ImageView mTriangleVector;

        @Nullable
        @BindView(R.id.row_shipping__divider__bottom_triangle)
        View mTrinagleDivider;

        @Nullable
        @BindView(R.id.shipping_methods__label__info)
        TextView infoLabel;

        @Nullable
        @BindView(R.id.shipping_methods__view__message)
        MSpotCheckoutMessageView checkoutMessageView;

        public ShippingMethodViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Optional
        @OnClick(R.id.shipping_methods_use)
        public void onUse(View view) {
            // Calls the base class click handling directly, so a tap on the use view skips the
            // enabled, info-mode and selectable checks in the onClick override below.
            super.onClick(view);
        }

        @Optional
        @OnCheckedChanged(R.id.shipping_methods_check)
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A change caused by the UNCHECK rebind does nothing except clear the flag.
            if (!ignoreCheckedChange) {
                if (isChecked) {
                    int previous = mRowSelected;
                    int current = getAdapterPosition();
                    // Records the new position, then asks the previous row to untick through an
                    // UNCHECK rebind. Example: with row 1 checked, checking row 3 sets
                    // mRowSelected to 3 and rebinds row 1 with UNCHECK.
                    if (previous != current || previous == -1) {
                        setShippingMethodSelected(current);
                        if (previous != -1) {
                            deselectCheckBox(previous);
                        }
                    }
                } else if (isSelected(getAdapterPosition())) {
                    setShippingMethodSelected(-1);
                }
            } else {
                ignoreCheckedChange = false;
            }
        }

        @Override
        public void onClick(View view) {
            // Taps do nothing in info mode, and do nothing on a disabled method unless hazardous
            // shipping is on. In a selectable list that has a check box, the tap toggles the box,
            // and that change goes through onCheckedChanged; otherwise the base click handling
            // runs.
            if ((getItem().isShipMethodEnabled() || isHazardousShipping) && !mIsInfoMode) {
                if (shippingMethodsCheck != null && isSelectable) {
                    shippingMethodsCheck.setChecked(!shippingMethodsCheck.isChecked());
                } else {
                    super.onClick(view);
                }
            }
        }

        private void deselectCheckBox(int position) {
            // Negative positions are ignored. The payload makes onBindViewHolder take its
            // untick-only path for that row.
            if (position >= 0) {
                notifyItemChanged(position, UNCHECK);
            }
        }

    }

    /**
     * Builds the spot key by stripping spaces from the dbcode and appending it to a
     * string-resource prefix. The callback picks the text whose language code matches the store's
     * selected language, or falls back to the only text when there is exactly one. A chosen text
     * shows the warning box and, if a colour is given, tints the text, the dividers and the
     * triangle stroke. An empty value restores the plain bottom divider instead.
     */
    private void setInfoSpot(ShippingMethodViewHolder holder, ShippingMethodBO data) {

        if (data.getDbcode() != null) {
            String mSpotCode = data.getDbcode().replace(" ", "");
            String mSpotShipCode = ResourceUtil.getString(R.string.mspot__shipping_info) + mSpotCode;
            mMSpotsManager.getMSpotValue(mSpotShipCode, true, new MSpotsManager.MSpotValueListener() {
                @Override
                public void onValueReceived(String mSpotId, String mSpotValue) {
                    int displayViews = 0;
                    if (!TextUtils.isEmpty(mSpotValue) && holder.mSpotText != null && holder.mStockWarningBoxView != null) {
                        ViewUtils.setVisible(false, holder.mDividerBottom);
                        // Once a value arrives, the plain bottom divider is swapped for the
                        // triangle divider before any text is chosen.
                        ViewUtils.setVisible(true, holder.mTrinagleDivider);

                        String appCurrentLanguageCode = DIManager.getAppComponent().getSessionData().getStore().getSelectedLanguage().getLocalCode();
                        boolean isTextSet = false;
                        MSpotShippingMinFreeDTO mspot = mMSpotsManager.parseValue(mSpotValue, MSpotShippingMinFreeDTO.class);
                        List<MSpotShippingMinRegionDTO> texts = mspot.getTexts();
                        if (CollectionExtensions.isNotEmpty(texts)) {
                            // The loop stops at the first language match that has a non-empty
                            // value; a match with an empty value is skipped and the search
                            // continues.
                            for (int i = 0; i < texts.size() && !isTextSet; i++) {
                                if (texts.get(i).getLanguageCode().equalsIgnoreCase(appCurrentLanguageCode)) {
                                    if (!TextUtils.isEmpty(mspot.getTexts().get(i).getValue()) && holder.mSpotText != null) {
                                        holder.mSpotText.setText(mspot.getTexts().get((i)).getValue());
                                        isTextSet = true;
                                    }
                                }
                            }
                            // Example: a single text in another language, with a value, is still
                            // shown as the fallback.
                            if (!isTextSet && texts.size() == 1) {
                                if (holder.mSpotText != null && !TextUtils.isEmpty(mspot.getTexts().get(0).getValue())) {
                                    holder.mSpotText.setText(mspot.getTexts().get(0).getValue());
                                    displayViews = 1;
                                }
                            } else if (isTextSet) {
                                displayViews = 1;
                            }

                            if (displayViews == 1 && holder.mStockWarningBoxView != null) {
                                // Without a colour the box is still shown, just without the
                                // tinting.
                                if (!TextUtils.isEmpty(mspot.getColor())) {
                                    if (holder.mSpotText != null) {
                                        holder.mSpotText.setTextColor(Color.parseColor(mspot.getColor()));
                                    }
                                    if (holder.mDividerWarningBottom != null) {
                                        holder.mDividerWarningBottom.setBackgroundColor(Color.parseColor(mspot.getColor()));
                                    }

                                    if (holder.mTriangleVector != null && mContext != null) {
                                        // The named path in the triangle vector is recoloured,
                                        // then the image is invalidated so it redraws with the new
                                        // stroke.
                                        VectorChildFinder vector = new VectorChildFinder(mContext, R.drawable.ic_triangletopcell, holder.mTriangleVector);
                                        VectorDrawableCompat.VFullPath triangle1 = vector.findPathByName("triangle_path");
                                        if (holder.mWarningDividerRight != null) {
                                            holder.mWarningDividerRight.setBackgroundColor(Color.parseColor(mspot.getColor()));
                                        }
                                        if (holder.mWarningDividerLeft != null) {
                                            holder.mWarningDividerLeft.setBackgroundColor(Color.parseColor(mspot.getColor()));
                                        }

                                        triangle1.setStrokeColor(Color.parseColor(mspot.getColor()));
                                        holder.mTriangleVector.invalidate();
                                    }
                                }
                                holder.mStockWarningBoxView.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        ViewUtils.setVisible(true, holder.mDividerBottom);
                    }
                }
                @Override
                public void onCallFailed(String message) {
                }
            });
        }
    }

    @Nullable
    public ShippingMethodBO getShippingMethodSelected() {
        // With nothing checked, this asks getItem for position -1.
        return getItem(mRowSelected);
    }

    /**
     * Only records the position; it refreshes no row, so a change made from outside shows on the
     * check boxes at the next bind.
     */
    public void setShippingMethodSelected(int position) {
        mRowSelected = position;
    }

    @Override
    protected void onBindHeader(ShippingMethodViewHolder holder) {
        KotlinCompat.setTextSafely(holder.header, mHeaderText);
        ViewExtensions.setInvisible(holder.header, true);
    }

    public void setIsInfoMode(boolean isInfoMode) {
        this.mIsInfoMode = isInfoMode;
    }

    public void setSelectable(boolean selectable) {
        this.isSelectable = selectable;
    }

    public void setShouldShowWarningView(boolean shouldShowWarningView) {
        this.shouldShowWarningView = shouldShowWarningView;
    }

    public void setIsHazardousShipping(boolean isHazardousShipping) {
        this.isHazardousShipping = isHazardousShipping;
    }

    protected boolean isFree(ShippingMethodBO data) {
        // Example: a price of 0 is free; a price of 4 with a promotion minimum of 50 and an
        // unformatted cart price of 60 is also free.
        return (data.getPrice().intValue() == 0) || (isFreeByPromo(data, mCartManager));
    }

    protected boolean isFreeByPromo(ShippingMethodBO data, CartManager cartManager) {
        PromotionBO promotion = data.getPromotionBO();
        // True only when a promotion exists, its minimum passes NumberUtils.isLong, and the cart's
        // unformatted price reaches that minimum; a missing promotion, manager or cart gives
        // false.
        return (promotion != null)
                && (NumberUtils.isLong(promotion.getMinPrice()))
                && (cartManager != null)
                && (cartManager.getShopCart() != null)
                && (cartManager.getShopCart().getCartPriceNotFormatted() >= Long.valueOf(promotion.getMinPrice()));
    }

    protected void setImage(ShippingMethodViewHolder holder, ShippingMethodBO data){
        if (holder.image == null) {
            return;
        }
        // The icon is chosen from the method's kind and express flag by the shipping-kind icon
        // manager.
        Drawable image = ResourceUtil.getDrawable(DIManager.getAppComponent().getShippingKindIconManager().getDrawableForSkippingKind(data.getKind(), data.isExpress()));
        holder.image.setImageDrawable(image);
    }
}
