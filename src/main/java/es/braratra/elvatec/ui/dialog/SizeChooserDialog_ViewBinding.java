/*
 * Stores the sizes list of SizeChooserDialog from its layout and clears it on unbind. There are no
 * click handlers, so the binding holds no views of its own.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of SizeChooserDialog; unbind clears them again, and a second unbind throws.
 */
public final class SizeChooserDialog_ViewBinding implements Unbinder {
  private SizeChooserDialog target;

  public SizeChooserDialog_ViewBinding(SizeChooserDialog target, View source) {
    this.target = target;

    // Throws at bind time if the list is missing or is not a RecyclerView.
    target.sizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.size_chooser__list__sizes, "field 'sizesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SizeChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog no longer holds the list, and this binding holds nothing.
    target.sizesRecyclerView = null;
  }
}
