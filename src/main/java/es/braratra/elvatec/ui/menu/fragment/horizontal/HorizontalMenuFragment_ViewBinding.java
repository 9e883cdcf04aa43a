/*
 * Attaches the menu fragment's bottom bar and footer pop-up view to its fields and clears them on
 * unbind. No listeners are set, so unbind only nulls the two fields before handing off to the base
 * binding.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.util.mspots.MspotHomeFooterAutoScrollablePopUpView;

public final class HorizontalMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HorizontalMenuFragment target;

  public HorizontalMenuFragment_ViewBinding(HorizontalMenuFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required: a missing id or a view of another class throws during construction,
    // leaving the fragment unbound.
    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.fragment_menu__bottom_bar, "field 'bottomBarView'", BottomBarViewNoBehaviour.class);
    target.footerAutoScrollablePopUpView = Utils.findRequiredViewAsType(source, R.id.fragment_menu__view__footer_spot, "field 'footerAutoScrollablePopUpView'", MspotHomeFooterAutoScrollablePopUpView.class);
  }

  @Override
  public void unbind() {
    HorizontalMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;
    target.footerAutoScrollablePopUpView = null;

    super.unbind();
  }
}
