/*
 * Fills a cart row's color label and round color swatch from a cart item. It first looks up the
 * item's selected color in its color list and builds a cut-out image URL from that color. If there
 * is no such color, it falls back to the item's own image and color text. Either view may be null,
 * and the value for a missing view is never computed.
 */
package es.braratra.elvatec.util.summary

import android.widget.ImageView
import android.widget.TextView
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import kotlin.text.capitalize
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class CartItemAdapterUtils {

    companion object {

        @JvmStatic
        fun bindColorLabelAndImage(colorLabel: TextView?, colorImage: ImageView?, cartItem: CartItemBO) {
            var colorImageUrl: String? = null
            var colorValue: String? = null

            // Finds the first color whose id equals colorId; this is null when colors is null or
            // nothing matches, and that null sends control to the fallback branch.
            val color = cartItem.colors?.find { it?.id == cartItem.colorId }

            color?.let {
                color.let {
                    colorImageUrl = if (colorImage != null) {
                        DIManager.getAppComponent().multimediaManager.getProductColorCutImageUrl(cartItem, XMediaLocation.COLORCUT, it, colorImage)
                    } else null

                    // Lowercases the name and then capitalizes it, so "NAVY BLUE" becomes "Navy
                    // blue"; a missing name gives an empty label.
                    colorValue = colorLabel?.run { it.name?.toLowerCase()?.capitalize() ?: "" }
                }
            } ?: run {
                // The fallback needs both an image and a color text; otherwise both values stay
                // null.
                if (cartItem.image != null && cartItem.color != null) {
                    colorImageUrl = if (colorImage != null) {
                        DIManager.getAppComponent().multimediaManager.getColorImageUrl(cartItem.image, MultimediaManager.getProductReference(cartItem))
                    } else null

                    colorValue = colorLabel?.run { cartItem.color }
                }
            }

            // Assigned even when null, so a reused label is cleared when no color was resolved.
            colorLabel?.text = colorValue
            colorImageUrl?.let { nonNullImageUrl ->
                colorImage?.loadImage(nonNullImageUrl, ImageManager.Options(cropType = ImageLoader.CropType.Circle()))
            }
        }
    }
}
