/*
 * Looks up the title and items labels of a bundle info view by id and stores them in its fields.
 * unbind nulls both fields and may run only once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class BundleInfoView_ViewBinding implements Unbinder {
  private BundleInfoView target;

  public BundleInfoView_ViewBinding(BundleInfoView target) {
    this(target, target);
  }

  public BundleInfoView_ViewBinding(BundleInfoView target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.bundle_info__label__title, "field 'titleLabel'", TextView.class);
    target.itemsLabel = Utils.findRequiredViewAsType(source, R.id.bundle_info__label__items, "field 'itemsLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleInfoView target = this.target;
    // Throws on a second call, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.itemsLabel = null;
  }
}
