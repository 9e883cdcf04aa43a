/*
 * Routes every load call to the ImageManager that ImageManagerProvider picks for the target
 * object, so the target's type decides between Fresco and Glide. Each call asks the provider
 * again, which returns the cached manager after the first use.
 */
package elvatec.sdos.es.imageloader.helper

import android.content.Context
import android.net.Uri
import elvatec.sdos.es.imageloader.ImageManagerProvider
import elvatec.sdos.es.imageloader.manager.ImageManager

class ImageLoaderHelper {

    /**
     * The target stays typed Any? so Fresco views, plain ImageViews and null all reach the
     * provider's type check.
     */
    fun loadImage(imageView: Any?, uri: Uri, options: ImageManager.Options?) {
        ImageManagerProvider.getImageLoader(imageView).loadImage(imageView, uri, options)
    }

    fun loadImage(imageView: Any?, drawableResId: Int, options: ImageManager.Options?) {
        ImageManagerProvider.getImageLoader(imageView).loadImage(imageView, drawableResId, options)
    }

    fun loadImageAutoAspectRatio(imageView: Any?, uri: Uri, options: ImageManager.Options?) {
        ImageManagerProvider.getImageLoader(imageView).loadImageAutoAspectRatio(imageView, uri, options)
    }

    fun getBitmapFromUrl(url: String, context: Context, imageBitmapLoaderListener: ImageManager.ImageBitmapLoaderListener) {
        // The listener serves as the key that makes the provider pick Fresco, and is also passed
        // to the manager as the target and the callback.
        ImageManagerProvider.getImageLoader(imageBitmapLoaderListener).getBitmapFromUrl(imageBitmapLoaderListener, url, context, imageBitmapLoaderListener)
    }
}
