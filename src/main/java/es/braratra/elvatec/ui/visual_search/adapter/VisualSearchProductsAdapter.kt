/*
 * Shows visual search results as a RecyclerView list, one row per ProductBundleBO with a product
 * image and name, and reports row taps to an optional listener. Each holder binds its views with
 * ButterKnife when created, fills them in bind, and on a tap looks the product up by its current
 * adapter position.
 */
package es.braratra.elvatec.ui.visual_search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import elvatec.sdos.es.imageloader.extensions.loadImage

class VisualSearchProductsAdapter(val results: List<ProductBundleBO>, val listener: OnVisualSearchProductListener? = null) : RecyclerBaseAdapter<ProductBundleBO, VisualSearchProductsAdapter.ProductViewHolder>(results) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): ProductViewHolder {
        // The inflater comes from the parent's context, not the passed layoutInflater;
        // attachToRoot is false because RecyclerView adds the row itself.
        val productView = LayoutInflater.from(parent?.context).inflate(R.layout.row_visual_search_product, parent, false)
        return ProductViewHolder(productView)
    }

    override fun bindViewHolder(holder: ProductViewHolder, item: ProductBundleBO?, position: Int) {
        // A null item skips binding, so that row keeps whatever it showed before.
        item?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        // Counts the same results list handed to the base adapter.
        return results.size
    }

    inner class ProductViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<ProductBundleBO>(view){
        @BindView(R.id.row_visual_search__img__product) lateinit var productImageView: ImageView
        @BindView(R.id.row_visual_search__label__name) lateinit var productNameTextview: TextView
        /**
         * Lazy, so the app component is queried only on this holder's first bind.
         */
        private val multimediaManager: MultimediaManager by lazy { DIManager.getAppComponent().multimediaManager }

        init {
            ButterKnife.bind(this, view)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val position = adapterPosition
                    // -1 is RecyclerView.NO_POSITION
                    if(position != -1) {
                        // Reading the product at tap time gives the row's current item, not one
                        // captured when it was bound.
                        val clickedProduct = getItem(position)
                        listener?.onVisualSearchProductClicked(clickedProduct)
                    }
                }
            })
        }

        fun bind(product: ProductBundleBO){
            // Without a URL no image is loaded, so a recycled row can keep an earlier product's
            // image; the name below is always set.
            multimediaManager.getProductGridImageUrl(product, multimediaManager.getRecentProductLocation(), true, null)?.let { imageUrl ->
            	productImageView.loadImage(imageUrl)
            }
            productNameTextview.text = product.name
        }

    }

    interface OnVisualSearchProductListener {
        fun onVisualSearchProductClicked(product: ProductBundleBO)
    }
}
