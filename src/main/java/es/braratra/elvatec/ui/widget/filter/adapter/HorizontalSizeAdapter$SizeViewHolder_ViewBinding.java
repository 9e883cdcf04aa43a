/*
 * Binds a HorizontalSizeAdapter.SizeViewHolder's title field to the product_filter_title TextView
 * found in the row view. unbind clears that field and the held target, so the holder no longer
 * points at the row's view.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class HorizontalSizeAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private HorizontalSizeAdapter.SizeViewHolder target;

  @UiThread
  public HorizontalSizeAdapter$SizeViewHolder_ViewBinding(HorizontalSizeAdapter.SizeViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalSizeAdapter.SizeViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here. Each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
