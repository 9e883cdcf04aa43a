/*
 * Shows categories as clickable rows with a title, an arrow for first-level categories that have
 * subcategories, and, when configured, a circular image fetched with Glide. The image URL is the
 * store's static URL plus a fixed path and the category id. The base URL and the image setting are
 * both read once, at construction. A row click goes through the inner holder, which finds the item
 * at its current adapter position, passes it to the callback and then logs a parent/child path to
 * analytics.
 */
package es.braratra.elvatec.ui.menu.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ViewUtils

class InspirationMenuCategoryAdapter(
    val data: List<CategoryBO>,
    private val isFirstLevelMenuCategory: Boolean,
    val onclickListener: (CategoryBO) -> Unit
) : RecyclerBaseAdapter<CategoryBO, InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder>(data) {

    companion object {
        private const val IMAGE_PATH = "/itxwebstandard/dto_imagen/compra_por_producto/"
    }

    private val baseUrl: String

    init {
        // Built once from the session's current store, so a later store change does not reach this
        // adapter; with staticUrl S the base is S + IMAGE_PATH.
        baseUrl = DIManager.getAppComponent().sessionData.store.staticUrl + IMAGE_PATH
    }

    /**
     * Read once, so changing the configuration later does not switch images on or off for an
     * existing adapter.
     */
    private var isImageEnabled: Boolean = AppConfiguration.isBuyByProductImageEnabled()

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspirationCategoryAdapterViewHolder {
        // The layoutInflater argument is not used; attachToRoot is false because the RecyclerView
        // attaches rows itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_inspiration_category, parent, false)
        return InspirationCategoryAdapterViewHolder(v)
    }

    override fun bindViewHolder(holder: InspirationCategoryAdapterViewHolder, item: CategoryBO, position: Int) {
        holder.tvTitle.text = item.name
        // Nested menus built with isFirstLevelMenuCategory false never show the arrow, even for
        // categories with subcategories.
        ViewUtils.setVisible(isFirstLevelMenuCategory && item.hasSubcategories(), holder.vArrow)
        // When disabled, the image view is never touched and keeps the visibility set in the
        // layout.
        if (isImageEnabled) {
            loadImage(holder, item)
        }
    }

    private fun loadImage(holder: InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder, item: CategoryBO) {
        // Returning false from both listener callbacks lets Glide go on with its normal handling,
        // so the visibility change is the only added effect: a failure hides the image and a
        // success shows it again, which also resets rows recycled after a failure.
        Glide.with(holder.itemView.context)
                .load(getImageUrl(item))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        holder.image.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        holder.image.visibility = View.VISIBLE
                        return false
                    }

                })
                .apply(RequestOptions.circleCropTransform())
                .into(holder.image)
    }

    private fun getImageUrl(item: CategoryBO): String {
        // For id 42 this gives baseUrl + "42.jpg".
        return baseUrl + item.id + ".jpg"
    }

    /**
     * Declared inner so that clicks can read the adapter's data list and callback.
     */
    inner class InspirationCategoryAdapterViewHolder(itemView: View) : BaseViewHolder<CategoryBO>(itemView) {

        @BindView(R.id.row_inspiration_category__image)
        lateinit var image: ImageView

        @BindView(R.id.row_inspiration_category__label_title)
        lateinit var tvTitle: TextView

        @BindView(R.id.row_inspiration_category__view__arrow)
        lateinit var vArrow: View

        init {
            // Fills the lateinit view fields, so they must not be read before this runs.
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.row_inspiration_container__root)
        fun onRowClick() {
            // During layout changes adapterPosition can be -1 or past the list's end; getOrNull
            // then yields null and the click is ignored.
            val item = data.getOrNull(adapterPosition) ?: return
            onclickListener.invoke(item)
            sendAnalytics(item)
        }

        private fun sendAnalytics(categoryBO: CategoryBO) {
            // A parent named "Woman" and a category named "Shoes" give "Woman/Shoes".
            val category = categoryBO.parentCategory.name + "/" + categoryBO.name
            AnalyticsHelper.onShopByProductClicked(category)
        }
    }
}
