/*
 * Binds the selectable text view of a bullet filter row into its view holder and clears the field
 * on unbind. Only a constructor with an explicit source view exists, so the caller passes the row
 * view.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.widgets.SelectableTextView;

public class BulletDropDownFilterChildAdapter$BulletDropDownFilterChildViewHolder_ViewBinding implements Unbinder {
  private BulletDropDownFilterChildAdapter.BulletDropDownFilterChildViewHolder target;

  public BulletDropDownFilterChildAdapter$BulletDropDownFilterChildViewHolder_ViewBinding(
      BulletDropDownFilterChildAdapter.BulletDropDownFilterChildViewHolder target, View source) {
    this.target = target;

    // Required lookup: if the row layout lacks this id, the constructor throws instead of leaving
    // the field null.
    target.mSelectableTextView = Utils.findRequiredViewAsType(source, R.id.product_filter__check__checked_element, "field 'mSelectableTextView'", SelectableTextView.class);
  }

  @Override
  public void unbind() {
    BulletDropDownFilterChildAdapter.BulletDropDownFilterChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectableTextView = null;
  }
}
