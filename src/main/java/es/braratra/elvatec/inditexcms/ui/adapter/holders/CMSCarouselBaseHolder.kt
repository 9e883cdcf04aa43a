/*
 * Binds a carousel widget into a nested RecyclerView inside a row holder and drives its pager
 * indicator. bindWidget hides the container when there is no data. Otherwise initializeRecycler
 * picks a horizontal list or a vertical grid, trims the data, wires snapping, spacing and scroll
 * listeners, and hands the trimmed list and a computed item width to the subclass's getAdapter.
 * Snap, scroll listener and decoration objects are kept in fields so that a rebind can remove the
 * old ones first. Snap position changes come back through onSnapPositionChange and update either a
 * text counter or a row of dot ImageViews in viewToAddPagerIndicator.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.entities.CMSUnitMeasurement
import es.braratra.elvatec.inditexcms.entities.bo.CMSBaseWidgetCarouselBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.VerticalSpaceItemDecoration
import es.braratra.elvatec.inditexcms.ui.widget.CMSPagerSnapHelper
import es.braratra.elvatec.inditexcms.util.CMSSnapOnScrollListener
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

abstract class CMSCarouselBaseHolder constructor(
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
    recyclerWidth: Int,
    recyclerHeight: Int,
    baseListener: CMSBaseHolderListener? = null
) : CMSBaseHolder(
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false),
    recyclerWidth,
    recyclerHeight,
    baseListener
), CMSSnapOnScrollListener.OnSnapPositionChangeListener {

    /**
     * Snap listener added by the last PAGER bind, kept so the next bind can remove it.
     */
    private var snapScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Snap helper attached by the last PAGER bind, kept so the next bind can detach it.
     */
    private var pagerSnapHelper: CMSPagerSnapHelper? = null
    /**
     * Decoration added by the last bind, removed before a new one is added so spacing does not
     * accumulate on rebind.
     */
    private var spaceDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Reports the visible range to the holder listener on every scroll state change, together with
     * the data list and the current widget id.
     */
    private val onRecyclerScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // GridLayoutManager is a LinearLayoutManager subclass, so the first cast already
                // handles grids; -1 is reported for any other layout manager.
                val firstVisiblePosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: -1
                // Same lookup for the last visible item, with -1 as the fallback.
                val lastVisiblePosition =
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition()
                    } else {
                        (recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()
                            ?: -1
                    }
                listener?.onCarouselChangeVisiblePositions(
                    firstVisiblePosition,
                    lastVisiblePosition,
                    newState,
                    dataList,
                    currentWidget.id
                )
            }
        }

    /**
     * The listener hears about every bind, even ones that return early because the background view
     * is missing or the widget is not a carousel.
     */
    override fun bindWidget(widget: CMSWidgetBO, context: Context, adapter: CMSHomeDataAdapter?) {
        val dataList = dataList
        val viewToApplyBackgroundWidget = viewToApplyBackgroundWidget
        listener?.onCarouselBound(dataList)
        if (viewToApplyBackgroundWidget == null || widget !is CMSBaseWidgetCarouselBO) return
        // An empty list hides the whole container rather than showing an empty carousel.
        if (dataList.isEmpty()) {
            viewToApplyBackgroundWidget.visibility = View.GONE
        } else {
            viewToApplyBackgroundWidget.visibility = View.VISIBLE
            initializeRecycler(
                context,
                dataList,
                widget,
                viewToApplyBackgroundWidget
            )
        }
    }

    /**
     * Both branches end at the shared tail, which sets the layout manager, swaps the decoration
     * and installs the adapter built from the trimmed list.
     */
    private fun initializeRecycler(
        context: Context,
        dataList: List<*>,
        widget: CMSBaseWidgetCarouselBO,
        mainContainer: View
    ) {
        var dataListSub: List<*>
        val numColumns: Int
        val spaceItemDecoration: RecyclerView.ItemDecoration
        // width stays 0 for multi-row grids; only the single-row branch computes a column width
        // for the adapter.
        var width = 0
        val resources = context.resources
        // Multi-row widgets become a vertical grid with at least three columns, and the list is
        // cut to rows times columns; for example, 2 rows with numberOfColumns 2.0 gives 3 columns
        // and at most 6 items.
        if (widget.numberOfRows > 1) {
            numColumns = max(3, floor(widget.numberOfColumns.toDouble())
                .toInt())
            dataListSub = dataList.subList(0, min(dataList.size, widget.numberOfRows * numColumns))
            // Nested scrolling is disabled for the grid; the single-row list leaves the setting as
            // it was.
            recyclerView.isNestedScrollingEnabled = false
            spaceItemDecoration = VerticalSpaceItemDecoration(
                context,
                resources.getDimension(R.dimen.small)
                    .toInt()
            )
        } else {
            dataListSub = dataList
            // Columns are the floored configured count, capped at the item count and never below
            // 1; for example, numberOfColumns 2.5 with 5 items gives 2, and with 1 item gives 1.
            numColumns = max(
                1,
                min(
                    dataList.size,
                    floor(widget.numberOfColumns.toDouble())
                        .toInt()
                )
            )
            // Without sliding, only one screen of items is kept; for example, 7 items and 2
            // columns keep the first 2.
            if (!widget.allowSlider && dataList.size > numColumns) {
                dataListSub = dataListSub.subList(0, numColumns)
            }
            snapScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            snapScrollListener = null
            // The snap helper of an earlier bind is detached, which clears its fling and scroll
            // listeners, before a new one is attached.
            pagerSnapHelper?.attachToRecyclerView(null)
            pagerSnapHelper = null
            // Only PAGER mode snaps, and the holder itself receives snap position changes so it
            // can move the indicator.
            if (widget.scrollMode == CMSBaseWidgetCarouselBO.ScrollMode.PAGER) {
                val snapHelper = CMSPagerSnapHelper()
                pagerSnapHelper = snapHelper
                snapHelper.attachToRecyclerView(recyclerView)
                val snapListener = CMSSnapOnScrollListener(
                    snapHelper,
                    CMSSnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                    this
                )
                snapScrollListener = snapListener
                recyclerView.addOnScrollListener(snapListener)
            }
            // Scroll listeners and decorations from an earlier bind are removed before new ones
            // are added, so rebinding the same holder does not stack them.
            recyclerView.removeOnScrollListener(onRecyclerScrollListener)
            recyclerView.addOnScrollListener(onRecyclerScrollListener)
            // The indicator is sized from the trimmed list, so it counts only the items handed to
            // the adapter.
            setupPagerIndicator(
                widget,
                dataListSub.size
            )
            // Spacing defaults to a dimension resource; a configured value replaces it, read
            // through CMSUnitMeasurement either as a percent of the recycler width or as an
            // absolute value.
            var space = resources.getDimensionPixelOffset(R.dimen.separation_horizontal_products)
            val internalSpaceBetweenElements = widget.getInternalSpaceBetweenElements()
            if (internalSpaceBetweenElements != null) {
                val itemSpacePixels = CMSUnitMeasurement(context, internalSpaceBetweenElements)
                space = if (itemSpacePixels.isPercent) {
                    itemSpacePixels.getValueFromPercent(recyclerWidth, recyclerWidth)
                } else {
                    itemSpacePixels.value
                }
            }
            // The initial offset is resolved the same way and defaults to 0.
            var internalInitialOffsetPixels = 0
            val internalInitialOffset = widget.getInternalInitialOffset()
            if (internalInitialOffset != null) {
                val initialOffsetPixels = CMSUnitMeasurement(context, internalInitialOffset)
                internalInitialOffsetPixels =
                    if (initialOffsetPixels.isPercent) {
                        initialOffsetPixels.getValueFromPercent(
                            recyclerWidth,
                            recyclerWidth
                        )
                    } else {
                        initialOffsetPixels.value
                    }
            }
            spaceItemDecoration = HorizontalSpaceItemDecoration(
                space,
                internalInitialOffsetPixels
            )
            // Each boundary between columns counts its gap twice; for example, 3 columns with
            // space 10 add 40, and a single column adds none.
            val horizontalSeparation =
                mainContainer.paddingStart + mainContainer.paddingEnd + if (numColumns == 1) 0 else (numColumns - 1) * space * 2

            val mainContainerLayoutParams = mainContainer.layoutParams
            if (mainContainerLayoutParams is ViewGroup.MarginLayoutParams) {
                // width holds the container margins here and is then reused for the final column
                // width below.
                width += mainContainerLayoutParams.rightMargin + mainContainerLayoutParams.leftMargin
            }

            // Item width is the recycler width minus container padding, the doubled gaps between
            // columns and the container's horizontal margins, divided by the configured columns
            // capped at the item count.
            // Example: 1080 wide, 3 columns, space 10, padding 0, margins 20 gives (1080 - 40 -
            // 20) / 3 = 340.
            width = ((recyclerWidth - horizontalSeparation - width) / min(dataList.size.toDouble(), widget.numberOfColumns.toDouble())).toInt()
        }


        // The layout manager is replaced on each bind, and numberOfRows decides between a grid and
        // a horizontal list.
        recyclerView.layoutManager = getLayoutManager(widget, mainContainer, numColumns)
        spaceDecoration?.let { recyclerView.removeItemDecoration(it) }
        spaceDecoration = spaceItemDecoration
        recyclerView.addItemDecoration(spaceItemDecoration)
        // The adapter receives the trimmed list and the column width, which is 0 in the grid case.
        recyclerView.adapter =
            getAdapter(
                dataListSub,
                width,
                widget.viewAllCategoryId
            )



    }

    /**
     * Subclasses build the item adapter from the trimmed list, the computed column width and the
     * view-all category id; a null result leaves the recycler with no adapter.
     */
    abstract fun getAdapter(
        finalData: List<*>,
        columnSize: Int,
        viewAllCategoryId: String?
    ): RecyclerView.Adapter<*>?

    abstract val dataList: List<*>
    /**
     * The recycler and the optional indicator container come from the subclass layout; with no
     * container, every indicator method returns early.
     */
    abstract val recyclerView: RecyclerView
    abstract val viewToAddPagerIndicator: ViewGroup?
    private fun setupPagerIndicator(
        widget: CMSBaseWidgetCarouselBO,
        sizeAdapter: Int
    ) {
        // Only PAGER mode shows and rebuilds the indicator; every other mode hides the container.
        val pagerIndicatorContainer = viewToAddPagerIndicator
            ?: return
        if (widget.scrollMode == CMSBaseWidgetCarouselBO.ScrollMode.PAGER) {
            pagerIndicatorContainer.visibility = View.VISIBLE
            drawPagerIndicator(
                pagerIndicatorContainer,
                sizeAdapter,
                widget.pagerStyle
            )
            return
        }
        pagerIndicatorContainer.visibility = View.GONE
    }

    /**
     * A size of 0 means the caller knows no total, as with the snap updates sent from selectDot.
     */
    private fun setProgressToTextIndicator(pos: Int, size: Int = 0) {
        val pagerIndicatorContainer = viewToAddPagerIndicator
            ?: return
        val indicatorView = pagerIndicatorContainer.getChildAt(0)
        if (indicatorView is TextView) {
            val textView: TextView = indicatorView as TextView

            val actualContent = textView.getText()

            //without a new total, keep the total already shown
            val textSlug: String = if (size == 0 &&
                !(actualContent == null || actualContent.length == 0) &&
                actualContent.indexOf("/") >= 0
            ) {
                "$pos/${actualContent.subSequence(actualContent.indexOf("/") + 1, textView.getText().length)}"
            } else {
                "$pos/$size"
            }
            textView.setText(textSlug)
        }
    }

    private fun drawPagerIndicator(
        indicatorView: ViewGroup,
        numItems: Int,
        indicatorStyle: CMSBaseWidgetCarouselBO.PagerStyle
    ) {
        // Old indicator views are cleared so that redrawing on rebind does not append to them.
        indicatorView.removeAllViews()
        //text style or too many items: show a text counter instead of dots
        if (indicatorStyle == CMSBaseWidgetCarouselBO.PagerStyle.TEXT || numItems > 10) {
            val view: View = LayoutInflater.from(indicatorView.context)
                .inflate(
                    R.layout.indicator_pager_style_text,
                    indicatorView,
                    false
                )
            indicatorView.addView(view)
            // The counter starts at 1 of numItems.
            setProgressToTextIndicator(1, numItems)
            return
        }

        val context: Context = itemView.context
        val selectedDrawable: Int = selectedPagerIndicator
        val unSelectedDrawableResId: Int = unSelectedPagerIndicator

        val indicatorWidth: Int = if (indicatorStyle == CMSBaseWidgetCarouselBO.PagerStyle.BOX) {
            context.resources.getDimensionPixelOffset(R.dimen.cms_box_pager_indicator_width)
        } else {
            context.resources
                .getDimensionPixelOffset(R.dimen.cms_circle_pager_indicator_selected_size)
        }

        // Dots that fit are the recycler width divided by one dot plus both margins, minus 2; for
        // example, width 1080, dot 20 and margin 5 give 1080 / 30 - 2 = 34, so 8 items draw 8
        // dots, and a result of zero or less draws none.
        val maxItems: Int = recyclerWidth / (indicatorWidth + context.resources
            .getDimensionPixelOffset(R.dimen.slide_indicator_dots_margin) * 2) - 2
        val randomDotsTobDraw: Int = min(maxItems, numItems)

        for (i: Int in 0 until randomDotsTobDraw) {
            val indicator = ImageView(context)
            //first element have to be always selected
            indicator.background =
                getDrawableToIndicator(if (i == 0) selectedDrawable else unSelectedDrawableResId, i == 0)
            // BOX dots use the box width and height; every other style uses the selected circle
            // size for both sides.
            val layoutParams: LinearLayout.LayoutParams =
                if (indicatorStyle == CMSBaseWidgetCarouselBO.PagerStyle.BOX) {
                    val circleBoxWidth = indicatorWidth
                    LinearLayout.LayoutParams(
                        circleBoxWidth,
                        context.resources
                            .getDimensionPixelOffset(R.dimen.cms_box_pager_indicator_height)
                    )
                } else {
                    val circleIndicatorSize =
                        indicatorWidth
                    LinearLayout.LayoutParams(
                        circleIndicatorSize,
                        context.resources
                            .getDimensionPixelOffset(R.dimen.cms_circle_pager_indicator_selected_size)
                    )
                }
            //we add margin to separate items
            layoutParams.setMargins(
                context.resources.getDimensionPixelOffset(R.dimen.slide_indicator_dots_margin),
                0,
                context.resources.getDimensionPixelOffset(R.dimen.slide_indicator_dots_margin),
                0
            )
            indicator.layoutParams = layoutParams
            indicatorView.addView(indicator, layoutParams)
        }
    }

    private fun getDrawableToIndicator(
        @DrawableRes drawableResorceId: Int,
        applyTintColor: Boolean
    ): Drawable {
        // mutate() gives this drawable its own state so that the color filter does not tint other
        // users of the same resource.
        val drawable: Drawable = itemView.context.resources
            .getDrawable(drawableResorceId)
            .mutate()
        val tintColor = pagerTintColor
        // The tint is applied only when a color is available and was requested; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(tintColor) && applyTintColor) {
            drawable.setColorFilter(Color.parseColor(tintColor), PorterDuff.Mode.SRC_IN)
        }
        return drawable
    }

    /**
     * Falls back to the default color from CMSWidgetUtils when the widget has none.
     */
    private val pagerTintColor: String?
        get() = if (TextUtils.isEmpty(currentWidget.pagerTintColor)) {
            CMSWidgetUtils.getDefaultPagerIndicatorColor(itemView.context, currentWidget)
        } else currentWidget.pagerTintColor

    private fun getLayoutManager(
        widget: CMSBaseWidgetCarouselBO,
        mainContainer: View,
        numColumns: Int
    ): RecyclerView.LayoutManager {
        // Fewer than two rows gives a horizontal, non-reversed list; otherwise a vertical grid
        // with at least one span.
        return if (widget.numberOfRows < 2) LinearLayoutManager(
            mainContainer.context,
            RecyclerView.HORIZONTAL,
            false
        ) else {
            GridLayoutManager(
                mainContainer.context,
                max(1, numColumns),
                RecyclerView.VERTICAL,
                false
            )
        }
    }


    /**
     * Both indicator getters cast currentWidget to CMSBaseWidgetCarouselBO, then choose box
     * drawables for the BOX style and circle drawables for any other style.
     */
    private val selectedPagerIndicator: Int
        get() = if ((currentWidget as CMSBaseWidgetCarouselBO).pagerStyle == CMSBaseWidgetCarouselBO.PagerStyle.BOX) {
            R.drawable.shape_box_slides_indicator
        } else  {
            R.drawable.cms_shape_circle_slides_indicator
        }

    private val unSelectedPagerIndicator: Int
        get() = if ((currentWidget as CMSBaseWidgetCarouselBO).pagerStyle == CMSBaseWidgetCarouselBO.PagerStyle.BOX) {
            R.drawable.shape_box_empty_slides_indicator
        } else  {
            R.drawable.cms_shape_circle_empty_slides_indicator
        }

    override fun onSnapPositionChange(position: Int) {
        selectDot(position)
    }


    /**
     * A TextView as the first child means the text counter is shown, so it gets the 1-based
     * position and keeps its total; otherwise all dots are reset and the one at position is
     * selected.
     */
    private fun selectDot(position: Int) {
        val dotsLayout = viewToAddPagerIndicator
            ?: return

        if (dotsLayout.getChildAt(0) is TextView) {
            setProgressToTextIndicator(position + 1)
        } else {
            resetDotStates()
            activateDotState(position)
        }

    }

    private fun resetDotStates() {
        val dotsLayout = viewToAddPagerIndicator
            ?: return

        val count = dotsLayout.childCount
        for (i in 0 until count) {
            resetDotState(i)
        }
    }

    private fun resetDotState(position: Int) {
        val dotsLayout = viewToAddPagerIndicator
            ?: return
        // Positions outside the drawn dots are ignored, which covers snaps past the dots cut off
        // by maxItems.
        if (position >= 0 && position < dotsLayout.childCount) {
            val dot: ImageView = dotsLayout.getChildAt(position) as ImageView
            dot.background = getDrawableToIndicator(
                unSelectedPagerIndicator, true
            )
            // Unselected dots use the unselected circle dimension for both width and height,
            // whatever the pager style.
            setIndicatorSize(
                dot,
                R.dimen.cms_circle_pager_indicator_unselected_size,
                R.dimen.cms_circle_pager_indicator_unselected_size
            )
        }
    }

    private fun activateDotState(position: Int) {
        val dotsLayout = viewToAddPagerIndicator
            ?: return
        if (position >= 0 && position < dotsLayout.childCount) {
            val dot: ImageView = dotsLayout.getChildAt(position) as ImageView
            dot.background = getDrawableToIndicator(
                selectedPagerIndicator, true
            )
            // The active dot uses the selected circle dimension for both sides.
            setIndicatorSize(
                dot,
                R.dimen.cms_circle_pager_indicator_selected_size,
                R.dimen.cms_circle_pager_indicator_selected_size
            )
        }
    }

    /**
     * width and height are dimension resource ids, converted to truncated pixels; reassigning
     * layoutParams makes the view request a new layout.
     */
    private fun setIndicatorSize(image: ImageView, width: Int, height: Int) {
        val params =
            image.layoutParams as LinearLayout.LayoutParams
        params.width = itemView.resources.getDimension(width)
            .toInt()
        params.height =
            itemView.resources.getDimension(height).toInt()
        image.layoutParams = params
    }
}
