/*
 * Shows the products of one return request as rows with title, size, color, image, price and
 * quantity. Each row inflates the cart display layout, and the holder binds its six views through
 * ButterKnife when it is built. bind then fills the views from a CartItemBO. The multimedia
 * manager is fetched from the app component on first use and shared by every holder of the
 * adapter, which the inner holder class reaches directly.
 */
package es.braratra.elvatec.ui.myreturns.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.contract.XMediaProduct
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil

import java.util.Locale

import elvatec.sdos.es.imageloader.extensions.loadImage

class MyReturnRequestsDetailAdapter(data: List<CartItemBO>) : RecyclerBaseAdapter<CartItemBO, MyReturnRequestsDetailAdapter.MyReturnsDetailViewHolder>(data) {

    private val multimediaManager: MultimediaManager by lazy { DIManager.getAppComponent().multimediaManager }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyReturnsDetailViewHolder {
        val view = layoutInflater.inflate(R.layout.row_cart_display, parent, false)
        return MyReturnsDetailViewHolder(view)
    }

    override fun bindViewHolder(holder: MyReturnsDetailViewHolder, item: CartItemBO, position: Int) {
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyReturnsDetailViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<CartItemBO>(itemView) {

        @BindView(R.id.cart_product__label__color) lateinit var colorView: TextView
        @BindView(R.id.cart_product_image) lateinit var imageView: ImageView
        @BindView(R.id.cart_product_price) lateinit var priceView: TextView
        @BindView(R.id.cart_product_quantity_result) lateinit var quantityView: TextView
        @BindView(R.id.cart_product_size) lateinit var sizeView: TextView
        @BindView(R.id.cart_product_title) lateinit var titleView: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: CartItemBO) {
            itemView.run {
                titleView.text = item.name
                sizeView.text = ResourceUtil.getString(R.string.cart_product_size_formatted, item.size)
                setUpColor(item)
                drawImage(item)
                updateQuantityViews(item)
            }
        }

        private fun setUpColor(item: CartItemBO) {
            // A null color hides the label and leaves its text untouched. A non-null color shows
            // it and rewrites the text.
            val showField = item.color != null
            colorView.setVisible(showField)
            if (showField) {
                // The label and color are joined, lowercased in the default locale, and then given
                // an uppercase first character. For example, "Color" and "NAVY" become "color
                // navy" and then "Color navy".
                val color = (ResourceUtil.getString(R.string.color) + " " + item.color).toLowerCase(Locale.getDefault()).capitalize()
                colorView.text = color
            }
        }

        private fun drawImage(cartItem: CartItemBO) {
            // With both image and reference present, the URL is built from those two values.
            // Otherwise it is resolved from the item's media data, the cart image location and its
            // color id, with the target image view passed along.
            val imageUrl = if (cartItem.image != null && cartItem.reference != null) {
                multimediaManager.getProductGridImageUrl(cartItem.image, cartItem.reference)
            } else {
                multimediaManager.getProductGridImageUrl(cartItem as XMediaProduct, MultimediaManager.getXmediaLocationForCartImages(), cartItem.colorId, imageView)
            }
            imageView.loadImage(imageUrl)
        }

        private fun updateQuantityViews(cartItem: CartItemBO) {
            // The price shown is the one CartUtils computes for the item's quantity, formatted
            // through the FormatManager singleton.
            priceView.text = FormatManager.getInstance().getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
            setQuantity(cartItem)
        }

        private fun setQuantity(cartItem: CartItemBO) {
            quantityView.text = ResourceUtil.getString(R.string.cart_product_quantity_formatted, cartItem.quantity)
        }
    }
}
