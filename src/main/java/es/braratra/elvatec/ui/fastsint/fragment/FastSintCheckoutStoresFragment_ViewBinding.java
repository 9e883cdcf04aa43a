/*
 * Binds the store list screen of FastSintCheckoutStoresFragment on top of the base fragment
 * binding. A search component, two divider views around a total-results label, a not-found group
 * and the recycler view are each looked up as required views and stored in the fragment. No click
 * handlers are set, so unbind only resets these six fields before handing over to the base unbind.
 */
package es.braratra.elvatec.ui.fastsint.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class FastSintCheckoutStoresFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FastSintCheckoutStoresFragment target;

  public FastSintCheckoutStoresFragment_ViewBinding(FastSintCheckoutStoresFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if its id is absent from source or, for the typed ones, if the view has
    // the wrong class. A layout lacking any of the six views fails here rather than leaving a null
    // field.
    target.search = Utils.findRequiredViewAsType(source, R.id.fragment_fast_sint_checkout_stores__component__search, "field 'search'", SearchView.class);
    target.resultDivider1 = Utils.findRequiredView(source, R.id.fragment_fast_sint_checkout_stores__container__total_results_divider1, "field 'resultDivider1'");
    target.totalResultsLabel = Utils.findRequiredViewAsType(source, R.id.fragment_fast_sint_checkout_stores__label__total_results, "field 'totalResultsLabel'", TextView.class);
    target.resultDivider2 = Utils.findRequiredView(source, R.id.fragment_fast_sint_checkout_stores__container__total_results_divider2, "field 'resultDivider2'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragment_fast_sint_checkout_stores__group__not_found, "field 'emptyView'", Group.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_fast_sint_checkout_stores__recyclerview__fast_sint_stores, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FastSintCheckoutStoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.resultDivider1 = null;
    target.totalResultsLabel = null;
    target.resultDivider2 = null;
    target.emptyView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
