/*
 * Holds process-wide CMS settings in a singleton. init stores a CMSOptions and marks the library
 * initialized. Each static getter reads one field from the stored options and falls back to a
 * default (null, false, an empty string, Uri.EMPTY or a new CMSHolderFactory) while options is
 * null, so calls made before init still return values. It also lazily creates one ExoPlayer
 * SimpleCache for video.
 */
package es.braratra.elvatec.inditexcms.initializer

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import es.braratra.elvatec.inditexcms.factories.CMSHolderFactory

import java.io.File

import okhttp3.OkHttpClient

object CMS {

    private const val EXO_PLAYER_CACHE_DIRECTORY = "cms_exoplayer"
    /**
     * 100 MiB (100 × 1024 × 1024 bytes). Past this size the least-recently-used evictor drops the
     * cached video that was used longest ago.
     */
    private const val EXO_PLAYER_SIZE_CACHE: Long = 100L * 1024 * 1024

    @Volatile
    @JvmStatic
    private var sInitialized = false

    @Volatile
    @JvmStatic
    private var videoCache: SimpleCache? = null

    @Volatile
    @JvmStatic
    private var options: CMSOptions? = null

    fun init(optionsToInit: CMSOptions) {
        sInitialized = true
        options = optionsToInit
    }

    private fun getCacheDirectory(context: Context) = File(context.cacheDir, EXO_PLAYER_CACHE_DIRECTORY)

    @JvmStatic
    fun getVideoCache(context: Context): SimpleCache? {
        // The cache is built only on the first call, in a cms_exoplayer folder under that
        // context's cache directory. Later calls return the same instance whatever context they
        // are given.
        if (videoCache == null) {
            videoCache = SimpleCache(getCacheDirectory(context), LeastRecentlyUsedCacheEvictor(EXO_PLAYER_SIZE_CACHE))
        }
        return videoCache
    }

    @JvmStatic
    fun hasBeenInitialized(): Boolean {
        return sInitialized
    }

    @JvmStatic
    fun getOkHttpClientAppInstance(): OkHttpClient? = options?.okHttpClientAppInstance

    @JvmStatic
    fun openLateralMenuFromSliderCategory(): Boolean = options?.openLateralMenuFromSliderCategory ?: false

    @JvmStatic
    fun getAkamaiPolicy(): String = options?.akamaiPolicy ?: ""

    @JvmStatic
    fun getBaseFontsUri(): Uri = options?.baseFontsUri ?: Uri.EMPTY

    @JvmStatic
    fun isForceVerticalSliderMode() = options?.forceVerticalSliderMode ?: false

    /**
     * Without options, each call builds a new default factory.
     */
    @JvmStatic
    fun getHolderFactory(): CMSHolderFactory = options?.holderFactory ?: CMSHolderFactory()
}
