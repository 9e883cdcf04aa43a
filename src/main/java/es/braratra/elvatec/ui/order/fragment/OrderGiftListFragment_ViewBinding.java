/*
 * Binds the gift list fragment's views and clicks on top of the base binding. The constructor
 * finds the product list and the ready button, casts them into the fragment's fields, and routes
 * debounced clicks on the ready and select-all views to the fragment's methods. unbind may run
 * only once after construction: it clears the fields and listeners, then lets the base class
 * release its own bindings.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class OrderGiftListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderGiftListFragment target;

  /**
   * Kept so that unbind can detach the ready button's click listener.
   */
  private View viewReady;

  /**
   * The select-all view is never stored on the fragment, so this reference is unbind's only handle
   * for removing its listener.
   */
  private View viewSelectAll;

  public OrderGiftListFragment_ViewBinding(final OrderGiftListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.giftlist__list__products, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.giftlist__btn__ready, "field 'mBtnReady' and method 'onClickReady'");
    target.mBtnReady = Utils.castView(view, R.id.giftlist__btn__ready, "field 'mBtnReady'", Button.class);
    viewReady = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReady();
      }
    });
    view = Utils.findRequiredView(source, R.id.giftlist__btn__all, "method 'selectAllElements'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAllElements();
      }
    });
  }

  @Override
  public void unbind() {
    OrderGiftListFragment target = this.target;
    // A second unbind fails here, before it could call setOnClickListener on the already-nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnReady = null;

    viewReady.setOnClickListener(null);
    viewReady = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;

    super.unbind();
  }
}
