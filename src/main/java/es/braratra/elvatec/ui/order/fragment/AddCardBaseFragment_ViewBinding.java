/*
 * Binds the add-card fragment's optional warning, loader and link views, and attaches debounced
 * click listeners that route to the fragment's actions. The clickable views are kept in fields so
 * that unbind can detach their listeners and clear the fragment's references, and unbind may run
 * only once.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class AddCardBaseFragment_ViewBinding implements Unbinder {
  private AddCardBaseFragment target;

  /**
   * These fields keep each view that got a listener, so unbind can remove it; each stays null when
   * its id is absent from the layout.
   */
  private View view2131427535;

  private View view2131429777;

  private View view2131427525;

  public AddCardBaseFragment_ViewBinding(final AddCardBaseFragment target, View source) {
    this.target = target;

    View view;
    // Plain findViewById leaves the field null when the id is absent, which is why the fragment
    // null-checks these views.
    target.warningContainerView = source.findViewById(R.id.warning_container);
    target.paymentWarningView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'paymentWarningView'", TextView.class);
    target.loader = source.findViewById(com.quaravo.lefties.R.id.loading);
    view = source.findViewById(R.id.add_card_cvv_info_link);
    if (view != null) {
      view2131427535 = view;
      // DebouncingOnClickListener swallows rapid repeated taps, so one burst opens the info screen
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCvvInfoLink();
        }
      });
    }
    view = source.findViewById(R.id.ll_scan_card);
    if (view != null) {
      view2131429777 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.scanCard();
        }
      });
    }
    // Both the scan container and the scan label call scanCard, so either one starts a scan.
    view = source.findViewById(R.id.add_card__label__scan);
    if (view != null) {
      view2131427525 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.scanCard();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AddCardBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningContainerView = null;
    target.paymentWarningView = null;
    target.loader = null;

    // Only views that were found and given a listener are detached here.
    if (view2131427535 != null) {
      view2131427535.setOnClickListener(null);
      view2131427535 = null;
    }
    if (view2131429777 != null) {
      view2131429777.setOnClickListener(null);
      view2131429777 = null;
    }
    if (view2131427525 != null) {
      view2131427525.setOnClickListener(null);
      view2131427525 = null;
    }
  }
}
