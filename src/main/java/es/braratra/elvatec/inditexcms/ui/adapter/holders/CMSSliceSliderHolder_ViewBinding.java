/*
 * Assigns the slider holder's parent container, RecyclerView and indicator container from the
 * source view, requiring each to exist with the right type. unbind releases the holder and nulls
 * all three fields.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public final class CMSSliceSliderHolder_ViewBinding implements Unbinder {
  /**
   * Bound slider holder; null once unbind has run.
   */
  private CMSSliceSliderHolder target;

  public CMSSliceSliderHolder_ViewBinding(CMSSliceSliderHolder target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__parent, "field 'mainContainer'", ViewGroup.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.cms_row__container__recycler, "field 'recycler'", RecyclerView.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__indicator, "field 'indicatorContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CMSSliceSliderHolder target = this.target;
    // A repeated unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.recycler = null;
    target.indicatorContainer = null;
  }
}
