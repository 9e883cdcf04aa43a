/*
 * Rewrites an image URL by appending a width and a policy query parameter, then hands the
 * rewritten URL, the fade choice and a crop choice to CMSGlideClient to load into the view. The
 * width comes from the view's measured width, or from the screen width when the view is not
 * measured yet. Any failure while rewriting falls back to the original URL.
 */
package es.braratra.elvatec.inditexcms.util.imagemanager

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.util.imagemanager.glide.CMSGlideClient

private const val AKAMAI_PARAMETER_WIDTH = "imwidth"
private const val AKAMAI_PARAMETER_IMPOLICY = "impolicy"

/**
 * Helper for the CMS glide loader.
 */
class CMSImageHelper {

    companion object {
        @JvmStatic
        fun loadImage(context: Context, imageUrl: String, imageView: ImageView) {
            // This three-argument overload turns fade on, while the longer overload defaults
            // useFade to false.
            loadImage(context, imageUrl, imageView, true)
        }

        @JvmStatic
        fun loadImage(
            context: Context,
            imageUrl: String,
            imageView: ImageView,
            useFade: Boolean = false,
            typeCrop: CropType = CropType.Default()
        ) {
            CMSGlideClient.loadImage(
                context,
                getUrlWithAkamaiParameters(imageUrl, imageView),
                imageView,
                useFade,
                typeCrop
            )
        }

        /**
         * Width example: 1080 becomes (1080 + 99) / 100 * 100 = 1100, while 1000 stays 1000.
         */
        private fun getUrlWithAkamaiParameters(url: String, view: View) =

            runCatching {

                // If parse returns null, the let block is skipped and the plain url below is the
                // result. Any exception is absorbed by getOrDefault, which also returns the
                // original url.
                Uri.parse(url)?.let {

                    // Both parameters are added after any query the URL already has.
                    return@runCatching it.buildUpon()
                        .appendQueryParameter(AKAMAI_PARAMETER_WIDTH, view.getWidthToAkamai())
                        .appendQueryParameter(AKAMAI_PARAMETER_IMPOLICY, CMS.getAkamaiPolicy())
                        .build()
                        .toString()
                }

                url
            }.getOrDefault(url)

        // Measured width, or the screen width when not measured yet, rounded up to the next hundred
        private fun View.getWidthToAkamai() = this.measuredWidth
            .takeIf { it > 0 }
            .let { it ?: resources.displayMetrics.widthPixels }
            .let { ((it + 99) / 100) * 100 }
            .let { "$it" }

        /**
         * The subclasses carry no data. CMSGlideClient picks behaviour only by their runtime type,
         * and Default falls through to its else branch.
         */
        sealed class CropType {
            class Default : CropType()
            class Top : CropType()
            class Center : CropType()
            class Circle : CropType()
            class Bottom : CropType()
        }
    }
}
