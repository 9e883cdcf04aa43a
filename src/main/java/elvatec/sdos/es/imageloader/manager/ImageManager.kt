/*
 * Defines the contract an image-loading back end fulfils. Callers pass a target view typed as
 * Any?, an image source and optional Options, and bitmap-only fetches report back through
 * ImageBitmapLoaderListener. initialize hands the implementation the OkHttp client and application
 * context it builds its pipeline from.
 */
package elvatec.sdos.es.imageloader.manager

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.annotation.DrawableRes

import okhttp3.OkHttpClient

import elvatec.sdos.es.imageloader.ImageLoader

interface ImageManager {
    fun loadImage(imageView: Any?, drawableResId: Int, options: Options?)
    fun loadImage(imageView: Any?, uri: Uri, options: Options?)
    fun loadImageAutoAspectRatio(imageView: Any?, uri: Uri, options: Options?)
    fun getBitmapFromUrl(imageView: Any?, url: String, context: Context, imageBitmapLoaderListener: ImageBitmapLoaderListener)
    fun initialize(okHttpClient: OkHttpClient, appContext: Context)

    /**
     * Options is mutable. Width and height default to NO_SIZE, which FrescoManager reads as "no
     * size given".
     */
    data class Options(var width: Float = NO_SIZE,
                       var height: Float = NO_SIZE,
                       var cropType: ImageLoader.CropType = ImageLoader.CropType.Default(),
                       var useFade: Boolean = false,
                       var asGif: Boolean = false,
                       @DrawableRes var placeholder: Int = 0,
                       var listener: ImageBitmapLoaderListener? = null,
                       var cleanCacheUriImage: Boolean = false) {
        // Sets both dimensions together, because FrescoManager takes the resize path only when
        // neither dimension is NO_SIZE.
        fun setSize(width: Float, height: Float) {
            this.width = width
            this.height = height
        }
    }

    interface ImageBitmapLoaderListener {
        fun onBitmapLoaded(bitmap: Bitmap?)
        fun onErrorLoadingBitmap()
    }

    companion object {
        /**
         * Sentinel for an unset dimension.
         */
        const val NO_SIZE = -1f
    }
}
