/*
 * Plays one video full screen with ExoPlayer. The video's URL arrives as an intent extra, and the
 * video streams through OkHttp into a download cache while a background download service fetches
 * the same file. The lifecycle callbacks create and release the player in pairs chosen by API
 * level. releasePlayer stores the position, window and play state that the next initializePlayer
 * restores, so the two must run in that order. ComponentListener hides the loading view once
 * playback is ready and, when a boolean resource allows it, closes the screen at the end. The
 * companion start method builds the launching intent.
 */
package es.braratra.elvatec.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.quaravo.lefties.R

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.di.modules.ApiModule
import es.braratra.elvatec.ui.common.video.ExoPlayerDownloadService
import es.braratra.elvatec.ui.common.video.VideoUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

import okhttp3.OkHttpClient

class VideoPlayerActivity : AppCompatActivity() {

    @BindView(es.braratra.elvatec.R.id.video_player__container__video)
    lateinit var playerView: PlayerView
    /**
     * Null whenever no player is live: before the first initializePlayer, after releasePlayer, and
     * while the URL extra is missing or empty.
     */
    private var player: SimpleExoPlayer? = null
    private var componentListener: ComponentListener? = null

    /**
     * Saved by releasePlayer and handed to seekTo when the next player is created; the initial 0,
     * 0 and true start at the beginning and play at once.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = true

    @BindView(R.id.loading)
    lateinit var loadingView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(es.braratra.elvatec.R.layout.activity_video_player)
        ButterKnife.bind(this)
        // Created once and reused by every player instance; it is added when a player is created
        // and removed when that player is released.
        componentListener = ComponentListener()
        // The loading view stays visible until ComponentListener sees STATE_READY.
        showLoading()
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the player lives from onStart to onStop, so it survives while the activity
        // is visible but paused; up to API 23 it is tied to onResume and onPause instead.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // On API 24 and above this normally does nothing because onStart already built the player;
        // it only runs again while player is still null.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    /**
     * Creates a player only if none exists and restores the saved state, but prepares a fresh
     * media source on every call; nothing happens when the URL extra is null or empty.
     */
    private fun initializePlayer() {
        url?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
            if (this.player == null) {
                this.player = ExoPlayerFactory.newSimpleInstance(
                        DefaultRenderersFactory(this),
                        DefaultTrackSelector(AdaptiveTrackSelection.Factory(DefaultBandwidthMeter())),
                        DefaultLoadControl())

                this.player?.addListener(componentListener)
                playerView.player = this.player
                this.player?.playWhenReady = playWhenReady
                // Restores the window and millisecond position captured by releasePlayer, e.g.
                // window 0 at 42000 ms if the activity was stopped there.
                this.player?.seekTo(currentWindow, playbackPosition)
            }

            val uri = Uri.parse(videoUrl)
            val mediaSource = buildMediaSource(uri)
            // Both flags are false, so the seek done above is kept instead of being reset to the
            // start.
            this.player?.prepare(mediaSource, false, false)
        }
    }

    /**
     * Uses the client from ApiModule.getUnsafeOkHttpClient() when the application's
     * canUseUnsafeClient() returns true; otherwise it uses a default OkHttpClient.
     */
    private fun getOkHttpClient(): okhttp3.OkHttpClient {
        return if (QuaravoApplication.get().canUseUnsafeClient())
            ApiModule.getUnsafeOkHttpClient().build()
        else
            okhttp3.OkHttpClient()
    }

    /**
     * Reads position, window and playWhenReady before release because the instance is dropped
     * right after; detaching the listener stops callbacks from the released player.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.removeListener(componentListener)
            it.release()
        }
        // Cleared even when it was already null, so the next initializePlayer always builds a new
        // instance.
        player = null
    }

    /**
     * Each call asks ExoPlayerDownloadService to download the whole URL in the foreground. It
     * returns a source that reads through the shared download cache and goes to OkHttp for any
     * bytes not yet cached.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = OkHttpDataSourceFactory(getOkHttpClient(), Util.getUserAgent(this, null), null)
        val progressiveAction = ProgressiveDownloadAction(uri, false, null, null)
        DownloadService.startWithAction(QuaravoApplication.get(), ExoPlayerDownloadService::class.java, progressiveAction, true)

        val dataSource = CacheDataSourceFactory(VideoUtils.getDownloadCache(), dataSourceFactory)
        return ExtractorMediaSource.Factory(dataSource).createMediaSource(uri)
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Immersive sticky flags hide the status and navigation bars; onResume reapplies them each
        // time the activity comes back.
        playerView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Read from the current intent on each access rather than stored.
     */
    private val url: String?
        get() = intent.getStringExtra(KEY_URL)

    private fun showLoading() {
        ViewUtils.setVisible(true, loadingView)
    }

    private fun hideLoading() {
        ViewUtils.setVisible(false, loadingView)
    }

    private inner class ComponentListener : Player.DefaultEventListener(), VideoRendererEventListener, AudioRendererEventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                hideLoading()
            }
            // STATE_ENDED closes the activity only when the boolean resource is true; otherwise
            // the player stays in the ended state.
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_auto_close_at_finish_full_screen_video) && playbackState == Player.STATE_ENDED) {
                finish()
            }
        }

        /**
         * The audio and video renderer callbacks from here to the end of the class have empty
         * bodies.
         */
        override fun onAudioEnabled(counters: DecoderCounters) {

        }

        override fun onAudioSessionId(sessionId: Int) {

        }

        override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {

        }

        override fun onAudioInputFormatChanged(format: Format) {

        }

        override fun onAudioSinkUnderrun(bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {

        }

        override fun onAudioDisabled(counters: DecoderCounters) {

        }

        override fun onVideoEnabled(counters: DecoderCounters) {

        }

        override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {

        }

        override fun onVideoInputFormatChanged(format: Format) {

        }

        override fun onDroppedFrames(count: Int, elapsedMs: Long) {

        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {

        }

        override fun onRenderedFirstFrame(surface: Surface) {

        }

        override fun onVideoDisabled(counters: DecoderCounters) {

        }
    }

    companion object {
        /**
         * Extra key shared by start, which writes it, and the url getter, which reads it.
         */
        private val KEY_URL = "es.braratra.elvatec.KEY_URL"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // SINGLE_TOP keeps a second instance from being stacked when this activity is already
            // on top.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
            // The slide-up transition is applied only when the caller is an AppCompatActivity;
            // other contexts get the default animation.
            if (context is AppCompatActivity) {
                context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow)
            }
        }
    }
}
