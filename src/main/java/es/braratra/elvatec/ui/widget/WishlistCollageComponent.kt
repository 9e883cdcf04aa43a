/*
 * Shows a wishlist as an image collage inside a FrameLayout: either one main image or a grid of up
 * to four cells, with placeholders while data loads. A layout mode read from an XML attribute
 * chooses which layout is inflated and how the measured width is split between the left and right
 * columns. The constructor injects dependencies, inflates and binds views, and looks up a view
 * model from the host activity. Callers must call init before the first measure. The next
 * onMeasure then sizes the containers and asks the view model for item details, and its callback
 * draws the images.
 */
package es.braratra.elvatec.ui.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject
import elvatec.sdos.es.imageloader.extensions.loadImage

class WishlistCollageComponent : FrameLayout {

    /**
     * Stops onMeasure from sizing and requesting again; init clears it, so each new wishlist
     * triggers one request on the next measure.
     */
    private var isLoaded = false
    /**
     * Set by init and read by onMeasure, drawImage and setInitialVisibility, so reading it before
     * init throws.
     */
    private lateinit var wishlist: WishlistBO
    private var forceHideGiftlistIcon = false
    /**
     * Nullable result of the SKU lookup; drawImage treats null as not selected.
     */
    private var isSelectedSkuOnAnyItem: Boolean? = false
    /**
     * Fixed in the constructor; it decides the inflated layout, the column widths and several
     * branches below.
     */
    private val layoutMode: LayoutMode

    @Inject
    lateinit var multimediaManager: MultimediaManager

    /**
     * The id is matched against the integer XML attribute. With a measured width of 1000,
     * REGULAR_LAYOUT gives columns of 500 and 500, and IRREGULAR_LAYOUT gives 800 and 200.
     */
    enum class LayoutMode(
        private val id: Int,
        val layoutId: Int,
        val calculateLeftContainerWidth: (width: Int) -> Int,
        val calculateRightContainerWidth: (width: Int) -> Int
    ) {
        REGULAR_LAYOUT(0, R.layout.wishlist_regular_collage_component, ::byHalf, ::byHalf),
        IRREGULAR_LAYOUT(
            1,
            R.layout.wishlist_irregular_collage_component,
            ::eightyPercent,
            ::twentyPercent
        );

        companion object {
            /**
             * Linear search over the constants; an id that matches none falls back to
             * REGULAR_LAYOUT rather than failing.
             */
            fun findById(id: Int): LayoutMode {
                for (option in values()) {
                    if (option.id == id) {
                        return option
                    }
                }
                return REGULAR_LAYOUT
            }
        }
    }

    /**
     * Without attributes, getLayoutMode returns REGULAR_LAYOUT.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        DIManager.getAppComponent().inject(this)
        // Must run before inflation because the mode supplies the layout resource.
        layoutMode = getLayoutMode(context, attrs)

        // Inflating with this as root attaches the layout here and returns the root, so the bind
        // call below binds this component's fields.
        val view: View = LayoutInflater.from(getContext()).inflate(layoutMode.layoutId, this)

        ButterKnife.bind(view)
        initViewModel(context)
    }

    @BindView(R.id.wishlist_collage__container__placeholder_left)
    @JvmField
    var wishlistCollagePlaceHolderContainerLeft: View? = null

    @BindView(R.id.wishlist_collage__container__placeholder_right)
    @JvmField
    var wishlistCollagePlaceHolderContainerRight: View? = null

    @BindView(R.id.wishlist_collage__placeholder__view_1)
    @JvmField
    var wishlistCollagePlaceHolderLeft: LottieAnimationView? = null

    @BindView(R.id.wishlist_collage__placeholder__view_2)
    @JvmField
    var wishlistCollagePlaceHolderCenter: LottieAnimationView? = null

    @BindView(R.id.wishlist_collage__placeholder__view_3)
    @JvmField
    var wishlistCollagePlaceHolderRightTop: LottieAnimationView? = null

    @BindView(R.id.wishlist_collage__placeholder__view_4)
    @JvmField
    var wishlistCollagePlaceHolderRightBottom: LottieAnimationView? = null

    @BindView(R.id.wishlist_collage__container__placeholder)
    @JvmField
    var wishlistCollagePlaceHolderRootContainer: View? = null

    @BindView(R.id.wishlist_row_selector__container__root)
    @JvmField
    var wishlistRowSelectorContainerRoot: View? = null

    /**
     * This and the other lateinit views are dereferenced without null checks in
     * drawMoreThanOneItem and setAutoSize.
     */
    @BindView(R.id.wishlistRowSelectorContainerLeftCollage)
    lateinit var wishlistRowSelectorContainerLeftCollage: View

    @BindView(R.id.wishlistRowSelectorLoading)
    @JvmField
    var wishlistRowSelectorLoading: ProgressBar? = null

    @BindView(R.id.wishlistRowSelectorContainerRightCollage)
    lateinit var wishlistRowSelectorContainerRightCollage: View

    @BindView(R.id.wishlistRowSelectorContainerChecked)
    @JvmField
    var wishlistRowSelectorContainerChecked: View? = null

    @BindView(R.id.wishlistRowSelectorMainImage)
    @JvmField
    var wishlistRowSelectorMainImage: ImageView? = null

    @BindView(R.id.wishlist_row__img__giflist_mark)
    @JvmField
    var wishlistRowImgGiftlistMark: ImageView? = null

    @BindView(R.id.wishlistRowSelectorImageTopLeft)
    lateinit var wishlistRowSelectorImageTopLeft: ImageView

    @BindView(R.id.wishlistRowSelectorImageBottomLeft)
    lateinit var wishlistRowSelectorImageBottomLeft: ImageView

    @BindView(R.id.wishlistRowSelectorImageTopRight)
    lateinit var wishlistRowSelectorImageTopRight: ImageView

    @BindView(R.id.wishlistRowSelectorImageBottomRight)
    lateinit var wishlistRowSelectorImageBottomRight: ImageView

    @BindView(R.id.wishlistRowSelectorImageEmptyView)
    @JvmField
    var wishlistRowSelectorImageEmptyView: ImageView? = null

    @BindView(R.id.wishlistSelectorContainerRootView)
    lateinit var wishlistSelectorContainerRootView: View

    var viewModel: WishlistTabsViewModel? = null
    var rowWidth: Int = 0

    /**
     * Reads index 0 of the styleable with default 0, which maps to REGULAR_LAYOUT; recycle returns
     * the TypedArray once the value is read.
     */
    private fun getLayoutMode(context: Context, attrs: AttributeSet?): LayoutMode {
        var layoutMode = LayoutMode.REGULAR_LAYOUT
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.WishlistCollageComponent
            )
            layoutMode =
                LayoutMode.findById(typedArray.getInt(0,
                    0))
            typedArray.recycle()
        }
        return layoutMode
    }

    /**
     * A null list is sent as empty. On every response the spinner and placeholder root are shown
     * only while loading, and the row root only when not loading. Only SUCCESS draws, so after an
     * error the row keeps the state set by setInitialVisibility.
     */
    private fun requestItemDetails(items: List<WishlistItemBO>?) {
        viewModel?.let { viewModel ->
            viewModel.getWlWishCartLiveDataByProductIds(items.orEmpty()
            ) { response ->
                ViewUtils.setVisible(
                    response.status == Status.LOADING,
                    wishlistRowSelectorLoading,
                    wishlistCollagePlaceHolderRootContainer
                )
                ViewUtils.setVisible(response.status != Status.LOADING, wishlistRowSelectorContainerRoot)

                if (response.status == Status.SUCCESS) {
                    drawImage(response.data)
                }
            }
        }
    }

    /**
     * A null list changes nothing.
     */
    private fun drawImage(items: List<CartItemBO>?) {
        items?.let {
            drawItems(it)

            // True when fewer than four items arrive. With 3 items the main image shows and, in
            // the regular layout, both collage columns are hidden; with 4 the main image is hidden
            // and the columns shown.
            val hasMoreThanOneItem = it.size < 4
            ViewUtils.setVisible(false, wishlistRowSelectorImageEmptyView)
            ViewUtils.setVisible(hasMoreThanOneItem, wishlistRowSelectorMainImage)
            ViewUtils.setVisible(isSelectedSkuOnAnyItem ?: false, wishlistRowSelectorContainerChecked)
            ViewUtils.setVisible(
                wishlist.wishlistType === WishlistTypeBO.GIFTLIST && !this.forceHideGiftlistIcon,
                wishlistRowImgGiftlistMark
            )
            // In the irregular layout the columns keep the visibility drawMoreThanOneItem gave
            // them.
            if (!isIrregularLayout()) {
                ViewUtils.setVisible(!hasMoreThanOneItem, wishlistRowSelectorContainerLeftCollage, wishlistRowSelectorContainerRightCollage)
            }
        }
    }

    /**
     * The irregular layout always uses the grid. The regular layout uses it only from four items,
     * and otherwise puts just the first item in the main image. Example: regular with 2 items
     * shows only items[0]; with 0 items nothing is drawn.
     */
    private fun drawItems(items: List<CartItemBO>) {
        if (isIrregularLayout() || items.size > 3) {
            drawMoreThanOneItem(items)
        } else if (items.isNotEmpty()) {
            populateContainer(items[0], wishlistRowSelectorMainImage)
        }
    }

    /**
     * Each cell is filled only if the list has that many items; missing cells are cleared and
     * their placeholders shown again. Placeholders are hidden only in the irregular layout, as
     * each item arrives.
     */
    private fun drawMoreThanOneItem(items: List<CartItemBO>) {
        // Columns are shown first. In the regular layout this method is only reached with more
        // than three items, so drawImage leaves them visible.
        ViewUtils.setVisible(true,
            wishlistRowSelectorContainerLeftCollage,
            wishlistRowSelectorContainerRightCollage)
        if (items.hasAtLeast(1)) {
            ViewUtils.setInvisible(isIrregularLayout(), wishlistCollagePlaceHolderLeft)
            populateContainer(items[0], wishlistRowSelectorImageTopLeft)
        } else {
            ViewUtils.setInvisible(false, wishlistCollagePlaceHolderLeft)
            wishlistRowSelectorImageTopLeft.setImageDrawable(null)
        }
        if (items.hasAtLeast(2)) {
            ViewUtils.setInvisible(isIrregularLayout(), wishlistCollagePlaceHolderContainerLeft)
            populateContainer(items[1], wishlistRowSelectorImageBottomLeft)
        } else {
            ViewUtils.setInvisible(false, wishlistCollagePlaceHolderContainerLeft)
            wishlistRowSelectorImageBottomLeft.setImageDrawable(null)
        }
        if (items.hasAtLeast(3)) {
            ViewUtils.setInvisible(isIrregularLayout(),
                wishlistCollagePlaceHolderContainerLeft,
                wishlistCollagePlaceHolderRightTop)
            populateContainer(items[2], wishlistRowSelectorImageTopRight)
        } else {
            ViewUtils.setInvisible(false, wishlistCollagePlaceHolderRightTop)
            wishlistRowSelectorImageTopRight.setImageDrawable(null)
        }
        // The fifth and later items are never drawn. Without a fourth item, only the image is
        // cleared and the root placeholder's visibility is left as it was.
        if (items.hasAtLeast(4)) {
            ViewUtils.setInvisible(isIrregularLayout(), wishlistCollagePlaceHolderRootContainer)
            populateContainer(items[3], wishlistRowSelectorImageBottomRight)
        } else {
            wishlistRowSelectorImageBottomRight.setImageDrawable(null)
        }

    }

    /**
     * Shows the empty image for the wishlist type and hides the columns, check mark and giftlist
     * mark until data arrives. It reads wishlist, so init calls it only after assigning it.
     */
    private fun setInitialVisibility() {

        wishlistRowSelectorImageEmptyView?.setImageResource(if (wishlist.wishlistType == WishlistTypeBO.GIFTLIST) R.drawable.bg_empty_giftlist else R.drawable.bg_empty_wishlist)
        ViewUtils.setVisible(true, wishlistRowSelectorImageEmptyView)
        ViewUtils.setVisible(false,
            wishlistRowSelectorContainerLeftCollage,
            wishlistRowSelectorContainerRightCollage,
            wishlistRowSelectorContainerChecked,
            wishlistRowImgGiftlistMark)
    }

    private fun initViewModel(context: Context?) {
        // The Activity is found by unwrapping the context, so wrapped contexts are accepted.
        // The view model is only obtained for a FragmentActivity; otherwise viewModel stays
        // null and requestItemDetails does nothing.
        val activity: Activity = findActivity(context) ?: return
        if (ViewUtils.canUse(activity)) {
            if (activity is FragmentActivity) {
                this.viewModel =
                    ViewModelProviders.of(activity).get(WishlistTabsViewModel::class.java)
            }
        }

    }

    /**
     * Follows baseContext links until an Activity appears. A context that is neither an Activity
     * nor a wrapper, or null, yields null.
     */
    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * The SKU check runs on the given items before assignment. Resetting isLoaded makes the next
     * measure size the view and request data again. This updates state and visibility only and
     * does not request a layout pass itself.
     */
    fun init(wishlist: WishlistBO, currentSelectedSku: Long? = null, forceHideGiftlistIcon: Boolean = false) {
        this.isSelectedSkuOnAnyItem = SizeUtils.isSkuOnAnyWishlistItem(currentSelectedSku, wishlist.items)
        this.wishlist = wishlist
        isLoaded = false
        this.forceHideGiftlistIcon = forceHideGiftlistIcon
        setInitialVisibility()
    }

    /**
     * The parent's measure runs first so measuredWidth is set for setAutoSize. A regular layout
     * with no items never requests and keeps the empty image. An irregular one still requests, and
     * an empty result then clears every cell and shows the placeholders.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isLoaded && (wishlist.items.isNotEmpty() || isIrregularLayout())) {
            setAutoSize()
            requestItemDetails(wishlist.items)
            isLoaded = true
        }
    }

    /**
     * If measuredWidth were 1000 and the ratio 0.75, regular gives columns 500/500 and height 1000
     * / 0.75 = 1333. Irregular gives 800/200 and height (800 / 2) / 0.75 = 533, with integer
     * division before the float division.
     */
    private fun setAutoSize() {
        val ratioValue = TypedValue()
        val measuredWidth = this.measuredWidth

        // The ratio is resolved from a dimension resource and read as a float.
        ResourceUtil.getValue(R.dimen.image_ratio, ratioValue, true)

        val leftContainerWidth = layoutMode.calculateLeftContainerWidth(measuredWidth)
        val rightContainerWidth = layoutMode.calculateRightContainerWidth(measuredWidth)
        // Root height follows the image ratio of the reference width
        val rootLayoutRatio = ((if (isIrregularLayout()) leftContainerWidth / 2 else measuredWidth) / ratioValue.float).toInt()

        wishlistSelectorContainerRootView.layoutParams.width = measuredWidth
        wishlistRowSelectorContainerLeftCollage.layoutParams.width = leftContainerWidth
        wishlistRowSelectorContainerRightCollage.layoutParams.width = rightContainerWidth

        wishlistSelectorContainerRootView.layoutParams.height = rootLayoutRatio

        // Placeholder columns get the same widths as the image columns so both line up.
        wishlistCollagePlaceHolderContainerLeft?.let { it.layoutParams.width = leftContainerWidth }
        wishlistCollagePlaceHolderContainerRight?.let { it.layoutParams.width = rightContainerWidth }
    }

    private fun isIrregularLayout() = layoutMode == LayoutMode.IRREGULAR_LAYOUT

    /**
     * Uses the explicit image and reference when both are present; otherwise it uses the item
     */
    private fun populateContainer(item: CartItemBO, imageContainer: ImageView?) {
        if (item.image != null && item.reference != null) {
            // A null image view loads nothing in either branch.
            imageContainer?.let {
                val imageUrl = multimediaManager.getProductGridImageUrl(item.image,
                    item.reference)
                imageContainer.loadImage(imageUrl)
            }
        } else {
            imageContainer?.let {
                // The fallback passes the target view along with the checkout media location when
                // building the URL.
                val imageUrl = multimediaManager.getProductGridImageUrl(item,
                    XMediaLocation.CHECKOUT,
                    imageContainer)
                imageContainer.loadImage(imageUrl)

            }
        }
    }

    /**
     * Width helpers truncate with toInt. For 999, byHalf gives 499, and the percentage helpers
     * give 799 (from 799.2) and 199 (from 199.8). Each pair can sum to a pixel less than the
     * width.
     */
    companion object {
        private const val TWENTY_PERCENT = 0.2
        private const val EIGHTY_PERCENT = 0.8

        fun byHalf(value: Int) = value / 2

        fun twentyPercent(value: Int) = (value * TWENTY_PERCENT).toInt()

        fun eightyPercent(value: Int) = (value * EIGHTY_PERCENT).toInt()
    }
}
