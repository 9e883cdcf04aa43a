/*
 * Stores the title TextView of a SlideFilterSizeAdapter.SizeViewHolder, found by id in the chip
 * view; a chip layout without it fails with an exception naming the field. unbind clears the field
 * and throws if the bindings were already cleared.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SlideFilterSizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private SlideFilterSizeAdapter.SizeViewHolder target;

  public SlideFilterSizeAdapter$SizeViewHolder_ViewBinding(
      SlideFilterSizeAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SlideFilterSizeAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
