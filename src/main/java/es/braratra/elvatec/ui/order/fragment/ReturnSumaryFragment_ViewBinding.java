/*
 * Binds ReturnSumaryFragment's view fields from an inflated layout and attaches their click and
 * check listeners, then undoes both in unbind. Required views go through Utils.findRequired*,
 * which throws when the view is missing. Optional views come from findViewById or
 * findOptionalViewAsType and may leave their field null; their listeners are attached only when
 * the view exists. Every view that receives a listener is also kept in its own field so unbind can
 * detach it.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ReturnSumaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used to detect a second unbind.
   */
  private ReturnSumaryFragment target;

  /**
   * These six fields hold the views that received listeners. The first two are always set; the
   * other four are set only when their view is in the layout.
   */
  private View view2131430535;

  private View view2131431626;

  private View view2131431633;

  private View view2131431690;

  private View view2131431689;

  private View view2131427888;

  public ReturnSumaryFragment_ViewBinding(final ReturnSumaryFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.my_info_name, "field 'name'", TextView.class);
    target.address = Utils.findOptionalViewAsType(source, R.id.my_info_address, "field 'address'", TextView.class);
    target.city = Utils.findOptionalViewAsType(source, R.id.my_info_city, "field 'city'", TextView.class);
    target.province = Utils.findOptionalViewAsType(source, R.id.my_info_province, "field 'province'", TextView.class);
    target.country = Utils.findOptionalViewAsType(source, R.id.my_info_country, "field 'country'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.my_info_phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findOptionalViewAsType(source, R.id.my_info_phone2, "field 'phone2'", TextView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'paymentTitle'", TextView.class);
    target.refundHeader = Utils.findRequiredView(source, R.id.refund_header, "field 'refundHeader'");
    // The description names both the field and the method, so the error raised for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.payment_row_refund, "field 'rowRefund' and method 'selectBank'");
    target.rowRefund = view;
    view2131430535 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not call selectBank twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBank();
      }
    });
    // The loading view's id comes from another package's R class.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    target.layoutRefund = Utils.findRequiredView(source, R.id.row_payment_refund, "field 'layoutRefund'");
    target.editAddressIcon = Utils.findRequiredView(source, R.id.my_info_edit_address, "field 'editAddressIcon'");
    view = Utils.findRequiredView(source, R.id.return_address, "field 'returnAddressRow' and method 'onSelectAddress'");
    target.returnAddressRow = view;
    view2131431626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAddress();
      }
    });
    target.costReturnLabel = Utils.findOptionalViewAsType(source, R.id.refund__label__cost_return, "field 'costReturnLabel'", TextView.class);
    // Optional: findViewById may return null, in which case the field stays null and no listener
    // is attached.
    view = source.findViewById(R.id.return_bank__container__select_bank);
    target.selectReturnBank = view;
    if (view != null) {
      view2131431633 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectDataBank();
        }
      });
    }
    target.nameBank = Utils.findOptionalViewAsType(source, R.id.return_bank__label__name_bank, "field 'nameBank'", TextView.class);
    target.checkReturnsContainer = Utils.findOptionalViewAsType(source, R.id.return_summary__container__check_returns, "field 'checkReturnsContainer'", RelativeLayout.class);
    // Plain lookup with no type check; the field is null when the view is absent.
    target.refundAdviceLabel = source.findViewById(R.id.return_summary__label__refund_advice);
    target.returnConfirmationLabel = Utils.findOptionalViewAsType(source, R.id.return_summary__text__check_returns, "field 'returnConfirmationLabel'", TextView.class);
    view = source.findViewById(R.id.return_summary__check__check_returns);
    // castView passes a missing view through as null, so the checkbox field may be null.
    target.checkReturnsCheckbox = Utils.castView(view, R.id.return_summary__check__check_returns, "field 'checkReturnsCheckbox'", CheckBox.class);
    if (view != null) {
      view2131431690 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Forwards the new checked state to the fragment.
          target.onConditionsChecked(p1);
        }
      });
    }
    view = source.findViewById(R.id.return_summary__button__confirm);
    target.returnButton = view;
    if (view != null) {
      view2131431689 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }
    // button_next has no field; it only gets a listener and is remembered for unbind.
    view = source.findViewById(R.id.button_next);
    if (view != null) {
      view2131427888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNext();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ReturnSumaryFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the fragment holds no views after unbind.
    target.recyclerView = null;
    target.name = null;
    target.address = null;
    target.city = null;
    target.province = null;
    target.country = null;
    target.phone = null;
    target.phone2 = null;
    target.paymentTitle = null;
    target.refundHeader = null;
    target.rowRefund = null;
    target.loading = null;
    target.layoutRefund = null;
    target.editAddressIcon = null;
    target.returnAddressRow = null;
    target.costReturnLabel = null;
    target.selectReturnBank = null;
    target.nameBank = null;
    target.checkReturnsContainer = null;
    target.refundAdviceLabel = null;
    target.returnConfirmationLabel = null;
    target.checkReturnsCheckbox = null;
    target.returnButton = null;

    // These two are detached without null checks because the constructor either set them or threw.
    view2131430535.setOnClickListener(null);
    view2131430535 = null;
    view2131431626.setOnClickListener(null);
    view2131431626 = null;
    // Optional views are detached only if they were found during binding.
    if (view2131431633 != null) {
      view2131431633.setOnClickListener(null);
      view2131431633 = null;
    }
    if (view2131431690 != null) {
      ((CompoundButton) view2131431690).setOnCheckedChangeListener(null);
      view2131431690 = null;
    }
    if (view2131431689 != null) {
      view2131431689.setOnClickListener(null);
      view2131431689 = null;
    }
    if (view2131427888 != null) {
      view2131427888.setOnClickListener(null);
      view2131427888 = null;
    }
  }
}
