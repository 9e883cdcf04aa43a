/*
 * Plays looping ExoPlayer videos that read through one shared on-disk cache, while a download
 * service fills that same cache. The cache and download manager are built lazily, once, and
 * shared. createPlayer builds a player, and buildSurfaceListener waits for a TextureView surface
 * before preparing it with a cached source. That source is recorded in playerMediaSources, so
 * pauseExoPlayer and resumeExoPlayer can stop and re-prepare the player until releaseExoPlayer
 * drops the entry.
 */
package es.braratra.elvatec.ui.common.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.TextureView
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import es.braratra.elvatec.QuaravoApplication
import java.io.File
import java.util.WeakHashMap
import okhttp3.OkHttpClient

object VideoUtils {
    private val MAX_SIMULTANEOUS_DOWNLOADS = 2
    private val DOWNLOAD_ACTION_FILE = "actions"
    private val EXO_PLAYER_CACHE_DIRECTORY = "exoplayer"
    /**
     * Limit for least-recently-used eviction: 100 * 1024 * 1024 = 104,857,600 bytes, about 100
     * MiB.
     */
    private val EXO_PLAYER_SIZE_CACHE: Long = 100 * 1024 * 1024

    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null

    /**
     * Holds each player's prepared source so resumeExoPlayer can prepare it again after
     * pauseExoPlayer stops playback.
     */
    private val playerMediaSources = WeakHashMap<ExoPlayer, MediaSource>()

    @JvmStatic
    fun getDownloadManager(): DownloadManager? {
        initDownloadManager()
        return downloadManager
    }

    @Synchronized
    private fun initDownloadManager() {
        // The object's lock from @Synchronized means concurrent first calls create only one
        // manager.
        if (downloadManager == null) {
            // Downloads read and write the same cache that playback uses, so a finished download
            // is what a later CacheDataSource reads.
            val downloaderConstructorHelper = DownloaderConstructorHelper(getDownloadCache(), buildHttpDataSourceFactory())
            downloadManager = DownloadManager(
                    downloaderConstructorHelper,
                    MAX_SIMULTANEOUS_DOWNLOADS,
                    5,
                    File(getDownloadDirectory(), DOWNLOAD_ACTION_FILE)
            )

        }
    }

    fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        val userAgent = Util.getUserAgent(QuaravoApplication.get(), null)
        return DefaultHttpDataSourceFactory(userAgent)
    }

    @Synchronized
    fun getDownloadCache(): Cache? {
        // SimpleCache expects one instance per directory, so it is built once and shared by
        // downloads and every player.
        if (downloadCache == null) {
            val downloadContentDirectory = File(QuaravoApplication.get().cacheDir, EXO_PLAYER_CACHE_DIRECTORY)
            downloadCache = SimpleCache(downloadContentDirectory, LeastRecentlyUsedCacheEvictor(EXO_PLAYER_SIZE_CACHE))
        }
        return downloadCache
    }

    private fun getDownloadDirectory(): File? {
        // Prefers app-specific external storage and falls back to internal files storage when
        // getExternalFilesDir returns null. It is only called from initDownloadManager, which
        // already holds the lock.
        if (downloadDirectory == null) {
            downloadDirectory = QuaravoApplication.get().getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = QuaravoApplication.get().filesDir
            }
        }
        return downloadDirectory
    }

    fun buildSurfaceListener(url: String, player: SimpleExoPlayer?, view: TextureView, image: ImageView): TextureView.SurfaceTextureListener {
        return object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // With a null player the surface stays unused: no download starts and nothing is
                // prepared.
                if (player != null){
                    val dataSourceFactory = OkHttpDataSourceFactory(getOkHttpClient(), Util.getUserAgent(QuaravoApplication.get(), null), null)

                    var uri = Uri.parse(url)
                    val progressiveAction = ProgressiveDownloadAction(uri, false, null, null)

                    // Starts the download service in the foreground with a progressive download of
                    // the whole URL, which fills the shared cache in the background.
                    DownloadService.startWithAction(QuaravoApplication.get(), ExoPlayerDownloadService::class.java, progressiveAction, true)
                    // Playback reads through the shared cache and fetches missing ranges over
                    // OkHttp.
                    val dataSourceCacheFactory = CacheDataSourceFactory(getDownloadCache(), dataSourceFactory)
                    val mediaSource = ExtractorMediaSource.Factory(dataSourceCacheFactory).createMediaSource(uri)
                    playerMediaSources[player] = mediaSource

                    player.setVideoTextureView(view)
                    player.addListener(ComponentListener(view, image))
                    // Prepare comes last, after the view and listener are attached, so they
                    // receive the first frames and state changes.
                    player.prepare(mediaSource)
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Losing the surface releases the player entirely, so a new player is needed to
                // show video again.
                releaseExoPlayer(player)
                // Returning false leaves releasing the SurfaceTexture to the caller instead of the
                // TextureView.
                return false
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

        }
    }

    private fun getOkHttpClient(): OkHttpClient? {
        // Each call returns a new client, so every prepared surface gets its own connection pool.
        return OkHttpClient()
    }

    fun createPlayer(context: Context, autoPlay: Boolean): SimpleExoPlayer? {

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(DefaultBandwidthMeter())
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
        simpleExoPlayer.playWhenReady = autoPlay
        // REPEAT_MODE_ONE loops the single video indefinitely.
        simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ONE

        return simpleExoPlayer
    }

    fun pauseExoPlayer(player: ExoPlayer?) {
        // stop(false) keeps the playback position but releases the media source, so the player
        // must be prepared again to continue.
        player?.stop(false)
    }

    fun resumeExoPlayer(player: ExoPlayer?) {
        // Nothing happens when the player is null or has no recorded source, for example before
        // its surface was available or after releaseExoPlayer.
        val source = player?.let { playerMediaSources[it] }
        if (source != null && player != null) {
            // Both false flags keep the position and state, so playback continues where
            // pauseExoPlayer stopped it.
            player.prepare(source, false, false)
        }
    }

    /**
     * Clears this player's source, so a later resumeExoPlayer does nothing until a surface prepares a
     * new one.
     */
    fun releaseExoPlayer(player: SimpleExoPlayer?) {
        if (player != null) {
            player.stop()
            player.release()
            player.setVideoTextureView(null)
            player.setVideoSurfaceView(null)
            playerMediaSources.remove(player)
        }
    }

}
