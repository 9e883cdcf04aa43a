/*
 * Connects MyInfoFragment's fields and click handlers to an inflated view tree, and undoes this in
 * unbind. Most views are looked up as optional: when the layout lacks an id, the field stays null
 * and no listener is attached. The update-email button, the loading view and the update-password
 * button are required, and a missing one makes binding throw. Each listener is a
 * DebouncingOnClickListener that calls a fragment handler, and every view given a listener is kept
 * in a private field so unbind can remove it.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.info.InfoRowView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private MyInfoFragment target;

  /**
   * Views kept only so unbind can clear their listeners; each stays null when its optional view is
   * missing.
   */
  private View addPrincipalAddressView;

  private View updatePrimaryAddressView;

  private View addAddressView;

  private View lastBookingView;

  private View allBookingsView;

  private View updateEmailView;

  private View updatePasswordView;

  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // The id is looked up again to attach the listener, but only when the first lookup found the
    // view. The same pattern is used for each optional clickable view below.
    target.addPrincipalAddress = source.findViewById(R.id.my_info_add_primary_address);
    if (target.addPrincipalAddress != null) {
      view = source.findViewById(R.id.my_info_add_primary_address);
      addPrincipalAddressView = view;
      // doClick runs after DebouncingOnClickListener has filtered out rapid repeat clicks, then
      // calls the fragment handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddPrimaryAddress();
        }
      });
    }
    target.updatePrimaryAddress = source.findViewById(R.id.my_info_update_primary_address);
    if (target.updatePrimaryAddress != null) {
      view = source.findViewById(R.id.my_info_update_primary_address);
      updatePrimaryAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updatePrimaryAddress();
        }
      });
    }
    target.addressBook = source.findViewById(R.id.my_info_address_book);
    // Returns null when the id is absent, and throws if the view found is not a RecyclerView.
    target.addressBookRecycler = Utils.findOptionalViewAsType(source, R.id.my_info_address_book_recycler, "field 'addressBookRecycler'", RecyclerView.class);
    target.addAddress = source.findViewById(R.id.my_info_add_address);
    if (target.addAddress != null) {
      view = source.findViewById(R.id.my_info_add_address);
      addAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddAddress();
        }
      });
    }
    target.name = Utils.findOptionalViewAsType(source, R.id.my_info_name, "field 'name'", TextView.class);
    target.address = Utils.findOptionalViewAsType(source, R.id.my_info_address, "field 'address'", TextView.class);
    target.city = Utils.findOptionalViewAsType(source, R.id.my_info_city, "field 'city'", TextView.class);
    target.province = Utils.findOptionalViewAsType(source, R.id.my_info_province, "field 'province'", TextView.class);
    target.country = Utils.findOptionalViewAsType(source, R.id.my_info_country, "field 'country'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.my_info_phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findOptionalViewAsType(source, R.id.my_info_phone2, "field 'phone2'", TextView.class);
    target.bookingsTitle = Utils.findOptionalViewAsType(source, R.id.my_info_bookings, "field 'bookingsTitle'", TextView.class);
    // castView passes null through, so a missing last-booking row leaves the field null and skips
    // its listener.
    target.lastBookingInfoView = Utils.castView(source.findViewById(R.id.my_info_last_booking), R.id.my_info_last_booking, "field 'lastBookingInfoView'", InfoRowView.class);
    if (target.lastBookingInfoView != null) {
      view = source.findViewById(R.id.my_info_last_booking);
      lastBookingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lastBookingClick();
        }
      });
    }
    target.allBookingsInfoView = Utils.castView(source.findViewById(R.id.my_info_all_bookings), R.id.my_info_all_bookings, "field 'allBookingsInfoView'", InfoRowView.class);
    if (target.allBookingsInfoView != null) {
      view = source.findViewById(R.id.my_info_all_bookings);
      allBookingsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allBookingsClick();
        }
      });
    }
    // Required: this throws if the id is absent, so once construction succeeds updateEmailView is
    // non-null and unbind clears it without a check.
    view = Utils.findRequiredView(source, R.id.my_info_update_email, "field 'updateEmailLogonButton' and method 'updateEmail'");
    target.updateEmailLogonButton = view;
    updateEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEmail();
      }
    });
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.my_info__label__policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    target.addressCheck = Utils.findOptionalViewAsType(source, R.id.row_address_check, "field 'addressCheck'", CompoundButton.class);
    target.editAddressView = source.findViewById(R.id.my_info_edit_address);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    // Only a listener is bound here; the fragment keeps no field for the password button.
    view = Utils.findRequiredView(source, R.id.my_info_update_password, "method 'updatePassword'");
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding on to these views after
    // unbinding. Code that uses them then sees null, just as with a missing optional view.
    target.addPrincipalAddress = null;
    target.updatePrimaryAddress = null;
    target.addressBook = null;
    target.addressBookRecycler = null;
    target.addAddress = null;
    target.name = null;
    target.address = null;
    target.city = null;
    target.province = null;
    target.country = null;
    target.phone = null;
    target.phone2 = null;
    target.bookingsTitle = null;
    target.lastBookingInfoView = null;
    target.allBookingsInfoView = null;
    target.updateEmailLogonButton = null;
    target.rgpdPolicyComponentView = null;
    target.addressCheck = null;
    target.editAddressView = null;
    target.loading = null;

    // Optional views are checked for null first; the two required ones below are cleared directly.
    if (addPrincipalAddressView != null) {
      addPrincipalAddressView.setOnClickListener(null);
      addPrincipalAddressView = null;
    }
    if (updatePrimaryAddressView != null) {
      updatePrimaryAddressView.setOnClickListener(null);
      updatePrimaryAddressView = null;
    }
    if (addAddressView != null) {
      addAddressView.setOnClickListener(null);
      addAddressView = null;
    }
    if (lastBookingView != null) {
      lastBookingView.setOnClickListener(null);
      lastBookingView = null;
    }
    if (allBookingsView != null) {
      allBookingsView.setOnClickListener(null);
      allBookingsView = null;
    }
    updateEmailView.setOnClickListener(null);
    updateEmailView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
  }
}
