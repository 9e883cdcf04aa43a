/*
 * Connects ImageZoomActivity's view fields and close button to the views of its layout, and undoes
 * this in unbind. The one-argument constructor searches the window's decor view.
 */
package es.braratra.elvatec.ui.base;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

import es.braratra.elvatec.util.photoimageview.PhotoView;

public class ImageZoomActivity_ViewBinding implements Unbinder {
  private ImageZoomActivity target;

  private View closeView;

  public ImageZoomActivity_ViewBinding(ImageZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageZoomActivity_ViewBinding(final ImageZoomActivity target, View source) {
    this.target = target;

    View view;
    // The PhotoView is required, so its lookup fails if it is missing. The badge lookup is
    // optional and may leave the field null.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    target.joinLifeImageView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.product_zoomed_detail__image__join_life, "field 'joinLifeImageView'", ImageView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.close, "method 'onClose'");
    closeView = view;
    // The debouncing listener drops rapid repeated taps before it calls onClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    ImageZoomActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.joinLifeImageView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
