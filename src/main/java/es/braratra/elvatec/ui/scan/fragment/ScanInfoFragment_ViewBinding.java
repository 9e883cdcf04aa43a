/*
 * Binds the optional bottom bar of ScanInfoFragment. findOptionalViewAsType leaves the field null
 * when the layout has no such id, which ScanInfoFragment checks for. unbind clears the field, and
 * a second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

public class ScanInfoFragment_ViewBinding implements Unbinder {
  private ScanInfoFragment target;

  public ScanInfoFragment_ViewBinding(ScanInfoFragment target, View source) {
    this.target = target;

    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.scan_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
  }

  @Override
  public void unbind() {
    ScanInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;
  }
}
