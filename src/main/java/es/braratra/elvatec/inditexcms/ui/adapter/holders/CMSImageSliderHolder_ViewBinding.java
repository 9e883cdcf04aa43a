/*
 * Connects CMSImageSliderHolder's three view fields to the views in its row layout and clears them
 * again on unbind. Each lookup is required, so a layout that lacks one of these ids fails here
 * instead of leaving a null field.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.ui.widget.CMSViewPager;

public class CMSImageSliderHolder_ViewBinding implements Unbinder {
  private CMSImageSliderHolder target;

  @UiThread
  public CMSImageSliderHolder_ViewBinding(CMSImageSliderHolder target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__general, "field 'mContainer'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cms_row__container__view_pager, "field 'mViewPager'", CMSViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.cms_row__container__indicator, "field 'mIndicatorView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSImageSliderHolder target = this.target;
    // A second unbind throws. Clearing target first makes any later call reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mContainer = null;
    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}
