/*
 * Fills one cart row from a CartItemBO. The row is inflated from a layout when constructed. bind
 * then draws the image, title, reference, size, color, quantity, prices, warning box and
 * customization preview, and finally builds the row's content description from the text those
 * steps left in the labels. Views held as nullable fields are reached only through safe calls, so
 * each step skips them when they are null. The accessibility step reads the labels' current text,
 * so it has to stay last in bind.
 */
package es.braratra.elvatec.ui.cart.adapter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.show

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.data.logic.IndomError
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.isNotBlank
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.inditexextensions.view.textAppearance
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.widget.CustomizationsTextPreviewView
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.positiveNumber

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the row can be created
 * from code or inflated from XML.
 */
class CartRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Bind Views
     */
    @BindView(R.id.warning_box_text)
    lateinit var warningLabel: TextView

    @BindView(R.id.row_cart__image_product)
    lateinit var imageView: ImageView

    @BindView(R.id.row_cart__label__product_title)
    lateinit var titleLabel: TextView

    /**
     * Nullable, unlike the lateinit fields; every use goes through a safe call, so the row still
     * draws when this label is null.
     */
    @JvmField
    @BindView(R.id.row_cart__label__ref)
    var refLabel: TextView? = null

    @BindView(R.id.row_cart__label__size)
    lateinit var sizeLabel: TextView

    @JvmField
    @BindView(R.id.row_cart__label__color_with_label)
    var colorLabel: TextView? = null

    @BindView(R.id.row_cart__label__price)
    lateinit var priceLabel: TextView

    @BindView(R.id.row_cart__label__quantity_result)
    lateinit var quantityLabel: TextView

    @JvmField
    @BindView(R.id.row_cart__label__price_sale)
    var salesPriceLabel: TextView? = null

    @JvmField
    @BindView(R.id.row_cart__image__color)
    var colorImageView: ImageView? = null

    @JvmField
    @BindView(R.id.row_cart__label__customization_alert)
    var labelCustomizationAlert: TextView? = null

    @JvmField
    @BindView(R.id.row_simple_cart_item_view__view__warning)
    var warningView: ViewGroup? = null

    @JvmField
    @BindView(R.id.row_cart__space__customization_area)
    var spaceCustomizationArea: Space? = null

    @JvmField
    @BindView(R.id.row_cart__container__customizations)
    var customizationsTextPreviewView: CustomizationsTextPreviewView? = null

    init {
        // Inflating with this as root attaches the layout to the row and returns the row itself.
        // Binding it therefore fills the fields above, and every draw method relies on that having
        // happened.
        val view = inflate(context, R.layout.row_cart_v2, this)
        ButterKnife.bind(view)
    }

    fun bind(cartItem: CartItemBO?) {
        // A null item draws nothing, so every label keeps the text it already had.
        cartItem?.let {
            drawImage(cartItem)
            titleLabel.text = cartItem.name
            refLabel?.text =
                ResourceUtil.getString(R.string.info_reference, cartItem.displayReference)
            drawSizeLabel(cartItem)
            drawColor(cartItem)
            drawQuantityLabel(cartItem)
            drawPrices(cartItem)
            drawWarningView(cartItem)
            drawCustomizableView(cartItem)
            setupAccessibility(cartItem)
        }
    }

    private fun drawImage(cartItem: CartItemBO) {
        val multimediaManager = DIManager.getAppComponent().multimediaManager
        // The image-and-reference lookup is used only when both are present. Otherwise, or when
        // that lookup returns null (the Elvis catches both cases), the checkout-location lookup is
        // used, which also receives the image view.
        val imageUrl = cartItem.takeIf { (it.image != null) && (it.reference != null) }?.let {
            multimediaManager.getProductGridImageUrl(cartItem.image, cartItem.reference)
        } ?: multimediaManager.getProductGridImageUrl(
            cartItem,
            XMediaLocation.CHECKOUT,
            cartItem.colorId,
            imageView
        )
        imageView.loadImage(imageUrl)

    }

    private fun drawSizeLabel(cartItem: CartItemBO) {

        // When size is null or empty the label keeps its earlier text, and the accessibility step
        // still reads that text.
        if (!cartItem.size.isNullOrEmpty()) {
            sizeLabel.text =
                ResourceUtil.getString(R.string.cart_product_size_formatted, cartItem.size)
        }
    }

    private fun drawColor(cartItem: CartItemBO) {
        colorLabel?.let {
            val colorName =
                ResourceUtil.getString(R.string.booking_confirmation_color_format, cartItem.color)
            val colorNameFormatted: String
            // Only when BrandsUtils.isMassimo() holds, every colon in the formatted text becomes a
            // dot; for example "a:b" becomes "a.b".
            if (BrandsUtils.isMassimo() && colorName.contains(":")) {
                colorNameFormatted = colorName.replace(":", ".")
            } else {
                colorNameFormatted = colorName
            }

            it.text = colorNameFormatted
        }
        colorImageView?.let {
            val colorUrl =
                DIManager.getAppComponent().multimediaManager.getColorImageUrl(cartItem.image,
                    MultimediaManager.getProductReference(cartItem))
            // A blank URL is not loaded, so the swatch keeps whatever image it already showed.
            if (colorUrl.isNotBlank()) {
                it.loadImage(colorUrl)
            }

        }
    }

    private fun drawQuantityLabel(cartItem: CartItemBO) {
        quantityLabel.text =
            ResourceUtil.getString(R.string.cart_product_quantity_formatted, cartItem.quantity)
    }

    private fun drawPrices(cartItem: CartItemBO) {
        val store = DIManager.getAppComponent().sessionData.store
        // With no store in the session no price text or style is touched at all.
        if (store != null) {
            val formatManager = FormatManager.getInstance()

            // This base style applies to both struck-through cases. Only the plain-price case
            // replaces it with the regular style.
            priceLabel.textAppearance(R.style.Cart_Price_Label)
            // Cases are checked in order: positive compare price, then old price, then plain
            // price. The first two need salesPriceLabel. They strike through the higher price in
            // priceLabel and show the quantity-scaled current price in salesPriceLabel.
            if (isDiscountPrice(cartItem)) {
                priceLabel.text = formatManager.getFormattedPrice(CartUtils.getComparePriceByQuantity(cartItem))

                // getDimension returns pixels, hence the COMPLEX_UNIT_PX unit. Only the struck
                // compare price is shrunk this way; the old-price branch keeps the base style's
                // size.
                priceLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    priceLabel.context.resources.getDimension(R.dimen.sp12))
                priceLabel.strikeText(true)
                salesPriceLabel?.text = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
                salesPriceLabel?.visibility = VISIBLE
            } else if ((salesPriceLabel != null) && (cartItem.oldPrice != null)) {
                priceLabel.text = formatManager.getFormattedPrice(CartUtils.getOldPriceByQuantity(cartItem))
                priceLabel.strikeText(true)
                salesPriceLabel?.text = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
                salesPriceLabel?.visibility = VISIBLE
            } else {
                priceLabel.text = formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
                priceLabel.textAppearance(R.style.Cart_Price_Label_Regular)
                priceLabel.strikeText(false)
                salesPriceLabel?.visibility = View.GONE
            }
        }
    }

    private fun drawWarningView(cartItem: CartItemBO) {
        // Visibility and message are decided separately, so the text is set even when the box is
        // hidden.
        ViewUtils.setVisible(shouldShowWarningView(cartItem), warningView)
        warningLabel.text = getWarningMessage(cartItem)
    }

    private fun drawCustomizableView(cartItem: CartItemBO) {
        // A null list leaves the preview's visibility as it was. An empty list hides the preview,
        // and setupCustomizations then finds no first element and does nothing.
        cartItem.customizations?.let {
            ViewUtils.setVisible(it.isNotEmpty(), customizationsTextPreviewView)
            setupCustomizations(it)
        }

    }

    private fun setupCustomizations(customizations: List<CustomizationBO>) {
        // Only the first customization's text is shown. If it has no text, the preview, space and
        // alert keep the visibility set before.
        customizations.firstOrNull()?.text?.let {
            customizationsTextPreviewView?.setData(it)
            customizationsTextPreviewView.show()
            spaceCustomizationArea.show()
            labelCustomizationAlert.show()
        }
    }

    private fun shouldShowWarningView(cartItem: CartItemBO): Boolean {
        // Out of stock alone shows the box. A gift packing error shows it only for an item marked
        // as departed from a physical store.
        return cartItem.isOutOfStock || (cartItem.isDepartedFromPhysicalStore && cartItem.indomError is IndomError.GiftPackingError)
    }

    private fun getWarningMessage(cartItem: CartItemBO): String? {
        // A region error on an out-of-stock item, or any gift packing error, gets the unavailable
        // text. Everything else gets the stock warning; for example, an out-of-stock item with no
        // indomError.
        if ((cartItem.indomError is IndomError.RegionError && cartItem.isOutOfStock) || cartItem.indomError is IndomError.GiftPackingError) {
            return ResourceUtil.getString(R.string.item_unavailable)
        } else {
            return ResourceUtil.getString(R.string.shopping_cart_stock_warning)
        }
    }

    private fun isDiscountPrice(cartItem: CartItemBO): Boolean {
        // A discount is drawn only when there is a positive compare price and a sale label to show
        // the current price in.
        return (salesPriceLabel != null) && cartItem.comparePrice.positiveNumber()
    }

    private fun setupAccessibility(cartItem: CartItemBO) {
        val stringBuilder = StringBuilder()
        stringBuilder.addPreparedContent(titleLabel.text.toString())
        // Out-of-stock items announce only the title and the warning text. Others add size, color,
        // quantity and price, and size, quantity and price each get a label string passed
        // alongside.
        if (cartItem.isOutOfStock) stringBuilder.addPreparedContent(warningLabel.text.toString())
        else {
            stringBuilder.addPreparedContent(sizeLabel.text.toString(),
                ResourceUtil.getString(R.string.size))
            stringBuilder.addPreparedContent(colorLabel?.text?.toString())
            stringBuilder.addPreparedContent(quantityLabel.text.toString(),
                ResourceUtil.getString(R.string.quantity))
            stringBuilder.addPreparedContent(priceLabel.text.toString(),
                ResourceUtil.getString(R.string.total))
        }
        // The builder is assigned directly, as a CharSequence.
        contentDescription = stringBuilder
    }
}
