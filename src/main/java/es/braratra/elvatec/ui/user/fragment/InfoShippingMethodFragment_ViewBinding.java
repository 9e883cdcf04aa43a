/*
 * Finds the shipping method RecyclerView in a fragment's view and stores it in the fragment,
 * keeping the fragment until unbind releases both.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of InfoShippingMethodFragment; unbind clears them again, and a second unbind
 * throws.
 */
public class InfoShippingMethodFragment_ViewBinding implements Unbinder {
  private InfoShippingMethodFragment target;

  public InfoShippingMethodFragment_ViewBinding(InfoShippingMethodFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a RecyclerView; the quoted field name goes
    // into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shipping_method_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoShippingMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
