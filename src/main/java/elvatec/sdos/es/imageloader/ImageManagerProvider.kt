/*
 * Chooses and caches one ImageManager per backend id. getImageLoader maps the target object to
 * FRESCO or GLIDE and reuses the cached manager for that id. If none is cached, it creates one,
 * initializes it with ImageLoader's client and context, and stores it. hackTempInitialize fills
 * the Fresco entry ahead of time, so ImageLoader's fields must already be set. The cache is one
 * map shared by every caller.
 */
package elvatec.sdos.es.imageloader

import android.util.Log
import android.util.SparseArray
import android.widget.ImageView
import androidx.annotation.IntDef
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import elvatec.sdos.es.imageloader.manager.ImageManager
import elvatec.sdos.es.imageloader.manager.fresco.FrescoManager
import elvatec.sdos.es.imageloader.manager.glide.GlideManager

object ImageManagerProvider {

    // Available SupportedManagers
    @IntDef(FRESCO, GLIDE)
    @Retention(value = AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ImageProviderType

    // Cache of the already initialized Image Managers
    private val imageManagerMap: SparseArray<ImageManager> = SparseArray()

    // Facebook Fresco
    const val FRESCO = 1

    // Glide
    const val GLIDE = 2

    fun hackTempInitialize() {
        FrescoManager().also {
            // Initializes and caches a Fresco manager, so later Fresco lookups find it in the map.
            it.initialize(ImageLoader.okHttpClient, ImageLoader.appContext)
            imageManagerMap.put(FRESCO, it)
        }
    }

    /** Gets the current instance of the [ImageManager] */
    fun getImageLoader(imageView: Any?): ImageManager {
        val managerId: Int = getManagerId(imageView)
        // SparseArray.get returns null for a missing key, which triggers lazy creation below.
        var imageManager = imageManagerMap.get(managerId)
        if (imageManager == null) {
            imageManager = getManager(managerId)
            // Each new manager is initialized once, just before caching, so a manager taken from
            // the map is always initialized.
            imageManager.initialize(ImageLoader.okHttpClient, ImageLoader.appContext)
            imageManagerMap.put(managerId, imageManager)
        }
        return imageManager
    }

    /** Get the manager id to provide @ImageManager */
    private fun getManagerId(imageView: Any?): @ImageProviderType Int {
        // SimpleDraweeView is itself an ImageView subclass, so checking ImageView first would send
        // Fresco views to Glide.
        return when (imageView) {
            // [INFO] The order is important
            is SimpleDraweeView -> FRESCO
            is ImageManager.ImageBitmapLoaderListener -> FRESCO
            is ImageView -> GLIDE
            else -> {
                Log.w(
                    this::class.java.simpleName,
                    "The parameter is not supported for ImageManager Provider, it returned the default one"
                )
                // Null and any unmatched type fall back to Glide after a warning; for example, a
                // null view is loaded by the Glide manager.
                GLIDE
            }
        }
    }

    /** Creates an instance of a specific [ImageManager] */
    private fun getManager(@ImageProviderType imageProviderType: Int): ImageManager =
        when (imageProviderType) {
            // Any id other than FRESCO, including values outside the annotation's set, yields a
            // Glide manager.
            FRESCO -> FrescoManager()
            else -> GlideManager()
        }
}
