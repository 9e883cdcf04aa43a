/*
 * Adds an optional click handler for the manual-scan button to the scan base binding; unbind
 * clears it before the base binding releases its views.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.fragment.ScanBaseFragment_ViewBinding;

public class GiftCardScanFragment_ViewBinding extends ScanBaseFragment_ViewBinding {
  private GiftCardScanFragment target;

  private View view2131428150;

  public GiftCardScanFragment_ViewBinding(final GiftCardScanFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A plain lookup is used instead of a required one: when the layout lacks the button, nothing
    // is wired and no error is raised.
    view = source.findViewById(R.id.scan_gift_card__manual_scan);
    if (view != null) {
      view2131428150 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onManualScanClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Mirrors the optional lookup, so the listener is cleared only if one was set.
    if (view2131428150 != null) {
      view2131428150.setOnClickListener(null);
      view2131428150 = null;
    }

    super.unbind();
  }
}
