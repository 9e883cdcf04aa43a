/*
 * ButterKnife view binding for VideoWigdetView: the constructor finds each required child by id
 * under the source view, casts it, and stores it in the target's fields. The texture view and
 * image view also get debounced click listeners that forward to onVideoClick and onImageClick.
 * Those two clicked views are kept so unbind can detach their listeners. Unbind nulls every bound
 * field and may run only once.
 */
package es.braratra.elvatec.ui.widget.home.widget.video;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class VideoWigdetView_ViewBinding implements Unbinder {
  private VideoWigdetView target;

  private View videoTextureViewClick;

  private View imageViewClick;

  public VideoWigdetView_ViewBinding(VideoWigdetView target) {
    // Uses the target itself as the lookup root, so all ids must sit inside the widget's own view
    // tree.
    this(target, target);
  }

  public VideoWigdetView_ViewBinding(final VideoWigdetView target, View source) {
    this.target = target;

    // The required lookups fail with an exception naming the field when the id is absent or has
    // another type, instead of leaving the field null.
    target.container = Utils.findRequiredViewAsType(source, R.id.video__container__parent, "field 'container'", ConstraintLayout.class);
    View view;
    // One view backs both a field and a click method, so it is found once, then cast and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.video__container__texture_view, "field 'videoTextureView' and method 'onVideoClick'");
    target.videoTextureView = Utils.castView(view, R.id.video__container__texture_view, "field 'videoTextureView'", TextureView.class);
    // Kept only so unbind can remove the listener later.
    videoTextureViewClick = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so onVideoClick
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video__img__image_widget, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.video__img__image_widget, "field 'imageView'", ImageView.class);
    imageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.playImage = Utils.findRequiredViewAsType(source, R.id.video__container__img__play, "field 'playImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoWigdetView target = this.target;
    // A second unbind call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.videoTextureView = null;
    target.imageView = null;
    target.playImage = null;

    // Removing the listeners drops the anonymous classes' references to the target view.
    videoTextureViewClick.setOnClickListener(null);
    videoTextureViewClick = null;
    imageViewClick.setOnClickListener(null);
    imageViewClick = null;
  }
}
