/*
 * Renders a CMS video widget in a recycler row. bindWidget stores the widget, sizes the row, loads
 * a poster chosen by orientation, starts an ExoPlayer for the portrait or landscape URL, and draws
 * optional overlay text. The player streams through an OkHttp data source wrapped by the CMS video
 * cache. It is created on demand in loadVideo and torn down by releaseExoPlayer on activity pause,
 * activity destroy and holder destroy; resume rebuilds it only when the field is null. A nested
 * listener hides the loading view and, for autoplay widgets, the poster once playback is ready,
 * and its isVideoReady flag gates the attach, detach and poster-click handlers.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetVideoBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.widget.WrapContentHeightImageView;
import es.braratra.elvatec.inditexcms.util.BitmapUtils;
import es.braratra.elvatec.inditexcms.util.CMSUtilsKt;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper;

import java.lang.ref.WeakReference;

public class CMSVideoHolder extends CMSBaseHolder implements RenderHelper.DraftJsListener {

    @BindView(R2.id.cms_row__container__parent)
    ConstraintLayout mContainer;

    @BindView(R2.id.cms_row__container__player_view)
    PlayerView playerView;

    @BindView(R2.id.cms_row__img__image_widget)
    WrapContentHeightImageView mImageView;

    @BindView(R2.id.cms_row__label__container_text)
    ConstraintLayout textContainer;

    @BindView(R2.id.cms_row__progress_indicator__loading)
    View mLoading;

    @BindView(R2.id.cms_row__label__text_widget)
    DraftjsView textView;

    @BindView(R2.id.cms_row__container__click_view)
    View clickView;

    /**
     * Widget from the last bindWidget call; loadVideo and getWidgetImage read URLs and posters
     * from it, and loadVideo does nothing while it is null.
     */
    private CMSWidgetVideoBO mWidget;

    /**
     * Null whenever no player exists; releaseExoPlayer resets it, and onActivityResume uses the
     * null check to decide whether to rebuild.
     */
    private SimpleExoPlayer exoPlayer;

    /**
     * Replaced on every bind and added to the player in loadVideoData; its isVideoReady flag gates
     * the attach, detach and poster-click behaviour.
     */
    private ExoPlayerEventListener exoPlayerEventListener;

    /**
     * Copied from the widget on bind and set to true by onPosterClick; createPlayer uses it as the
     * initial playWhenReady, and the click overlay uses it to tell poster taps from link taps.
     */
    private boolean useAutoPlay = false;

    public CMSVideoHolder(ViewGroup parent, int layoutStyle, int layoutMode, CMSBaseHolderListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_video, parent, false), layoutStyle, layoutMode, listener);
        // Assigns the annotated view fields from the inflated row; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindWidget(CMSWidgetBO widget, Context context, CMSHomeDataAdapter adapter) {
        // Reset first because a recycled row may still show the spinner from a previous widget.
        mLoading.setVisibility(View.GONE);
        // Other widget types leave the row untouched apart from the hidden spinner.
        if (widget instanceof CMSWidgetVideoBO) {

            CMSWidgetVideoBO widgetVideo = (CMSWidgetVideoBO) widget;
            this.mWidget = widgetVideo;
            useAutoPlay = widgetVideo.isAutoPlay();

            //Init poster listener when loading img
            this.exoPlayerEventListener = new ExoPlayerEventListener(mLoading, mImageView, useAutoPlay);

            ViewGroup.LayoutParams videoLayoutParams = mContainer.getLayoutParams();

            // Vertical slider rows take the full recycler height.
            if (mWidget.isLayoutModeVerticalSlider()) {
                videoLayoutParams.height = getRecyclerHeight();
            }

            //poster:
            CMSImageBO poster = getWidgetImage(widgetVideo);
            // Without a poster path the video is not loaded from here, so no player exists until
            // onActivityResume calls loadVideo.
            if (poster != null && !TextUtils.isEmpty(poster.getPath())) {

                playerView.getLayoutParams().height = getCustomHeight();

                mImageView.setOriginalImageSize(poster.getWidth(), poster.getHeight());

                String timestamp = BitmapUtils.buildTimestamp(poster.getTimestamp());
                // Width over height, with the height floored at 1 so it cannot divide by zero; a
                // 1080x1920 poster gives 0.5625, below 1, so it is cropped from the top, while a
                // 1920x1080 one keeps the default crop.
                double ratio = poster.getWidth() / Math.max(1f, (poster.getHeight() * 1f));
                CMSImageHelper.Companion.CropType defaultCropType = new CMSImageHelper.Companion.CropType.Default();
                CMSImageHelper.Companion.CropType cropType = ratio < 1 ? new CMSImageHelper.Companion.CropType.Top()
                        : defaultCropType;
                CMSImageHelper.loadImage(context, poster.getPath() + timestamp, mImageView, false, cropType);

                //initialize video:
                loadVideo();

            } else {
                mImageView.setVisibility(View.GONE);
            }

            //draw text:
            drawText();

            // The click overlay is shown only when there is both a listener and a link; otherwise
            // it keeps whatever visibility the layout or an earlier bind left.
            if (getListener() != null && widgetVideo.getLink() != null) {
                clickView.setVisibility(View.VISIBLE);
                clickView.setOnClickListener(onClickView);

            }
        }
    }

    /**
     * Shows the cover text in the Draft.js view with the CMS base fonts, positions it from the
     * widget styles, and hides the view when the text or the styles are missing.
     */
    private void drawText() {
        //Data text:
        CMSDraftJsDataBO textData = mWidget.getCoverText();
        CMSStyleBO styleWidgetText = mWidget.getStyles();

        // Text is drawn only when styles are present too, since applyPositionStyle needs them. The
        // inner empty check can never fail after this test, so the inner GONE branch is not reached
        // from here.
        if (textData != null && !TextUtils.isEmpty(textData.getData()) && styleWidgetText != null) {
            String dataText = textData.getData();
            if (!TextUtils.isEmpty(dataText)) {
                textView.setJsonData(dataText, this, CMS.getBaseFontsUri());
                textView.setVisibility(View.VISIBLE);

                styleWidgetText.applyPositionStyle(textContainer, textView);

                //the widget has its own link: the text children must not be clickable
                CMSLinkBO link = mWidget.getLink();
                if (link != null && !TextUtils.isEmpty(link.getType())) {
                    CMSWidgetUtils.removeClickableFromChildren(textView);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Any orientation other than portrait, including undefined, makes callers choose the landscape
     * URL or poster.
     */
    private boolean isPortrait() {
        return this.itemView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Returns the player height in pixels: the recycler height in vertical slider mode, a height
     * derived from the poster aspect ratio when the widget stands alone or sits in a column, and
     * WRAP_CONTENT otherwise. Example: a 1600x900 poster gives a ratio of 1.78; with a recycler
     * width of 1080 and 40 px of horizontal padding, the height is (1080 - 40) / 1.78 = 585.
     */
    @Override
    public int getCustomHeight() {
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        CMSImageBO image = getWidgetImage(mWidget);

        if (this.currentWidget.isLayoutModeVerticalSlider()) {
            return getRecyclerHeight();
        } else if ((!currentWidget.hasVisualSiblings() || (currentWidget.hasVisualSiblings() && "column".equalsIgnoreCase(currentWidget.getParentFlexDirection()))) //if is column
                && image != null && !TextUtils.isEmpty(image.getPath())) {

            // Both sides are floored at 1, so a missing size cannot divide by zero.
            int imageWidth = Math.max(1, image.getWidth());
            int imageHeight = Math.max(1, image.getHeight());

            double ratio = imageWidth / (imageHeight * 1d);
            int width = getRecyclerWidth();

            // Horizontal padding of the text container is subtracted, because that is the view
            // returned for widget padding.
            ViewGroup mPaddingLayout = getViewToApplyPaddingWidget();
            int mPaddingLayoutXs = 0;
            if (mPaddingLayout != null) {
                mPaddingLayoutXs = mPaddingLayout.getPaddingStart() + mPaddingLayout.getPaddingEnd();
            }

            height = (int) ((width - mPaddingLayoutXs) / ratio);
        }

        return height;
    }

    @Override
    public void onDestroyHolder() {
        super.onDestroyHolder();
        releaseExoPlayer();
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        releaseExoPlayer();
    }

    /**
     * Releasing on pause, rather than only pausing, frees the player's resources; onActivityResume
     * then builds a new player and prepares the source again.
     */
    @Override
    public void onActivityPause() {
        super.onActivityPause();
        releaseExoPlayer();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        // Rebuild only after a release; a live player is left as it is.
        if (this.exoPlayer == null) {
            loadVideo();
        }
    }

    /**
     * Detaches the view before releasing, so the view never refers to a released player, and nulls
     * the field so later calls see no player.
     */
    private void releaseExoPlayer() {
        playerView.setPlayer(null);

        if (this.exoPlayer != null) {
            this.exoPlayer.stop();
            this.exoPlayer.release();
            this.exoPlayer.setVideoTextureView(null);
            this.exoPlayer.setVideoSurfaceView(null);
            this.exoPlayer = null;
        }
    }

    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return textContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mContainer;
    }

    /**
     * Shows the spinner, poster and player view, attaches a player created on demand, and prepares
     * it with the orientation-specific URL; an empty or unsupported URL hides the player and
     * spinner instead.
     */
    private void loadVideo() {
        if (mWidget != null) {
            String url = getUrlAccordingToOrientation();

            if (!TextUtils.isEmpty(url) && CMSUtilsKt.isSupportedVideo(url)) {

                if (exoPlayer == null) {
                    this.exoPlayer = createPlayer(itemView.getContext());
                }

                mLoading.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.VISIBLE);

                playerView.setUseController(false);
                playerView.setPlayer(exoPlayer);

                // Zoom fills the full-height slider row, cropping the video rather than
                // letterboxing it.
                if (currentWidget.isLayoutModeVerticalSlider()) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                }

                loadVideoData(exoPlayer);

            } else {
                playerView.setVisibility(View.GONE);
                mLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same selection as in loadVideoData, so both steps agree on the URL.
     */
    private String getUrlAccordingToOrientation() {
        return this.itemView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? mWidget.getUrl() : mWidget.getLandscapeUrl();
    }

    /**
     * Builds an adaptive-track player from the application context, so the player does not hold
     * the row's context. Playback starts on ready only when useAutoPlay is set.
     */
    private SimpleExoPlayer createPlayer(Context context) {
        // Create player
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context.getApplicationContext(), trackSelector);
        player.setPlayWhenReady(useAutoPlay);

        // With no widget bound the player loops; it stops looping only when a bound widget reports
        // isLoop false.
        int repeatMode = mWidget != null && !mWidget.isLoop() ? Player.REPEAT_MODE_OFF : Player.REPEAT_MODE_ONE;
        player.setRepeatMode(repeatMode);

        return player;
    }

    /**
     * Re-reads the URL and repeats the support check, so it does nothing for a URL that loadVideo
     * would have rejected. Reads go through the shared OkHttp client inside a cache data source
     * over the CMS video cache, and an extractor source parses the file.
     */
    private void loadVideoData(SimpleExoPlayer player) {

        String url = isPortrait() ? mWidget.getUrl() : mWidget.getLandscapeUrl();

        if (!TextUtils.isEmpty(url) && CMSUtilsKt.isSupportedVideo(url)) {

            DataSource.Factory dataSourceFactory = new OkHttpDataSourceFactory(CMSUtilsKt.getOkHttpClient(),
                    Util.getUserAgent(itemView.getContext(), null), null);

            DataSource.Factory cacheDataSourceFactory = new CacheDataSourceFactory(CMS.getVideoCache(itemView.getContext()),
                    dataSourceFactory);

            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(Uri.parse(url));

            // Added before prepare so that the first STATE_READY transition reaches the listener.
            player.addListener(this.exoPlayerEventListener);
            player.prepare(videoSource);
            //Set Mute:
            player.setVolume(0f);
        }
    }

    @Override
    public void onHolderDetachedFromWindow() {
        super.onHolderDetachedFromWindow();
        // Pauses only after the video has become ready; before that, playWhenReady keeps its
        // autoplay value.
        if (exoPlayer != null && exoPlayerEventListener != null && exoPlayerEventListener.isVideoReady) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onHolderAttachedToWindow() {
        super.onHolderAttachedToWindow();
        // Resumes on reattach whenever the video has been ready once, whatever useAutoPlay says.
        if (exoPlayer != null && exoPlayerEventListener != null && exoPlayerEventListener.isVideoReady) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * A visible poster on a non-autoplay widget means the tap should start playback; every other
     * tap opens the widget link, if one is set.
     */
    private final View.OnClickListener onClickView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mImageView.getVisibility() == View.VISIBLE && !useAutoPlay) {
                CMSVideoHolder.this.onPosterClick();
            } else {
                CMSLinkBO link = mWidget.getLink();
                CMSBaseHolderListener listener = CMSVideoHolder.this.getListener();
                if (link != null && listener != null) {
                    listener.onCMSItemClick(link);
                }
            }
        }
    };

    /**
     * Also triggered by taps on the poster and spinner through the generated binding. Setting
     * useAutoPlay sends later overlay taps to the link. The poster is hidden here only if the
     * video is already ready; the listener keeps its own autoplay value captured at bind time,
     * which this method does not change.
     */
    @OnClick({R2.id.cms_row__img__image_widget, R2.id.cms_row__progress_indicator__loading})
    public void onPosterClick() {
        //play video
        useAutoPlay = true;
        if (exoPlayerEventListener != null && exoPlayerEventListener.isVideoReady) {
            mImageView.setVisibility(View.GONE);
        }
        //Set player ready
        if (this.exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Prefers the poster for the current orientation and falls back to the generic image; the
     * result can still be null.
     */
    private CMSImageBO getWidgetImage(CMSWidgetVideoBO widget) {
        CMSImageBO image = null;

        if (isPortrait()) {
            image = widget.getPortraitPosterImage();
        } else {
            image = widget.getLandscapePosterImage();
        }
        if (image == null) {
            image = widget.getImage();
        }

        return image;
    }

    /**
     * Entity clicks in the cover text are ignored; the widget link is handled by the click overlay
     * instead.
     */
    @Override
    public void onDraftJsClick(DJSEntityData data) {
        //No action
    }

    /**
     * Static, and holding views only weakly, so the player's reference to this listener does not
     * keep the row's views reachable.
     */
    private static class ExoPlayerEventListener extends Player.DefaultEventListener {
        /**
         * Set on the first ready state seen while the loading view is still reachable, and never
         * reset to false.
         */
        boolean isVideoReady = false;
        private final WeakReference<View> loadingWR;
        private final WeakReference<ImageView> imageViewWR;
        private final boolean useAutoPlay;

        public ExoPlayerEventListener(View view, ImageView imageView, boolean useAutoPlay) {
            this.loadingWR = new WeakReference<>(view);
            this.imageViewWR = new WeakReference<>(imageView);
            this.useAutoPlay = useAutoPlay;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Other states, such as buffering or ended, leave the views unchanged.
            if (playbackState == Player.STATE_READY) {
                View loading = loadingWR.get();
                if (loading != null) {
                    isVideoReady = true;
                    loading.setVisibility(View.GONE);
                    if (useAutoPlay) {
                        //Hide poster
                        ImageView poster = imageViewWR.get();
                        if (poster != null) {
                            poster.setVisibility(View.GONE);
                            //clear the poster image
                            CMSImageHelper.loadImage(poster.getContext(), Uri.EMPTY.toString(), poster);
                        }
                    }
                }
            }
        }
    }

}
