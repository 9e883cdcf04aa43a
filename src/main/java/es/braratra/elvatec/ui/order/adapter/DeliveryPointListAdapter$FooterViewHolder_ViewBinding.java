/*
 * Binds the two footer text views of a FooterViewHolder to its row and clears them on unbind. A
 * second unbind throws because the target has already been set to null.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DeliveryPointListAdapter$FooterViewHolder_ViewBinding implements Unbinder {

  private DeliveryPointListAdapter.FooterViewHolder target;

  public DeliveryPointListAdapter$FooterViewHolder_ViewBinding(
          DeliveryPointListAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Both lookups are optional, so either field is null when the footer layout has no view with
    // that id.
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.subtext = Utils.findOptionalViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryPointListAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.subtext = null;
  }
}
