/*
 * Binds the product list and info label of an OutOfStockProductListFragment and wires two required
 * click targets, the accept button and the close image. Both targets only get listeners, with no
 * fragment field. Both call onAcceptButtonClick, so closing runs the same handler as accepting.
 * unbind clears the two fields, detaches both listeners, then defers to the base class.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class OutOfStockProductListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OutOfStockProductListFragment target;

  private View acceptView;

  private View closeView;

  public OutOfStockProductListFragment_ViewBinding(final OutOfStockProductListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.out_of_stock__list__products, "field 'recyclerView'", RecyclerView.class);
    target.stockDescriptionMessageLabel = Utils.findRequiredViewAsType(source, R.id.out_of_stock__label__info, "field 'stockDescriptionMessageLabel'", TextView.class);
    // The description names only the method, matching that this view is kept solely in acceptView
    // so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.out_of_stock__btn__accept, "method 'onAcceptButtonClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptButtonClick();
      }
    });
    // findRequiredView returns a plain View, so an image at this ID works as a click target
    // without any cast.
    view = Utils.findRequiredView(source, R.id.out_of_stock__img__close, "method 'onAcceptButtonClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    OutOfStockProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stockDescriptionMessageLabel = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
