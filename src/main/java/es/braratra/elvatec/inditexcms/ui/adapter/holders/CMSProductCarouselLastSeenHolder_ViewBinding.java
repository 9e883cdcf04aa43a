/*
 * Adds the optional remove-all label of the last-seen holder to the product-carousel bindings. The
 * label is stored in deleteAllLabel, and when it is present its clicks call onRemoveAllRecent.
 * Unbind clears that field and its listener before the base bindings are released.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public final class CMSProductCarouselLastSeenHolder_ViewBinding extends CMSProductCarouselHolder_ViewBinding {
  private CMSProductCarouselLastSeenHolder target;

  private View removeAllView;

  @UiThread
  public CMSProductCarouselLastSeenHolder_ViewBinding(final CMSProductCarouselLastSeenHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = source.findViewById(R.id.cms_row__label__remove_all);
    // When the layout has no remove-all label, deleteAllLabel stays null and no click is wired.
    target.deleteAllLabel = Utils.castView(view, R.id.cms_row__label__remove_all, "field 'deleteAllLabel'", TextView.class);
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
    CMSProductCarouselLastSeenHolder target = this.target;
    // Checks this subclass's own target before super.unbind, which checks the base class's
    // separate target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteAllLabel = null;

    if (removeAllView != null) {
      removeAllView.setOnClickListener(null);
      removeAllView = null;
    }

    // The base fields are cleared last, after this subclass's own view and listener.
    super.unbind();
  }
}
