/*
 * Finds the nested RecyclerView of a SlideFilterAdapter.SizeViewHolder in its row view and stores
 * it in the holder. A row without that view fails with an exception naming the field. unbind nulls
 * the field and throws if it is called a second time.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SlideFilterAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private SlideFilterAdapter.SizeViewHolder target;

  public SlideFilterAdapter$SizeViewHolder_ViewBinding(SlideFilterAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_filter_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SlideFilterAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
