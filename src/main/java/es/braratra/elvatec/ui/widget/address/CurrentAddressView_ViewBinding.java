/*
 * Connects CurrentAddressView's fields to the views inside a source view, wires the edit control's
 * click to the view's handler, and undoes both on unbind. Required lookups fail when a view is
 * missing. Optional lookups and the plain divider lookup leave the field null instead, which is
 * why the view checks city and bottomDivider before use.
 */
package es.braratra.elvatec.ui.widget.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CurrentAddressView_ViewBinding implements Unbinder {
  private CurrentAddressView target;

  private View editButtonView;

  /**
   * This passes the view itself as source, so every lookup searches its own inflated children.
   */
  public CurrentAddressView_ViewBinding(CurrentAddressView target) {
    this(target, target);
  }

  public CurrentAddressView_ViewBinding(final CurrentAddressView target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.my_info_name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.my_info_address, "field 'info'", TextView.class);
    target.city = Utils.findOptionalViewAsType(source, R.id.my_info_city, "field 'city'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.my_info_phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findOptionalViewAsType(source, R.id.my_info_phone2, "field 'phone2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_info_edit_address, "field 'editButton' and method 'editAddressButtonClick'");
    target.editButton = view;
    editButtonView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // editAddressButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddressButtonClick();
      }
    });
    target.bottomDivider = source.findViewById(R.id.row_address_divider);
    target.rootView = Utils.findRequiredView(source, R.id.my_info_update_primary_address, "field 'rootView'");
  }

  @Override
  public void unbind() {
    CurrentAddressView target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.info = null;
    target.city = null;
    target.phone = null;
    target.phone2 = null;
    target.editButton = null;
    target.bottomDivider = null;
    target.rootView = null;

    // The anonymous listener holds target, so clearing it releases that reference.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
