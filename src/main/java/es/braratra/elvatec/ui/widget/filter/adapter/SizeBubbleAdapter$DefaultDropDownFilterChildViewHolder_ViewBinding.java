/*
 * Binds a SizeBubbleAdapter.DefaultDropDownFilterChildViewHolder's titleView to the
 * product_filter_title TextView in the bubble view. unbind releases both the field and the target.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SizeBubbleAdapter$DefaultDropDownFilterChildViewHolder_ViewBinding implements Unbinder {
  private SizeBubbleAdapter.DefaultDropDownFilterChildViewHolder target;

  @UiThread
  public SizeBubbleAdapter$DefaultDropDownFilterChildViewHolder_ViewBinding(SizeBubbleAdapter.DefaultDropDownFilterChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the inflated bubble layout has no product_filter_title view
    // of type TextView. Every bubble layout used must contain it.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_filter_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeBubbleAdapter.DefaultDropDownFilterChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
