/*
 * ButterKnife binding for KeyboardFragment. The constructor looks up each view in the inflated
 * source, stores it in the fragment's package-private fields and wires the recently-scanned click.
 * unbind clears all of this again. A missing required view throws an exception that names the
 * field. bottomBarView and recentlyProducts are simply left null for layouts without them.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.input.BulletInput;

public class KeyboardFragment_ViewBinding implements Unbinder {
  private KeyboardFragment target;

  /**
   * Holds the recently-scanned container separately so unbind can still detach its click listener
   * after the fragment's field has been cleared.
   */
  private View view2131432163;

  public KeyboardFragment_ViewBinding(final KeyboardFragment target, View source) {
    this.target = target;

    View view;
    target.wrongCodeContainerView = Utils.findRequiredViewAsType(source, R.id.scan_keyboard_wrong_code_container, "field 'wrongCodeContainerView'", LinearLayout.class);
    target.resultNotFoundView = Utils.findRequiredViewAsType(source, R.id.scan_result_not_found, "field 'resultNotFoundView'", LinearLayout.class);
    target.bulletInput = Utils.findRequiredViewAsType(source, R.id.scan_bullet_input, "field 'bulletInput'", BulletInput.class);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.scan_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.recentlyProducts = Utils.findOptionalViewAsType(source, R.id.recently_products, "field 'recentlyProducts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_recently_scanned_container, "field 'scannedRecentlyView' and method 'onRecentlyScannedClick'");
    target.scannedRecentlyView = view;
    view2131432163 = view;
    // The debouncing listener collapses rapid repeated taps, so onRecentlyScannedClick runs once
    // instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentlyScannedClick();
      }
    });
  }

  @Override
  public void unbind() {
    KeyboardFragment target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrongCodeContainerView = null;
    target.resultNotFoundView = null;
    target.bulletInput = null;
    target.bottomBarView = null;
    target.recentlyProducts = null;
    target.scannedRecentlyView = null;

    // Removing the listener drops the view's reference back to the fragment through the anonymous
    // click handler.
    view2131432163.setOnClickListener(null);
    view2131432163 = null;
  }
}
