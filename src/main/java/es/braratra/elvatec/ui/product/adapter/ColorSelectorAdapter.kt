/*
 * Shows one row per colour of the bundle's product, using an empty list when the product or its
 * colours are null. Each row asks multimediaManager for a colour-cut image URL for that bundle and
 * colour, loads it circle-cropped, and shows the colour name with only the first letter
 * capitalised. When no URL comes back, the image view is emptied. The product bundle passed in is
 * kept on the adapter so every holder can use it in that lookup.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * The colour list is read once from productBundleBO when the adapter is built.
 */
class ColorSelectorAdapter(val productBundleBO: ProductBundleBO) :
    RecyclerBaseAdapter<ColorBO, ColorSelectorAdapter.ColorSelectorViewHolder>(productBundleBO.productBO?.productColors.orEmpty()) {

    lateinit var colorSelected: ColorBO

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ColorSelectorViewHolder {
        return ColorSelectorViewHolder(
            layoutInflater.inflate(R.layout.row_selector_color, parent, false)
        )
    }

    override fun bindViewHolder(holder: ColorSelectorViewHolder, item: ColorBO?, position: Int) {
        holder.bindData(item, position)
    }

    inner class ColorSelectorViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<ColorBO>(itemView) {

        @BindView(R.id.row_selector_color__img__color)
        lateinit var colorImage: ImageView

        @BindView(R.id.row_selector_color__label__color)
        lateinit var colorLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Only non-null items are drawn.
         */
        fun bindData(item: ColorBO?, position: Int) {
            if (item != null) {
                bindProductColor(item)
            }
        }

        private fun bindProductColor(color: ColorBO) {
            // Get the color cut image url
            val productColorCutImageUrl =
                DIManager.getAppComponent().multimediaManager.getProductColorCutImageUrl(
                    productBundleBO,
                    XMediaLocation.COLORCUT,
                    color,
                    colorImage
                )
            // Show the color name
            colorLabel.text = color.name?.toLowerCase()?.capitalize().orEmpty()

            // Load the color image
            if (productColorCutImageUrl != null) {
                // With no url the image is not loaded, and the image view is cleared instead.
                colorImage.loadImage(productColorCutImageUrl, colorImageOptions())
            } else {
                // Clearing stops a recycled holder from showing the previous colour's image.
                colorImage.setImageDrawable(null)
            }
        }

        /**
         * Colour swatches are drawn as circles.
         */
        private fun colorImageOptions(): ImageManager.Options {
            return ImageManager.Options(cropType = ImageLoader.CropType.Circle())
        }
    }
}
