/*
 * Looks up the two end images and the recycler of a carousel layout by id and fills the matching
 * fields of a ColorsCarrouselView; unbind nulls them again and rejects a second call.
 */
package es.braratra.elvatec.ui.product.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ColorsCarrouselView_ViewBinding implements Unbinder {
  private ColorsCarrouselView target;

  /**
   * Searches the target view itself, so its layout has to be inflated before this runs.
   */
  public ColorsCarrouselView_ViewBinding(ColorsCarrouselView target) {
    this(target, target);
  }

  public ColorsCarrouselView_ViewBinding(ColorsCarrouselView target, View source) {
    this.target = target;

    // Same ids as the BundleCarouselView binding, so both views can share one layout; only the
    // recycler field name differs.
    target.imageStart = Utils.findRequiredViewAsType(source, R.id.widget_multiple_images_carrousel_view__image__image_start, "field 'imageStart'", ImageView.class);
    target.imageEnd = Utils.findRequiredViewAsType(source, R.id.widget_multiple_images_carrousel_view__image__image_end, "field 'imageEnd'", ImageView.class);
    target.moreColorRecycler = Utils.findRequiredViewAsType(source, R.id.widget_multiple_images_carrousel_view__recycler__many_images, "field 'moreColorRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorsCarrouselView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageStart = null;
    target.imageEnd = null;
    target.moreColorRecycler = null;
  }
}
