/*
 * Binds an IndomErrorCartFragment's product list, warning label and remove button on top of the
 * base fragment binding. The remove button is both stored as a TextView field and wired to
 * onRemoveItemsButtonClicked. unbind nulls the three fields, detaches that listener, then lets the
 * base class unbind.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class IndomErrorCartFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IndomErrorCartFragment target;

  private View removeItemsView;

  public IndomErrorCartFragment_ViewBinding(final IndomErrorCartFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cartItemsRecycler = Utils.findRequiredViewAsType(source, R.id.indom_error_cart__list__products, "field 'cartItemsRecycler'", RecyclerView.class);
    target.warningMessageLabel = Utils.findRequiredViewAsType(source, R.id.indom_error_cart__label__warning_message, "field 'warningMessageLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.indom_error_cart__button__remove_items, "field 'deleteItemsButton' and method 'onRemoveItemsButtonClicked'");
    // The view found on the line above is reused and cast, and the cast throws if the view at that
    // ID is not a TextView.
    target.deleteItemsButton = Utils.castView(view, R.id.indom_error_cart__button__remove_items, "field 'deleteItemsButton'", TextView.class);
    // A separate View reference is kept because the fragment's field is cleared in unbind before
    // the listener is removed through this one.
    removeItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveItemsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IndomErrorCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartItemsRecycler = null;
    target.warningMessageLabel = null;
    target.deleteItemsButton = null;

    removeItemsView.setOnClickListener(null);
    removeItemsView = null;

    super.unbind();
  }
}
