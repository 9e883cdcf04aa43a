/*
 * Assigns an image, a video container, a play control and a video view to fields of an image page
 * holder by id. Both the play control and the video view send taps to setOnVideoViewClick, so
 * either one reaches the same handler. unbind nulls the four fields and removes both click
 * listeners.
 */
package es.braratra.elvatec.ui.product.view.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ImageViewHolder; unbind clears them again, and a second
 * unbind throws.
 */
public final class ProductDetailImageWidget$ImageViewHolder_ViewBinding implements Unbinder {
  private ProductDetailImageWidget.ImageViewHolder target;

  private View videoPlayImgView;

  private View viewVideoView;

  public ProductDetailImageWidget$ImageViewHolder_ViewBinding(
      final ProductDetailImageWidget.ImageViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_detail__img__image, "field 'imageView'", ImageView.class);
    // Looked up as a plain View, so the container may be any view type.
    target.videoContainer = Utils.findRequiredView(source, R.id.product_detail__container__video_content, "field 'videoContainer'");
    // The message names the method as well, so a missing id reports that the click binding failed
    // too.
    view = Utils.findRequiredView(source, R.id.product_detail__image_view__video_control, "field 'videoPlayImg' and method 'setOnVideoViewClick'");
    target.videoPlayImg = Utils.castView(view, R.id.product_detail__image_view__video_control, "field 'videoPlayImg'", ImageView.class);
    videoPlayImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnVideoViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail__view_video__video, "field 'videoView' and method 'setOnVideoViewClick'");
    target.videoView = Utils.castView(view, R.id.product_detail__view_video__video, "field 'videoView'", VideoView.class);
    // Each clickable view is held here so unbind can remove its listener later.
    viewVideoView = view;
    // A second tap before the main thread's next turn is ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnVideoViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailImageWidget.ImageViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.videoContainer = null;
    target.videoPlayImg = null;
    target.videoView = null;

    // Listeners are removed after the fields are cleared, using the views held by this binding.
    videoPlayImgView.setOnClickListener(null);
    videoPlayImgView = null;
    viewVideoView.setOnClickListener(null);
    viewVideoView = null;
  }
}
