/*
 * Binds ScanTabLayoutFragment's tab layout and view pager after the base binding has bound its own
 * fields. Both lookups are required, so a missing id or a wrong type throws.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomTabLayout;

public final class ScanTabLayoutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ScanTabLayoutFragment target;

  public ScanTabLayoutFragment_ViewBinding(ScanTabLayoutFragment target, View source) {
    super(target, source);

    this.target = target;

    target.customTabLayout = Utils.findRequiredViewAsType(source, R.id.scan__container__selector_view, "field 'customTabLayout'", CustomTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.scan__pager__type_scan, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Clears this class's fields first and then lets the base binding clear its own; a repeated call
   * throws.
   */
  @Override
  public void unbind() {
    ScanTabLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
