/*
 * Full-screen player for a video whose URL comes in through the start() intent. It shows a loader
 * until the player is prepared. Pressing back leaves by navigating to the category passed in, or
 * to home for China. start() must be used to launch it, because onPostCreate reads both extras
 * without checks.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.util.CountryUtils;

import javax.inject.Inject;

public class ARVideoActivity extends VideoActivity implements MediaPlayer.OnPreparedListener {

    /**
     * Both keys are written by start() and read back in onPostCreate, so they must stay in step.
     */
    private static final String KEY_URL = "URL";
    private static final String KEY_CATEGORY_ID = "CATEGORY_ID";

    private boolean isCategoryLoad = false;

    @Inject
    CmsNavigationManager cmsNavigationManager;

    /**
     * Category read from the extras in onPostCreate; it is only used when the user presses back.
     */
    private Long mCategoryId;

    public static void start(@NonNull Context context,
                             @NonNull String url, @NonNull Long categoryId) {
        Intent intent = new Intent(context, ARVideoActivity.class);
        // If this activity is already on top of the stack, the existing instance is reused instead
        // of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // NEW_TASK or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_CATEGORY_ID, categoryId);

        context.startActivity(intent);
        // Only an Activity can override its pending transition, so other contexts get the default
        // animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection must happen here, before back can be pressed, because goToCategory
        // dereferences cmsNavigationManager.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // getExtras() is assumed non-null. getLong gives 0 if the category extra is missing.
        String url = getIntent().getExtras().getString(KEY_URL);
        mCategoryId = getIntent().getExtras().getLong(KEY_CATEGORY_ID);

        Uri videoUri = Uri.parse(url);

        //Creating MediaController
        MediaController mediaController = new MediaController(this);

        //Setting MediaController and URI, then starting the videoView
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);

        // Registered before start() so the preparation callback cannot be missed. The loader stays
        // visible until onPrepared hides it.
        videoView.setOnPreparedListener(this);
        videoView.start();
        loaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        loaderView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // Back never runs the default finish; the user is always routed through goToCategory
        // instead.
        goToCategory();
    }


    public void goToCategory() {
        // In China the category navigation is skipped and the user goes to home instead.
        if (!CountryUtils.isChina()) {
            cmsNavigationManager.navigateToCategory(mCategoryId, this);
        } else {
            this.navigationManager.goToHome(getActivity());

        }
    }

}
