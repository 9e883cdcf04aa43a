/*
 * The one-argument constructor binds against the activity's decor view. The two-argument
 * constructor looks up the player view and the loader, failing if either is missing. It stores the
 * target so that unbind can clear both fields on it.
 */
package es.braratra.elvatec.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quaravo.lefties.R;

/**
 * Binds the views of VideoPlayerActivity; unbind clears them again, and a second unbind throws.
 */
public final class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.video_player__container__video, "field 'playerView'", PlayerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, which is what makes a repeated unbind hit
    // the check above.
    this.target = null;

    target.playerView = null;
    target.loadingView = null;
  }
}
