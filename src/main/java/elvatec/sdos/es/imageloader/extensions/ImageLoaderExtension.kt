/*
 * Adds ImageView extensions that forward a URL, Uri or drawable resource to ImageLoader's helper,
 * so ImageLoader.initialize must have run first. JvmName exposes them to Java as static methods of
 * ImageLoaderExtension. JvmOverloads adds variants without options.
 */
@file:JvmName("ImageLoaderExtension")

package elvatec.sdos.es.imageloader.extensions

import android.net.Uri
import android.widget.ImageView
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.manager.ImageManager

@JvmOverloads
fun ImageView?.loadImage(url: String, options: ImageManager.Options? = null) {
    // A null receiver is passed on unchanged, and the provider then picks Glide for it.
    ImageLoader.imageLoaderHelper.loadImage(this, Uri.parse(url), options)
}

@JvmOverloads
fun ImageView?.loadImage(uri: Uri, options: ImageManager.Options? = null) {
    ImageLoader.imageLoaderHelper.loadImage(this, uri, options)
}

@JvmOverloads
fun ImageView?.loadImage(drawableResId: Int, options: ImageManager.Options? = null) {
    ImageLoader.imageLoaderHelper.loadImage(this, drawableResId, options)
}

/**
 * Loads the image adjusting its aspect ratio automatically
 * Does nothing when the view is null
 * */
@JvmOverloads
fun ImageView?.loadImageAutoAspectRatio(uri: Uri, options: ImageManager.Options? = null) {
    // Unlike the other overloads, a null view returns here without touching the helper.
    this?.let { ImageLoader.imageLoaderHelper.loadImageAutoAspectRatio(it, uri, options) }
}
