/*
 * Shows cart items as a row of images. The base adapter inflates one row per item. Each holder
 * binds its ImageView through ButterKnife when it is created. Binding an item asks the multimedia
 * manager for that item's image URL, passing the target view. It then loads the URL with the
 * default crop and fade enabled.
 */
package es.braratra.elvatec.ui.fastsint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * A null product list is passed to the base adapter as an empty one, so its data is never null.
 */
class ShopCartImagesAdapter(val products: List<CartItemBO>?) : RecyclerBaseAdapter<CartItemBO, ShopCartImagesAdapter.ImagesViewHolder>(products ?: emptyList()) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ImagesViewHolder =
            ImagesViewHolder(layoutInflater.inflate(R.layout.row_shop_cart_images, parent, false))

    override fun bindViewHolder(holder: ImagesViewHolder, item: CartItemBO?, position: Int) {
        // A row whose item is null is not bound, so a recycled holder keeps the image it last
        // showed.
        item?.let {
            holder.bind(it)
        }
    }

    inner class ImagesViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<CartItemBO>(itemView) {

        @BindView(R.id.row_shop_cart__image)
        lateinit var image: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(it: CartItemBO) {
            val imageURL = Managers.multimedia().getCartItemImage(it, image)
            image.loadImage(imageURL, createOptions())
        }

        private fun createOptions(): ImageManager.Options {
            val options = ImageManager.Options()
            val cropType = ImageLoader.CropType.Default()
            options.cropType = cropType
            options.useFade = true
            return options
        }
    }
}
