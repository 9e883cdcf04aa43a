/*
 * Turns rectangular regions of an image, given as percentages of its width and height, into tap
 * targets and optional on-screen effects. Touches on the image go to a gesture detector, and a
 * single tap is converted into percentage coordinates and tested against every registered area.
 * addImageAreaEffects separately places one inflated effect view per area inside a parent, one
 * after another with a delay, and links product areas to a tooltip. The shared imageAreaList
 * drives both paths, so areas should be added before effects are built, and release cancels
 * pending effects and detaches the touch listener.
 */
package es.braratra.elvatec.util.imageclickablearea

import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoLinkBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageAreaManager(var imageView: ImageView, var imageAreaClickListener: ImageAreaClickListener) : View.OnTouchListener, GestureDetector.OnGestureListener {

    /**
     * Kept in insertion order, which sets both the order in which tapped areas are reported and
     * the order in which effects appear.
     */
    private val imageAreaList: MutableList<ImageArea> = mutableListOf()
    private val gestureDetectorCompat: GestureDetectorCompat

    //If this flag is true only the first area below the click will be notified
    var only1AreaClicked = true

    /**
     * Scale for all area coordinates: 100 means the full width or height of the view.
     */
    private val totalAreaOffsetPercentage = 100

    /**
     * Only one effects coroutine is tracked at a time, so a new addImageAreaEffects call or
     * release can stop the earlier one.
     */
    private var effectsJob: Job? = null

    /**
     * Setting this manager as the touch listener replaces any listener the ImageView already had.
     */
    init {
        imageView.setOnTouchListener(this)
        gestureDetectorCompat = GestureDetectorCompat(imageView.context, this)

    }

    fun addImageArea(imageArea: ImageArea) {
        imageAreaList.add(imageArea)
    }

    fun release() {
        effectsJob?.cancel()
        effectsJob = null
        imageView.setOnTouchListener(null)
    }

    /**
     * Area positions come from the parent's current size, so it must already be laid out. With a
     * width or height of 0, every area computes to size 0 and is then widened to the minimum size.
     */
    fun addImageAreaEffects(parent: ViewGroup, productDetailList: List<ProductBundleBO>? = null) {
        // Clears effects from any earlier call. An earlier coroutine that is still running is
        // cancelled first.
        effectsJob?.cancel()
        parent.removeAllViews()
        val layoutInflater = LayoutInflater.from(parent.context)
        val parentHeight = parent.height
        val parentWidth = parent.width

        // Minimum and maximum sizes both use one dimension for width and height. A maximum of 0 or
        // less turns the upper clamp off.
        val minAnimationWidth = ResourceUtil.getDimensionPixelSize(R.dimen.lottie_animation_view_size)
        val minAnimationHeight = ResourceUtil.getDimensionPixelSize(R.dimen.lottie_animation_view_size)

        val maxAnimationWidth = ResourceUtil.getDimensionPixelSize(R.dimen.lottie_animation_max_view_size)
        val maxAnimationHeight = ResourceUtil.getDimensionPixelSize(R.dimen.lottie_animation_max_view_size)
        //TODO replace globalScope
        effectsJob = GlobalScope.launch {
            val appDispatcher = DIManager.getAppComponent().appDispatchers
            for (actualArea in imageAreaList) {
                coroutineScope {
                    val areaEffect =
                        layoutInflater.inflate(R.layout.view__image_area_effect, parent, false)

                    // The effect layout must contain this id, or the non-null assertion throws.
                    val animationAnchorView = areaEffect.findViewById<View>(R.id.animation_anchor_view)!!
                    val entryLayoutParams = areaEffect.layoutParams as MarginLayoutParams

                    // Integer math truncates. With a parent width of 1000 and an area from 20 to
                    // 25, marginStart is 200 and width is 50.
                    entryLayoutParams.marginStart = parentWidth * actualArea.startXPercentage / totalAreaOffsetPercentage
                    entryLayoutParams.width = (parentWidth * actualArea.endXPercentage / totalAreaOffsetPercentage) - entryLayoutParams.marginStart
                    // Only one of the two clamps can apply. A width equal to either limit is kept
                    // unchanged.
                    when {
                        entryLayoutParams.width < minAnimationWidth -> {
                            recalculateXPositionforMinSize(minAnimationWidth, entryLayoutParams)
                        }
                        maxAnimationWidth > 0 && entryLayoutParams.width > maxAnimationWidth -> {
                            recalculateXPositionforMaxSize(maxAnimationWidth, entryLayoutParams)
                        }
                    }

                    entryLayoutParams.topMargin = parentHeight * actualArea.startYPercentage / totalAreaOffsetPercentage
                    entryLayoutParams.height = (parentHeight * actualArea.endYPercentage / totalAreaOffsetPercentage) - entryLayoutParams.topMargin
                    when {
                        entryLayoutParams.height < minAnimationHeight -> recalculateYPositionForMinSize(minAnimationHeight, entryLayoutParams)
                        maxAnimationHeight > 0 && entryLayoutParams.height > maxAnimationHeight -> {
                            recalculateYPositionForMaxSize(maxAnimationHeight, entryLayoutParams)
                        }
                    }

                    // Each area's view is added before the delay, so effects appear one by one in
                    // list order.
                    withContext(appDispatcher.main) {
                        parent.addView(areaEffect)
                        //If datatype is productlink
                        //Then add a tooltip to the area
                        if (actualArea.action is XMediaExtraInfoLinkBO) {
                            // Tooltips are wired only when the link's datatype is exactly
                            // "productLink" and a non-empty product list was passed. Other areas
                            // get a view with no click handler.
                            if ((actualArea.action as XMediaExtraInfoLinkBO).datatype == "productLink" && productDetailList != null && productDetailList.isNotEmpty()) {
                                setOnAreaViewClickListener(
                                    areaEffect,
                                    animationAnchorView,
                                    layoutInflater,
                                    parent,
                                    productDetailList,
                                    actualArea
                                )
                            }
                        }
                    }
                    // The pause between areas staggers the effects. Cancelling effectsJob during
                    // this delay stops the remaining areas from being added.
                    delay(ResourceUtil.getInteger(R.integer.instagram_view_animation_showing_delay).toLong())
                }
            }
        }
    }

    /**
     * Grows the box around its center. With marginStart 200, width 50 and a minimum of 120, delta
     * is 70, so marginStart becomes 165 and width 120, and the center stays at 225.
     */
    private fun recalculateXPositionforMinSize(minAnimationWidth: Int,  entryLayoutParams:  MarginLayoutParams) {
        val deltaWidth = minAnimationWidth - entryLayoutParams.width
        entryLayoutParams.marginStart -= deltaWidth / 2
        entryLayoutParams.width += deltaWidth
    }

    private fun recalculateYPositionForMinSize(minAnimationHeight: Int, entryLayoutParams: MarginLayoutParams) {
        val deltaHeight = minAnimationHeight - entryLayoutParams.height
        entryLayoutParams.topMargin -= deltaHeight / 2
        entryLayoutParams.height += deltaHeight
    }

    /**
     * Shrinks the box around its center. With a width of 600 and a maximum of 400, delta is 200,
     * so marginStart moves right by 100 and width becomes 400.
     */
    private fun recalculateXPositionforMaxSize(maxAnimationWidth: Int,  entryLayoutParams:  MarginLayoutParams) {
        val deltaWidth = entryLayoutParams.width - maxAnimationWidth
        entryLayoutParams.marginStart += deltaWidth / 2
        entryLayoutParams.width -= deltaWidth
    }

    private fun recalculateYPositionForMaxSize(maxAnimationHeight: Int, entryLayoutParams: MarginLayoutParams) {
        val deltaHeight = entryLayoutParams.height - maxAnimationHeight
        entryLayoutParams.topMargin += deltaHeight / 2
        entryLayoutParams.height -= deltaHeight
    }

    //Sets the on click listener to the lottie area effect view for the tooltip when clicked
    private fun setOnAreaViewClickListener(
        areaEffect: View,
        animationAnchorView: View,
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        productDetailList: List<ProductBundleBO>,
        actualArea: ImageArea
    ) {
        // Each click inflates a new content view and builds a new tooltip. Nothing stored here
        // refers to an earlier tooltip.
        areaEffect.setOnClickListener {
            val contentView = layoutInflater.inflate(R.layout.layout_tooltip, parent, false)
            val tooltip = createTooltip(
                areaEffect,
                animationAnchorView,
                productDetailList,
                actualArea,
                contentView
            )
            tooltip.show()
            // The price is set after show on the same contentView the tooltip uses, so the text
            // appears in the shown tooltip.
            setPriceDescription(productDetailList, actualArea, contentView)
            setOnTooltipClickListener(tooltip, contentView, productDetailList, actualArea)
        }
    }

    //Creates the view tooltip that will be shown when Area is clicked
    private fun createTooltip(
        areaEffect: View,
        animationAnchorView: View,
        productDetailList: List<ProductBundleBO>,
        actualArea: ImageArea,
        contentView: View
    ): SimpleTooltip {
        // Anchored to the inner anchor view rather than the whole effect, the tooltip sits above
        // that view. The title goes into the tooltipTitle view of the custom content.
        return SimpleTooltip.Builder(areaEffect.context)
            .anchorView(animationAnchorView)
            .text(getAreaTitle(productDetailList, actualArea))
            .gravity(Gravity.TOP)
            .contentView(contentView, R.id.tooltipTitle)
            .animated(false)
            .arrowColor(ContextCompat.getColor(areaEffect.context, R.color.black_90))
            .transparentOverlay(true)
            .dismissOnInsideTouch(false)
            .build()
    }

    //Set on click listener to the tooltip to go to product detail
    private fun setOnTooltipClickListener(
        tooltip: SimpleTooltip,
        contentView: View,
        productDetailList: List<ProductBundleBO>,
        actualArea: ImageArea
    ) {
        // Tapping the tooltip reports the area, not the product, to the listener. This happens
        // only when a product in the list matches the area's link id; otherwise the tap does
        // nothing and the tooltip stays open.
        contentView.setOnClickListener {
            val areaProductId = getAreaProductId(productDetailList, actualArea)
            areaProductId?.let {
                tooltip.dismiss()
                imageAreaClickListener.onImageAreaClick(imageView, actualArea)
            }
        }
    }

    //Sets the description (product price) of the tooltip in the view
    private fun setPriceDescription(
        productDetailList: List<ProductBundleBO>,
        actualArea: ImageArea,
        contentView: View
    ) {
        // A null price, whether from no matching product or a null minPrice, hides the description
        // instead of showing empty text.
        val areaPrice = getAreaPrice(productDetailList, actualArea)
        val description = contentView.findViewById<TextView>(R.id.tooltipDescription)!!
        areaPrice?.let {
            val formatManager = DIManager.getAppComponent().formatManager
            description.text = "${formatManager.getFormattedPrice(areaPrice)} >"
        } ?: run { description.visibility = View.GONE }
    }

    /**
     * Returns an empty title when no product matches. The type check inside the predicate guards
     * the cast, so areas whose action is not a link match nothing.
     */
    private fun getAreaTitle(productDetailList: List<ProductBundleBO>, actualArea: ImageArea): String {
        return productDetailList.firstOrNull { actualArea.action is XMediaExtraInfoLinkBO
                && it.id == (actualArea.action as XMediaExtraInfoLinkBO).id }?.name ?: ""
    }

    /**
     * Same lookup as getAreaTitle: the first product whose id equals the link id.
     */
    private fun getAreaPrice(productDetailList: List<ProductBundleBO>,actualArea: ImageArea): Float? {
        return productDetailList.firstOrNull { actualArea.action is XMediaExtraInfoLinkBO
                && it.id == (actualArea.action as XMediaExtraInfoLinkBO).id }?.productDetail?.minPrice
    }

    private fun getAreaProductId(productDetailList: List<ProductBundleBO>, actualArea: ImageArea): Long? {
        return productDetailList.firstOrNull { actualArea.action is XMediaExtraInfoLinkBO
                && it.id == (actualArea.action as XMediaExtraInfoLinkBO).id }?.id
    }

    /**
     * The detector's result is ignored and true is always returned, so the ImageView itself never
     * handles these touches.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        gestureDetectorCompat.onTouchEvent(motionEvent)
        return true
    }

    /**
     * Converts the tap to whole percentages before testing. A tap at x 540 on a 1080-pixel-wide
     * view gives 50. Returns true when at least one area was notified.
     */
    private fun checkAreas(clickX: Float, clickY: Float, width: Int, height: Int): Boolean {

        var response = false
        val xPercentage = (totalAreaOffsetPercentage * clickX / width).roundToInt()
        val yPercentage = (totalAreaOffsetPercentage * clickY / height).roundToInt()

        getImageAreasClicked(xPercentage, yPercentage).forEach {
            imageAreaClickListener.onImageAreaClick(imageView, it)
            response = true
            // With the flag set, only the first matching area in insertion order is reported, even
            // when areas overlap.
            if (only1AreaClicked) {
                return response
            }
        }
        return response
    }

    /**
     * Collects every area containing the point. Edges are inclusive, so a point on a shared border
     * matches both areas.
     */
    private fun getImageAreasClicked(xPercentage: Int, yPercentage: Int): List<ImageArea> {
        val result = ArrayList<ImageArea>()
        imageAreaList.forEach {
            if (isBetween(it.startXPercentage, it.endXPercentage, xPercentage) && isBetween(
                    it.startYPercentage,
                    it.endYPercentage,
                    yPercentage
                )
            ) {
                result.add(it)
            }
        }
        return result
    }

    private fun isBetween(startValue: Int, endValue: Int, actualValue: Int): Boolean {
        return (startValue <= actualValue) && (endValue >= actualValue)
    }

    override fun onShowPress(e: MotionEvent) {
        //Not implemented
    }

    /**
     * rawX and rawY are screen coordinates. Subtracting the view's on-screen position gives
     * coordinates relative to the image's top-left corner, which checkAreas expects.
     */
    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return motionEvent?.let { event ->
            val arrImageView = IntArray(2)
            imageView.getLocationOnScreen(arrImageView)

            checkAreas(
                event.rawX - arrImageView[0],
                event.rawY - arrImageView[1],
                imageView.width,
                imageView.height
            )

        } ?: false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Flings are not used, and returning false leaves them unhandled.
     */
    override fun onFling(mEvent: MotionEvent?, mEvent1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        //Not implemented
    }

    /**
     * Scrolls are ignored in the same way as flings.
     */
    override fun onScroll(mEvent: MotionEvent?, mEvent1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }
}
