/*
 * A Glide crop that scales the source to the container width. It picks a vertical window of
 * container height from that scaled image according to cropType, then maps the window back to
 * source rows and cuts them out. getTop, getBottom and getFinalHeight all measure in scaled-image
 * rows.
 */
package elvatec.sdos.es.imageloader.helper

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.CropTransformation.CropType
import kotlin.math.min

class CustomTransformations(
    private var width: Int,
    private var height: Int,
    private var cropType: CropType? = CropType.CENTER,
    private val widthContainer: Int,
    private val heightContainer: Int
) : CropTransformation(width, height) {

    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // A zero size means use the bitmap's own size; the replacement is stored, so later calls
        // on this instance keep it.
        width = if (width == 0) toTransform.width else width
        height = if (height == 0) toTransform.height else height

        // Converts rows of the scaled image back to rows of the source bitmap.
        val scale = height / getFinalHeight()
        // Example: a 1000x2000 bitmap in a 500x400 container gives scaled height 1000 and scale 2.
        // CENTER then yields top 300 and bottom 400, so source rows 600 to 1400 are kept.
        val top = (getTop() * scale).toInt()
        val bottom = (getBottom() * scale).toInt()

        // The last argument is a height, not a bottom edge: the crop spans the bitmap rows that
        // match min(heightContainer, scaled height) rows of the scaled image.
        return Bitmap.createBitmap(toTransform, 0, top, width, bottom)
    }

    private fun getTop(): Int {
        var finalImageHeight: Int = getFinalHeight().toInt()
        var finalContainerHeight = min(heightContainer, finalImageHeight)
        // TOP and null start at row 0. BOTTOM starts at the scaled height minus the window. CENTER
        // halves both values with integer division before subtracting.
        return when (cropType) {
            CropType.TOP -> 0
            CropType.CENTER -> {
                finalImageHeight /= 2
                finalContainerHeight /= 2
                finalImageHeight - finalContainerHeight
            }
            CropType.BOTTOM -> finalImageHeight - finalContainerHeight
            null -> 0
        }
    }

    private fun getBottom(): Int {
        val finalImageHeight: Int = getFinalHeight().toInt()
        // The window height, capped at the scaled image height so a container taller than the
        // image keeps the whole image.
        return min(heightContainer, finalImageHeight)
    }

    private fun getFinalHeight(): Float {
        // Ratio of container width to source width; multiplied by the source height it gives the
        // image height after scaling to the container width.
        val relationAspectRatio: Float = widthContainer / width.toFloat()
        return relationAspectRatio * height
    }
}
