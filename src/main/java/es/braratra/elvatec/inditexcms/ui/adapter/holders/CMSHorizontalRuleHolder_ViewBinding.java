/*
 * Wires the horizontal-rule holder's two view fields to views found by id in the inflated row, and
 * clears them again on unbind. Both lookups are optional, so a missing id leaves the field null
 * instead of throwing.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public class CMSHorizontalRuleHolder_ViewBinding implements Unbinder {
  private CMSHorizontalRuleHolder target;

  @UiThread
  public CMSHorizontalRuleHolder_ViewBinding(CMSHorizontalRuleHolder target, View source) {
    this.target = target;

    target.mMainContainer = Utils.findOptionalViewAsType(source, R.id.cms_row__container__parent, "field 'mMainContainer'", ConstraintLayout.class);
    target.mHorizontalRuleView = Utils.findOptionalViewAsType(source, R.id.cms_row__container__horizontal_rule, "field 'mHorizontalRuleView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSHorizontalRuleHolder target = this.target;
    // Unbind may run only once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContainer = null;
    target.mHorizontalRuleView = null;
  }
}
