/*
 * Shows categories as rows with a rounded image and a title, in one of two modes chosen at
 * construction. In selectable mode a tap adds the category to a private selection list or removes
 * it, and then redraws every row so selected rows get a shaped frame. Otherwise a tap goes
 * straight to the listener and is logged as a trending-category click. The shared `roundingParams`
 * sets both the image shape and which frame style marks a selection. In both modes, after a tap is
 * handled, further taps are ignored for 800 ms.
 */
package es.braratra.elvatec.ui.menu.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.getTrendingImageFromAttachment
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.extensions.loadImageAutoAspectRatio

class RoundCategoryImageAdapter(data: List<CategoryBO>, private val listener : RoundCategoryImageAdapterListener, private val selectable: Boolean): RecyclerBaseAdapter<CategoryBO, RoundCategoryImageAdapter.RoundCategoryAdapterViewHolder>(data) {
    /**
     * One flag shared by every row, so an accepted tap on any row blocks taps on all rows until
     * the delayed reset sets it back.
     */
    private var isClickActionAllowed : Boolean = true
    /**
     * Matched with `contains` and `remove`, so membership depends on `CategoryBO` equality; an
     * item is only added when it is not already present, so no duplicates build up.
     */
    private var selectedCategories: MutableList<CategoryBO> = arrayListOf()

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RoundCategoryAdapterViewHolder {
        return RoundCategoryAdapterViewHolder.createViewHolder(parent)
    }

    override fun bindViewHolder(holder: RoundCategoryAdapterViewHolder, item: CategoryBO, position: Int) {

        holder.tvTitle?.text = item.name
        val imageUrl = getImageUrl(item)

        // Both padding and background are set on every bind: an unselected row gets zero padding
        // and `white_radius`, which clears a frame left from an earlier selected bind.
        if (selectable) {
            var paddingValue = 0
            var bgDrawable = ResourceUtil.getDrawable(R.drawable.white_radius)

            if (selectedCategories.contains(item)) {
                // The frame follows the image shape: a circle gets the `min` padding with the
                // round selected background, and a rounded square gets `micro_ultra` with the
                // square one.
                if (roundingParams.roundAsCircle) {
                    paddingValue = ResourceUtil.getDimen(R.dimen.min)
                    bgDrawable = ResourceUtil.getDrawable(R.drawable.bg_image_selected)
                } else {
                    paddingValue = ResourceUtil.getDimen(R.dimen.micro_ultra)
                    bgDrawable = ResourceUtil.getDrawable(R.drawable.bg_image_selected_square)
                }
            }
            holder.imageContainer?.setPadding(paddingValue,paddingValue,paddingValue,paddingValue)
            holder.imageContainer?.background = bgDrawable
        } else {
            // A fixed width so about four rows fit across the screen; selectable rows keep the
            // width from their layout.
            holder.itemView.layoutParams.width = rowWidth
        }

        holder.image?.hierarchy?.roundingParams = roundingParams
        // A resource flag picks the loader; the auto-aspect-ratio variant takes a parsed `Uri`
        // instead of the raw string.
        if(ResourceUtil.getBoolean(R.bool.should_load_visual_filter_images_with_auto_aspect_ratio)){
            holder.image.loadImageAutoAspectRatio(Uri.parse(imageUrl))
        }else{
            holder.image.loadImage(imageUrl)
        }

        // The listener is replaced on each bind, so a tap always acts on the item currently bound
        // to this row.
        holder.itemView.setOnClickListener {
            if (isClickActionAllowed) {
                if (selectable) {
                    selectCategory(item)
                } else {
                    listener.onSelectCategory(item)
                    AnalyticsHelper.homeTrendingCategoryClick(item)
                }
                resetClickActionAllowed()
            }
        }
    }

    // Ignores further clicks for a short time
    private fun resetClickActionAllowed() {
        isClickActionAllowed = false
        LooperUtils.runOnUiDelayed({ isClickActionAllowed = true }, 800L)
    }

    /**
     * Toggles the item. The listener is called with the item whether it was just added or removed.
     * `notifyDataSetChanged` rebinds every row so frames are redrawn to match the new selection.
     */
    private fun selectCategory(item: CategoryBO) {
        if (selectedCategories.contains(item)) {
            selectedCategories.remove(item)
            AnalyticsHelper.onDeleteFeaturedCategoryClicked(item)
        } else {
            selectedCategories.add(item)
            AnalyticsHelper.onApplyFeaturedCategoryClicked(item)
        }
        listener.onSelectCategory(item)
        notifyDataSetChanged()
    }

    /**
     * There are three sources, checked in order. An attachment image is used when the resource
     * flag allows it and one exists. Next comes the visual-filter image with the store timestamp
     * as a `t` query parameter. The last is the trending image; for item id 7 that is `staticUrl +
     * "/menu/trending/7.jpg"`.
     */
    private fun getImageUrl(item: CategoryBO): String = DIManager.getAppComponent().sessionData.store.let {
        if (ResourceUtil.getBoolean(R.bool.trending_image_coming_from_attachment) && getTrendingImageFromAttachment(item) != null) {
            it.staticUrl + getTrendingImageFromAttachment(item)
        } else if (selectable){
            "${it.staticUrl}$VISUAL_FILTER_URL${item.id}.jpg".plus(
                    "?t=${Session.store()?.timeStamp}")
        } else {
            it.staticUrl + "${TRENDING_URL}${item.id}.jpg"
        }
    }

    /**
     * A null category is ignored. Otherwise the call goes through the same toggle as a tap, so
     * passing an already-selected category deselects it and fires the listener and analytics.
     */
    fun setSelectedCategory(category: CategoryBO?) {
        category?.run { selectCategory(this) }
    }

    /**
     * Views are looked up once per inflated row with `findViewById` and kept as nullable fields.
     */
    class RoundCategoryAdapterViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<CategoryBO>(itemView) {
        var image : SimpleDraweeView? = itemView.findViewById(R.id.row_trending__img)
        var tvTitle : TextView? = itemView.findViewById<IndiTextView>(R.id.row_trending__label)
        var imageContainer : View? = itemView.findViewById<FrameLayout>(R.id.row_trending__container__img)
        companion object {
            fun createViewHolder(parent: ViewGroup): RoundCategoryAdapterViewHolder {
                return RoundCategoryAdapterViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.row_round_category_image, parent, false))
            }
        }
    }

    interface RoundCategoryImageAdapterListener {
        fun onSelectCategory(data: CategoryBO)
    }

    companion object {
        private const val ELEMENTS = 4
        private const val MARGINS = 16
        private const val TRENDING_URL = "/menu/trending/"
        private const val VISUAL_FILTER_URL = "/itxwebstandard/images/visual_filters/"
        private const val CORNER_RADIUS = 5f
        private const val CORNER_RADIUS_SQUARE = 34f
        /**
         * Computed once when the companion is first used. For example, a 1080 px wide screen minus
         * 16 dp at density 3 (48 px) gives (1080 − 48) / 4 = 258 px per row.
         */
        private val rowWidth = (ScreenUtils.getRealScreenSize(QuaravoApplication.get().applicationContext).x - ScreenUtils.dpToPx(MARGINS)) / ELEMENTS
        /**
         * Shared by all adapters. A resource flag chooses a full circle or rounded corners with
         * radius 34, and `bindViewHolder` reads `roundAsCircle` to pick the selection frame.
         */
        val roundingParams: RoundingParams =
            if (!ResourceUtil.getBoolean(R.bool.show_filter_like_a_circle)) {
                RoundingParams.fromCornersRadius(CORNER_RADIUS_SQUARE)
            } else {
                RoundingParams.fromCornersRadius(CORNER_RADIUS).apply {
                    roundAsCircle = true
                }
            }
    }
}
