/*
 * Butter Knife binder for the option-row view holder. The constructor finds the row's title,
 * checkbox, color swatch and unselect icon in the inflated view and writes them into the holder's
 * fields. unbind clears those fields again.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DefaultDropDownFilterChildAdapter$DefaultDropDownFilterChildViewHolder_ViewBinding implements Unbinder {
  private DefaultDropDownFilterChildAdapter.DefaultDropDownFilterChildViewHolder target;

  public DefaultDropDownFilterChildAdapter$DefaultDropDownFilterChildViewHolder_ViewBinding(DefaultDropDownFilterChildAdapter.DefaultDropDownFilterChildViewHolder target,
      View source) {
    this.target = target;

    // The title is required, so a layout without it fails here. The other three may be absent and
    // are then left null, which the holder's null checks on tickView and colorView allow for.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.tickView = Utils.findOptionalViewAsType(source, R.id.product_filter_check, "field 'tickView'", CheckBox.class);
    target.colorView = Utils.findOptionalViewAsType(source, R.id.product_filter__image__color, "field 'colorView'", ImageView.class);
    target.closeView = Utils.findOptionalViewAsType(source, R.id.product_filter__img__unselect_filter, "field 'closeView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DefaultDropDownFilterChildAdapter.DefaultDropDownFilterChildViewHolder target = this.target;
    // unbind may run only once. A second call throws, because the first call already cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tickView = null;
    target.colorView = null;
    target.closeView = null;
  }
}
