/*
 * Binds ViewAllHolder's container and "see all" views from source by id, and unbind() clears both
 * again.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

/**
 * Binds the views of ViewAllHolder; unbind clears them again, and a second unbind throws.
 */
public final class CMSViewCarouselAdapter$ViewAllHolder_ViewBinding implements Unbinder {
  private CMSViewCarouselAdapter.ViewAllHolder target;

  public CMSViewCarouselAdapter$ViewAllHolder_ViewBinding(
      CMSViewCarouselAdapter.ViewAllHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    // Bound as a plain View, so no type check is made on this lookup.
    target.seeAllTextView = Utils.findRequiredView(source, R.id.seeAllTextView, "field 'seeAllTextView'");
  }

  @Override
  public void unbind() {
    CMSViewCarouselAdapter.ViewAllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.seeAllTextView = null;
  }
}
