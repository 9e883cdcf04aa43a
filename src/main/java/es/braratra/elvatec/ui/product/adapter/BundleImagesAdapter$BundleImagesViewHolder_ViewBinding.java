package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of BundleImagesViewHolder; unbind clears them again, and a
 * second unbind throws.
 */
public final class BundleImagesAdapter$BundleImagesViewHolder_ViewBinding implements Unbinder {
  private BundleImagesAdapter.BundleImagesViewHolder target;

  private View imageView;

  public BundleImagesAdapter$BundleImagesViewHolder_ViewBinding(
      final BundleImagesAdapter.BundleImagesViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.row_plain__image, "field 'image' and method 'onImageClick'");
    target.image = Utils.castView(view, R.id.row_plain__image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    BundleImagesAdapter.BundleImagesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
