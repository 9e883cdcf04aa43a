/*
 * Connects ImageWidgetView to the views of its inflated layout, and unbind undoes that connection.
 * The constructor looks up the image view, the text container and the video view by id, and fails
 * when any of them is absent. It routes image taps to onImageClick through a debounced listener.
 * It keeps its own reference to the image view so that unbind can detach that listener after the
 * target's fields are cleared.
 */
package es.braratra.elvatec.ui.widget.home.widget.image.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView;

public class ImageWidgetView_ViewBinding implements Unbinder {
  private ImageWidgetView target;

  private View imageView;

  public ImageWidgetView_ViewBinding(ImageWidgetView target) {
    // The widget is its own root view, so the ids are searched among its children.
    this(target, target);
  }

  public ImageWidgetView_ViewBinding(final ImageWidgetView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onImageClick'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageClick();
      }
    });
    target.textContainerView = Utils.findRequiredViewAsType(source, R.id.text_container, "field 'textContainerView'", LinearLayout.class);
    target.videoWigdetView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoWigdetView'", VideoWigdetView.class);
  }

  @Override
  public void unbind() {
    ImageWidgetView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textContainerView = null;
    target.videoWigdetView = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
