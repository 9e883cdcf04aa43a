/*
 * Binds KeyboardProductFragment's own views on top of the base keyboard binding and undoes both in
 * unbind. The recently-scanned container is optional: when the layout lacks it, no listener is set
 * and unbind skips it.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.fragment.KeyboardBaseFragment_ViewBinding;

public class KeyboardProductFragment_ViewBinding extends KeyboardBaseFragment_ViewBinding {
  private KeyboardProductFragment target;

  /**
   * Keeps the clicked container so unbind can detach its listener.
   */
  private View view7f0b12e3;

  public KeyboardProductFragment_ViewBinding(final KeyboardProductFragment target, View source) {
    super(target, source);

    this.target = target;

    target.scannedRecentlyView = source.findViewById(R.id.scan_recently_scanned_container_inner);
    View view;
    view = source.findViewById(R.id.scan_recently_scanned_container);
    if (view != null) {
      view7f0b12e3 = view;
      // The debouncing listener drops taps that arrive in quick succession, so one gesture opens
      // the list once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRecentlyScannedClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    KeyboardProductFragment target = this.target;
    // A second unbind fails at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannedRecentlyView = null;

    if (view7f0b12e3 != null) {
      view7f0b12e3.setOnClickListener(null);
      view7f0b12e3 = null;
    }

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
