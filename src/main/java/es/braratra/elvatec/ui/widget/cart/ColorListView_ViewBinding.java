package es.braratra.elvatec.ui.widget.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds ColorListView's single RecyclerView field to the required color list child and nulls it on
 * unbind. There are no click handlers, and a second unbind throws.
 */
public final class ColorListView_ViewBinding implements Unbinder {
  private ColorListView target;

  @UiThread
  public ColorListView_ViewBinding(ColorListView target) {
    // The widget is used as its own lookup root.
    this(target, target);
  }

  @UiThread
  public ColorListView_ViewBinding(ColorListView target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.widget_color_list__view__color_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
