/*
 * A video URL is passed in as an extra through start, and the screen lays out with no toolbar.
 * onCreate looks up the video and loader views. onPostCreate, which runs after onCreate, attaches
 * the controls, sets the source and starts playback. Opening and closing both use a vertical slide
 * so that the two transitions mirror each other.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;

/**
 * Plays a video from a URL full screen, with the standard media controls. The loader shows until
 * the video is ready.
 */
public class VideoActivity extends QuaravoActivity {

    private static final String KEY_VIDEO_URL = "KEY_VIDEO_URL";

    protected VideoView videoView;
    protected View loaderView;

    public static void start(@NonNull Context context, String url) {
        // Nothing is launched for a null context or an empty URL, even though the parameter is
        // marked non-null.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(KEY_VIDEO_URL, url);
        // A context that is not an Activity has no task to start in, so FLAG_ACTIVITY_NEW_TASK is
        // required, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The enter transition can only be overridden on an Activity, so other contexts keep the
        // default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .enableToolbar(false)
                .setContentLayout(R.layout.activity_video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = findViewById(R.id.video__view__video);
        loaderView = findViewById(R.id.loading);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String url = getIntent().getStringExtra(KEY_VIDEO_URL);
        // With no URL nothing is wired, and the screen stays empty with the loader in its layout
        // state.
        if (!TextUtils.isEmpty(url)) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(url));
            // When the media is prepared, the loader is hidden and the video is shown; until then
            // the loader set visible below stays on screen.
            videoView.setOnPreparedListener(mediaPlayer -> {
                loaderView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
            });
            loaderView.setVisibility(View.VISIBLE);
            // Calling start before preparation finishes is allowed: VideoView begins playback once
            // the media is prepared.
            videoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close animation is overridden after super has finished the screen, sliding it out to
        // the bottom to match how it entered.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
