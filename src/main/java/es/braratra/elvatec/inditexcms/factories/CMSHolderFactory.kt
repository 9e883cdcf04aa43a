/*
 * Maps CMS widgets to RecyclerView view type codes, and those codes to view holders.
 * getItemViewType reads a widget's type string and returns an Int code; for carousels and slices
 * it also checks the widget's subclass and flags. getViewHolder turns such a code into a holder
 * built from the parent, the optional listener and the recycler's width and height. The two
 * methods share only the companion constants, so a new widget type needs a constant, a branch in
 * each method, and a code that stays out of the ranges caught by getViewHolder's else branch. The
 * class is open, so either mapping can be overridden.
 */
package es.braratra.elvatec.inditexcms.factories

import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceBO
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSButtonHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSCategoryHeaderHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSCategoryItemHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSFlexBoxHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSHorizontalRuleHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSImageHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSImageSliderHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSProductCarouselBundleHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSProductCarouselHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSProductCarouselLastSeenHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSProductCarouselProductListHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSSliceHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSSliceSliderHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSStackedHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSTextHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSVideoHolder
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSViewsCarouselHolder

open class CMSHolderFactory {

    /**
     * getViewHolder matches codes 100 to 116 exactly. It uses 1000 and 5000 as the lower bounds of
     * ranges: any code of 5000 or more builds a slice holder, and any code from 1000 to 4999
     * builds a flex box holder. No constant has the value 106 or 107.
     */
    companion object {
        const val VIEW_TYPE_IMAGE = 100
        const val VIEW_TYPE_IMAGE_SLIDER = 101
        const val VIEW_TYPE_TEXT = 102
        const val VIEW_TYPE_VIDEO = 103
        const val VIEW_TYPE_CATEGORY_TREE_HEADER = 104
        const val VIEW_TYPE_CATEGORY_TREE_ITEM = 105
        const val VIEW_TYPE_BUTTON = 108
        const val VIEW_TYPE_HORIZONTAL_RULE = 109
        const val VIEW_TYPE_STACKED = 110
        const val VIEW_TYPE_SLICE_SLIDER = 111
        const val VIEW_TYPE_PRODUCT_CAROUSEL_CATEGORY = 112
        const val VIEW_TYPE_PRODUCT_CAROUSEL_PRODUCT_LIST = 113
        const val VIEW_TYPE_PRODUCT_CAROUSEL_BUNDLE = 114
        const val VIEW_TYPE_PRODUCT_CAROUSEL_LAST_SEEN = 115
        const val VIEW_TYPE_CAROUSEL_WITH_VIEWS = 116
        const val VIEW_TYPE_SLICE = 5000
        const val VIEW_TYPE_FLEX_BOX = 1000
    }

    /**
     * Exact codes are tried first, and only an unmatched code reaches the range checks. Those
     * checks test 5000 before 1000 because every code of 5000 or more is also at least 1000.
     */
    open fun getViewHolder(parent: ViewGroup, viewType: Int, listener: CMSBaseHolder.CMSBaseHolderListener?, recyclerWidth: Int, recyclerHeigth: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_IMAGE -> CMSImageHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_IMAGE_SLIDER -> CMSImageSliderHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_TEXT -> CMSTextHolder(parent, listener, recyclerWidth, recyclerHeigth)
            // The video holder takes the listener as its last argument, after the sizes, unlike
            // the other holders.
            VIEW_TYPE_VIDEO -> CMSVideoHolder(parent, recyclerWidth, recyclerHeigth, listener)
            VIEW_TYPE_CATEGORY_TREE_HEADER -> CMSCategoryHeaderHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_CATEGORY_TREE_ITEM -> CMSCategoryItemHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_BUTTON -> CMSButtonHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_HORIZONTAL_RULE -> CMSHorizontalRuleHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_STACKED -> CMSStackedHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_SLICE_SLIDER -> CMSSliceSliderHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_PRODUCT_CAROUSEL_CATEGORY -> CMSProductCarouselHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_PRODUCT_CAROUSEL_PRODUCT_LIST -> CMSProductCarouselProductListHolder(
                parent,
                listener,
                recyclerWidth,
                recyclerHeigth
            )
            VIEW_TYPE_PRODUCT_CAROUSEL_BUNDLE -> CMSProductCarouselBundleHolder(parent, listener, recyclerWidth, recyclerHeigth)
            VIEW_TYPE_PRODUCT_CAROUSEL_LAST_SEEN -> CMSProductCarouselLastSeenHolder(
                parent,
                listener,
                recyclerWidth,
                recyclerHeigth
            )
            VIEW_TYPE_CAROUSEL_WITH_VIEWS -> CMSViewsCarouselHolder(parent, listener, recyclerWidth, recyclerHeigth)
            else -> if (viewType >= VIEW_TYPE_SLICE) {
                    CMSSliceHolder(parent, listener, recyclerWidth, recyclerHeigth)
                } else {
                if (viewType >= VIEW_TYPE_FLEX_BOX) {
                    CMSFlexBoxHolder(parent, listener, recyclerWidth, recyclerHeigth)
                } else {
                    // A code below 1000 that matches no constant, such as the -1 that
                    // getItemViewType returns for an unknown type string, is logged and still gets
                    // an image holder instead of throwing.
                    Log.wtf("CMSHolderFactory", "This condition is simply not possible because it's been checked before and you wouldn't be able run the project otherwise.")
                    CMSImageHolder(parent, listener, recyclerWidth, recyclerHeigth)
                }

            }
        }

    /**
     * Matches the type string exactly and case-sensitively. Any string not listed gives -1.
     */
    open fun getItemViewType(data: CMSWidgetBO): Int =
        when (data.type) {
            "image" -> VIEW_TYPE_IMAGE
            "slider" -> VIEW_TYPE_IMAGE_SLIDER
            "text" -> VIEW_TYPE_TEXT
            "video" -> VIEW_TYPE_VIDEO
            "categoryTreeHeader" -> VIEW_TYPE_CATEGORY_TREE_HEADER
            "categoryTreeItem" -> VIEW_TYPE_CATEGORY_TREE_ITEM
            "button" -> VIEW_TYPE_BUTTON
            "horizontal-rule" -> VIEW_TYPE_HORIZONTAL_RULE
            "stacked" -> VIEW_TYPE_STACKED
            "slice-slider" -> VIEW_TYPE_SLICE_SLIDER
            "flex" -> VIEW_TYPE_FLEX_BOX
            "productCarousel" -> {
                // A productCarousel widget that is not a CMSWidgetProductCarouselBO falls back to
                // the category carousel. The flags are checked in the order product list, bundle,
                // last seen, so when more than one is true the earlier flag wins, and when none is
                // true the result is category.
                if (data is CMSWidgetProductCarouselBO) {
                    when {
                        data.isCarouselTypeProductList -> {
                            VIEW_TYPE_PRODUCT_CAROUSEL_PRODUCT_LIST
                        }
                        data.isCarouselTypeBundle -> {
                            VIEW_TYPE_PRODUCT_CAROUSEL_BUNDLE
                        }
                        data.isCarouselTypeLastSeen -> {
                            VIEW_TYPE_PRODUCT_CAROUSEL_LAST_SEEN
                        }
                        else -> {
                            VIEW_TYPE_PRODUCT_CAROUSEL_CATEGORY
                        }
                    }
                } else {
                    VIEW_TYPE_PRODUCT_CAROUSEL_CATEGORY
                }
            }
            "slice" -> {
                // The code starts as flex box (1000) and is cleared to null unless the slice
                // reports flex box type. The elvis operator then turns null into 5000. Example: a
                // CMSWidgetSliceBO whose slice has isFlexBoxType true returns 1000; one with false
                // returns 5000.
                var sliceType: Int? = VIEW_TYPE_FLEX_BOX
                // The safe cast and safe call make a widget that is not a CMSWidgetSliceBO, or a
                // null slice, count as not flex box, which gives the slice code.
                val isFlexBoxSlice = (data as? CMSWidgetSliceBO)?.slice?.isFlexBoxType ?: false
                if (!isFlexBoxSlice) {
                    sliceType = null
                }
                sliceType ?: VIEW_TYPE_SLICE
            }
            "category-slider" -> VIEW_TYPE_CAROUSEL_WITH_VIEWS
            else -> -1
        }
}
