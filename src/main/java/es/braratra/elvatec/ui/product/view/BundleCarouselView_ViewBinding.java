/*
 * Looks up the two end images and the recycler of a carousel layout by id and stores them in a
 * BundleCarouselView; unbind nulls those fields and throws if called a second time.
 */
package es.braratra.elvatec.ui.product.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class BundleCarouselView_ViewBinding implements Unbinder {
  private BundleCarouselView target;

  /**
   * Uses the view itself as the search root, so its own layout must already be inflated into it.
   */
  public BundleCarouselView_ViewBinding(BundleCarouselView target) {
    this(target, target);
  }

  public BundleCarouselView_ViewBinding(BundleCarouselView target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, naming the field in the message.
    target.imageStart = Utils.findRequiredViewAsType(source, R.id.widget_multiple_images_carrousel_view__image__image_start, "field 'imageStart'", ImageView.class);
    target.imageEnd = Utils.findRequiredViewAsType(source, R.id.widget_multiple_images_carrousel_view__image__image_end, "field 'imageEnd'", ImageView.class);
    target.moreImagesRecycler = Utils.findRequiredViewAsType(source, R.id.widget_multiple_images_carrousel_view__recycler__many_images, "field 'moreImagesRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BundleCarouselView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageStart = null;
    target.imageEnd = null;
    target.moreImagesRecycler = null;
  }
}
