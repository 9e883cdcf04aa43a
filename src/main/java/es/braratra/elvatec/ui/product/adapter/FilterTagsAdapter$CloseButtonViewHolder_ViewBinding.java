/*
 * Connects a FilterTagsAdapter.CloseButtonViewHolder to its row view. The constructor finds the
 * clear-all button, stores it in the holder's closeButton field and sends its clicks to closeAll.
 * unbind undoes both, so the row view no longer points back at the holder. Following ButterKnife's
 * Unbinder contract, each binding can be unbound once.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FilterTagsAdapter$CloseButtonViewHolder_ViewBinding implements Unbinder {
    private FilterTagsAdapter.CloseButtonViewHolder target;

    private View view7f0b11a1;

    public FilterTagsAdapter$CloseButtonViewHolder_ViewBinding(final FilterTagsAdapter.CloseButtonViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws when the row has no view with this id, so the close layout must contain the
        // button.
        view = Utils.findRequiredView(source, R.id.row_filter__label__clear_all_button, "field 'closeButton' and method 'closeAll'");
        target.closeButton = Utils.castView(view, R.id.row_filter__label__clear_all_button, "field 'closeButton'", TextView.class);
        view7f0b11a1 = view;
        // The debouncing listener drops a click that arrives too soon after another, so a quick
        // double tap calls closeAll only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAll();
            }
        });
    }

    @Override
    public void unbind() {
        FilterTagsAdapter.CloseButtonViewHolder target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;

        // The button is kept in view7f0b11a1 only so its listener can be removed here, since that
        // listener holds target.
        view7f0b11a1.setOnClickListener(null);
        view7f0b11a1 = null;
    }
}
