/*
 * Binds the bottom bar view of a CMS fragment with a bottom bar after the base fragment's
 * bindings, and on unbind clears it before the base bindings. The layout must hold that id as a
 * BottomBarView or construction throws, and a second unbind throws as well.
 */
package es.braratra.elvatec.ui.cms;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

public final class CMSFragmentWithBottomBar_ViewBinding extends BaseFragment_ViewBinding {
  private CMSFragmentWithBottomBar target;

  public CMSFragmentWithBottomBar_ViewBinding(CMSFragmentWithBottomBar target, View source) {
    super(target, source);

    this.target = target;

    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.fragment_cms_with_bottombar__view__bottombar, "field 'bottomBarView'", BottomBarView.class);
  }

  @Override
  public void unbind() {
    CMSFragmentWithBottomBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;

    super.unbind();
  }
}
