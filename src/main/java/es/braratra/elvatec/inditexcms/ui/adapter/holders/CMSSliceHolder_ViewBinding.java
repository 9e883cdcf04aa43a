/*
 * Finds the slice holder's five container views in the source view and assigns them to its fields.
 * Utils.findRequiredViewAsType fails when an id is missing or has the wrong type. unbind nulls the
 * fields again.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public class CMSSliceHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind.
   */
  private CMSSliceHolder target;

  public CMSSliceHolder_ViewBinding(CMSSliceHolder target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__general, "field 'mContainer'", ViewGroup.class);
    target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.cms_row__container__slice_column_1, "field 'mColumn1'", ViewGroup.class);
    target.mColumn2 = Utils.findRequiredViewAsType(source, R.id.cms_row__container__slice_column_2, "field 'mColumn2'", ViewGroup.class);
    target.mColumn3 = Utils.findRequiredViewAsType(source, R.id.cms_row__container__slice_column_3, "field 'mColumn3'", ViewGroup.class);
    target.mColumn4 = Utils.findRequiredViewAsType(source, R.id.cms_row__container__slice_column_4, "field 'mColumn4'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CMSSliceHolder target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mColumn1 = null;
    target.mColumn2 = null;
    target.mColumn3 = null;
    target.mColumn4 = null;
  }
}
