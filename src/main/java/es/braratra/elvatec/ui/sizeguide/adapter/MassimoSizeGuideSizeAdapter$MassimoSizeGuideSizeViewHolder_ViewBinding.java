/*
 * Connects the single table of a size-column item to its holder by resource id and clears that
 * reference again on unbind.
 */
package es.braratra.elvatec.ui.sizeguide.adapter;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MassimoSizeGuideSizeAdapter$MassimoSizeGuideSizeViewHolder_ViewBinding implements Unbinder {
  private MassimoSizeGuideSizeAdapter.MassimoSizeGuideSizeViewHolder target;

  @UiThread
  public MassimoSizeGuideSizeAdapter$MassimoSizeGuideSizeViewHolder_ViewBinding(
      MassimoSizeGuideSizeAdapter.MassimoSizeGuideSizeViewHolder target, View source) {
    this.target = target;

    target.tableLayoutSizes = Utils.findRequiredViewAsType(source, R.id.size_guide_table_sizes, "field 'tableLayoutSizes'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassimoSizeGuideSizeAdapter.MassimoSizeGuideSizeViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayoutSizes = null;
  }
}
