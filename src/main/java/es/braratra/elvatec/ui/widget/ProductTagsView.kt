/*
 * Shows product tag label images as a centred list of icons. setData walks each tag's attachments,
 * keeps those of type LABEL and prefixes their paths with the current store's static URL. The
 * adapter replaces its list with these URLs and redraws, and each row loads its URL into an image
 * view.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.TagBO
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class ProductTagsView @JvmOverloads
constructor(context: Context,
			attrs: AttributeSet? = null,
			defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.product_tags_view__list__tags)
    lateinit var productTagsList: RecyclerView

    // Created as a property initializer, which runs before the init block, so setUpRecycler can
    // attach it.
    private val adapter = ProductTagsAdapter()

    init {
        View.inflate(context, R.layout.layout_product_tags_view, this)
        ButterKnife.bind(this)

        setUpRecycler()
    }

    private fun setUpRecycler() {
        // Icons flow in rows, centred along each row and aligned to the top of their line.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.FLEX_START
            flexDirection = FlexDirection.ROW
        }
        productTagsList.layoutManager = flexboxLayoutManager
        productTagsList.adapter = adapter
    }

    fun setData(tags: List<TagBO>) {
        adapter.setUpData(getImages(tags))
    }

    private fun getImages(tagsBO: List<TagBO>): List<String> {
        val storeBO = Session.store()
        // With no store the base is empty and the raw paths are used. Base and path are joined
        // with no separator, so base "B/" and path "tag.png" give "B/tag.png".
        val urlBase = storeBO?.staticUrl ?: ""
        val urls = mutableListOf<String>()
        // URLs keep tag order, then attachment order; tags without LABEL attachments add nothing,
        // and duplicate paths are kept.
        tagsBO.forEach { tag ->
            tag.attachments.forEach { image ->
                if (image.type == "LABEL") {
                    urls.add(urlBase + image.path)
                }
            }
        }
        return urls
    }

    inner class ProductTagsAdapter : RecyclerView.Adapter<ProductTagsAdapter.ProductTagsViewHolder>() {

        private val data = mutableListOf<String>()

        /**
         * Replaces rather than appends, so each setData call shows only the latest tags; an empty
         * list clears the view.
         */
        fun setUpData(tags: List<String>) {
            data.clear()
            data.addAll(tags)
            // Refers to the view's own adapter field, which is this same instance when called from
            // setData, so the whole list redraws.
            this@ProductTagsView.adapter.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTagsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated without attaching, since the RecyclerView adds the row itself.
            return ProductTagsViewHolder(layoutInflater.inflate(
                R.layout.row_product_list_tag, parent, false))
        }

        override fun onBindViewHolder(holder: ProductTagsViewHolder, position: Int) {
            holder.bindData(data[position])
        }

        override fun getItemCount(): Int = data.size

        inner class ProductTagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.row_product_list_tag__img__tag)
            lateinit var tagImage: ImageView

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bindData(url: String) {
                loadLabelImage(tagImage, url)
            }

            private fun loadLabelImage(imageView: ImageView, url: String) {
                // Each image is requested with the OriginalSize crop type.
                val crop = ImageLoader.CropType.OriginalSize()
                val options = ImageManager.Options().apply {
                    cropType = crop
                }
                imageView.loadImage(url, options)
            }
        }
    }
}
