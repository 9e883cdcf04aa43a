/*
 * Binds QuantityChooserDialog to its layout. The quantity list is required. The delete and close
 * buttons are looked up optionally, and each gets a handler only if present: delete calls
 * deleteSelectedItemFromCart and close calls closePanel. unbind clears the list field and any
 * listener that was set.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of QuantityChooserDialog; unbind clears them again, and a
 * second unbind throws.
 */
public final class QuantityChooserDialog_ViewBinding implements Unbinder {
  private QuantityChooserDialog target;

  /**
   * Stays null when the layout has no delete button; unbind relies on that.
   */
  private View deleteView;

  private View closePanelView;

  public QuantityChooserDialog_ViewBinding(final QuantityChooserDialog target, View source) {
    this.target = target;

    View view;
    target.quantityRecyclerView = Utils.findRequiredViewAsType(source, R.id.quantity_chooser__list__quantity, "field 'quantityRecyclerView'", RecyclerView.class);
    // The same view variable serves both optional buttons. Each button is saved into its own field
    // before the next lookup overwrites the variable.
    view = source.findViewById(R.id.quantity_chooser__button__delete);
    if (view != null) {
      deleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteSelectedItemFromCart();
        }
      });
    }
    view = source.findViewById(R.id.quantity_chooser__button__close_panel);
    if (view != null) {
      closePanelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closePanel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    QuantityChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityRecyclerView = null;

    // Each button is cleared on its own, since either, both or neither may have been found.
    if (deleteView != null) {
      deleteView.setOnClickListener(null);
      deleteView = null;
    }
    if (closePanelView != null) {
      closePanelView.setOnClickListener(null);
      closePanelView = null;
    }
  }
}
