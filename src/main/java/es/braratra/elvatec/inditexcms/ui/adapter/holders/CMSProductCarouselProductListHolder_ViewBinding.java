/*
 * Adds an optional remove-all label to the product-carousel bindings for the product-list holder.
 * When the label exists, its clicks call onRemoveAllRecent through a debouncing listener. Unbind
 * detaches that listener and then lets the base class clear the shared fields.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public final class CMSProductCarouselProductListHolder_ViewBinding extends CMSProductCarouselHolder_ViewBinding {
  private CMSProductCarouselProductListHolder target;

  private View removeAllView;

  @UiThread
  public CMSProductCarouselProductListHolder_ViewBinding(final CMSProductCarouselProductListHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Uses a plain lookup, so layouts without the label simply skip the click wiring.
    view = source.findViewById(R.id.cms_row__label__remove_all);
    if (view != null) {
      removeAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRemoveAllRecent();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Checks this subclass's own target; super.unbind makes its own check on the base class's
    // target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (removeAllView != null) {
      removeAllView.setOnClickListener(null);
      removeAllView = null;
    }

    super.unbind();
  }
}
