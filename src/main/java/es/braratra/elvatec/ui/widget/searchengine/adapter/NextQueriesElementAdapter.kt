/*
 * Adapter for a row of suggested product images. Each bound product gets its grid image URL from
 * the multimedia manager, and the image view is hidden when no URL results. View holders bind
 * their ImageView with ButterKnife and attach a click listener that reads the holder's current
 * item at tap time, so a recycled row opens the product it now shows.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter
import es.braratra.elvatec.util.ViewUtils
import elvatec.sdos.es.imageloader.extensions.loadImage

class NextQueriesElementAdapter (data: List<ProductBundleBO>,
                                        val productListAdapterListener: ProductListAdapter.ProductListAdapterListener):
        RecyclerBaseAdapter<ProductBundleBO, NextQueriesElementAdapter.ViewHolder>(data.toList()){

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.row_suggestion_element, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: ViewHolder, item: ProductBundleBO, position: Int) {
        // The URL is built from the product image plus its product reference and may be null.
        val imageUrl = DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(item.image, MultimediaManager.getProductReference(item))

        // Visibility is set on every bind, so a recycled row without a URL hides the image left
        // from its previous product.
        ViewUtils.setVisible(imageUrl != null, holder.image)

        imageUrl?.run {
            holder.image.loadImage(this)
        }
    }

    inner class ViewHolder(view: View) : BaseViewHolder<ProductBundleBO>(view) {
        @BindView(R.id.row_suggestion_element__img__product)
        lateinit var image: ImageView

        init {
            ButterKnife.bind(this, itemView)
            // The listener keeps the holder rather than an item, so it stays valid across
            // rebinding.
            image.setOnClickListener(ProductImageClickListener(this))
        }
    }

    /**
     * Tap on a suggested product's image: opens its detail through the list listener, like a
     * product of the grid.
     */
    inner class ProductImageClickListener(private val holder: ViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            // Taps on a holder with no item, or on a product with no id, are ignored.
            val product = holder.item ?: return
            val productId = product.id ?: return
            productListAdapterListener.onBundleByGridItemCliked(productId, product.defaultColorId, null, false, true)
        }
    }
}
