/*
 * Extends the product-carousel bindings with an optional remove-all label. When the layout has the
 * label, its clicks call onRemoveAllRecent on the holder through a debouncing listener. On unbind
 * the listener is detached before the base class clears its own fields.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public final class CMSProductCarouselBundleHolder_ViewBinding extends CMSProductCarouselHolder_ViewBinding {
  private CMSProductCarouselBundleHolder target;

  private View removeAllView;

  @UiThread
  public CMSProductCarouselBundleHolder_ViewBinding(final CMSProductCarouselBundleHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Uses a plain lookup instead of a required one, so layouts without the label skip the click
    // wiring.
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
    // Checks this subclass's own target. The base class keeps a separate target and makes its own
    // check inside super.unbind.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (removeAllView != null) {
      removeAllView.setOnClickListener(null);
      removeAllView = null;
    }

    super.unbind();
  }
}
