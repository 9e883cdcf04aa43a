/*
 * Finds each view the return-type screen uses inside the inflated layout, stores it in a field of
 * the fragment, and attaches click listeners that forward taps to the fragment's handler methods.
 * The three row views are required, so construction fails if any of them is absent. Every other
 * view is optional: it is left null when the layout lacks it, and its listener is attached only
 * when it is found. Each clickable view is also kept in a private field of this class so that
 * unbind can detach its listener. Construct one binding per created view and call unbind once when
 * that view goes away.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.ReturnCostsWarningView;

/**
 * Pairs one fragment with the views of one layout; once unbind has cleared target, the instance
 * cannot be used again.
 */
public class SelectReturnTypeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SelectReturnTypeFragment target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can reset that
   * listener; a field stays null for an optional view the layout did not contain.
   */
  private View view7f0a0504;

  private View view7f0a0428;

  private View view7f0a03d7;

  private View view7f0a0437;

  private View view7f0a0433;

  private View view7f0a0430;

  private View view7f0a043c;

  private View view7f0a0382;

  private View view7f0a0383;

  private View view7f0a037f;

  private View view7f0a038c;

  private View view7f0a038d;

  private View view7f0a0540;

  private View view7f0a0522;

  /**
   * Writes straight into the fragment's fields, so those fields must be visible to this class;
   * source must be the root of the inflated layout that contains the ids looked up below.
   */
  public SelectReturnTypeFragment_ViewBinding(final SelectReturnTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so a layout without this row fails here at
    // bind time rather than later on a click.
    view = Utils.findRequiredView(source, R.id.return_address_row, "field 'returnAdressRow'");
    target.returnAdressRow = view;
    view7f0a0504 = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // handled, so a quick double tap calls onAddressRowClic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressRowClic();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_store_row, "field 'returnStoreRow' and method 'onStoreRowClic'");
    target.returnStoreRow = view;
    view7f0a0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreRowClic();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_dropoff_row, "field 'returnDropRow' and method 'onDropoffRowClic'");
    target.returnDropRow = view;
    view7f0a03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropoffRowClic();
      }
    });
    // These check widgets are optional lookups: a missing id leaves the field null, so the
    // fragment has to test them before use.
    target.returnAddressCheck = Utils.findOptionalViewAsType(source, R.id.return_address_check, "field 'returnAddressCheck'", CompoundButton.class);
    target.returnDropoffCheck = Utils.findOptionalViewAsType(source, R.id.return_dropoff_check, "field 'returnDropoffCheck'", CompoundButton.class);
    target.returnStoreCheck = Utils.findOptionalViewAsType(source, R.id.return_store_check, "field 'returnStoreCheck'", CompoundButton.class);
    // Plain findViewById gives null for a missing id; the field is assigned either way, but the
    // listener and the reference kept for unbind are set only in the non-null branch.
    view = source.findViewById(R.id.return_store);
    target.returnStore = view;
    if (view != null) {
      view7f0a0437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.returnStore();
        }
      });
    }
    view = source.findViewById(R.id.return_address);
    target.returnAddress = view;
    if (view != null) {
      view7f0a0433 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.returnAddress();
        }
      });
    }
    view = source.findViewById(R.id.return_dropoff);
    target.returnDropoff = view;
    if (view != null) {
      view7f0a0430 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.returnDropoff();
        }
      });
    }
    target.returnDropoffDesc = Utils.findOptionalViewAsType(source, R.id.return_dropoff_desc, "field 'returnDropoffDesc'", TextView.class);
    view = source.findViewById(R.id.return_store_qr);
    target.returnStoreQr = view;
    if (view != null) {
      view7f0a043c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onQR();
        }
      });
    }
    // Views bound without a click handler need no private reference, because unbind has no
    // listener to detach from them.
    target.returnStoreDesc = source.findViewById(R.id.return_store_desc);
    target.returnAddressDesc = source.findViewById(R.id.return_address_desc);
    target.mAddressContainerView = source.findViewById(R.id.return_address_container);
    target.mCheckDefaultAddress = source.findViewById(R.id.row_address__default_address_container);
    target.mCheckBillingAddress = source.findViewById(R.id.row_address__billing_address_container);
    target.mAddressEditTextView = source.findViewById(R.id.address_edit_text);
    target.mAddressName = Utils.findOptionalViewAsType(source, R.id.my_info_name, "field 'mAddressName'", TextView.class);
    target.mAddressAddress = Utils.findOptionalViewAsType(source, R.id.my_info_address, "field 'mAddressAddress'", TextView.class);
    target.mAddressCity = Utils.findOptionalViewAsType(source, R.id.my_info_city, "field 'mAddressCity'", TextView.class);
    target.mAddressPhone = Utils.findOptionalViewAsType(source, R.id.my_info_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressPhone2 = Utils.findOptionalViewAsType(source, R.id.my_info_phone2, "field 'mAddressPhone2'", TextView.class);
    // The loading id comes from a different R class than the other layout ids in this binding.
    target.mLoadingView = source.findViewById(com.quaravo.lefties.R.id.loading);
    view = source.findViewById(R.id.select_return_type__selector__drop_off_point);
    target.dropOffPointSelector = view;
    if (view != null) {
      view7f0a0382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectDropOffPoint();
        }
      });
    }
    target.dropOffPointLabel = Utils.findOptionalViewAsType(source, R.id.select_return_type__label__drop_off_point, "field 'dropOffPointLabel'", TextView.class);
    target.dropOffPointRecycler = Utils.findOptionalViewAsType(source, R.id.select_return_type__list__drop_off_point, "field 'dropOffPointRecycler'", RecyclerView.class);
    view = source.findViewById(R.id.select_return_type__view__selection_exit);
    target.dropOffPointExit = view;
    if (view != null) {
      view7f0a0383 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onExitSelection();
        }
      });
    }
    view = source.findViewById(R.id.select_return_type__button__return_points);
    // castView checks the type of whatever was found, and the null check after it only decides
    // whether the listener is attached; the listener goes on the raw view.
    target.dropOffPointsButton = Utils.castView(view, R.id.select_return_type__button__return_points, "field 'dropOffPointsButton'", TextView.class);
    if (view != null) {
      view7f0a037f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.gotToWeb();
        }
      });
    }
    target.returnCertificateContainerView = source.findViewById(R.id.select_return_type__container__return_certificate);
    // This label and the certificate button bound further down both call
    // onReturnCertificatePdfDownload, so either one starts the same action.
    view = source.findViewById(R.id.select_return_type__label__return_certificate);
    target.returnCertificateTextView = Utils.castView(view, R.id.select_return_type__label__return_certificate, "field 'returnCertificateTextView'", TextView.class);
    if (view != null) {
      view7f0a038c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReturnCertificatePdfDownload();
        }
      });
    }
    // The four cost-warning lookups are typed and optional; ReturnCostsWarningView fields stay
    // null on layouts without the warning block.
    target.containerReturnCostWarningDropOff = Utils.findOptionalViewAsType(source, R.id.returns_cost_warning_container, "field 'containerReturnCostWarningDropOff'", ViewGroup.class);
    target.containerReturnCostWarningAddress = Utils.findOptionalViewAsType(source, R.id.return_address_costs_warning_container, "field 'containerReturnCostWarningAddress'", ViewGroup.class);
    target.viewReturnWarningDropOff = Utils.findOptionalViewAsType(source, R.id.return_dropoff_costs_warning, "field 'viewReturnWarningDropOff'", ReturnCostsWarningView.class);
    target.viewReturnWarningAddress = Utils.findOptionalViewAsType(source, R.id.return_address_costs_warning, "field 'viewReturnWarningAddress'", ReturnCostsWarningView.class);
    view = source.findViewById(R.id.select_return_type__btn__return_certificate);
    target.returnCertificateBtn = Utils.castView(view, R.id.select_return_type__btn__return_certificate, "field 'returnCertificateBtn'", Button.class);
    if (view != null) {
      view7f0a038d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReturnCertificatePdfDownload();
        }
      });
    }
    view = source.findViewById(R.id.select_return_type__button__select_points);
    target.selectDroppointBtn = view;
    if (view != null) {
      view7f0a0540 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectDroppointClick();
        }
      });
    }
    // This view is not stored on the fragment, only in the private field, so the fragment can
    // react to its click but cannot reach the view through a field.
    view = source.findViewById(R.id.my_info_update_primary_address);
    if (view != null) {
      view7f0a0522 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectAddress();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before anything else, so a repeated call hits
    // the exception on the next line.
    SelectReturnTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references into the view tree after
    // it has been released.
    target.returnAdressRow = null;
    target.returnStoreRow = null;
    target.returnDropRow = null;
    target.returnAddressCheck = null;
    target.returnDropoffCheck = null;
    target.returnStoreCheck = null;
    target.returnStore = null;
    target.returnAddress = null;
    target.returnDropoff = null;
    target.returnDropoffDesc = null;
    target.returnStoreQr = null;
    target.returnStoreDesc = null;
    target.returnAddressDesc = null;
    target.mAddressContainerView = null;
    target.mCheckDefaultAddress = null;
    target.mCheckBillingAddress = null;
    target.mAddressEditTextView = null;
    target.mAddressName = null;
    target.mAddressAddress = null;
    target.mAddressCity = null;
    target.mAddressPhone = null;
    target.mAddressPhone2 = null;
    target.mLoadingView = null;
    target.dropOffPointSelector = null;
    target.dropOffPointLabel = null;
    target.dropOffPointRecycler = null;
    target.dropOffPointExit = null;
    target.dropOffPointsButton = null;
    target.returnCertificateContainerView = null;
    target.returnCertificateTextView = null;
    target.containerReturnCostWarningDropOff = null;
    target.containerReturnCostWarningAddress = null;
    target.viewReturnWarningDropOff = null;
    target.viewReturnWarningAddress = null;
    target.returnCertificateBtn = null;
    target.selectDroppointBtn = null;

    // The three row references are reset without a null check because the required lookups in the
    // constructor guarantee they were set.
    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    // The remaining references are guarded because each one was stored only when its optional view
    // existed.
    if (view7f0a0437 != null) {
      view7f0a0437.setOnClickListener(null);
      view7f0a0437 = null;
    }
    if (view7f0a0433 != null) {
      view7f0a0433.setOnClickListener(null);
      view7f0a0433 = null;
    }
    if (view7f0a0430 != null) {
      view7f0a0430.setOnClickListener(null);
      view7f0a0430 = null;
    }
    if (view7f0a043c != null) {
      view7f0a043c.setOnClickListener(null);
      view7f0a043c = null;
    }
    if (view7f0a0382 != null) {
      view7f0a0382.setOnClickListener(null);
      view7f0a0382 = null;
    }
    if (view7f0a0383 != null) {
      view7f0a0383.setOnClickListener(null);
      view7f0a0383 = null;
    }
    if (view7f0a037f != null) {
      view7f0a037f.setOnClickListener(null);
      view7f0a037f = null;
    }
    if (view7f0a038c != null) {
      view7f0a038c.setOnClickListener(null);
      view7f0a038c = null;
    }
    if (view7f0a038d != null) {
      view7f0a038d.setOnClickListener(null);
      view7f0a038d = null;
    }
    if (view7f0a0540 != null) {
      view7f0a0540.setOnClickListener(null);
      view7f0a0540 = null;
    }
    if (view7f0a0522 != null) {
      view7f0a0522.setOnClickListener(null);
      view7f0a0522 = null;
    }
  }
}
