/*
 * Connects a SummaryCartAdapter.HorizontalCarrouselHolder to its row by looking up the nested
 * RecyclerView and the root view. Both are required, so a layout missing either throws at bind
 * time. No click handlers are installed, so unbind only clears the two fields and rejects a second
 * call.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryCartAdapter$HorizontalCarrouselHolder_ViewBinding implements Unbinder {
  private SummaryCartAdapter.HorizontalCarrouselHolder target;

  @UiThread
  public SummaryCartAdapter$HorizontalCarrouselHolder_ViewBinding(
      SummaryCartAdapter.HorizontalCarrouselHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.carrousel_horizontal__recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.carrousel_horizontal__view__root, "field 'rootView'");
  }

  @Override
  public void unbind() {
    SummaryCartAdapter.HorizontalCarrouselHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.rootView = null;
  }
}
