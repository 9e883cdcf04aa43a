/*
 * A floating bar that shows the product title, its price and an add-to-cart button, and also
 * builds one spoken description for accessibility. setProduct sets the title and the button text,
 * and clears the chosen size when the new product lacks it. setPrice reads titleLabel, so it
 * should be called after setProduct for the description to name the current product. selectSize
 * and deselectSize switch the button between green and black, and a button tap hands the current
 * size, possibly null, to the listener set by setAddToCartOnClickListener.
 */
package es.braratra.elvatec.ui.widget.cart

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.kotlin.containsSameSize

class FloatingAddToCartProductView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.floating_add_to_cart_product__container__add_to_cart)
    lateinit var floatingAddToCarContainerView: View
    @BindView(R.id.floating_add_to_cart_product__label__title)
    lateinit var titleLabel: TextView
    @BindView(R.id.floating_add_to_cart_product__label__price)
    lateinit var priceLabel: TextView
    @BindView(R.id.floating_add_to_cart_product__btn__add_to_cart)
    lateinit var addToBagButton: Button
    @BindView(R.id.floating_add_to_cart_product__accessibility_container)
    lateinit var floatingAddToCartAccessibilityContainer: View
    @BindView(R.id.floating_add_to_cart_product__guideline__button_divider)
    lateinit var guideline: Guideline

    private var mSelectedSizeItem: SizeBO? = null

    private var mAddToCartClickListener: ((SizeBO?) -> Unit)? = null

    /**
     * The guideline's percent is read on first access and cached, so later changes to the
     * guideline are not reflected, and it must not be read before the views are bound in init.
     */
    val guidelineOriginalPercent by lazy { (guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent }

    init {
        val view = View.inflate(context, R.layout.widget_floating_add_to_cart_product, this)
        ButterKnife.bind(view)
        AccessibilityHelper.simulateElementAsButtonForAccessibility(floatingAddToCarContainerView)
    }

    fun setProduct(product: ProductBundleBO) {
        titleLabel.text = product.detailName

        // A size kept from a previous product is dropped when containsSameSize reports that the
        // new product has no match, which also turns the button black again.
        mSelectedSizeItem?.let {
            if (!containsSameSize(product, it)) {
                deselectSize()
            }
        }

        setCustomizableOption(product.isCustomizable)
    }

    fun setPrice(price: String, oldPrice: String? = null) {
        // For example, old price "20,00" and price "15,00" give "20,00 15,00" (11 chars). The
        // range 0..5 is struck through at 13sp, and 11-5=6..11 is red at 20sp, skipping the space.
        if (oldPrice.isNotEmpty() && price.isNotEmpty()) {
            val text = "$oldPrice $price"
            val str = SpannableStringBuilder(text)

            str.setSpan(StyleSpan(Typeface.NORMAL), 0, oldPrice!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(StrikethroughSpan(), 0, oldPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize(R.dimen.sp13)), 0, oldPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.red_sale_price)), str.length - price.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize(R.dimen.sp20)), str.length - price.length, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            priceLabel.text = str
            priceLabel.contentDescription = setupContentDescriptionForPrice(price = price, oldPrice = oldPrice)
        } else {
            priceLabel.text = price
            priceLabel.contentDescription = StringBuilder().apply {
                addPreparedContent(price, ResourceUtil.getString(R.string.price))
            }
        }

        // The container's description joins the title text and the price description, so the title
        // must already be set.
        val finalDescription = String.format("%s %s", titleLabel.text, priceLabel.contentDescription)
        floatingAddToCartAccessibilityContainer.contentDescription = finalDescription
    }

    /**
     * The old price is announced with the plain price label and the new one with the sale price
     * label.
     */
    private fun setupContentDescriptionForPrice(price: String?, oldPrice: String?): CharSequence {
        return StringBuilder().apply {
            addPreparedContent(oldPrice, ResourceUtil.getString(R.string.price))
            addPreparedContent(price, ResourceUtil.getString(R.string.sale_price))
        }
    }

    fun selectSize(size: SizeBO) {
        // The button turns green only when going from no size to a size, and later selections only
        // replace the stored size.
        if (mSelectedSizeItem == null) { // We just want to call this code once
            addToBagButton.setBackgroundResource(R.drawable.ripple_shape_rounded_btn_green)
        }
        mSelectedSizeItem = size
    }

    fun deselectSize() {
        if (mSelectedSizeItem != null) { // We just want to call this code once
            addToBagButton.setBackgroundResource(R.drawable.ripple_shape_rounded_btn_black)
            mSelectedSizeItem = null
        }
    }

    @OnClick(R.id.floating_add_to_cart_product__btn__add_to_cart)
    fun addToCartClicked() {
        // The listener gets null when no size is selected and must handle that case.
        mAddToCartClickListener?.invoke(mSelectedSizeItem)
    }

    fun setAddToCartOnClickListener(listener: (SizeBO?) -> Unit) {
        this.mAddToCartClickListener = listener
    }


    private fun setCustomizableOption(isCustomizable: Boolean) {
        // Customizable products show the customize text on the button, and all others show the add
        // text.
        addToBagButton.setText(when (isCustomizable) {
            true -> R.string.customize
            else -> R.string.add
        })
    }
}
