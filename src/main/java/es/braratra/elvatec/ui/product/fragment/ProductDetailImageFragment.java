/*
 * Shows one media page of the product detail carrousel, either a picture or a video, chosen from
 * the URL that newInstance stores in the arguments. initializeView gets the activity-scoped view
 * models, watches the current product to show or hide the join-life badge, and then branches on
 * the URL's extension. On the video path, MediaPlayer listeners and a global layout listener pause
 * or autoplay the video by comparing the view model's current index with this page's horizontal
 * position and the user-visible hint. On the picture path, the image loads with a crop chosen from
 * resource flags, and zoom gestures hide or show the system UI or close the screen. onDestroyView
 * removes the layout listener and onDestroy stops playback.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexcms.util.ConnectivityManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.ImageZoomActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.contract.ProductDetailImageAdapterNavigatoContract;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.SoftButtonsUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.photoimageview.PhotoView;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * Product detail image fragment.
 */
public class ProductDetailImageFragment extends QuaravoFragment
        implements View.OnClickListener, ProductDetailImageAdapterNavigatoContract {

    /**
     * Argument keys written by newInstance. The vertical position is read only to tag analytics
     * events.
     */
    private static final String KEY_IMAGE_URL = "IMAGE_URL";
    private static final String KEY_HORIZONTAL_POSITION = "HORIZONTAL_POSITION";
    private static final String KEY_VERTICAL_POSITION = "VERTICAL_POSITION";

    /**
     * Read once when the fragment is constructed. It gates autoplay in the layout listener but not
     * manual playback.
     */
    private final boolean autoplayWhenShow =
            ResourceUtil.getBoolean(R.bool.product_detail__video_player__autoplay_when_show);
    /**
     * Every bound view can be null because the binding looks them up as optional, so each use is
     * guarded.
     */
    @BindView(R.id.product_detail_image)
    PhotoView photoView;
    @BindView(R.id.detail_product__view_video__video)
    VideoView mVideoView;
    @BindView(R.id.detail_product__container__video_content)
    RelativeLayout mRrlVideo;
    @BindView(R.id.detail_product__image_view__video_control)
    ImageView mVideoViewClickable;
    @BindView(R.id.product_detail_image_no_zoom)
    ImageView imageView;

    @BindView(R.id.product_detail__image__join_life)
    ImageView joinLifeImageView;

    private ProductDetailViewModel viewModel;
    private ProductDetailAnalyticsViewModel productDetailAnalyticsViewModel;

    /**
     * This page's index in the horizontal carrousel, or -1 when the argument is missing. Video
     * playback is allowed only while it equals viewModel.getCurrentIndex().
     */
    private int carrouselHorizontalPosition;
    /**
     * Set by the product observer. It decides the badge and is passed on to the fullscreen zoom
     * screen.
     */
    private boolean isCurrentProductJoinLife = false;
    /**
     * Kept in a field so onDestroyView can unregister the same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener videoLayoutListener;
    /**
     * Becomes true once the layout listener autoplays. It is reset whenever the page stops being
     * current or visible, which gives one autoplay per showing rather than one per layout pass.
     */
    private boolean autoplayStarted = false;

    /**
     * New instance product detail image fragment.
     *
     * @param imageUrl           the image url
     * @param carrouselPosition  the carrousel position
     * @param verticalPosition   the vertical position
     * @return the product detail image fragment
     */
    public static ProductDetailImageFragment newInstance(String imageUrl, int carrouselPosition, int verticalPosition) {
        // The URL and both positions travel in the arguments, so they are still available when the
        // framework re-creates the fragment.
        Bundle args = new Bundle();
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putInt(KEY_HORIZONTAL_POSITION, carrouselPosition);
        args.putInt(KEY_VERTICAL_POSITION, verticalPosition);
        ProductDetailImageFragment fragment = new ProductDetailImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observer that will be called each time a currentProduct is set at the viewmodel (Bundle)
     */
    private Observer<ProductBundleBO> currentProductObserver = bundle -> {
        // A null bundle is ignored, so the badge keeps whatever state it last had.
        if (bundle != null) {
            isCurrentProductJoinLife = ProductUtilsKt.isJoinLife(bundle);
            setupJoinLife();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_product_detail_image;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        // No injection
    }

    @Override
    protected void initializeView() {
        if (ViewUtils.canUse(getActivity())) {

            // Scoping to the activity means every page shares the same view models and therefore
            // the same current index.
            viewModel = ViewModelProviders.of(getActivity()).get(ProductDetailViewModel.class);
            productDetailAnalyticsViewModel = ViewModelProviders.of(getActivity()).get(ProductDetailAnalyticsViewModel.class);
            // The view lifecycle owner detaches the observer when the view is destroyed, so
            // setupJoinLife never runs against released views.
            viewModel.getCurrentProductLiveData().observe(getViewLifecycleOwner(), currentProductObserver);
            // A missing URL becomes an empty string and goes down the picture path, where nothing
            // is loaded.
            String url = getArguments().getString(KEY_IMAGE_URL, "");
            carrouselHorizontalPosition = getArguments().getInt(KEY_HORIZONTAL_POSITION, -1);

            // Matches the extension anywhere in the URL and is case-sensitive. For example,
            // "a.mp4?v=2" is treated as a video, while "a.MP4" is treated as a picture.
            boolean isVideo = url.contains(".webm") || url.contains(".mp4");
            if (!isVideo) {
                ViewExtensions.setVisible(mRrlVideo, false);

                // The zoomable PhotoView is preferred. Layouts without it fall back to the plain
                // ImageView, which opens a fullscreen zoom screen on click instead.
                if (photoView != null) {
                    initializePhotoDraweeView(url);
                } else {
                    initializeImageView(url);
                }
            } else if (mRrlVideo != null && mVideoView != null && mVideoViewClickable != null) {
                initializeVideoView(url);
            }

        }
    }

    /**
     * Initializes videoView & playView.
     *
     * @param videoUrl the video url
     */
    private void initializeVideoView(final String videoUrl) {
        ViewUtils.setVisible(false, photoView, imageView);
        if (mVideoView != null && mRrlVideo != null && mVideoViewClickable != null) {
            mVideoView.setVideoURI(Uri.parse(videoUrl));
            // Returning true marks the error as handled, so VideoView shows no dialog of its own
            // and the warning icon appears instead.
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    setErrorVideoState();
                    return true;
                }
            });
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The video and its play overlay become visible only once the media is
                    // prepared.
                    ViewUtils.setVisible(true, mRrlVideo, mVideoView);
                    showPlayView(true);
                    mVideoViewClickable.setImageResource(R.drawable.video_play);
                    // Replaces the play-only click listener set below with one that toggles
                    // between play and pause.
                    setOnVideoViewClickListener();
                    try {
                        // Looping comes from a resource flag. Any exception here or in the
                        // start/pause pair switches the page to the warning state.
                        mediaPlayer.setLooping(ResourceUtil.getBoolean(R.bool.loop_video_product_detail));
                        // Without Wi-Fi the video is not touched here, and the layout listener
                        // will not autoplay it either.
                        if (ConnectivityManager.isWifiConnected(QuaravoApplication.get())) {
                            mVideoView.start();
                            mVideoView.pause();
                            // The pair above also undoes an autoplay asked for before the video
                            // was prepared, so the next layout pass may start it once.
                            autoplayStarted = false;
                        }
                    } catch (Exception e) {
                        setErrorVideoState();
                    }
                }
            });
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion can arrive after the fragment has detached. In that case the
                    // overlay is left alone.
                    if (getActivity() != null) {
                        mVideoViewClickable.setImageResource(R.drawable.video_play);
                        showPlayView(true);
                    }
                }
            });
            // Before preparation, a tap on the overlay can only start playback, never pause it.
            mVideoViewClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVideoView != null && !mVideoView.isPlaying()) {
                        startPlayback(true);
                    }
                }
            });
            // Runs on every global layout pass of the video view, so it must not toggle playback
            // on each pass. When the page is not current, it pauses the video and re-arms
            // autoplay. Otherwise it pauses and rewinds once the page is hidden, or autoplays once
            // when the page is visible, autoplay is enabled and the device is on Wi-Fi.
            videoLayoutListener =
                    () -> {
                        // For example, if the view model's index moves to 2, the page at position
                        // 1 pauses its video and returns early.
                        if (viewModel.getCurrentIndex() != (carrouselHorizontalPosition)) {
                            autoplayStarted = false;
                            if (mVideoView.isPlaying()) {
                                startPlayback(false);
                            }
                            return;
                        }
                        if (!getUserVisibleHint()) {
                            autoplayStarted = false;
                        }
                        // Rewinding to 0 makes the next showing start from the beginning.
                        if (mVideoView.isPlaying() && !getUserVisibleHint()) { //Stop playback on left/right swipe.
                            startPlayback(false);
                            mVideoView.seekTo(0);
                        } else if (!mVideoView.isPlaying() && autoplayWhenShow && getUserVisibleHint() && !autoplayStarted) { //Restart playback when shown or re-opened.
                            // Off Wi-Fi, autoplayStarted stays false, so a later layout pass on
                            // Wi-Fi can still autoplay.
                            if (ConnectivityManager.isWifiConnected(QuaravoApplication.get())) {
                                startPlayback(true);
                                autoplayStarted = true;
                            }
                        }

                    };
            mVideoView.getViewTreeObserver().addOnGlobalLayoutListener(videoLayoutListener);
        }
    }

    /**
     * Starts/Pauses the video player
     *
     * @param play video state
     */
    private void startPlayback(boolean play) {
        // The overlay is shown exactly when playback is paused. This runs even if the video view
        // is null.
        if (mVideoView != null) {
            if (play) {
                mVideoView.start();
            } else {
                mVideoView.pause();
            }
        }
        showPlayView(!play);
    }

    /**
     * Set the click listener for the videoView
     */
    private void setOnVideoViewClickListener() {
        if (mVideoView != null) {
            // Both the video surface and the overlay toggle on the current playing state, so a tap
            // while playing pauses and a tap while paused plays.
            mVideoView.setOnClickListener(view -> startPlayback(!mVideoView.isPlaying()));
            if (mVideoViewClickable != null) {
                mVideoViewClickable.setOnClickListener(view -> startPlayback(!mVideoView.isPlaying()));
            }
        }
    }

    /**
     * Show/Hide video control of media player
     */
    private void showPlayView(boolean show) {
        ViewExtensions.setVisible(mVideoViewClickable, show);
    }

    /**
     * Hides all views & shows play button with error icon
     */
    private void setErrorVideoState() {
        // Keeps the container and overlay visible so the warning icon can be seen, and hides the
        // video surface.
        ViewUtils.setVisible(true, mRrlVideo, mVideoViewClickable);
        ViewUtils.setVisible(false, mVideoView);
        if (mVideoViewClickable != null) {
            mVideoViewClickable.setImageResource(R.drawable.ic_warning);
        }
    }

    private void initializeImageView(String url) {
        // With no ImageView or an empty URL, nothing is loaded and the click-to-zoom listener is
        // not attached.
        if (imageView != null && !TextUtils.isEmpty(url)) {

            // The crop is chosen in order of precedence: Default, then Top if the scale flag is
            // set, then Center, which overrides both. For example, with both scale flags set, the
            // result is Center.
            ImageLoader.CropType type = new ImageLoader.CropType.Default();

            if (ResourceUtil.getBoolean(R.bool.product_detail_scale_image_enabled)) {
                type  = new ImageLoader.CropType.Top();
            }

            if (ResourceUtil.getBoolean(R.bool.product_detail_scale_image_center_enabled) || isLargeRatioImageAndRegularPhone()) {
                type = new ImageLoader.CropType.Center();
            }

            ImageLoaderExtension.loadImage(imageView, Uri.EMPTY);
            ImageManager.Options opts = new ImageManager.Options();
            opts.setCropType(type);

            ImageLoaderExtension.loadImage(imageView, url, opts);

            imageView.setOnClickListener(this);
        }
    }

    private void setupJoinLife() {
        // The badge shows only when the product is join-life, the view exists and the
        // configuration enables it. In every other case the view is hidden.
        boolean showJoinLife = this.isCurrentProductJoinLife && joinLifeImageView != null && AppConfiguration.isJoinLifeEnabled();

        if (showJoinLife) {
            ImageLoaderExtension.loadImage(joinLifeImageView, ProductUtilsKt.getJoinLifeImageUrl());
        }

        ViewUtils.setVisible(showJoinLife, joinLifeImageView);
    }

    private boolean isLargeRatioImageAndRegularPhone() {
        // True on devices flagged as large-ratio that are not long phones, which forces a centered
        // crop.
        return ResourceUtil.getBoolean(R.bool.large_ratio) && !ScreenUtils.isLongPhone();
    }

    /**
     * Init photo drawee view
     *
     * @param url picture url
     */
    private void initializePhotoDraweeView(String url) {
        if (photoView != null) {
            // Padding is applied before loading so the image is laid out above the soft buttons
            // bar.
            setImagePaddings(photoView);

            ImageLoaderExtension.loadImage(photoView, Uri.EMPTY);

            if (!TextUtils.isEmpty(url)) {
                ImageManager.Options opts = new ImageManager.Options();
                opts.setCropType(new ImageLoader.CropType.Center());

                ImageLoaderExtension.loadImage(photoView, url, opts);

                // A tap toggles the system UI only at scale 1 within 0.1. For example, a tap at
                // 1.05 toggles it, while a tap at 1.2 does nothing.
                photoView.setOnPhotoTapListener((view, x, y) -> {
                    // Tapping an unzoomed image toggles the system UI
                    if (getActivity() instanceof ProductDetailActivity && Math.abs(photoView.getScale() - 1) < .1f) {
                        ProductDetailMainFragment mainFragment = ((ProductDetailActivity) getActivity()).getMainFragment();
                        if (mainFragment != null) {
                            mainFragment.toogleSystemUI();
                        }
                    }
                });

            }

            // -- Reacts to zoom changes of the image
            photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                FragmentActivity activity = getActivity();

                // -- Check that we aren't leaving the screen.
                if (this.isAdded() && ViewUtils.canUse(activity)) {

                    // -- Hide the image transition
                    if (activity instanceof ProductDetailActivity) {
                        ((ProductDetailActivity) activity).hideImageTransition();
                    }

                    // Every scale change sends both analytics events, so one pinch can report many
                    // zoom events.
                    onPhotoTrackEventClick(getArguments().getString(KEY_IMAGE_URL, ""),
                            getArguments().getInt(KEY_VERTICAL_POSITION, -1));
                    // -- Get the actual scale
                    float scaleReachedOfImage = photoView.getScale();

                    // If scale is bigger than 1, fullscreen
                    if (scaleReachedOfImage > 1 && activity instanceof ProductDetailActivity) {
                        // The thresholds work as follows: above 1 hides the system UI, below 0.65
                        // closes the activity whatever its type, and below 0.95 shows the UI. For
                        // example, 0.8 shows the UI, 0.5 finishes the activity, and 0.97 changes
                        // nothing.
                        ProductDetailMainFragment mainFragment = ((ProductDetailActivity) activity).getMainFragment();
                        if (mainFragment != null) {
                            mainFragment.hideSystemUI();
                        }
                    } else if (scaleReachedOfImage < .65f) {
                        // If the image is shrunk far enough, close the screen
                        activity.finish();
                    } else if (scaleReachedOfImage < .95 && activity instanceof ProductDetailActivity) {
                        ProductDetailMainFragment mainFragment = ((ProductDetailActivity) activity).getMainFragment();
                        if (mainFragment != null) {
                            mainFragment.showSystemUI();
                        }
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Without arguments, a click neither opens the zoom screen nor tracks anything.
        if (getArguments() != null) {
            String urlImage = getArguments().getString(KEY_IMAGE_URL, "");
            int verticalPosition = getArguments().getInt(KEY_VERTICAL_POSITION, -1);
            // Open fullscreen image
            ImageZoomActivity.start(getActivity(), urlImage, this.isCurrentProductJoinLife);

            // Only the view model event is sent here. The aux photo event is sent only on pinch
            // zoom.
            productDetailAnalyticsViewModel.trackOnProductDetailZoom(urlImage, verticalPosition);
        }
    }

    @Override
    public void onPhotoTrackEventClick(String urlImage, int verticalPosition) {

        // The analytics manager is fetched from the app component on each call, because this
        // fragment injects nothing.
        AnalyticsManager analyticsManager = DIManager.getAppComponent().getAnalyticsManager();

        // Fixed category, screen and action labels are sent, along with the manager's stored aux
        // photo position.
        analyticsManager.trackEventAuxPhotoClick("catalogo",
                "ficha_producto",
                "ver_zoom",
                String.valueOf(analyticsManager.getAuxPhotoPosition()),
                urlImage);

        productDetailAnalyticsViewModel.trackOnProductDetailZoom(urlImage, verticalPosition);

    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener before the views go away and clears the field, so a second call
        // does nothing.
        if (mVideoView != null && videoLayoutListener != null) {
            mVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(videoLayoutListener);
            videoLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        if (mVideoView != null) {
            // Releases the media player when the fragment itself is destroyed. Fragments without a
            // video view skip this step.
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }

    /**
     * Adds the height of the soft buttons bar to the bottom padding so that the
     * navigation buttons don't cover the image.
     *
     * @param photoView product image
     */
    private void setImagePaddings(PhotoView photoView) {
        FragmentActivity activity = getActivity();

        if (photoView != null && ViewUtils.canUse(activity)) {
            // The bar height is added to the existing bottom padding, and the side padding is
            // zeroed. For example, a bar of 48 px plus 24 px of padding gives a bottom padding of
            // 72 px.
            int softButtonsBarHeightBottom = SoftButtonsUtil.getSoftButtonsBarHeight(activity)
                    + photoView.getPaddingBottom();

            photoView.setPadding(0, photoView.getPaddingTop(), 0, softButtonsBarHeightBottom);

        }
    }

}
