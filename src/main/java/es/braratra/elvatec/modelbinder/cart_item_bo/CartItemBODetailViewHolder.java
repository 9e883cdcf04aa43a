/*
 * Binds one cart item into a detail row: name, description or gift label, size, color swatch,
 * quantity, price with an optional struck-through value, and the first customization. Each bind
 * step writes both its view and a string field. Once all steps have run, those fields are joined
 * into the row's content description, so a step that shows nothing must clear its field or a
 * recycled row would read out stale text. Text colors captured at construction are restored for
 * items that are not auto-added; auto-added items are tinted orange instead.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.ui.widget.CustomizationsTextPreviewView;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

/**
 * Extends the image-only holder, whose bindData runs before any of the steps here.
 */
public class CartItemBODetailViewHolder extends CartItemBOImageOnlyViewHolder {

    @BindView(R.id.cart_product_color_image) SimpleDraweeView colorImageView;
    @BindView(R.id.cart_product_description) TextView descriptionView;
    @BindView(R.id.cart_product_title) TextView titleView;
    @BindView(R.id.cart_product_size) TextView sizeView;
    @BindView(R.id.cart_product_quantityprice) TextView quantityPriceView;
    @BindView(R.id.cart_product_quantity_result) TextView quantityView;
    @BindView(R.id.cart_product_price) TextView priceView;
    @BindView(R.id.cart_product_price_sale) TextView salePriceLabel;
    @BindView(R.id.cart__container__content) View mainContent;

    /**
     * Layout colors captured once, so a recycled row that was tinted orange for an auto-added item
     * returns to its normal color.
     */
    private int currentColorPrice = 0;
    /**
     * Stays 0 when the layout has no description view; in that case it is never applied.
     */
    private int currentColorDescription = 0;

    // Customizer
    @BindView(R.id.cart_with_actions__container__customizations_content) CustomizationDetailWidget customizationDetailWidget;
    @BindView(R.id.cart_product__label__customization_alert) TextView labelCustomizationAlert;
    @BindView(R.id.cart_product__space__customization_area) Space spaceCustomizationArea;
    @BindView(R.id.cart_product__container__customizations) CustomizationsTextPreviewView customizationsTextPreviewView;

    // Content Description fields
    private String name;
    /**
     * These fields hold the text last bound, or null when the value is absent;
     * setupContentAccessibility reads them.
     */
    private String productReference;
    private String price;
    private String quantityPrice;
    private String size;
    private String quantity;
    private String color;
    
    public CartItemBODetailViewHolder(View itemView) {
        super(itemView, null);
        ButterKnife.bind(this, itemView);

        // Must run after view binding because it reads priceView's color; priceView is a required
        // view, so it is never null here.
        initializeColors();
    }

    @Override
    public void bindData(CartItemBO cartItemBO, int index) {
        super.bindData(cartItemBO, index);
        // For a null item nothing is rebound, yet the content description is still rebuilt from
        // the fields left by the previous bind.
        if(cartItemBO != null) {
            bindProductName(cartItemBO);
            bindProductReference(cartItemBO);
            bindProductSize(cartItemBO);
            bindColorImage(cartItemBO);
            bindProductAmount(cartItemBO);
            bindProductPrice(cartItemBO);
            bindCustomizations(cartItemBO);
        }
        ViewUtils.setContentDescription(mainContent, setupContentAccessibility());
    }

    private void initializeColors() {
        currentColorPrice = priceView.getCurrentTextColor();
        currentColorDescription = 0;
        if(descriptionView != null)
            currentColorDescription = descriptionView.getCurrentTextColor();
    }

    /**
     * The order of the calls sets the spoken order; color, size and price are passed a label
     * resource as well.
     */
    private StringBuilder setupContentAccessibility() {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescription, name);
        StringBuilderExtensions.addPreparedContent(contentDescription, productReference);
        StringBuilderExtensions.addPreparedContent(contentDescription, color, ResourceUtil.getString(R.string.color));
        StringBuilderExtensions.addPreparedContent(contentDescription, size, ResourceUtil.getString(R.string.size));
        StringBuilderExtensions.addPreparedContent(contentDescription, quantityPrice);
        StringBuilderExtensions.addPreparedContent(contentDescription, quantity);
        StringBuilderExtensions.addPreparedContent(contentDescription, price, ResourceUtil.getString(R.string.price));

        return contentDescription;
    }

    /**
     * Sets price in every branch before applying it. Example: current total 20 and compare total
     * 30 gives a label showing 20 and priceView showing 30 struck through.
     */
    protected void bindProductPrice(CartItemBO cartItemBO) {
        // Auto-added items show "free" in orange, without a sale label or strike.
        int textColor = cartItemBO.isAutoAdd() ?  ContextCompat.getColor(priceView.getContext(), R.color.orange_ff7) : currentColorPrice;
        if(!cartItemBO.isAutoAdd()){
            price = DIManager.getAppComponent().getFormatManager().getFormattedPrice(CartUtils.getPriceByQuantity(cartItemBO));
            // A positive compare price wins over an old price when both are present.
            if(isDiscountPrice(cartItemBO)){
                setupSalePrice(DIManager.getAppComponent().getFormatManager().getFormattedPrice(CartUtils.getComparePriceByQuantity(cartItemBO)));
            }
            else if(cartItemBO.getOldPrice() != null){
                setupSalePrice(DIManager.getAppComponent().getFormatManager().getFormattedPrice(CartUtils.getOldPriceByQuantity(cartItemBO)));
            }
            else {
                // Resets strike, label and text size because the holder may be reused from a row
                // that showed a sale price.
                ViewUtils.setVisible(false, salePriceLabel);
                StringUtils.unstrikeText(priceView);

                if(ResourceUtil.getBoolean(R.bool.should_change_text_size_old_price)){
                    priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.price_text_size));
                }
            }
        }else {
            // Auto-added items get the free string and the same reset as a plain price.
            price = ResourceUtil.getString(R.string.free);
            ViewUtils.setVisible(false, salePriceLabel);
            StringUtils.unstrikeText(priceView);
            if(ResourceUtil.getBoolean(R.bool.should_change_text_size_old_price)){
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.price_text_size));
            }
        }
        // The color is applied in every branch so a recycled row never keeps the orange tint by
        // mistake.
        priceView.setTextColor(textColor);
        priceView.setText(price);
    }

    private void bindCustomizations(CartItemBO cartItemBO) {
        List<CustomizationBO> customizations = cartItemBO.getCustomizations();
        boolean hasCustomizations = CollectionExtensions.isNotEmpty(customizations);
        if (hasCustomizations) {
            // This class doesn't have support for multiple customization widgets.
            // Display the first customization in the list
            CustomizationBO firstCustomization = customizations.get(0);
            // Both customization views are optional in the layout, so each is checked for null.
            if (customizationDetailWidget != null) {
                customizationDetailWidget.setData(firstCustomization);
            }

            // The text preview is updated only when the customization has text; otherwise its
            // previous content stays while the view is shown.
            if (customizationsTextPreviewView != null
                    && firstCustomization != null
                    && StringExtensions.isNotEmpty(firstCustomization.getText())) {
                customizationsTextPreviewView.setData(firstCustomization.getText());
            }
        }
        // All four customization views are shown or hidden together, based only on whether the
        // list has any entries.
        ViewUtils.setVisible(hasCustomizations,
                customizationDetailWidget,
                labelCustomizationAlert,
                spaceCustomizationArea,
                customizationsTextPreviewView);
    }


    /**
     * Must be called while price still holds the current price: that value moves into the label,
     * then price is replaced by the given value, so the content description reads the
     * struck-through value.
     */
    private void setupSalePrice(String salePrice) {
        StringUtils.strikeText(priceView);

        if(ResourceUtil.getBoolean(R.bool.should_change_text_size_old_price)){
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimension(R.dimen.sale_price_text_size));
        }

        KotlinCompat.setTextSafely(salePriceLabel, price);

        price = salePrice;
        ViewUtils.setVisible(true, salePriceLabel);
    }

    /**
     * A compare price that is not positive falls through to the old price check.
     */
    private boolean isDiscountPrice(CartItemBO cartItemBO) {
        return NumberUtils.positiveNumber(cartItemBO.getComparePrice());
    }


    private void bindProductAmount(CartItemBO cartItemBO) {
        if(quantityPriceView != null){
            // The unit price line appears only for quantities above 1. For example, a quantity of
            // 3 at 10 gives "3x 10" formatted. Otherwise the view and quantityPrice are cleared.
            if(cartItemBO.getQuantity() > 1){
                quantityPrice = cartItemBO.getQuantity() + "x " + DIManager.getAppComponent().getFormatManager().getFormattedPrice(cartItemBO.getPrice());
                quantityPriceView.setText(quantityPrice);
            }else {
                quantityPrice = null;
                quantityPriceView.setText("");
            }
        }

        if(quantityView != null){
            // The quantity line is set for every quantity, including 1, whenever the view exists.
            quantity = ResourceUtil.getString(R.string.cart_product_quantity_formatted, cartItemBO.getQuantity());
            quantityView.setText(quantity);
        }
    }

    private void bindColorImage(CartItemBO cartItemBO) {
        // Cleared first so an item without an image or color contributes no color to the content
        // description.
        color = null;
        if(colorImageView != null && cartItemBO.getImage() != null){
            if(!TextUtils.isEmpty(cartItemBO.getColor())) {
                color = cartItemBO.getColor();
            }
            // The swatch URL is built from the item image and the product reference; when the
            // image is null, the previous swatch is left in place.
            colorImageView.setImageURI(getMultimediaManager()
                    .getColorImageUrl(cartItemBO.getImage(), MultimediaManager.getProductReference(cartItemBO)));
        }
    }

    private void bindProductSize(CartItemBO cartItemBO) {
        // An empty or null size hides the view and clears the size field.
        size = null;
        boolean isSizeVisible = !TextUtils.isEmpty(cartItemBO.getSize());
        ViewExtensions.setVisible(sizeView, isSizeVisible);
        if(isSizeVisible){
            // sizeView is a required view, so it is safe to set it whenever the size is visible.
            size = ResourceUtil.getString(R.string.cart_product_size_formatted, cartItemBO.getSize());
            sizeView.setText(size);
        }

    }

    /**
     * Auto-added items show the gift label in orange; others show the computed description in the
     * captured color. Without a description view, productReference stays null.
     */
    private void bindProductReference(CartItemBO cartItemBO) {
        if(descriptionView != null) {
            String autoAddText = cartItemBO.isAutoAdd()
                    ? descriptionView.getContext().getString(R.string.gifted_item)
                    : CartUtils.getDescriptionToShow(cartItemBO);

            int autoAddTextColor = cartItemBO.isAutoAdd()
                    ? ContextCompat.getColor(descriptionView.getContext(), R.color.orange_ff7)
                    : currentColorDescription;

            productReference = autoAddText;
            descriptionView.setText(autoAddText);
            descriptionView.setTextColor(autoAddTextColor);
        }
    }

    private void bindProductName(CartItemBO cartItemBO) {
        // titleView is required, so the name is always set, even when it is null.
        name = cartItemBO.getName();
        titleView.setText(name);
    }

}
