/*
 * Shows a horizontal, snapping list of sizes for a product and turns the size at the centre into
 * the current selection. setUpProduct stores the colours and the sizes of the current colour,
 * builds a SizePickerAdapter for the main list and centres a size that has stock. When a scroll
 * settles or a size is tapped, the centred item is selected and onSizeSelected works out which
 * action buttons and labels show, then refreshes the prices. The size type button swaps in a
 * second list of the selected size's other size types; getSizeList and scrollToPosition act on
 * whichever list is visible. Button clicks are forwarded to a SizePickerListener that the host
 * sets.
 */
package es.braratra.elvatec.ui.widget.colorSizeSelectorView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.isVisible
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.inditexextensions.view.isANumber
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.ui.product.view.adapter.OffsetItemDecoration
import es.braratra.elvatec.ui.widget.PriceView
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.kotlin.getRoundedPriceDiscount

/**
 * Acts as the SizePickerAdapterListener for both adapters it builds, so taps on sizes come back
 * through onSizeClick. Views are bound by ButterKnife in init, so the lateinit view fields can be
 * used only after construction.
 */
class SizePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SizePickerAdapter.SizePickerAdapterListener {
    // region View references
    @BindView(R.id.size_picker__group__container)
    lateinit var sizePickerGroup: Group

    @BindView(R.id.size_picker__group__global_version)
    lateinit var globalVersionGroup: Group

    @BindView(R.id.size_picker__label__title)
    lateinit var nameLabel: TextView

    @BindView(R.id.size_picker__label__italian_measure)
    lateinit var italianMeasureLabel: TextView

    @BindView(R.id.size_picker__btn__wishlist)
    lateinit var wishListBtn: ImageButton

    @BindView(R.id.size_picker__btn__shared)
    lateinit var shareBtn: ImageButton

    @BindView(R.id.size_picker__btn__size_guide)
    lateinit var sizeGuideBtn: Button

    @BindView(R.id.size_picker__recycler__size_type)
    lateinit var recyclerSizeType: RecyclerView

    @BindView(R.id.size_picker__recycler__size)
    lateinit var recyclerSize: RecyclerView

    @BindView(R.id.size_picker__label__btn_add)
    lateinit var addLabel: TextView

    @BindView(R.id.size_picker__btn__more_colors)
    lateinit var moreColorBtn: Button

    @BindView(R.id.size_picker__label__btn_more_colors)
    lateinit var moreColorsLabel: TextView

    @BindView(R.id.size_picker__label__btn_similar)
    lateinit var similarLabel: TextView

    @BindView(R.id.size_picker__label__btn_notify)
    lateinit var notifyLabel: TextView

    @BindView(R.id.size_picker__label__discount)
    lateinit var discountLabel: TextView

    @BindView(R.id.size_picker__btn__global_version)
    lateinit var globalVersionBtn: Button

    @BindView(R.id.size_picker__label__global_version_title)
    lateinit var globalVersionTitleLabel: TextView

    @BindView(R.id.size_picker__label__global_version_paragraph)
    lateinit var globalVersionParagraphLabel: TextView

    @BindView(R.id.size_picker__btn__similar)
    lateinit var similarBtn: Button

    @BindView(R.id.size_picker__btn__add)
    lateinit var addBtn: Button

    @BindView(R.id.size_picker__btn__notify)
    lateinit var notifyBtn: Button

    @BindView(R.id.size_picker__label__price)
    lateinit var priceView: PriceView

    @BindView(R.id.size_picker__label__price_old)
    lateinit var oldPriceLabel: TextView

    @BindView(R.id.size_picker__btn__select_size_type)
    lateinit var sizeTypeBtn: Button
    // endregion

    private lateinit var colorsList: List<ColorBO>
    private var sizesList: List<SizeBO>? = null
    /**
     * Null until setListener is called; every click handler uses a safe call, so clicks before
     * then do nothing.
     */
    private var listener: SizePickerListener? = null
    /**
     * Read only in setUpPrices, so a change shows on the next price refresh.
     */
    private var showDiscount: Boolean = false

    /**
     * The last size passed to onSizeSelected; the add, notify and size type buttons act on it and
     * do nothing while it is null.
     */
    private var sizeSelected: SizeBO? = null
    /**
     * Adapter position last centred in the main list, with -1 for none, so the first settled
     * scroll always selects; setUpProduct resets it so a new product is selected again even at the
     * same index.
     */
    private var prevCenterSizePos = -1
    /**
     * Same bookkeeping as prevCenterSizePos, but for the size-type list; onSizeTypeClick sets it
     * after centring.
     */
    internal var prevCenterSizeTypePos = -1

    /**
     * When scrolling stops, the child under the horizontal midpoint at the top edge counts as
     * centred. It becomes the selection only when it differs from the last centred position, so
     * repeated idle events do not run onSizeSelected again.
     */
    private val scrollSizeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val child = recyclerView.findChildViewUnder(recyclerView.width / 2f, 0f)
                // No child under that point gives -1, and the event is ignored.
                val centralPosition = child?.let { recyclerView.getChildAdapterPosition(it) } ?: -1
                if (centralPosition != -1 && prevCenterSizePos != centralPosition) {
                    val adapter = recyclerView.adapter as? SizePickerAdapter
                    adapter?.selectPosition(centralPosition)
                    // getSizeList reads the visible list's data, and prevCenterSizePos is stored
                    // only once a size was found and selected.
                    getSizeList()?.get(centralPosition)?.let { size ->
                        onSizeSelected(size)
                        prevCenterSizePos = centralPosition
                    }
                }
            }
        }
    }

    /**
     * Same settle-and-select logic as scrollSizeListener, for the size-type list, tracking
     * prevCenterSizeTypePos instead.
     */
    private val scrollSizeTypeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val child = recyclerView.findChildViewUnder(recyclerView.width / 2f, 0f)
                val centralPosition = child?.let { recyclerView.getChildAdapterPosition(it) } ?: -1
                if (centralPosition != -1 && prevCenterSizeTypePos != centralPosition) {
                    val adapter = recyclerView.adapter as? SizePickerAdapter
                    adapter?.selectPosition(centralPosition)
                    getSizeList()?.get(centralPosition)?.let { size ->
                        onSizeSelected(size)
                        prevCenterSizeTypePos = centralPosition
                    }
                }
            }
        }
    }

    init {
        // The layout must be inflated into this view before ButterKnife can find the child views.
        ConstraintLayout.inflate(context, R.layout.view_size_picker, this)

        ButterKnife.bind(this)

        // The old price is always drawn struck through; setUpPrices only sets its text and
        // visibility.
        oldPriceLabel.strikeText(true)
        // The Italian measure label is fixed for the life of the view by the country check at
        // construction.
        italianMeasureLabel.visibility = if (CountryUtils.isItaly()) View.VISIBLE else View.GONE

        recyclerSize.layoutManager =
            ScaleLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerSize.addOnScrollListener(scrollSizeListener)
        // LinearSnapHelper makes the list settle with one item centred, which the scroll listener
        // relies on when it reads the midpoint.
        val helper: SnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(recyclerSize)
        // The offset is half of the screen width left over by one item: a 1080 px screen and a 200
        // px item give (1080 - 200) / 2 = 440 px.
        val decoration = OffsetItemDecoration(
            ((ScreenUtils.width() - ResourceUtil.getDimensionPixelOffset(R.dimen.normal_size_width)) / 2f).toInt()
        )
        recyclerSize.addItemDecoration(decoration)

        recyclerSizeType.addOnScrollListener(scrollSizeTypeListener)
        val helper2: SnapHelper = LinearSnapHelper()
        helper2.attachToRecyclerView(recyclerSizeType)
        // Same offset calculation, using the dimension for the size-type list's item width.
        val decoration2 = OffsetItemDecoration(
            ((ScreenUtils.width() - ResourceUtil.getDimensionPixelOffset(R.dimen.lenght_size_width)) / 2f).toInt()
        )
        recyclerSizeType.addItemDecoration(decoration2)
    }

    /**
     * Does nothing unless the product detail has colours and the current colour has sizes, so an
     * empty product leaves the previous state on screen.
     */
    fun setUpProduct(product: ProductBundleBO) {
        nameLabel.text = product.getDetailName()
        val colors = product.getProductDetail()?.colors
        val sizes = product.getCurrentColor()?.sizes
        if (!colors.isNullOrEmpty() && !sizes.isNullOrEmpty()) {
            // Both centred positions are reset before the new adapter is built, so its first
            // centred size counts as a change.
            prevCenterSizePos = -1
            prevCenterSizeTypePos = -1
            setColors(colors, sizes)
            setUpPrices(sizes.first())
        }
    }

    fun setListener(listener: SizePickerListener) {
        this.listener = listener
    }

    /**
     * Also re-enables the button that onWishListClick disabled, so the host calls this once the
     * wishlist change is done.
     */
    fun setWishListSelected(selected: Boolean) {
        wishListBtn.isSelected = selected
        wishListBtn.isEnabled = true
    }

    /**
     * Shows the main list again, centres a size with stock and selects it. It records
     * prevCenterSizePos so that the idle event after the smooth scroll does not select the same
     * size again.
     */
    fun resetVisibility() {
        recyclerSizeType.setVisible(false)
        recyclerSize.setVisible(true)
        val positionCentered = scrollToCenter()
        getSizeList()?.get(positionCentered)?.let { onSizeSelected(it) }

        val adapter = recyclerSize.adapter as? SizePickerAdapter
        adapter?.selectPosition(positionCentered)
        prevCenterSizePos = positionCentered
    }

    fun showDiscount(show: Boolean) {
        showDiscount = show
    }

    private fun setColors(colorsList: List<ColorBO>, sizesList: List<SizeBO>) {
        this.colorsList = colorsList
        this.sizesList = sizesList

        setUpSizePicker(sizesList)
    }

    /**
     * Picks the index to centre and scrolls to it. It prefers the middle, then the next item, then
     * the previous one, then the first size with stock, and falls back to the middle. For example,
     * with 5 sizes the middle is 2; if only sizes 0 and 3 have stock, it returns 3. An empty or
     * missing list returns 0 with no scroll.
     */
    fun scrollToCenter(): Int {
        val sizes = getSizeList()
        var position = 0

        if (!sizes.isNullOrEmpty()) {
            val centerIndex = sizes.size / 2
            position = when {
                sizes[centerIndex].hasStock() -> centerIndex
                sizes.checkIndex(centerIndex + 1) && sizes[centerIndex + 1].hasStock() -> centerIndex + 1
                sizes.checkIndex(centerIndex - 1) && sizes[centerIndex - 1].hasStock() -> centerIndex - 1
                // No size next to the middle has stock, so the first size with stock anywhere in
                // the list is used.
                sizes.any { it.hasStock() } -> sizes.indexOf(sizes.first { it.hasStock() })
                else -> centerIndex
            }

            scrollToPosition(position)
        }

        return position
    }

    /**
     * Marks the position in the visible list's adapter before scrolling, so the highlight does not
     * wait for the scroll to end.
     */
    private fun scrollToPosition(position: Int) {
        if (recyclerSize.isVisible) {
            (recyclerSize.adapter as? SizePickerAdapter)?.selectPosition(position)
            recyclerSize.smoothScrollToPosition(position)
        } else {
            (recyclerSizeType.adapter as? SizePickerAdapter)?.selectPosition(position)
            recyclerSizeType.smoothScrollToPosition(position)
        }
    }

    /**
     * Called from the adapters when a size is tapped; only scrolls, and the selection follows when
     * the scroll settles.
     */
    override fun onSizeClick(position: Int) {
        val sizes = getSizeList()
        if (sizes?.get(position) != null) {
            scrollToPosition(position)
        }
    }

    /**
     * Gives the data of the visible list's adapter, or null when that list has no
     * SizePickerAdapter.
     */
    private fun getSizeList() =
        (if (recyclerSize.isVisible) recyclerSize.adapter else recyclerSizeType.adapter)
            ?.let { it as? SizePickerAdapter }
            ?.data

    /**
     * Builds a new adapter for every call, with null sizes treated as an empty list, then selects
     * a centred size at once through resetVisibility.
     */
    private fun setUpSizePicker(sizes: List<SizeBO>?) {
        recyclerSizeType.setVisible(false)
        recyclerSize.setVisible(true)

        val adapterSize = SizePickerAdapter(sizes.orEmpty(), false, this)
        recyclerSize.adapter = adapterSize

        resetVisibility()
    }

    /**
     * Derives every button's state from one size. Notify and similar need no stock and exclude
     * each other through the back-soon and coming-soon flags. The low-stock label needs stock. The
     * add button shows only when the size type, similar and notify buttons do not and the global
     * version is off. For example, an out-of-stock size marked back soon shows the notify button
     * with the back-soon text and hides add and similar.
     */
    internal fun onSizeSelected(size: SizeBO) {
        sizeSelected = size

        // Another colour offers this same size with stock
        val isGlobalVersion = !size.hasStock() && (colorsList.let {
            return@let if (it.size > 1) it.flatMap { color ->
                return@flatMap color.sizes.filter { s -> s.name == size.name && s.hasStock() }
            }
            else null
        }?.isNotEmpty() ?: false)
        val isNotify = !size.hasStock() && (size.isBackSoon || size.isComingSoon)
        val isSimilar = !size.hasStock() && !size.isBackSoon && !size.isComingSoon
        val isAdd = size.hasStock() && size.hasLowStock()
        val showTypeBtn = size.hasOtherSizeTypes() && !recyclerSizeType.isVisible
        // A store-level setting: when on, the global version group replaces the whole picker
        // group, whatever the size.
        val isGlobalVersionVisible = StoreUtils.hasStoreRedirectToWorldWide()

        ViewUtils.setVisible(isGlobalVersionVisible, globalVersionGroup)
        ViewUtils.setVisible(!isGlobalVersionVisible, sizePickerGroup)
        ViewUtils.setVisible(isGlobalVersion, moreColorBtn)
        ViewUtils.setInvisible(!isGlobalVersion, moreColorsLabel)
        ViewUtils.setInvisible(!isAdd, addLabel)
        ViewUtils.setVisible(isNotify, notifyBtn)
        ViewUtils.setInvisible(!isNotify, notifyLabel)
        ViewUtils.setVisible(isSimilar, similarBtn)
        ViewUtils.setInvisible(!isSimilar, similarLabel)
        ViewUtils.setVisible(showTypeBtn && !isSimilar && !isNotify && !isGlobalVersionVisible, sizeTypeBtn)
        ViewUtils.setVisible(!showTypeBtn && !isSimilar && !isNotify && !isGlobalVersionVisible, addBtn)

        setUpPrices(size)
        // The text is set for every size but is seen only when isNotify makes the label visible.
        notifyLabel.text =
            if (size.isComingSoon) ResourceUtil.getString(R.string.coming_soon) else ResourceUtil.getString(
                R.string.back_soon
            )
    }

    /**
     * Runs only when price is numeric; otherwise all price views keep their last state. If
     * oldPrice is non-empty but not numeric, the old price and discount labels and the price
     * colour stay as they were, and only the price is updated.
     */
    private fun setUpPrices(sizeBO: SizeBO) {
        if (sizeBO.price.isANumber()) {
            val priceManager = DIManager.getAppComponent().formatManager
            val floatPrice = priceManager.getFloatPrice(sizeBO.price.toInt())
            if (sizeBO.oldPrice.isNullOrEmpty()) {
                ViewUtils.setVisible(false, oldPriceLabel)
                ViewUtils.setVisible(false, discountLabel)
                priceView.setColor(ResourceUtil.getColor(R.color.black))
            } else if (sizeBO.oldPrice.isANumber()) {
                ViewUtils.setVisible(true, oldPriceLabel)
                val formattedOldPrice = priceManager.getFormattedPrice(sizeBO.oldPrice.toInt())
                priceView.setColor(ResourceUtil.getColor(R.color.discount_price))
                oldPriceLabel.text = formattedOldPrice
                val oldPrice = priceManager.getFloatPrice(sizeBO.oldPrice.toInt())
                // The label shows only when 100 minus getRoundedPriceDiscount is above 0 and
                // showDiscount is set; otherwise it is hidden.
                val discount =
                    100 - getRoundedPriceDiscount(floatPrice, oldPrice)
                if (discount > 0) {
                    discountLabel.text =
                        ResourceUtil.getString(R.string.product_list__discount_amount, discount)
                    ViewUtils.setVisible(showDiscount, discountLabel)
                } else {
                    ViewUtils.setVisible(false, discountLabel)
                }
            }
            priceView.setPrice(floatPrice)
        }
    }

    @OnClick(R.id.size_picker__btn__select_size_type)
    fun onSizeTypeClick() {
        sizeSelected?.let { size ->
            size.associatedAsListOfSizeTypes?.let { associatedSizes ->
                val sizesType = associatedSizes.sortedBy { it.sizeType }.reversed()
                val adapter = SizePickerAdapter(sizesType, true, this)
                recyclerSizeType.adapter = adapter

                recyclerSizeType.setVisible(true)
                recyclerSize.setVisible(false)
                // The work is posted so that it runs after the newly shown list has been laid out,
                // before it scrolls.
                recyclerSizeType.post {
                    // The main list is hidden by now, so scrollToCenter and getSizeList use the
                    // size-type adapter.
                    val currentCenteredIndex = scrollToCenter()
                    prevCenterSizeTypePos = currentCenteredIndex
                    if (sizesType.checkIndex(currentCenteredIndex)) onSizeSelected(sizesType[currentCenteredIndex])
                    (recyclerSizeType.adapter as? SizePickerAdapter)?.selectPosition(
                        currentCenteredIndex
                    )
                }
            }
        }
    }

    @OnClick(R.id.size_picker__btn__shared)
    fun onShareBtnClick() {
        listener?.onShareClick()
    }

    @OnClick(R.id.size_picker__btn__wishlist)
    fun onWishListClick() {
        listener?.onWishListClick()
        // The button stays disabled until setWishListSelected re-enables it.
        wishListBtn.isEnabled = false
    }

    @OnClick(R.id.size_picker__btn__similar)
    fun onShowSimilar() {
        listener?.onShowSimilar()
    }

    @OnClick(R.id.size_picker__btn__more_colors)
    fun onShowOtherColors() {
        listener?.onShowOtherColors()
    }

    @OnClick(R.id.size_picker__btn__size_guide)
    fun onSizeGuideClick() {
        listener?.onSizeGuideClick()
    }

    @OnClick(R.id.size_picker__btn__global_version)
    fun onGlobalVersionCLick() {
        // This forwards to onGlobalVersionClick on the listener.
        listener?.onGlobalVersionClick()
    }

    /**
     * Add and notify both pass the current selection to the host; nothing is sent while no size is
     * selected.
     */
    @OnClick(R.id.size_picker__btn__add, R.id.size_picker__btn__notify)
    fun onSizeClick() {
        sizeSelected?.let { listener?.onSizeClick(it) }
    }

    /**
     * Implemented by the host to react to the picker's buttons; onSizeClick gets the size that is
     * currently selected.
     */
    interface SizePickerListener {
        fun onShareClick()
        fun onWishListClick()
        fun onShowSimilar()
        fun onShowOtherColors()
        fun onSizeGuideClick()
        fun onSizeClick(size: SizeBO)
        fun onGlobalVersionClick()
    }
}
