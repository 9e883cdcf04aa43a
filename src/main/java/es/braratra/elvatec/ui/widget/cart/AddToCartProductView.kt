/*
 * Displays one product's title, price block, color selector and size selector, and forwards taps
 * to callbacks the host registers. setPrice picks one of four displays (future price, discount,
 * normal or hidden) and fills two shared labels for it. selectSize sets sizeSelected and
 * sizeSelectedItem. deselectSize clears them, and so does setProduct when the new product lacks
 * the chosen size. onClickAddToCart reads this state to decide whether to forward the size or open
 * the size selector. The init block binds the views, so every method that touches a bound view
 * depends on binding having run first.
 */
package es.braratra.elvatec.ui.widget.cart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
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
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.FuturePriceBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.PromotionProductBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.util.getFormatManager
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.RTextLookup
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.kotlin.containsSameSize
import es.braratra.elvatec.util.kotlin.hasExtraVatInfo
import es.braratra.elvatec.util.kotlin.isDiscountPrice
import es.braratra.elvatec.util.kotlin.isFuturePrice
import es.braratra.elvatec.util.mspots.MspotHtmlView

import kotlin.math.absoluteValue

class AddToCartProductView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	@BindView(R.id.add_to_cart_product__label__title) lateinit var titleLabel: TextView
	@BindView(R.id.add_to_cart_product__label__price) lateinit var priceLabel: TextView
	@BindView(R.id.add_to_cart_product__label__price_discount) lateinit var priceLabelDiscount: TextView
	@BindView(R.id.add_to_cart_product__divider__price) lateinit var dividerPrice: View
	@BindView(R.id.add_to_cart_product__label__price_vat) lateinit var vatMspotView: MspotHtmlView
	@BindView(R.id.add_to_cart_product___button__size_selector) lateinit var sizeSelectorButton: Button
	@BindView(R.id.add_to_cart_product__divider__info) lateinit var dividerView: View
	@BindView(R.id.add_to_cart_product__widget__color_selector) lateinit var colorButtonView: ColorButtonView
	@BindView(R.id.add_to_cart_product__container__root) lateinit var addToCartRoot: ConstraintLayout
	@BindView(R.id.add_to_cart_product__btn__add_to_cart) lateinit var addToCartButton: Button

	@BindView(R.id.add_to_cart_product__guideline__size) lateinit var guideline: Guideline

	/**
	 * Read once on first access and cached by lazy, so later changes to the guideline's percent
	 * are not reflected here.
	 */
	val guidelineOriginalPercent: Float by lazy {
		val params = guideline.layoutParams as LayoutParams
		params.guidePercent
	}

	private var sizeSelected = false
	/**
	 * Starts as an empty SizeBO. Click handling reads it only while sizeSelected is true.
	 */
	private var sizeSelectedItem: SizeBO = SizeBO()

	private var sizeSelectorClickListener: (() -> Unit)? = null
	private var addToCartClickListener: ((size: SizeBO) -> Unit)? = null

	init {
		// The layout is attached to this view, and ButterKnife then binds fields and @OnClick
		// handlers against it. This must run before setOpenCloseDrawable or any other access to a
		// bound field.
		val container = inflate(context, R.layout.widget_add_to_cart_product, this)
		ButterKnife.bind(container)

		setOpenCloseDrawable(false)
		if (hasExtraVatInfo()) {
			ViewUtils.setVisible(true, vatMspotView, dividerPrice)
		}
	}

	fun setProduct(
		product: ProductBundleBO
	) {
		titleLabel.text = product.getDetailName()

		// A selection is kept across product changes unless containsSameSize reports that the new
		// product lacks it, in which case the button resets to its unselected look.
		if (sizeSelected && containsSameSize(product, sizeSelectedItem).not()) {
			deselectSize()
		}

		product.isCustomizable.let {
			setCustomizableOption(it)
		}
	}

	fun setPrice(
		price: String,
		oldPrice: String? = null,
		futurePrice: FuturePriceBO? = null,
		promotion: PromotionProductBO? = null
	) {
		// The elvis branch fires only when no format manager is available, because every branch of
		// the when returns Unit, so run never yields null otherwise.
		getFormatManager()?.run {

			val salePrice = getFloatPrice(NumberUtils.asLongOrNull(price))
			val formattedOldPrice = getFloatPrice(NumberUtils.asLongOrNull(oldPrice))
			val futureFormattedPrice = getFloatPrice(NumberUtils.asLongOrNull(futurePrice?.price))

			// Branch order sets priority: a future price is shown even when a valid discounted old
			// price is also present, and a normal price is shown only when neither applies.
			when {
				isFuturePrice(salePrice, formattedOldPrice, futureFormattedPrice, promotion) -> {
					val priceText = getFormattedPrice(salePrice)
					// The percent passes through absoluteValue, so a rounded result of -20 and one
					// of 20 both render as "20%", followed by the promotion description.
					val futurePriceText =
						ResourceUtil.getString(
							R.string.add_to_cart_product__discount_price,
							ProductUtils.getRoundedPercentDiscount(
								futureFormattedPrice,
								salePrice
							).absoluteValue.toString() + "%",
							promotion?.description
						)
					setFuturePrice(priceText, futurePriceText, promotion?.color)
				}
				isDiscountPrice(formattedOldPrice) -> {
					// The old price goes to the struck-through secondary label, and the sale price
					// goes to the main label in discount color.
					val priceText = getFormattedPrice(formattedOldPrice)
					val discountText = getFormattedPrice(salePrice)

					setDiscountPrice(priceText, discountText)
				}
				// A sale price of zero or below, with no discount or future case, hides both
				// labels.
				salePrice > 0 -> {
					val priceText = getFormattedPrice(salePrice)
					setNormalPrice(priceText)
				}
				else -> hidePrices()
			}
		} ?: hidePrices()
	}

	private fun setNormalPrice(price: String) {
		priceLabel.setTextColor(ResourceUtil.getColor(R.color.black))
		priceLabel.text = price
		priceLabel.contentDescription = price

		priceLabel.visibility = View.VISIBLE
		priceLabelDiscount.visibility = View.GONE
	}

	private fun setDiscountPrice(
		oldPrice: String,
		discountPrice: String
	) {
		priceLabel.setTextColor(ResourceUtil.getColor(R.color.discount_color))
		priceLabel.text = discountPrice
		// Builds the spoken text from both prices, so screen readers hear both values rather than
		// only the visible main label.
		priceLabel.contentDescription =
			setupContentDescriptionForPrice(discountPrice, oldPrice)
		priceLabel.visibility = View.VISIBLE

		priceLabelDiscount.setTextColor(ResourceUtil.getColor(R.color.black))
		priceLabelDiscount.text = oldPrice
		// Strike-through is set explicitly in each mode because the same label is reused: the
		// future-price mode must clear a strike left by an earlier discount render.
		priceLabelDiscount.strikeText(true)
		priceLabelDiscount.visibility = View.VISIBLE
	}

	private fun setFuturePrice(price: String, message: String, color: String?) {
		priceLabel.setTextColor(ResourceUtil.getColor(R.color.black))
		priceLabel.text = price
		priceLabel.contentDescription =
			setupContentDescriptionForPrice(price, message)
		priceLabel.visibility = View.VISIBLE

		priceLabelDiscount.setTextColor(Color.parseColor(color))
		priceLabelDiscount.text = message
		priceLabelDiscount.visibility = View.VISIBLE
		priceLabelDiscount.strikeText(false)
	}

	private fun hidePrices() {
		priceLabel.visibility = View.GONE
		priceLabelDiscount.visibility = View.GONE
	}

	/**
	 * Appends the second argument under the price label first, then the first argument under the
	 * sale-price label.
	 */
	private fun setupContentDescriptionForPrice(oldPrice: String, price: String): CharSequence =
		StringBuilder().apply {
			addPreparedContent(price, ResourceUtil.getString(R.string.price))
			addPreparedContent(oldPrice, ResourceUtil.getString(R.string.sale_price))
		}

	fun setIsOpenForSale(isOpenForSale: Boolean) {
		// When the product is not open for sale, both the size selector and the add-to-cart button
		// are hidden together.
		ViewUtils.setVisible(isOpenForSale, sizeSelectorButton, addToCartButton)
	}


	fun selectSize(size: SizeBO, isSizeType: Boolean) {

		// Sizes without stock are ignored entirely, so any earlier selection and its button label
		// stay in place.
		if (size.hasStock()) {
			// The green background is applied only on the transition from unselected to selected.
			// Switching between in-stock sizes changes only the text and the stored item.
			if (!sizeSelected) {
				sizeSelected = true
				addToCartButton.setBackgroundResource(R.drawable.ripple_green_background)
			}

			val sizeType = size.getSizeType()
			sizeSelectorButton.text =
				RTextLookup.getSizeNameForButton(size, sizeType, isSizeType)
			sizeSelectedItem = size
		}
	}

	fun deselectSize() {
		if (sizeSelected) {
			sizeSelected = false
			addToCartButton.setBackgroundResource(R.drawable.ripple_black_background)
		}
		// The label resets even when nothing was selected, so calling this repeatedly is harmless.
		sizeSelectorButton.text = ResourceUtil.getString(R.string.sizes)
	}

	fun setMoreColorsOnClickListener(listener: () -> Unit) {
		colorButtonView.setMoreColorsOnClickListener(listener)
	}

	fun setSizeSelectorOnClickListener(listener: () -> Unit) {
		this.sizeSelectorClickListener = listener
	}

	fun setAddToCartOnClickListener(listener: (SizeBO) -> Unit) {
		this.addToCartClickListener = listener
	}

	@OnClick(R.id.add_to_cart_product___button__size_selector)
	fun onClickSizeSelector() {
		sizeSelectorClickListener?.invoke()
	}

	@OnClick(R.id.add_to_cart_product__btn__add_to_cart)
	fun onClickAddToCart() {
		// The worldwide redirect check comes first and overrides any selection. Without a selected
		// size, a tap on add-to-cart opens the size selector through the same callback as the size
		// button.
		when {
			StoreUtils.hasStoreRedirectToWorldWide() -> WorldWideManager.showRedirectToWWDialog(context)
			sizeSelected -> addToCartClickListener?.invoke(sizeSelectedItem)
			else -> sizeSelectorClickListener?.invoke()
		}
	}

	/**
	 * Called from init with false, so the button starts with the down arrow and the "select sizes"
	 * description.
	 */
	fun setOpenCloseDrawable(open: Boolean) {

		if(open){
			sizeSelectorButton.contentDescription = ResourceUtil.getString(R.string.close_sizes_panel)

		}
		else
		{
			sizeSelectorButton.contentDescription = ResourceUtil.getString(R.string.select_sizes)
		}

		val icon =
			if (open) ResourceUtil.getDrawable(R.drawable.ic_arrow_down_to_up)
			else ResourceUtil.getDrawable(R.drawable.ic_arrow_up_to_down)
		// Explicit 36×36 bounds are required because setCompoundDrawablesRelative draws using the
		// drawable's bounds rather than its intrinsic size.
		icon.setBounds(0, 0, 36, 36)

		sizeSelectorButton.setCompoundDrawablesRelative(null, null, icon, null)
		(icon as? Animatable)?.let {
			it.start()
		}
	}

	/**
	 * This and the next two methods only delegate to the color selector widget, which keeps its
	 * own state.
	 */
	fun onColorListVisible(isVisible: Boolean) {
		colorButtonView.onColorListVisible(isVisible)
	}

	fun onColorChange(color: ColorBO) {
		colorButtonView.onColorChange(color)
	}

	fun setColorData(colors: List<ColorBO>, productReference: String, selectedColor: ColorBO) {
		colorButtonView.setColorData(colors, productReference, selectedColor)
	}

	/**
	 * Customizable products show "customize" on the add button instead of "add". The click path in
	 * onClickAddToCart is the same for both.
	 */
	private fun setCustomizableOption(isCustomizable: Boolean) {
		val text =
			if (isCustomizable) {
				R.string.customize
			} else {
				R.string.add
			}

		addToCartButton.setText(text)
	}
}
