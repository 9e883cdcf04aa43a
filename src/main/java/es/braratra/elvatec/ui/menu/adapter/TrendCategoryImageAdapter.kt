/*
 * Shows trending categories, about two per screen width, each as an image and a title. A tap on a
 * row passes the category to the listener and logs a trending-category click. Fields in the view
 * holder are filled by ButterKnife when the holder is created, and images are sized from a width
 * computed once from the real screen size.
 */
package es.braratra.elvatec.ui.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.quaravo.lefties.R
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ScreenUtils
import elvatec.sdos.es.imageloader.extensions.loadImage

class TrendCategoryImageAdapter(data: List<CategoryBO>, private val listener : TrendCategoryImageAdapterListener): RecyclerBaseAdapter<CategoryBO, TrendCategoryImageAdapter.TrendCategoryAdapterViewHolder>(data) {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): TrendCategoryAdapterViewHolder {
        return TrendCategoryAdapterViewHolder.createViewHolder(parent)
    }

    /**
     * No selection state or debounce is kept here; each tap forwards the bound item immediately.
     */
    override fun bindViewHolder(holder: TrendCategoryAdapterViewHolder, item: CategoryBO, position: Int) {
        holder.titleLabel.text = item.name
        setupImage(item, holder)
        holder.itemView.setOnClickListener {
            listener.onSelectCategory(item)
            AnalyticsHelper.homeTrendingCategoryClick(item)
        }
    }

    private fun setupImage(item: CategoryBO, holder: TrendCategoryAdapterViewHolder) {
        val imageUrl = getImageUrl(item)
        // Width and height are set before loading, with height = width / 1.5; for a 480 px width
        // that gives 320 px.
        holder.image.layoutParams.width = rowWidth
        holder.image.layoutParams.height = (rowWidth / 1.5).toInt()
        holder.image.loadImage(imageUrl)
    }

    /**
     * The URL comes from the multimedia manager, keyed only on the category id.
     */
    private fun getImageUrl(item: CategoryBO): String = DIManager.getAppComponent().multimediaManager.getTrendImageUrl(item.id)

    class TrendCategoryAdapterViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<CategoryBO>(itemView) {
        @BindView(R.id.row_trending__img)
        lateinit var image : ImageView
        @BindView(R.id.row_trending__label)
        lateinit var titleLabel : TextView

        companion object {
            fun createViewHolder(parent: ViewGroup): TrendCategoryAdapterViewHolder {
                return TrendCategoryAdapterViewHolder(
                        LayoutInflater.from(parent.context).inflate(es.braratra.elvatec.R.layout.row_trend_category_image, parent, false))
            }
        }

        // Must run during construction, before `bindViewHolder` reads `image` or `titleLabel`;
        // otherwise accessing those `lateinit` fields throws.
        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface TrendCategoryImageAdapterListener {
        fun onSelectCategory(data: CategoryBO)
    }

    companion object {
        private const val ELEMENTS = 2
        private const val MARGIN = 40
        /**
         * For example, a 1080 px screen minus 40 dp at density 3 (120 px) gives (1080 − 120) / 2 =
         * 480 px.
         */
        private val rowWidth = (ScreenUtils.getRealScreenSize(QuaravoApplication.get().applicationContext).x - ScreenUtils.dpToPx(MARGIN)) / ELEMENTS
    }
}
