/*
 * A home-screen widget view that shows a still image, plus an ExoPlayer video drawn on a
 * TextureView, both sized to the full screen width. drawVideo is the entry point. It injects
 * dependencies, gets the activity's SlideViewModel and CategoryViewModel, subscribes to their
 * slider position, pause and autoplay LiveData, creates the player, and then either shows the
 * image or fades the video in over it. Playback only toggles playWhenReady, from those observers
 * and from a tap on the image. The shared flags useAutoPlay and isWifiConnection decide whether
 * playback may start. Observers are removed on detach and re-added on attach, and tapping the
 * video follows the widget's product or category link.
 */
package es.braratra.elvatec.ui.widget.home.widget.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.TextureView
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.getActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexcms.util.ConnectivityManager
import es.braratra.elvatec.manager.DashboardManager
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.common.video.VideoUtils
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.widget.home.data.bo.CategoryLinkBO
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO
import es.braratra.elvatec.ui.widget.home.data.bo.ImageWBO
import es.braratra.elvatec.ui.widget.home.data.bo.ProductLinkBO
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.viewmodel.SlideViewModel
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.getCategoryById
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import javax.inject.Inject
import kotlin.math.roundToInt
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * The JvmOverloads constructor gives layout inflation its two- and three-argument forms; the init
 * block inflates widget_video into this view and binds the ButterKnife fields, so they are usable
 * once construction ends.
 */
class VideoWigdetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.video__container__parent)
    lateinit var container: ConstraintLayout

    @BindView(R.id.video__container__texture_view)
    lateinit var videoTextureView: TextureView

    @BindView(R.id.video__img__image_widget)
    lateinit var imageView: ImageView

    @BindView(R.id.video__container__img__play)
    lateinit var playImage: ImageView

    /**
     * Becomes true from the widget's autoPlay flag, from a tap on the image or from the slider's
     * autoPlay LiveData; together with isWifiConnection it gates every path that starts playback.
     */
    private var useAutoPlay: Boolean = false
    /**
     * Sampled only in init(), so it reflects connectivity at the last drawVideo call, not later
     * changes.
     */
    private var isWifiConnection: Boolean = false
    /**
     * Set to true when the player first reports STATE_READY; nothing here resets it.
     */
    private var isVideoReady: Boolean = false
    /**
     * Index of this widget inside a horizontal slider, compared with the slider's current
     * position; NO_HORIZONTAL_SLIDER (-1) means no slider, and then the position and autoplay
     * observers ignore updates.
     */
    private var widgetPosition: Int = 0
    private var path: String? = null

    private lateinit var viewModel: SlideViewModel
    private lateinit var categoryViewModel: CategoryViewModel
    private lateinit var videoWidget: ImageVideoWidgetBO

    @Inject
    lateinit var dashboardManager: DashboardManager

    /**
     * Created by loadVideo only while null, so a repeated drawVideo reuses the existing player;
     * released and set to null on detach.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    init {
        inflate(context, R.layout.widget_video, this)
        ButterKnife.bind(this)
        path = ""
    }

    /**
     * Frees player resources when the view leaves the window and clears the field.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        VideoUtils.releaseExoPlayer(exoPlayer)
        exoPlayer = null
        // viewModel is only assigned when init() found an activity; reading an unassigned lateinit
        // property would throw, hence the guard.
        if (::viewModel.isInitialized) {
            viewModel.positionLiveData.removeObserver(sliderPositionObserver)
            viewModel.pauseVideo.removeObserver(pauseObserver)
            viewModel.autoPlay.removeObserver(autoPlayObserver)
        }
    }

    /**
     * Re-subscribes the same observer objects removed on detach; LiveData treats re-adding an
     * observer already registered with the same owner as a no-op.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = this.getActivity()
        if (::viewModel.isInitialized && activity != null) {
            viewModel.positionLiveData.observe(activity as LifecycleOwner, sliderPositionObserver)
            viewModel.pauseVideo.observe(activity as LifecycleOwner, pauseObserver)
            viewModel.autoPlay.observe(activity as LifecycleOwner, autoPlayObserver)
        }
    }

    /**
     * A null widget still runs init(), so the view models get subscribed, but nothing is sized,
     * loaded or shown.
     */
    fun drawVideo(imageVideoWidgetBO: ImageVideoWidgetBO?) {
        init()

        imageVideoWidgetBO?.let {
            widgetPosition = it.position
            videoWidget = it
            val video = it.video

            // A missing autoPlay flag leaves the previous value, which starts as false.
            video?.autoPlay?.let { autoPlay -> useAutoPlay = autoPlay }

            val layoutParams = container.layoutParams

            // Keeps the image's aspect ratio at full screen width: a 1080 px screen and a 540x300
            // image give 1080 / 540 * 300 = 600 px of height.
            val height = (ScreenUtils.width() / it.image.width * it.image.height).roundToInt()
            val width = ScreenUtils.width().roundToInt()

            // Image, container and texture share one size so the crossfade between image and video
            // lines up exactly.
            imageView.layoutParams.width = width
            imageView.layoutParams.height = height
            layoutParams.width = width
            layoutParams.height = height

            val videoParams = videoTextureView.layoutParams
            videoParams.width = width
            videoParams.height = height

            if (video != null) {
                path = video.path
            }

            // The second argument is fixed at true, so the flag passed to VideoUtils.createPlayer
            // is true whether or not Wi-Fi is on.
            if(it.video != null) {
                loadVideo(video?.path, true)
            }

            // On Wi-Fi or with autoplay the texture starts transparent and fades in over the image
            // while the play button hides; with autoplay the image is then hidden, otherwise it
            // stays underneath. Without either, only the image shows, with the play button that
            // loadVideo made visible.
            if (isWifiConnection || useAutoPlay) {
                setupImageUrl(it.image)
                videoTextureView.alpha = 0f
                ViewUtils.setVisible(true, videoTextureView)
                ViewUtils.setVisible(false, playImage)
                AnimationUtils.animateViewSetWithAlpha(imageView, 0, videoTextureView, 1, AppConstants.ANIMATION_DEFAULT_TIME)
                ViewUtils.setVisible(!useAutoPlay, imageView)
            } else {
                setupImageUrl(it.image)
            }
        }
    }

    /**
     * Must run before any observer or click handler uses viewModel or categoryViewModel; without
     * an activity they stay unassigned and isWifiConnection keeps its old value.
     */
    private fun init() {
        DIManager.getAppComponent().inject(this)

        val activity = this.getActivity()

        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity).get(SlideViewModel::class.java)
            categoryViewModel = ViewModelProviders.of(activity).get(CategoryViewModel::class.java)
            viewModel.positionLiveData.observe(activity as LifecycleOwner, sliderPositionObserver)
            viewModel.pauseVideo.observe(activity as LifecycleOwner, pauseObserver)
            viewModel.autoPlay.observe(activity as LifecycleOwner, autoPlayObserver)

            isWifiConnection = isWifiConnected()
        }
    }
    private fun loadVideo(path: String?, autoPlay: Boolean) {
        // The URL is the store's static URL, then the path, then .mp4, then ?t= with the store
        // timestamp when it is present: path "home/v1" with timestamp 42 gives
        // <staticUrl>home/v1.mp4?t=42.
        val imageUrl = DIManager.getAppComponent().sessionData.store.staticUrl + path + EXTENSION_MP4
        val timeStamp = DIManager.getAppComponent().sessionData.getStore().timeStamp
        var finalUrl = imageUrl

        if(!TextUtils.isEmpty(timeStamp)) {
            finalUrl += "?t=$timeStamp"
        }

        // Setup runs once per player: the surface listener built by VideoUtils gets the URL, the
        // player and both views, and the play button shows until the READY state hides it.
        if(exoPlayer == null && !TextUtils.isEmpty(finalUrl)) {
            exoPlayer = VideoUtils.createPlayer(context, isWifiConnection || autoPlay)
            exoPlayer?.addListener(ExoPlayerEventListener())
            ViewUtils.setVisible(true, playImage)
            videoTextureView.surfaceTextureListener = VideoUtils.buildSurfaceListener(finalUrl, exoPlayer, videoTextureView, imageView)
        }
    }

    private fun setupImageUrl(image: ImageWBO) {
        val imageUrl = DIManager.getAppComponent().sessionData.store.staticUrl + image.path + EXTENSION_JPG
        val timeStamp = DIManager.getAppComponent().sessionData.getStore().timeStamp
        var finalUrl = imageUrl

        // An image-specific timestamp wins over the store one: image timestamp 7 and store
        // timestamp 42 give ...jpg?t=7, and the store value is used only when the image has none.
        if(!TextUtils.isEmpty(image.timestamp)) {
            finalUrl += "?t=${image.timestamp}"
        } else if(!TextUtils.isEmpty(timeStamp)) {
            finalUrl += "?t=$timeStamp"
        }

        // The image's own dimensions and the default crop go to the loader.
        val options = ImageManager.Options(image.width.toFloat(), image.height.toFloat(), ImageLoader.CropType.Default())
        imageView.loadImage(finalUrl, options)
    }

    @OnClick(R.id.video__img__image_widget)
    fun onImageClick() {
        // A tap switches this widget to autoplay permanently; inside a slider it also calls
        // forceAutoPlay on the shared SlideViewModel.
        useAutoPlay = true
        if (widgetPosition != NO_HORIZONTAL_SLIDER) {
            viewModel.forceAutoPlay()
        }
        playVideo()

        videoTextureView.alpha = 1f
        ViewUtils.setVisible(true, videoTextureView)

        // The video is already fully opaque beneath while the image fades out over 500 ms; image
        // and play button are hidden only when the fade ends, so no blank frame shows between
        // them.
        val outAnim = AnimationUtils.fadeOut(500)
        outAnim.setAnimationListener(object : AnimationUtils.AnimationEndListener() {
            override fun onAnimationEnd(animation: Animation) {
                ViewUtils.setVisible(false, imageView, playImage)
            }
        })
        imageView.startAnimation(outAnim)
    }

    @OnClick(R.id.video__container__texture_view)
    fun onVideoClick() {
        // Only product and category links react; any other link type does nothing.
        when(videoWidget.link.type) {
            WidgetType.PRODUCT_LINK -> {
                val productLinkBO = videoWidget.link as ProductLinkBO
                val categoryId = productLinkBO.categoryId
                // These two categories open the gift card detail instead of a product
                if ("828014" == categoryId || "828015" == categoryId) {
                    DIManager.getAppComponent().navigationManager.goToGiftCardDetailActivity(this.getActivity(), false)
                } else {
                    productLinkBO.productId?.let { productId ->
                        val momProductSummaryId: Long = java.lang.Long.parseLong(productId)
                        val startActivity = AndroidArguments.StartActivity(context)
                        val productDetailBundleArguments = ProductDetailActivity.ProductDetailBundleArguments
                                .InSingleProductMode(
                                        productId = momProductSummaryId,
                                        colorId = null,
                                        procedence = ProcedenceAnalyticList.CATEGORY_PATH)
                        ProductDetailActivity.startInSingleProductMode(ProductDetailActivity.ProductDetailActivityStarter(
                                androidArguments = startActivity,
                                arguments = productDetailBundleArguments))
                    }
                }
            }
            WidgetType.CATEGORY_LINK -> {
                val categoryLinkBO = videoWidget.link as CategoryLinkBO
                // The category id string becomes a Long (null when not numeric) and is looked up
                // among the dashboard's categories; nothing opens without a match or an activity.
                val category = getCategoryById(categoryLinkBO.categoryId?.toLongOrNull(), dashboardManager.categories)

                this.getActivity()?.let {
                    if(category != null) {
                        categoryViewModel.openCategory(category, it)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Starts playback only when the slider's new position equals this widget's index and autoplay
     * or Wi-Fi allows it; it never pauses, since pausing arrives through pauseObserver.
     */
    private val sliderPositionObserver = object : ResourceObserver<Int>() {
        override fun success(data: Int?) {
            if (NO_HORIZONTAL_SLIDER != widgetPosition) {
                data?.let {
                    if (widgetPosition == it && (useAutoPlay || isWifiConnection)) {
                        playVideo()
                    }
                }
            }
        }
    }

    /**
     * true pauses unconditionally; false resumes only under the same autoplay or Wi-Fi gate.
     */
    private val pauseObserver = object : ResourceObserver<Boolean>() {
        override fun success(data: Boolean?) {
            data?.let {
                if(it) {
                    pauseVideo()
                } else if (useAutoPlay || isWifiConnection) {
                    playVideo()
                }
            }
        }
    }

    /**
     * Slider-wide autoplay switch, ignored outside a slider; turning it on swaps the image for the
     * texture at once, without a fade.
     */
    private val autoPlayObserver = object : ResourceObserver<Boolean>() {
        override fun success(data: Boolean?) {
            data?.let {
                if(NO_HORIZONTAL_SLIDER != widgetPosition) {
                    useAutoPlay = it
                    ViewUtils.setVisible(!useAutoPlay, imageView)
                    ViewUtils.setVisible(useAutoPlay, videoTextureView)
                }
            }
        }
    }

    private fun isWifiConnected(): Boolean = ConnectivityManager.isWifiConnected(context)

    /**
     * Both play and pause only set playWhenReady, and do nothing when no player exists, as before
     * loadVideo or after detach.
     */
    private fun pauseVideo() {
        exoPlayer?.playWhenReady = false
    }

    private fun playVideo() {
        exoPlayer?.playWhenReady = true
    }

    //Listeners
    private inner class ExoPlayerEventListener : Player.DefaultEventListener() {
        /**
         * Buffering reveals the texture and READY hides the play button, each only under autoplay
         * or Wi-Fi, so a user who has not started playback keeps the image and play button.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    if (useAutoPlay || isWifiConnection) {
                        ViewUtils.setVisible(true, videoTextureView)
                    }
                }
                Player.STATE_READY -> {
                    if (useAutoPlay || isWifiConnection) {
                        ViewUtils.setVisible(false, playImage)
                    }
                    isVideoReady = true
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            VideoUtils.releaseExoPlayer(exoPlayer)
        }
    }

    companion object {
        private const val NO_HORIZONTAL_SLIDER = -1
        private const val EXTENSION_JPG = ".jpg"
        private const val EXTENSION_MP4 = ".mp4"
    }
}
