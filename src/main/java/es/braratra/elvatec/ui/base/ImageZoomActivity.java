/*
 * Full-screen image viewer that takes a URL string or a Uri as an intent extra, loads it into a
 * zoomable PhotoView and can overlay a Join Life badge. The static start methods put the extras
 * and fade the screen in. onPostCreate binds views, reads the extras, installs fling and scale
 * listeners, then sets up the badge. A fling, the close button or shrinking the image all leave
 * through onBackPressed, which plays the matching fade-out. Pinch changes also send a zoom
 * analytics event, throttled by shared counter and flag fields.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.widget.systemui.SystemUiHelper;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.photoimageview.OnScaleChangedListener;
import es.braratra.elvatec.util.photoimageview.OnSingleFlingListener;
import es.braratra.elvatec.util.photoimageview.PhotoView;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class ImageZoomActivity extends QuaravoActivity {

    /**
     * Set once the shrink gesture has started closing, so later scale callbacks in the same pinch
     * don't call onBackPressed again.
     */
    private boolean close = false;

    private static final String KEY_URI = "KEY_URI";

    private static final String KEY_URL = "URL";
    private static final String KEY_IS_JOIN_LIFE = "KEY_IS_JOIN_LIFE";

    /**
     * Counts every scale callback; used together with isPhotoZoomSent and scale to throttle zoom
     * analytics events.
     */
    private int counter;
    private boolean isPhotoZoomSent;
    private float scale;
    @BindView(R.id.image)
    PhotoView image;
    @BindView(es.braratra.elvatec.R.id.product_zoomed_detail__image__join_life)
    ImageView joinLifeImageView;
    private boolean isJoinLife = false;

    /**
     * Does nothing when ViewUtils.canUse rejects the activity. SINGLE_TOP reuses an instance
     * already at the top of the task instead of stacking a second one.
     */
    public static void start(Activity activity, String url, boolean isJoinLife) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ImageZoomActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(KEY_URL, url);
            intent.putExtra(KEY_IS_JOIN_LIFE, isJoinLife);
            activity.startActivity(intent);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.fade_transition_in,
                    es.braratra.elvatec.R.anim.no_animation_slow);
        }
    }

    public static void start(Activity activity, String url) {
        start(activity, url, false);
    }

    /**
     * Same launch as the URL variant, but it passes a Uri extra, sets no badge flag and makes no
     * ViewUtils.canUse check.
     */
    public static void start(Activity activity, Uri uri) {
        Intent i = new Intent(activity, ImageZoomActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra(KEY_URI, uri);
        activity.startActivity(i);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.fade_transition_in,
                es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return builder.setContentLayout(es.braratra.elvatec.R.layout.activity_image_zoom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the system bars as soon as the activity is created, so the image fills the screen.
        SystemUiHelper mHelper = new SystemUiHelper(getActivity(), 3,
                0);
        mHelper.hide();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            Uri uri = null;
            // A URL extra wins if both extras are present; with neither, uri stays null.
            if (extras.containsKey(KEY_URL)) {
                uri = Uri.parse(extras.getString(KEY_URL));

            } else if (extras.containsKey(KEY_URI)) {
                uri = extras.getParcelable(KEY_URI);
            }
            isJoinLife = getIntent().getExtras().getBoolean(KEY_IS_JOIN_LIFE, false);
            ImageLoaderExtension.loadImage(image, uri);

            // Any fling on the image closes the viewer.
            image.setOnSingleFlingListener(new OnSingleFlingListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                        float velocityY) {

                    onBackPressed();
                    return false;
                }
            });
            image.setOnScaleChangeListener(new OnScaleChangedListener() {
                @Override
                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                    // Example: the first callback tracks an event and stores its scaleFactor. The
                    // flag then stays true, blocking further events, until a callback whose count
                    // is a multiple of five (such as the 5th) reports a factor different from the
                    // stored one. That clears the flag, so the next callback tracks again.
                    ImageZoomActivity.this.counter++;
                    if (!isPhotoZoomSent) {
                        onPhotoTrackEventClick("", 0);
                        scale = scaleFactor;
                    }
                    if (scaleFactor != scale && ImageZoomActivity.this.counter % 5 == 0) {
                        isPhotoZoomSent = false;
                    } else {
                        isPhotoZoomSent = true;
                    }
                    // Shrinking the image well below its fitted size closes the zoom
                    if (image.getScale() < 0.7f && !close) {
                        close = true;
                        onBackPressed();
                    }
                }
            });
        }

        // Runs even without extras; isJoinLife is then false and the badge is hidden.
        setupJoinLife();
    }

    private void setupJoinLife() {
        // The badge needs both the per-launch flag and the app-wide configuration switch; when
        // hidden, no image is loaded for it.
        boolean isJoinLifeVisible = isJoinLife && AppConfiguration.isJoinLifeEnabled();

        if (isJoinLifeVisible) {
            ImageLoaderExtension.loadImage(joinLifeImageView, ProductUtilsKt.getJoinLifeImageUrl());
        }
        ViewUtils.setVisible(isJoinLifeVisible, joinLifeImageView);

    }

    @OnClick(es.braratra.elvatec.R.id.close)
    public void onClose() {
        onBackPressed();
    }

    /**
     * Replaces the default exit animation with a fade-out, mirroring the fade-in set by the start
     * methods.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow,
                es.braratra.elvatec.R.anim.fade_transition_out);
    }

    /**
     * Sends the zoom event with fixed category labels, the photo position kept by the analytics
     * manager and the given title.
     */
    public void onPhotoTrackEventClick(String title, int position) {

        AnalyticsManager analyticsManager = DIManager.getAppComponent().getAnalyticsManager();
        analyticsManager.trackEventAuxPhotoClick("catalogo",
                "ficha_producto", "ver_zoom",
                String.valueOf(analyticsManager.getAuxPhotoPosition()), title);
    }
}
