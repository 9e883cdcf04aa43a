/*
 * Shows one product-detail media item, either a still image or a muted inline video, chosen from
 * its URL. The widget keeps the URL and product. The base class has the holder built, and
 * `bindViewHolder` copies the URL into that holder. The holder then sets up the image path or the
 * video path. Touches on the image go to a tap detector and a pinch detector. A single tap or an
 * outward pinch sends a zoom event, and a double tap may send a wishlist action. On the video
 * path, the prepared callback shows the player, sets looping and may preload a frame, and clicks
 * toggle play and pause.
 */
package es.braratra.elvatec.ui.product.view.widgets

import android.media.MediaPlayer
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.VideoView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexcms.util.ConnectivityManager
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * The "TYPE_IMAGE" tag passed to the base class is the same tag the holder puts in every click
 * event it sends.
 */
class ProductDetailImageWidget(

        val url: String,
        val product: ProductBundleBO,

        order: Int,
        onWidgetDetailClick: ((ProductDetailWidgetClickEvent) -> Unit)

) : BaseProductDetailWidget(order, "TYPE_IMAGE", onWidgetDetailClick) {

    /**
     * The product is handed to the holder only for its analytics calls.
     */
    override fun createViewHolder(view: View) = ImageViewHolder(view, product)

    override fun getLayoutResource() = R.layout.widget_product_detail_image

    class ImageViewHolder(itemView: View,
                          val product: ProductBundleBO

                          ) : ProductDetailWidgetViewHolder(itemView) {

        @BindView(R.id.product_detail__img__image) lateinit var imageView: ImageView
        @BindView(R.id.product_detail__container__video_content) lateinit var videoContainer: View
        @BindView(R.id.product_detail__image_view__video_control) lateinit var videoPlayImg: ImageView
        @BindView(R.id.product_detail__view_video__video) lateinit var videoView: VideoView

        /**
         * Stays null until `bindViewHolder` runs, and taps are ignored while it is null.
         */
        private var url: String? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Gestures are attached to `imageView` only. The handlers read `url` when an event
         * arrives, so they follow whichever item was bound most recently.
         */
        override fun setOnClickListener(onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) {
            val gestureDetector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (url == null)
                        return false

                    onWidgetDetailClick.invoke(ProductDetailWidgetClickEvent.ZoomImageEvent("TYPE_IMAGE", url!!))
                    // `performClick` lets the view's own click handling see the confirmed tap
                    // after the zoom event is sent.
                    imageView.performClick()
                    return super.onSingleTapConfirmed(e)
                }

                // Returning true consumes the double tap even when the store is closed and no
                // wishlist event is sent.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (StoreUtils.isOpenForSale())
                        onWidgetDetailClick.invoke(ProductDetailWidgetClickEvent.ProductActionEvent("TYPE_IMAGE", "ACTION_ADD_TO_WISHLIST"))
                    return true
                }
            })

            val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(itemView.context, object : ScaleGestureDetector.OnScaleGestureListener{
                // Limits each pinch to one zoom event: it is reset in `onScaleBegin` and set on
                // the first outward step. For example, factors 1.02, 1.05 and 1.1 within one pinch
                // send a single event.
                private var zoomSent = false

                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Pinching outwards opens the zoomed image
                    if (detector.scaleFactor >= 1 && !zoomSent)
                        url?.let {
                            zoomSent = true
                            onWidgetDetailClick.invoke(ProductDetailWidgetClickEvent.ZoomImageEvent("TYPE_IMAGE", it))
                        }
                    return true
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    zoomSent = false
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {

                }
            })

            imageView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // Both detectors see every event, but only the scale detector's result decides
                    // whether the touch is consumed.
                    gestureDetector.onTouchEvent(event)
                    return scaleDetector.onTouchEvent(event)
                }
            })
        }

        override fun bindViewHolder(widget: BaseProductDetailWidget) {
            // The cast assumes this holder is only bound to a `ProductDetailImageWidget`; any
            // other widget type throws `ClassCastException`.
            url = (widget as ProductDetailImageWidget).url

            url?.let {
                // This is a substring test anywhere in the URL, so "clip.mp4?v=2" also takes the
                // video path.
                url -> if (url.contains(".webm") || url.contains(".mp4"))
                            initializeVideoView()
                        else
                            initializeImageView()
            }
        }

        private fun setAndCalculateMainContentHeight(targetView: View) {
            // Waits for a layout pass so `measuredWidth` is known. The listener removes itself, so
            // each call resizes the view once.
            targetView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The changed layout params are assigned back, which requests a new layout so
                    // the size is applied.
                    targetView.layoutParams = targetView.layoutParams.apply {
                        this.width = targetView.measuredWidth
                        this.height = ScreenUtils.calculateMainContentHeight(targetView)
                    }
                }
            })
        }

        private fun initializeImageView() {
            if (ResourceUtil.getBoolean(R.bool.detail_image_should_adjust_to_content_height)) {
                setAndCalculateMainContentHeight(imageView)
            }

            // Top cropping takes priority over Center, and with neither flag set the loader's
            // default crop is used.
            var cropType: ImageLoader.CropType = ImageLoader.CropType.Default()
            if (ResourceUtil.getBoolean(R.bool.product_detail_scale_image_enabled))
                cropType = ImageLoader.CropType.Top()
            else if (ResourceUtil.getBoolean(R.bool.product_detail_scale_image_center_enabled))
                cropType = ImageLoader.CropType.Center()

            videoContainer.setVisible(false)
            imageView.setVisible(true)

            val options: ImageManager.Options = ImageManager.Options(cropType = cropType)

            // `url` is non-null here because both init paths are reached only from inside
            // `url?.let`.
            imageView.loadImage(Uri.parse(url), options)

            // Positions 0 and 1 report nothing, while position 2 and above report the image as a
            // "next image" view.
            if (adapterPosition > 1)
                AnalyticsHelper.onProductDetailNextImageShown(product, adapterPosition)
        }

        private fun initializeVideoView() {
            if (ResourceUtil.getBoolean(R.bool.detail_image_should_adjust_to_content_height)) {
                setAndCalculateMainContentHeight(videoContainer)
            }

            imageView.setVisible(false)
            videoPlayImg.setImageResource(R.drawable.video_play)
            // Muting is applied before the URI is set, so playback never starts with sound.
            CompatWrapper.setMuteVideoView(videoView)
            videoView.setVideoURI(Uri.parse(url))
            videoView.setOnErrorListener { _, _, _ ->
                setErrorVideoState()
                true
            }
            videoView.setOnPreparedListener {
                // The container and video surface appear only once the media is prepared; until
                // then the image is already hidden.
                mp ->  ViewUtils.setVisible(true, videoContainer, videoView)
                showPlayView(true)
                try {
                    mp.isLooping =  ResourceUtil.getBoolean(R.bool.loop_video_product_detail)
                    // Only preload the first frame when on Wi-Fi
                    if (ConnectivityManager.isWifiConnected(imageView.context)) {
                        // Starting and immediately pausing renders the first frame without
                        // continuing playback. Off Wi-Fi the surface shows no frame until the user
                        // plays it.
                        videoView.start()
                        videoView.pause()
                    }
                } catch (e: Exception) {
                    // A failure in looping, start or pause switches to the warning state, but the
                    // resize below still runs.
                    setErrorVideoState()
                }
                resizeVideoView(mp)
            }
            videoView.setOnCompletionListener {
                showPlayView(true)
            }
        }

        private fun resizeVideoView(mediaPlayer: MediaPlayer) {
            val videoWidth = mediaPlayer.videoWidth
            val videoHeight = mediaPlayer.videoHeight
            val viewWidth = videoView.width
            val viewHeight = videoView.height
            // Takes the larger ratio so the video covers the whole view. For example, a 1280x720
            // video in a 1080x1920 view gives ratios 0.84 and 2.67. The scale is therefore 2.67,
            // so the result is about 3413x1920.
            val scale = Math.max(viewWidth / videoWidth.toFloat(), viewHeight / videoHeight.toFloat())
            val finalWidth = videoWidth * scale
            val finalHeight = videoHeight * scale
            val lp = videoView.layoutParams
            lp.width = finalWidth.toInt()
            lp.height = finalHeight.toInt()
            videoView.layoutParams = lp
        }

        private fun setErrorVideoState() {
            // Shows the warning icon where the play control sits and hides the video surface.
            ViewUtils.setVisible(true, videoContainer, videoPlayImg)
            ViewUtils.setVisible(false, videoView)
            videoPlayImg.setImageResource(R.drawable.ic_warning)
        }

        private fun showPlayView(show: Boolean) {
            videoPlayImg.setImageResource(R.drawable.video_play)
            videoPlayImg.setVisible(show)
        }

        private fun startPlayback(start: Boolean) {
            if (start) {
                videoView.start()
            } else {
                videoView.pause()
            }
            // The play icon is visible while paused and hidden while playing.
            showPlayView(!start)
        }

        @OnClick(R.id.product_detail__view_video__video, R.id.product_detail__image_view__video_control)
        fun setOnVideoViewClick() {
            // Bound to both the video surface and the play icon. `isPlaying` is read again after
            // the toggle, so analytics fires only when playback actually started.
            startPlayback(!videoView.isPlaying)
            if (videoView.isPlaying)
                AnalyticsHelper.onPlayVideoClick(product)
        }

    }

}
