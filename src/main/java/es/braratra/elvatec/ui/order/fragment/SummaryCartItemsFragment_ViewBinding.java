/*
 * Binds the two views of the cart items summary to the fragment's fields, after the base fragment
 * binding has run. The title label may be absent from the layout and stay null, while the list is
 * required. Unbind clears both before handing off to the base class.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SummaryCartItemsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SummaryCartItemsFragment target;

  @UiThread
  public SummaryCartItemsFragment_ViewBinding(SummaryCartItemsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.summaryCartItemsTitle = Utils.findOptionalViewAsType(source, R.id.summary_cart__label__total_articles, "field 'summaryCartItemsTitle'", TextView.class);
    target.summaryCartItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.summary_cart_items__list__items, "field 'summaryCartItemsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SummaryCartItemsFragment target = this.target;
    // Throws if unbind was already called, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryCartItemsTitle = null;
    target.summaryCartItemsRecyclerView = null;

    // The base unbind runs last, after this class's own fields are cleared; the constructor runs
    // the base binding first.
    super.unbind();
  }
}
