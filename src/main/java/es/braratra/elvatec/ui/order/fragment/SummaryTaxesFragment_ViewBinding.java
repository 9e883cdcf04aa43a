/*
 * Binds the SummaryTaxesFragment's recycler view and tax total text view from an inflated layout,
 * and clears them again. The constructor looks up both views by id and throws if either is missing
 * or has another type. unbind nulls both fields and may run only once per binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryTaxesFragment_ViewBinding implements Unbinder {

    private SummaryTaxesFragment target;

    public SummaryTaxesFragment_ViewBinding(SummaryTaxesFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.summary_taxes_recycler, "field 'recyclerView'", RecyclerView.class);
        target.taxTotalView = Utils.findRequiredViewAsType(source, R.id.summary_taxes_title, "field 'taxTotalView'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryTaxesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields makes any second unbind call hit the
            // IllegalStateException above instead of nulling the fields again.
            this.target = null;

            target.recyclerView = null;
            target.taxTotalView = null;
        }
    }
}
