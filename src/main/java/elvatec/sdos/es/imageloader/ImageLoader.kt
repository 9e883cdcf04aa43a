/*
 * Holds the HTTP client, application context and helper that the rest of the loader reads.
 * initialize must run before any image call, because reading these lateinit properties earlier
 * throws. It ends by registering the Fresco manager with ImageManagerProvider.
 */
package elvatec.sdos.es.imageloader

import android.content.Context
import okhttp3.OkHttpClient
import elvatec.sdos.es.imageloader.helper.ImageLoaderHelper

object ImageLoader {

    lateinit var okHttpClient: OkHttpClient
    lateinit var appContext: Context
    lateinit var imageLoaderHelper: ImageLoaderHelper

    fun initialize(
        okHttpClient: OkHttpClient,
        appContext: Context,
        imageLoaderHelper: ImageLoaderHelper
    ) {
        // These assignments must come before the provider call below, which reads okHttpClient and
        // appContext.
        this.okHttpClient = okHttpClient
        // Keeping the application context means this singleton holds no reference to a short-lived
        // component such as an Activity.
        this.appContext = appContext.applicationContext
        this.imageLoaderHelper = imageLoaderHelper

        // [INFO] Temporal method to initialize the current ImageManager
        ImageManagerProvider.hackTempInitialize()
    }

    /**
     * Crop modes as subclasses; only CenterRounded carries data, an optional radius that defaults
     * to null.
     */
    sealed class CropType {
        class Default : CropType()
        class OriginalSize : CropType()
        class Center : CropType()
        class Top : CropType()
        class CustomCenter : CropType()
        class CustomTop : CropType()
        class CustomBottom : CropType()
        class CenterRounded(val roundingRadius: Int? = null) : CropType()
        class Circle : CropType()
    }
}
