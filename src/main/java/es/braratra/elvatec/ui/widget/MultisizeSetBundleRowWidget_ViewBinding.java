/*
 * Binds the view fields of MultisizeSetBundleRowWidget to views found under a source view and
 * sends clicks on the see/hide label to toggleSubitemsVisibility(). The constructor throws if a
 * required view is missing; unbind() clears the fields and the click listener and may run only
 * once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MultisizeSetBundleRowWidget_ViewBinding implements Unbinder {
  private MultisizeSetBundleRowWidget target;

  private View viewSeeHideSubitems;

  public MultisizeSetBundleRowWidget_ViewBinding(MultisizeSetBundleRowWidget target) {
    // Uses the widget itself as the root for the view lookups.
    this(target, target);
  }

  public MultisizeSetBundleRowWidget_ViewBinding(final MultisizeSetBundleRowWidget target,
      View source) {
    this.target = target;

    View view;
    target.seeHideArrow = Utils.findRequiredViewAsType(source, R.id.widget_bundle_multisize_set__image__arrow, "field 'seeHideArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.widget_bundle_multisize_set__label__see_hide_subitems, "field 'seeHideLabel' and method 'toggleSubitemsVisibility'");
    target.seeHideLabel = Utils.castView(view, R.id.widget_bundle_multisize_set__label__see_hide_subitems, "field 'seeHideLabel'", TextView.class);
    // Kept here so unbind() can still remove the listener after the target's field is nulled.
    viewSeeHideSubitems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSubitemsVisibility();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.widget_bundle_multisize_set__llist__subitems, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultisizeSetBundleRowWidget target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeHideArrow = null;
    target.seeHideLabel = null;
    target.recyclerView = null;

    viewSeeHideSubitems.setOnClickListener(null);
    viewSeeHideSubitems = null;
  }
}
