/*
 * Loads images into an Android ImageView through Glide, either from a Uri or from a drawable
 * resource id. Each load builds a Drawable request in createRequestBuilder, then setupImage
 * applies the optional settings in a fixed order: fade, crop and scale type, size override, error
 * drawable, cache signature and listener. Only after all of that does it start the load with into.
 * getBitmapFromUrl follows its own path: it decodes a bitmap in the background and reports it
 * through a callback instead of filling the view.
 */
package elvatec.sdos.es.imageloader.manager.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import jp.wasabeef.glide.transformations.CropTransformation
import okhttp3.OkHttpClient
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.helper.CustomTransformations
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * Implementation of ImageManager using [Glide] library.
 */
class GlideManager : ImageManager {

    /**
     * See [ImageManager.loadImage]
     */
    override fun loadImage(imageView: Any?, uri: Uri, options: ImageManager.Options?) {
        // Targets of any other type are skipped silently, so nothing is loaded and no listener is
        // called.
        if (imageView is ImageView) {
            val requestBuilder = createRequestBuilder(imageView, options, uri = uri)
            setupImage(requestBuilder, options, imageView)
        }
    }

    /**
     * See [ImageManager.loadImage]
     */
    override fun loadImage(
        imageView: Any?,
        @DrawableRes drawableResId: Int,
        options: ImageManager.Options?
    ) {
        // This has the same ImageView guard as the Uri overload. The resource id is passed by name
        // so that uri keeps its null default, which makes createRequestBuilder pick the resource
        // branch.
        if (imageView is ImageView) {
            val requestBuilder =
                createRequestBuilder(imageView, options, drawableResId = drawableResId)
            setupImage(requestBuilder, options, imageView)
        }
    }

    /**
     * See [ImageManager.loadImageAutoAspectRatio]
     */
    override fun loadImageAutoAspectRatio(
        imageView: Any?,
        uri: Uri,
        options: ImageManager.Options?
    ) {
        // No aspect-ratio handling happens here; the call simply delegates to the plain Uri load
        // with the same options.
        loadImage(imageView, uri, options)
    }

    /**
     * See [ImageManager.getBitmapFromUrl]
     */
    override fun getBitmapFromUrl(
        imageView: Any?,
        url: String,
        context: Context,
        imageBitmapLoaderListener: ImageManager.ImageBitmapLoaderListener
    ) {
        if (imageView is ImageView) {
            // The listener is told once the load finishes or fails. The listener is
            // never called when the target is not an ImageView.
            Glide.with(
                imageView.context
            ).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
                // Returning false lets Glide go on with its normal failure handling after the
                // callback has run.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    imageBitmapLoaderListener.onErrorLoadingBitmap()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The decoded Bitmap is handed over as is; returning false keeps the request's
                    // own target handling unchanged.
                    imageBitmapLoaderListener.onBitmapLoaded(resource)
                    return false
                }
            }).submit()
        }
    }

    /**
     * Creates a RequestBuilder with the desired configuration.
     * This method creates the manager using the applicationContext of the given ImageView.
     * @param imageView The ImageView the image will be set into.
     * @param imageOptions The optional implementation-specific settings to apply to the request
     * option.
     * @param uri The [Uri] with the image to be loaded.
     * @param drawableResId The [Int] with the image to be loaded.
     */
    private fun createRequestBuilder(
        imageView: ImageView,
        imageOptions: ImageManager.Options?,
        uri: Uri? = null,
        @DrawableRes drawableResId: Int = 0
    ): RequestBuilder<Drawable> {
        // The request is bound to the application context, so the load follows the app's lifecycle
        // rather than the lifecycle of the screen that holds the view.
        val requestManager = Glide.with(imageView.context.applicationContext)
        // When asGif is true, a GIF request is treated as a Drawable request so that both branches
        // share one return type and setupImage can configure them the same way.
        @Suppress("UNCHECKED_CAST")
        val typedBuilder: RequestBuilder<Drawable> = if (imageOptions?.asGif == true) {
            requestManager.asGif() as RequestBuilder<Drawable>
        } else {
            requestManager.asDrawable()
        }
        // A non-null uri takes priority. Without one, the resource id is loaded, and it defaults
        // to 0 when the caller passes none.
        val requestBuilder = if (uri != null) {
            typedBuilder.load(uri)
        } else {
            typedBuilder.load(drawableResId)
        }
        return requestBuilder
    }

    /**
     * Configures some desired settings on the RequestBuilder and the ImageView.
     * @param requestBuilder The RequestBuilder used to configure loading process.
     * @param imageOptions The optional implementation-specific settings to apply to the request
     * option.
     * @param imageView The ImageView/View the image will be set into.
     */
    private fun setupImage(
        requestBuilder: RequestBuilder<Drawable>,
        imageOptions: ImageManager.Options?,
        imageView: ImageView
    ) {
        // With null options, every step in this block is skipped and the request goes straight to
        // into with Glide's defaults.
        imageOptions?.let {
            if (it.useFade) {
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
            }
            // Default adds no transformation. Several branches also change the view's scaleType,
            // because the transformed bitmap already has its final framing and the view must not
            // rescale it.
            when (it.cropType) {
                is ImageLoader.CropType.Default -> {

                }
                is ImageLoader.CropType.Center -> {
                    requestBuilder.centerCrop()
                }
                is ImageLoader.CropType.Top -> {
                    // The two zero arguments are handed unchanged to the transformation's
                    // constructor. MATRIX then shows the result without further view-side scaling.
                    requestBuilder.apply(
                        RequestOptions.bitmapTransform(
                            CropTransformation(0, 0, CropTransformation.CropType.TOP)
                        )
                    )
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }
                is ImageLoader.CropType.Circle -> {
                    requestBuilder.apply(
                        RequestOptions.circleCropTransform()
                    )
                }
                is ImageLoader.CropType.CenterRounded -> {
                    // The image is first fitted inside the target and then its corners are
                    // rounded. A null roundingRadius falls back to DEFAULT_ROUNDING, for example
                    // 18.
                    requestBuilder.transform(
                        CenterInside(),
                        RoundedCorners((it.cropType as ImageLoader.CropType.CenterRounded).roundingRadius ?: DEFAULT_ROUNDING)
                    )
                }
                is ImageLoader.CropType.OriginalSize -> {
                    // The image is fitted within the bounds, and FIT_START aligns it to the
                    // top-left of the view instead of centring it.
                    requestBuilder.fitCenter()
                    imageView.scaleType = ImageView.ScaleType.FIT_START
                }
                is ImageLoader.CropType.CustomTop -> {
                    // The view's width and height are read at the moment the request is built and
                    // passed to the transformation as they are.
                    requestBuilder.apply(
                        RequestOptions.bitmapTransform(
                            CustomTransformations(
                                0,
                                0,
                                CropTransformation.CropType.TOP,
                                imageView.width,
                                imageView.height
                            )
                        ))
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }
                is ImageLoader.CropType.CustomCenter -> {
                    requestBuilder.apply(
                        RequestOptions.bitmapTransform(
                            CustomTransformations(
                                0,
                                0,
                                CropTransformation.CropType.CENTER,
                                imageView.width,
                                imageView.height
                            )
                        )
                    )
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }
                is ImageLoader.CropType.CustomBottom -> {
                    requestBuilder.apply(
                        RequestOptions.bitmapTransform(
                            CustomTransformations(
                                0,
                                0,
                                CropTransformation.CropType.BOTTOM,
                                imageView.width,
                                imageView.height
                            )
                        ))
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                }
            }

            // A dimension of -1f counts as unset. For OriginalSize, each unset side becomes
            // Target.SIZE_ORIGINAL, so width 300f with height -1f gives override(300,
            // SIZE_ORIGINAL).
            if (it.cropType is ImageLoader.CropType.OriginalSize) {
                requestBuilder.apply(
                    RequestOptions()
                        .override(
                            setSizeValueOrOriginalIfNonValid(it.width),
                            setSizeValueOrOriginalIfNonValid(it.height)
                        )
                )
            } else if (!(it.width == -1f && it.height == -1f)) {
                // This branch runs unless both sides are -1f, and the float sizes are truncated.
                // For example, width 120.9f and height 80f give override(120, 80).
                requestBuilder.apply(
                    RequestOptions()
                        .override(
                            it.width.toInt(),
                            it.height.toInt()
                        )
                )
            }
            // A placeholder value of 0 means none. Any other value is used as the error drawable,
            // shown only when the load fails.
            if (it.placeholder != 0) {
                requestBuilder.error(it.placeholder)
            }
            // A signature built from the current time makes the cache key unique on every call, so
            // earlier cached results never match and the image is fetched again.
            if (it.cleanCacheUriImage) {
                requestBuilder.signature(ObjectKey(System.currentTimeMillis()))
            }
            // Glide's listener call sets this as the request's listener, so it should stay the
            // last listener added before into.
            it.listener?.let { listener ->
                val imageRequestListener = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        listener.onErrorLoadingBitmap()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The loaded Drawable is converted to a Bitmap before it is handed to the
                        // listener, so callers get the same callback type as getBitmapFromUrl.
                        listener.onBitmapLoaded(resource.toBitmap())
                        return false
                    }
                }
                // Returning false in both callbacks leaves it to Glide to put the result or the
                // error drawable into the view.
                requestBuilder.listener(imageRequestListener)
            }
        }
        // This starts the load. Every setting must be applied before this call, because later
        // changes to the builder do not affect the request that is already running.
        requestBuilder.into(imageView)
    }

    private fun setSizeValueOrOriginalIfNonValid(sizeValue: Float): Int {
        // -1f is mapped to Glide's original-size sentinel, and any other value is truncated toward
        // zero. For example, 64.8f becomes 64.
        return if (sizeValue == -1f) Target.SIZE_ORIGINAL else sizeValue.toInt()
    }

    override fun initialize(okHttpClient: OkHttpClient, appContext: Context) {

    }

    companion object {
        /**
         * This rounding radius is used for CenterRounded when no radius is given.
         */
        const val DEFAULT_ROUNDING = 18
    }
}
