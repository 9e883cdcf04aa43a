/*
 * Connects an address row's views to an AddressAdapter.AddressViewHolder and later undoes that
 * link. The constructor looks each view up in source by id and stores it in the matching holder
 * field, then gives six clickable views a listener that calls one of the holder's click methods.
 * Each of those six views is also kept in a field of this class so that unbind can remove its
 * listener. unbind clears the holder fields, detaches the listeners and may run only once, since a
 * second call throws.
 */
package es.braratra.elvatec.ui.user.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and a null here is what marks the
   * bindings as already cleared.
   */
  private AddressAdapter.AddressViewHolder target;

  /**
   * Delete view that got a listener, or null when the layout has no my_info_delete, so unbind
   * touches only views that were actually wired.
   */
  private View view7f070091;

  /**
   * View for address_use; the holder has no field for it, so this field alone keeps the reference
   * needed to detach its listener.
   */
  private View view7f070096;

  /**
   * Billing address container that got a listener, or null when the layout lacks it.
   */
  private View view7f070099;

  /**
   * Default address container that got a listener, or null when the layout lacks it.
   */
  private View view7f0700a1;

  /**
   * Edit address view that got a listener, or null when the layout lacks it.
   */
  private View view7f070279;

  /**
   * View for row_address_edit_button; like address_use it has no holder field, so only this field
   * lets unbind reach it.
   */
  private View view7f070296;

  public AddressAdapter$AddressViewHolder_ViewBinding(final AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    View view;
    // name is the only required lookup, so a row layout without my_info_name fails here, while
    // every optional lookup below just leaves its holder field null.
    target.name = Utils.findRequiredViewAsType(source, R.id.my_info_name, "field 'name'", TextView.class);
    target.address = Utils.findOptionalViewAsType(source, R.id.my_info_address, "field 'address'", TextView.class);
    target.completeAddress = Utils.findOptionalViewAsType(source, R.id.my_info_complete_address, "field 'completeAddress'", TextView.class);
    target.city = Utils.findOptionalViewAsType(source, R.id.my_info_city, "field 'city'", TextView.class);
    target.province = Utils.findOptionalViewAsType(source, R.id.my_info_province, "field 'province'", TextView.class);
    target.country = Utils.findOptionalViewAsType(source, R.id.my_info_country, "field 'country'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.my_info_phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findOptionalViewAsType(source, R.id.my_info_phone2, "field 'phone2'", TextView.class);
    target.billingAddressText = Utils.findOptionalViewAsType(source, R.id.row_address__billing_address_text, "field 'billingAddressText'", TextView.class);
    target.defaultAddressText = Utils.findOptionalViewAsType(source, R.id.row_address__default_address_text, "field 'defaultAddressText'", TextView.class);
    // The field is assigned even when the lookup returns null, which lets bindViewHolder test
    // holder.editAddress for null; the listener is attached only when the view exists.
    view = source.findViewById(R.id.my_info_edit_address);
    target.editAddress = view;
    if (view != null) {
      view7f070279 = view;
      // DebouncingOnClickListener debounces rapid repeated taps before forwarding to doClick, and
      // the anonymous class captures the final target parameter.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editButtonClick(p0);
        }
      });
    }
    // Plain findViewById with no type check, so the divider can be any kind of View.
    target.rowDivider = source.findViewById(R.id.row_address_divider);
    target.billingAddressCheck = Utils.findOptionalViewAsType(source, R.id.row_address__billing_address_check, "field 'billingAddressCheck'", CheckBox.class);
    target.defaultAddressCheck = Utils.findOptionalViewAsType(source, R.id.row_address__default_address_check, "field 'defaultAddressCheck'", CheckBox.class);
    view = source.findViewById(R.id.my_info_delete);
    target.deleteView = view;
    if (view != null) {
      view7f070091 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteButtonClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.row_address__default_address_container);
    target.defaultAddressContainer = view;
    if (view != null) {
      view7f0700a1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.defaultAddressClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.row_address__billing_address_container);
    target.billingAddressContainer = view;
    if (view != null) {
      view7f070099 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.billingAddressClicked(p0);
        }
      });
    }
    // Typed as CompoundButton, so the layout may use any checkable button for this id, not only a
    // CheckBox.
    target.alternativeModeCheck = Utils.findOptionalViewAsType(source, R.id.row_address_check, "field 'alternativeModeCheck'", CompoundButton.class);
    target.labelReviewAddress = source.findViewById(R.id.row_address__label__review_address);
    target.arrowImage = source.findViewById(R.id.row_address__img__arrow);
    view = source.findViewById(R.id.row_address_edit_button);
    if (view != null) {
      view7f070296 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view p0 is dropped here because onAlternativeEditButtonClick takes no
          // arguments.
          target.onAlternativeEditButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.address_use);
    if (view != null) {
      view7f070096 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUse(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // repeated unbind hits the exception instead of clearing twice.
    AddressAdapter.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
    target.completeAddress = null;
    target.city = null;
    target.province = null;
    target.country = null;
    target.phone = null;
    target.phone2 = null;
    target.billingAddressText = null;
    target.defaultAddressText = null;
    target.editAddress = null;
    target.rowDivider = null;
    target.billingAddressCheck = null;
    target.defaultAddressCheck = null;
    target.deleteView = null;
    target.defaultAddressContainer = null;
    target.billingAddressContainer = null;
    target.alternativeModeCheck = null;
    target.labelReviewAddress = null;
    target.arrowImage = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the holder; each view field is then nulled so it is released only once.
    if (view7f070279 != null) {
      view7f070279.setOnClickListener(null);
      view7f070279 = null;
    }
    if (view7f070091 != null) {
      view7f070091.setOnClickListener(null);
      view7f070091 = null;
    }
    if (view7f0700a1 != null) {
      view7f0700a1.setOnClickListener(null);
      view7f0700a1 = null;
    }
    if (view7f070099 != null) {
      view7f070099.setOnClickListener(null);
      view7f070099 = null;
    }
    if (view7f070296 != null) {
      view7f070296.setOnClickListener(null);
      view7f070296 = null;
    }
    if (view7f070096 != null) {
      view7f070096.setOnClickListener(null);
      view7f070096 = null;
    }
  }
}
