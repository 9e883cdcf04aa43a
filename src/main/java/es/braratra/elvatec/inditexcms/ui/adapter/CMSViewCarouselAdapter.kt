/*
 * Shows a list of CMS views as RecyclerView carousel cells, with an extra "view all" cell at the
 * end when a category id is given. Each content cell can show a Draft.js title, an image and a
 * muted, looping video that hides the image once playback is ready. Every cell is sized from
 * columnSize, and double views get twice the width. The adapter-level offset field is written by
 * each content bind and read by the "view all" cell, so that cell's text margin follows the title
 * height of whichever content cell was bound last. Players are released when holders are recycled
 * or the adapter is detached.
 */
package es.braratra.elvatec.inditexcms.ui.adapter

import android.content.Context
import android.graphics.Outline
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.R2
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSViewBO
import es.braratra.elvatec.inditexcms.entities.bo.MaskStyle
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView
import es.braratra.elvatec.inditexcms.util.BitmapUtils
import es.braratra.elvatec.inditexcms.util.ViewUtils
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper.Companion.CropType
import es.braratra.elvatec.inditexcms.util.isSupportedVideo
import es.braratra.elvatec.inditexcms.util.getOkHttpClient
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper
import java.lang.ref.WeakReference

/**
 * listener receives every click, and may be null, in which case clicks do nothing; columnSize is a
 * width in pixels per column; viewAllCategoryId decides whether the trailing cell exists.
 */
class CMSViewCarouselAdapter(
    views: List<CMSViewBO>,
    val listener: CMSBaseHolder.CMSBaseHolderListener? = null,
    val columnSize: Int,
    private val viewAllCategoryId: String?
) : RecyclerView.Adapter<CMSViewCarouselAdapter.ViewHolder>() {

    /**
     * The single and double types inflate the same layout, and width alone separates them, set in
     * ViewHolder.bindData from isDouble.
     */
    companion object {
        private const val TYPE_SINGLE_VIEW = 200
        private const val TYPE_DOUBLE_VIEW = 300
        private const val TYPE_VIEW_ALL = 100
    }

    /**
     * toList copies the list, so later changes to the caller's list cannot shift positions against
     * getItemCount.
     */
    val data: List<CMSViewBO> = views.toList()

    // Title height of the last bound item, used as bottom margin of the "see all" text
    private var offsetToCenterViewTakingIntoAccountTheImageSize = 0

    /**
     * Any view type other than TYPE_VIEW_ALL gets the carousel layout and a CmsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_VIEW_ALL) {
            ViewAllHolder(LayoutInflater.from(parent.context).inflate(R.layout.cms_row_view_more, parent, false))
        } else {
            CmsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cms_row_view_carousel, parent, false))
        }
    }

    /**
     * For example, 3 views with a non-empty category id give 4 items, and position 3 is the "view
     * all" cell.
     */
    override fun getItemCount(): Int = if (viewAllCategoryId.isNullOrEmpty()) data.size else data.size + 1

    /**
     * The "view all" holder receives null, so its base bind uses a single-column width.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is CmsViewHolder) {
            holder.bindData(data[position])
        } else {
            holder.bindData(null)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // position can equal data.size only when getItemCount added the extra cell.
        return if (position == data.size) {
            TYPE_VIEW_ALL
        } else {
            if (data[position].isDouble) TYPE_DOUBLE_VIEW else TYPE_SINGLE_VIEW
        }
    }

    /**
     * Visits each child currently attached and stops and releases its player, so no video keeps
     * decoding after the adapter leaves the RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (viewHolder is CmsViewHolder) {
                viewHolder.releaseExoPlayer()
            }
        }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Dropping the player here means a reused holder builds a fresh one in drawVideo.
        if (holder is CmsViewHolder) holder.releaseExoPlayer()
    }

    /**
     * Base holder that stores the bound data and applies the column width shared by both cell
     * kinds.
     */
    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewData: CMSViewBO? = null

        init {
            ButterKnife.bind(itemView)
        }

        open fun bindData(data: CMSViewBO?) {
            viewData = data
            // Example: columnSize 300 gives 600 for a double view and 300 otherwise; a columnSize
            // of 0 or less leaves the inflated width untouched.
            if (columnSize > 0) {
                val numInColumns = if (data?.isDouble == true) 2 else 1
                itemView.layoutParams.width = columnSize * numInColumns
            }
        }
    }

    /**
     * Trailing cell that opens the category given by viewAllCategoryId.
     */
    inner class ViewAllHolder(itemView: View) : ViewHolder(itemView) {
        @BindView(R2.id.container)
        lateinit var container: View

        @BindView(R2.id.seeAllTextView)
        lateinit var seeAllTextView: View

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun bindData(data: CMSViewBO?) {
            super.bindData(data)
            setupOffset()
            setupClick()
        }

        /**
         * The margin is 0 until some content cell has been bound, and after that it is the title
         * height of the most recently bound one, which need not be the neighbouring cell.
         */
        private fun setupOffset() {
            val seeAllTextViewLayoutParams = seeAllTextView.layoutParams as ConstraintLayout.LayoutParams
            seeAllTextViewLayoutParams.bottomMargin = offsetToCenterViewTakingIntoAccountTheImageSize
            seeAllTextView.layoutParams = seeAllTextViewLayoutParams
        }

        private fun setupClick() {
            if (viewAllCategoryId.isNullOrEmpty()) return
            container.setOnClickListener { listener?.onCMSItemClick(getLinkToExpandCategory()) }
        }

        /**
         * Creates a menu link that expands the "view all" category when clicked
         * @return Returns the custom link to expand the selected category
         */
        internal fun getLinkToExpandCategory(): CMSLinkBO {
            // Built fresh on each click, with type "menuLink" and the adapter's category id, under
            // the same "productCarousel" name the content cells use.
            val link = CMSLinkBO("productCarousel")
            link.categoryId = viewAllCategoryId
            link.type = "menuLink"
            return link
        }

    }

    /**
     * Content cell that also acts as the Draft.js listener for links inside its title.
     */
    inner class CmsViewHolder(itemView: View) : ViewHolder(itemView), RenderHelper.DraftJsListener {

        @BindView(R2.id.container)
        lateinit var container: View

        @BindView(R2.id.imageView)
        lateinit var imageView: WrapContentHeightImageView

        @BindView(R2.id.playerView)
        lateinit var playerView: PlayerView

        @BindView(R2.id.title)
        lateinit var title: DraftjsView

        private var exoPlayer: SimpleExoPlayer? = null
        /**
         * Lazy, so one listener per holder is reused across every player it creates; it holds the
         * image weakly.
         */
        private val exoPlayerEventListener by lazy { ExoPlayerEventListener(imageView) }
        /**
         * Clips to an oval fitting the view's bounds, which becomes a circle when the player view
         * is square.
         */
        private val roundedOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * viewData is set by super.bindData before drawVideo runs, because loadVideoData reads the
         * URL from it.
         */
        override fun bindData(data: CMSViewBO?) {
            super.bindData(data)
            data?.let {
                drawTitle(it.text)
                drawImage(it)
                drawVideo(it)
                setupClick(it.link)
            }
            // Updated even when data is null, in which case the title keeps whatever height it had
            // from an earlier bind.
            offsetToCenterViewTakingIntoAccountTheImageSize = title.approximateHeight
        }

        /**
         * A link with a null or empty type sets a null listener, which also clears a click handler
         * left from a previous bind of a reused holder.
         */
        private fun setupClick(link: CMSLinkBO) {
            val listener = if (link.type.isNullOrEmpty()) null else View.OnClickListener {
                this@CMSViewCarouselAdapter.listener?.onCMSItemClick(link)
            }
            container.setOnClickListener(listener)
        }

        /**
         * The timestamp from BitmapUtils is appended to the path, and circle-masked views are
         * loaded with a circular crop.
         */
        private fun drawImage(data: CMSViewBO) {
            val image = getImage(data)
            val showImage: Boolean = !image.path.isNullOrEmpty()
            if (showImage) {
                imageView.setOriginalImageSize(image.width, image.height)
                val timestamp = BitmapUtils.buildTimestamp(image.timestamp)
                val cropType = if (data.maskStyle == MaskStyle.CIRCLE) CropType.Circle() else CropType.Default()
                CMSImageHelper.loadImage(itemView.context, "${image.path}$timestamp", imageView, typeCrop = cropType)
            }
            ViewUtils.setVisible(showImage, imageView)
        }

        private fun getImage(data: CMSViewBO): CMSImageBO {
            // Prefers the portrait image and falls back to the main image only when the portrait
            // path is null or empty.
            return if (data.portraitImage.path.isNullOrEmpty()) data.image else data.portraitImage
        }

        private fun drawTitle(text: CMSDraftJsDataBO) {
            // Hidden when the Draft.js JSON is null or empty; otherwise this holder is passed in
            // to receive entity clicks.
            val showTitle = !text.data.isNullOrEmpty()
            if (showTitle) title.setJsonData(text.data, this, CMS.getBaseFontsUri())
            ViewUtils.setVisible(showTitle, title)
        }

        override fun onDraftJsClick(entity: DJSEntityData?) {
            // Null entities are ignored; other entities become an external link carrying the
            // entity's source URL and navigation flag.
            entity?.let {
                val link = CMSLinkBO("productCarousel")
                link.type = "externalLink"
                link.isHasNavigation = it.isHasNavigation()
                link.url = it.getSrc()
                listener?.onCMSItemClick(link)
            }
        }

        private fun drawVideo(data: CMSViewBO) {
            // Requires the main image path, not the portrait one, plus a video URL; otherwise any
            // existing player is released and the view hidden.
            val showVideo = data.image.path.isNullOrEmpty().not() && data.videoUrl.isNullOrEmpty().not()
            val isCircle = data.maskStyle == MaskStyle.CIRCLE
            // The provider is only ever installed, but clipping is toggled on every bind, so a
            // reused holder with a square mask is not clipped.
            if (isCircle) playerView.outlineProvider = roundedOutlineProvider
            playerView.clipToOutline = isCircle
            if (showVideo) {
                // Reuses the holder's player across binds until releaseExoPlayer clears it.
                if (exoPlayer == null) exoPlayer = createPlayer(itemView.context)
                playerView.useController = false
                playerView.player = exoPlayer
                loadVideoData(exoPlayer)
            } else {
                releaseExoPlayer()
            }
            ViewUtils.setVisible(showVideo, playerView)
        }

        /**
         * Adaptive track selection driven by a bandwidth meter; the player starts as soon as it is
         * ready and repeats the single item.
         */
        private fun createPlayer(context: Context): SimpleExoPlayer {
            val trackSelectionFactory: TrackSelection.Factory = AdaptiveTrackSelection.Factory(DefaultBandwidthMeter())
            val trackSelector: TrackSelector = DefaultTrackSelector(trackSelectionFactory)

            val simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
            simpleExoPlayer.playWhenReady = true
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            return simpleExoPlayer
        }

        fun releaseExoPlayer() {
            exoPlayer?.let {
                it.stop()
                it.release()
                it.setVideoTextureView(null)
                it.setVideoSurfaceView(null)
                // Clearing the field lets the next drawVideo create a new player instead of
                // touching a released one.
                exoPlayer = null
            }
        }

        private fun loadVideoData(exoPlayer: SimpleExoPlayer?) {
            // An empty or unsupported URL returns before prepare, leaving the player attached to
            // the view but unprepared.
            if (exoPlayer == null) return
            val url: String = viewData?.videoUrl ?: ""
            if (url.isEmpty() || !isSupportedVideo(url)) return
            val dataSourceFactory = OkHttpDataSourceFactory(getOkHttpClient(), Util.getUserAgent(itemView.context, null), null)
            // Wraps the OkHttp source in the CMS video cache, so repeated binds of the same URL
            // can read cached bytes.
            val cacheDataSourceFactory = CacheDataSourceFactory(
                CMS.getVideoCache(itemView.context),
                dataSourceFactory
            )
            val mediaSource = ExtractorMediaSource.Factory(cacheDataSourceFactory).createMediaSource(Uri.parse(url))
            exoPlayer.addListener(exoPlayerEventListener)
            exoPlayer.prepare(mediaSource)
            // Muted, so the autoplaying, looping video is silent.
            exoPlayer.volume = 0f
        }

        /**
         * Hides the image once the player reaches STATE_READY so the video shows in its place;
         * other states leave the image as it is.
         */
        inner class ExoPlayerEventListener(image: View) : Player.DefaultEventListener() {
            private val imageViewWR = WeakReference(image)

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    imageViewWR.get()?.visibility = View.INVISIBLE
                }
            }
        }
    }
}
