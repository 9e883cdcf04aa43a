/*
 * Shows a product's sizes as a list under a header row, and reports which size is picked. Each
 * size row is styled from its stock state: out of stock, low stock, back soon or coming soon. The
 * states of the size's associated size types count too, and a size whose name matches the
 * recommended name gets its own highlight. A tap or a recommendation stores the chosen SizeBO,
 * rebinds every row so the matching one carries the selected marker, and passes the size to the
 * listener set through setOnSizeSelectedListener. The header holds the size-guide and close
 * buttons, which forward to their own listeners, and optional additional-info and model-size
 * texts.
 */
package es.braratra.elvatec.ui.widget.cart.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.controller.BigSizesController
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * additionalInfo fills the header text and colorSelected supplies the model's height and size.
 * isBundle and isCart both hide the model-size line, and isBundle also stops a recommendation from
 * selecting a size.
 */
class SizeSelectorProductAdapter(
    data: List<SizeBO>,
    private val additionalInfo: String?,
    private val colorSelected: ColorBO? = null,
    private val isBundle: Boolean = false,
    private val isCart: Boolean = false) : RecyclerBaseAdapter<SizeBO, SizeSelectorProductAdapter.ViewHolder>(data) {
    /**
     * The size marked as selected, compared by equality with each bound item; null marks no row.
     * It is set by a tap on an in-stock row, or by an in-stock recommendation, and only while
     * isSelectionMode is true.
     */
    private var sizeSelectedPosition: SizeBO? = null
    /**
     * Matched against SizeBO.name to decide which row gets the recommended state and highlight;
     * null matches no row.
     */
    private var fitAnalyticsRecommended: String? = null

    /**
     * These resource flags are read once, on first use. When this one is true, a size without
     * stock gets the out-of-stock text appended to its name instead of the separate out-of-stock
     * state label.
     */
    private val showOutOfStockWithSizeName: Boolean by lazy {
        ResourceUtil.getBoolean(R.bool.size_selector__show_out_of_stock_with_size_name)
    }

    private val hideSizeGuideIfUniqueSize by lazy {
        ResourceUtil.getBoolean(R.bool.size_selector__hide_size_guide_if_unique_size)
    }

    private val underlineSizeGuide by lazy {
        ResourceUtil.getBoolean(R.bool.underline_cart_size_guide)
    }

    private val bigSizesController = BigSizesController()
    /**
     * Called with the size and a flag that is true for a user tap and false for a selection made
     * from a recommendation.
     */
    private var onSizeSelectedListener: ((SizeBO, Boolean) -> Unit)? = null
    private var onSizeGuideListener: (() -> Unit)? = null
    private var onCloseSelectorListener: (() -> Unit)? = null
    /**
     * These toggles are read while binding, so a change only shows once rows are rebound.
     * isFloatingMode shows the header close button, and isBigSizesEnabled shows the big-size label
     * on sizes the controller treats as big. isSelectionMode decides whether taps and
     * recommendations mark a row, while the listener is called either way.
     */
    var isFloatingMode: Boolean = false
    var isBigSizesEnabled: Boolean = false
    var isSelectionMode: Boolean = true

    /**
     * The list starts with a header row; disableHeader removes it.
     */
    init {
        enableHeader(true)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder {
        // 45784 is the header view type
        val inflatedLayout = if (viewType == 45784) {
            HeaderSizeViewHolder(layoutInflater.inflate(R.layout.row_detail_size_selector_product_header, parent, false))
        } else {
            SizeViewHolder(layoutInflater.inflate(R.layout.row_detail_size_selector_product, parent, false))
        }
        return inflatedLayout
    }

    override fun onBindHeader(holder: ViewHolder) {
        if (holder is HeaderSizeViewHolder) {
            val headerHolder = holder
            headerHolder.btnClose.setVisible(isFloatingMode)
            // With the flag set, the size guide button is shown only when there are two or more
            // sizes, so it is hidden for a single size; without the flag its visibility is not
            // touched here.
            if (hideSizeGuideIfUniqueSize) {
                headerHolder.btnSizeGuide.setVisible(originalData.hasAtLeast(2))
            }

            if (underlineSizeGuide) {
                headerHolder.btnSizeGuide.underlineText(true)
            }
            headerHolder.btnSizeGuide.setOnClickListener {
                onSizeGuideListener?.invoke()
            }
            headerHolder.btnClose.setOnClickListener {
                onCloseSelectorListener?.invoke()
            }
            headerHolder.labelAdditionalInfo.setVisible(additionalInfo.isNotEmpty())
            if (additionalInfo.isNotEmpty()) {
                headerHolder.labelAdditionalInfo.text = additionalInfo
            }

            // The model line needs a model size or height on the selected color and is hidden in a
            // bundle or in the cart.
            val areModelSizesVisible = (colorSelected?.modelSize.isNotEmpty() || colorSelected?.modelHeigh.isNotEmpty()) && !isBundle && !isCart
            headerHolder.labelModelSizes.setVisible(areModelSizesVisible)
            if (areModelSizesVisible) {
                // Builds the size part of the model line from the model size name. If that size is
                // found among the color's sizes and needs a size type choice, the standard-length
                // text is appended, so "M" becomes "M" followed by a space and that text.
                // Otherwise the name is used alone.
                val modelSizeType = colorSelected?.let {
                    it.modelSize?.let { modelSize ->
                        val modelSizeExplanationText = it.sizes.find { it.name == modelSize }?.takeIf { ProductUtils.needsSizeTypeSelection(it) }?.let {
                            " ${ResourceUtil.getString(R.string.standard_length)}"
                        } ?: ""
                        "$modelSize$modelSizeExplanationText"
                    }
                }
                // Both arguments fall back to empty strings, so a missing height or size leaves a
                // blank in the formatted text rather than failing.
                headerHolder.labelModelSizes?.text = ResourceUtil.getString(R.string.product_detail_model_size_text, colorSelected?.modelHeigh ?: "", modelSizeType ?: "")
            }
        }
    }

    override fun bindViewHolder(holder: ViewHolder, item: SizeBO, position: Int) {
        if (holder is SizeViewHolder) {
            val sizeHolder = holder
            // Rows are recycled, so every property set conditionally below is reset first: tick
            // hidden, plain name, black text, then normal typeface and no end drawable.
            sizeHolder.tickLabel.setVisible(false)
            sizeHolder.labelSize.text = item.name
            sizeHolder.labelSize.setTextColor(ResourceUtil.getColor(R.color.black))

            // These are the sizes associated with this one. If any of them is back soon, coming
            // soon or low on stock, this row takes that state too, even when the size itself does
            // not qualify.
            val listSizeTypes = item.associatedAsListOfSizeTypes
            val showNotifyBack = showNotifyBack(item, listSizeTypes)
            val showNotifyComing = showNotifyComing(item, listSizeTypes)

            // If the size (big or not) has no stock, it shows a 'no stock' message on its name.
            if (!item.hasStock()) {
                if (showOutOfStockWithSizeName) {
                    sizeHolder.labelSize.text = item.name +" - "+ ResourceUtil.getString(R.string.out_of_stock)
                }
                // Sizes expected to return get a different name color from sizes that are simply
                // out of stock.
                if (showNotifyBack || showNotifyComing) {
                    sizeHolder.labelSize.setTextColor(ResourceUtil.getColor(R.color.size_coming_soon))
                } else {
                    sizeHolder.labelSize.setTextColor(ResourceUtil.getColor(R.color.out_of_stock))
                }
            }

            sizeHolder.labelSize.setTypeface(null, Typeface.NORMAL)
            sizeHolder.labelSize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // A resource flag chooses the selected marker: either a tick image, or bold text with
            // an end icon.
            if (item == sizeSelectedPosition) {
                if (ResourceUtil.getBoolean(R.bool.should_show_tick_when_is_size_selected)) {
                    sizeHolder.tickLabel.setVisible(true)
                } else {
                    sizeHolder.labelSize.setTypeface(null, Typeface.BOLD)
                    sizeHolder.labelSize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_selected_size, 0)
                }
            }

            // A tap marks the row only if the size has stock, but back-soon and coming-soon sizes
            // are still reported to the listener with the tap flag true. A tap on a size with none
            // of these states does nothing.
            sizeHolder.itemView.setOnClickListener {
                if (isSelectionMode && item.hasStock()) {
                    sizeSelectedPosition = item
                    notifyDataSetChanged()
                }
                if (item.hasStock() || item.isBackSoon() || item.isComingSoon()) {
                    onSizeSelectedListener?.invoke(item, true)
                }
            }

            val showLowStock = hasLowStock(item, listSizeTypes)
            // The separate out-of-stock state appears only when no return is expected and the name
            // does not already carry the out-of-stock text.
            val showOutOfStock = !showNotifyBack && !showNotifyComing && !item.hasStock() && !showOutOfStockWithSizeName
            ViewUtils.setVisible(showOutOfStock || showLowStock || showNotifyBack || showNotifyComing || item.name == fitAnalyticsRecommended, sizeHolder.labelState, sizeHolder.imageState)
            // Only one state is shown, in this priority: low stock, back soon, coming soon, out of
            // stock, then recommended. For example, a recommended size with low stock shows the
            // low-stock state and no recommended highlight.
            if (showLowStock) {
                setState(sizeHolder.labelState, R.string.only_a_few_left, R.color.yellow_warning_stock, sizeHolder.imageState, R.drawable.ic_lastunits)
            } else if (showNotifyBack) {
                setState(sizeHolder.labelState, R.string.size_selector__back_soon_text, R.color.size_coming_soon, sizeHolder.imageState, R.drawable.ic_comingsoon)
            } else if (showNotifyComing) {
                setState(sizeHolder.labelState, R.string.size_selector__coming_soon_text, R.color.size_coming_soon, sizeHolder.imageState, R.drawable.ic_comingsoon)
            } else if (showOutOfStock) {
                setState(sizeHolder.labelState, R.string.size_out_of_stock, R.color.size_out_stock, sizeHolder.imageState, 0)
            } else if (item.name == fitAnalyticsRecommended) {
                setState(sizeHolder.labelState, R.string.recommended_size, R.color.buy_later_bg, sizeHolder.imageState, R.drawable.ic_hanger_size_selector)
                // Binding also flags the item itself as recommended, so the flag is set only once
                // this row has been bound.
                item.isFitAnalyticsRecommended = true
            }

            sizeHolder.bigSizeLabel?.isVisible = isBigSizesEnabled && bigSizesController.sizeIsBigSize(item)
            // The highlight background follows the recommended name and is suppressed by the
            // low-stock, back-soon and coming-soon states, but an out-of-stock recommended size
            // keeps it.
            sizeHolder.fitAnalyticsRecommendedView.setVisible(showLowStock == false && showNotifyBack == false && showNotifyComing == false && item.name == fitAnalyticsRecommended)
        }
    }

    /**
     * A row is back soon when the size itself, or any associated size type, has no stock and is
     * flagged as back soon. showNotifyComing applies the same rule with the coming-soon flag.
     */
    private fun showNotifyBack(item: SizeBO, sizeTypes: List<SizeBO>): Boolean {
        return showNotifyBackSize(item) || showNotifyBackSizeType(sizeTypes)
    }

    private fun showNotifyBackSize(item: SizeBO): Boolean = (!item.hasStock() && item.isBackSoon())

    private fun showNotifyBackSizeType(sizeTypes: List<SizeBO>): Boolean = sizeTypes.any { (!it.hasStock() && it.isBackSoon()) }

    private fun showNotifyComing(item: SizeBO, sizeTypes: List<SizeBO>): Boolean {
        return showNotifyComingSize(item) || showNotifyComingSizeType(sizeTypes)
    }

    private fun showNotifyComingSize(item: SizeBO): Boolean = (!item.hasStock() && item.isComingSoon())

    private fun showNotifyComingSizeType(sizeTypes: List<SizeBO>): Boolean = sizeTypes.any { (!it.hasStock() && it.isComingSoon()) }

    /**
     * Low stock on the size or on any associated size type counts, with no separate stock check.
     */
    private fun hasLowStock(item: SizeBO, sizeTypes: List<SizeBO>): Boolean {
        return item.hasLowStock() || anySizeTypeHasLowStock(sizeTypes)
    }

    private fun anySizeTypeHasLowStock(sizeTypes: List<SizeBO>): Boolean = sizeTypes.any { it.hasLowStock() }

    /**
     * An icon id of 0 leaves the state image empty; the out-of-stock state uses this.
     */
    private fun setState(labelState: TextView, textResourceId: Int, colorResourceId: Int, imageState: ImageView, iconResourceId: Int) {
        labelState.setText(textResourceId)
        labelState.setTextColor(ContextCompat.getColor(labelState.context, colorResourceId))
        imageState.setImageResource(iconResourceId)
    }

    /**
     * A shared holder type lets the adapter return either row kind. onBindHeader and
     * bindViewHolder tell the two apart with type checks and skip a holder of the other kind.
     */
    open class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<SizeBO>(view)

    /**
     * Views are bound in init; bigSizeLabel and tickLabel are nullable because a layout may lack
     * them.
     */
    inner class SizeViewHolder(view: View) : ViewHolder(view) {
        @BindView(R.id.row_detail_size_selector_product__label__size)
        lateinit var labelSize: TextView
        @BindView(R.id.row_detail_size_selector_product__label__state)
        lateinit var labelState: TextView
        @BindView(R.id.row_detail_size_selector_product__img__state)
        lateinit var imageState: ImageView
        @BindView(R.id.row_detail_size_selector_product__view__background)
        lateinit var fitAnalyticsRecommendedView: View
        @JvmField
        @BindView(R.id.row_detail_size_selector_product__label__big_size)
        var bigSizeLabel: View? = null
        @JvmField
        @BindView(R.id.row_detail_size_selector_product__img__tick)
        var tickLabel: ImageView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * The model-size label may be missing from the layout, while the other three views are
     * required.
     */
    inner class HeaderSizeViewHolder(view: View) : ViewHolder(view) {
        @BindView(R.id.row_detail_size_selector_product_header__btn__size_guide)
        lateinit var btnSizeGuide: Button
        @BindView(R.id.row_detail_size_selector_product_header__btn__close)
        lateinit var btnClose: ImageButton
        @BindView(R.id.row_detail_size_selector_product_header__label__additional_info)
        lateinit var labelAdditionalInfo: TextView
        @JvmField
        @BindView(R.id.row_detail_size_selector_product_header__label__model_sizes)
        var labelModelSizes: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Stores the recommended name and redraws every row. If a size with that name exists, has
     * stock and this is not a bundle, it is reported to the listener with the tap flag false, and
     * also selected when selection mode is on. A null or unknown name only redraws.
     */
    fun setFitAnalyticsRecommended(recommended: String?) {
        this.fitAnalyticsRecommended = recommended
        notifyDataSetChanged()

        //Select size based of FitAnalytics recommendations
        getFitAnalyticsSize()?.takeIf { it.hasStock() && !isBundle }?.let {
            if (isSelectionMode) {
                sizeSelectedPosition = it
                notifyDataSetChanged()
            }
            onSizeSelectedListener?.invoke(it, false)
        }
    }

    /**
     * Each setter replaces any earlier listener, and events are dropped until one is set.
     */
    fun setOnSizeSelectedListener(listener: (SizeBO, Boolean) -> Unit) {
        this.onSizeSelectedListener = listener
    }

    fun setOnSizeGuideListener(listener: () -> Unit) {
        this.onSizeGuideListener = listener
    }

    fun setOnCloseSelectorListener(listener: () -> Unit) {
        this.onCloseSelectorListener = listener
    }

    /**
     * Returns the first size in originalData whose name equals the recommended name, or null when
     * there is none or no name is set.
     */
    fun getFitAnalyticsSize(): SizeBO? {
        if (fitAnalyticsRecommended == null) {
            return null
        }

        return originalData.find { fitAnalyticsRecommended == it.name }
    }

    /**
     * Removes the header row, leaving only the size rows.
     */
    fun disableHeader() {
        enableHeader(false)
    }
}
