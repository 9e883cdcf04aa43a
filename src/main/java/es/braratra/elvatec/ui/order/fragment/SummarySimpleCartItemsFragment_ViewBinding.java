/*
 * Binds the single cart items list of a simple cart summary fragment at construction and clears it
 * on unbind. The list is required, so a layout without its id fails at bind time. A second unbind
 * throws because target is already null.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SummarySimpleCartItemsFragment_ViewBinding implements Unbinder{

    private SummarySimpleCartItemsFragment target;

    public SummarySimpleCartItemsFragment_ViewBinding(final SummarySimpleCartItemsFragment target, View source){
        this.target = target;

        target.summaryCartItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.summary_cart_items__list__items, "field 'summaryCartItemsRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind(){
        SummarySimpleCartItemsFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.summaryCartItemsRecyclerView = null;
    }
}
