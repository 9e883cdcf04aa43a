/*
 * Shows related products as rows with an image, a name and a price, and reports image or bag taps
 * through the two callbacks given to the constructor. Submitted lists are diffed by product id and
 * by toString text. Image URLs and price text come from managers injected in init, before any row
 * can bind. Each holder binds its views through ButterKnife when it is created. The click handlers
 * look up the item at the holder's current position instead of keeping the last bound product.
 */
package es.braratra.elvatec.ui.widget.cart.related

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.hide
import es.braratra.elvatec.inditexextensions.view.inflate
import es.braratra.elvatec.inditexextensions.view.show

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.boldText
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.util.FormatManager

import javax.inject.Inject

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * Both callbacks receive the product of the tapped row, as read from the current list at tap time.
 */
class CartProductsRelatedAdapter(
    private val onClickImage: (ProductBundleBO) -> Unit,
    private val onClickBag: (ProductBundleBO) -> Unit
) :
    ListAdapter<ProductBundleBO, CartProductsRelatedAdapter.CartProductsRelatedViewHolder>(ProductBundleDiffCallback()) {

    @Inject
    lateinit var formatManager: FormatManager

    @Inject
    lateinit var multimediaManager: MultimediaManager

    init {
        // bind reads formatManager and multimediaManager, so both must be filled here before the
        // first row binds. Reading a lateinit property that was never set throws.
        DIManager.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductsRelatedViewHolder {
        val productCartRelated = parent.inflate(R.layout.row_product_related)
        return CartProductsRelatedViewHolder(productCartRelated)
    }

    override fun onBindViewHolder(holder: CartProductsRelatedViewHolder, position: Int) = holder.bind(getItem(position))


    /**
     * The holder is inner so that bind and the click handlers can reach the adapter's managers,
     * callbacks and getItem.
     */
    inner class CartProductsRelatedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.row_image)
        lateinit var image: ImageView

        @BindView(R.id.row_title)
        lateinit var title: TextView

        @BindView(R.id.row_price_new)
        lateinit var priceNew: TextView

        @BindView(R.id.row_price)
        lateinit var price: TextView

        init {
            ButterKnife.bind(this, view)
        }

        fun bind(product: ProductBundleBO) {
            // The URL depends on the related-product location and the product's current colour,
            // and the target image view is passed in as well.
            multimediaManager.getProductGridImageUrl(product, XMediaLocation.RELATED_PRODUCT, product.currentColorId, image).let {
                image.loadImage(Uri.parse(it))
            }

            title.text = product.name
            title.show()
            // Holders are recycled, so both price views are hidden first. Otherwise a row reused
            // from a priced product would keep that old price when the new product has no detail
            // or no minimum price.
            price.hide()
            priceNew.hide()
            product.productDetail?.let {
                // Without a minimum price the price views stay hidden.
                if (it.minPrice != null) {
                    price.show()
                    // Discounted products show the old price struck through and the current price apart
                    if (it.minOldPrice == null) {
                        // With no old price there is a single price, set bold and not struck. This
                        // undoes any discount styling a recycled row may still carry.
                        price.text = formatManager.getFormattedPrice(it.minPrice)
                        price.boldText(true)
                        price.strikeText(false)
                        priceNew.hide()
                    } else {
                        price.text = formatManager.getFormattedPrice(it.minOldPrice)
                        price.boldText(false)
                        price.strikeText(true)
                        priceNew.text = formatManager.getFormattedPrice(it.minPrice)
                        priceNew.show()
                    }
                }
            }
        }

        @OnClick(R.id.row_image)
        fun onClickImage() {
            // adapterPosition is NO_POSITION while the item is being removed or awaits layout, and
            // taps in that state are ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) onClickImage.invoke(getItem(adapterPosition))
        }

        @OnClick(R.id.row_image_bag)
        fun onClickBag() {
            if (adapterPosition != RecyclerView.NO_POSITION) onClickBag.invoke(getItem(adapterPosition))
        }
    }

    class ProductBundleDiffCallback : DiffUtil.ItemCallback<ProductBundleBO>() {
        override fun areItemsTheSame(oldItem: ProductBundleBO, newItem: ProductBundleBO): Boolean {
            // A matching id marks the same row, so DiffUtil can update or move it instead of
            // removing and reinserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProductBundleBO, newItem: ProductBundleBO): Boolean {
            // Contents count as equal when their toString texts match. A change rebinds the row
            // only if it shows up in that text.
            return oldItem.toString() == newItem.toString()
        }
    }
}
