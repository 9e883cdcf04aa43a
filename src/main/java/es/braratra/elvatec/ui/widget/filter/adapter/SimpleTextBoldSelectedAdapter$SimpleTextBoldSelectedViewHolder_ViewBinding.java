/*
 * Connects a SimpleTextBoldSelectedViewHolder to its row view through ButterKnife. The constructor
 * finds the filter button by id, casts it into the holder's filterBtn and routes its clicks to
 * onFilterClick, while unbind reverses each of those steps. The button is also kept in a field of
 * its own, so its listener can still be detached after the holder reference has been cleared.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SimpleTextBoldSelectedAdapter$SimpleTextBoldSelectedViewHolder_ViewBinding implements Unbinder {

    private SimpleTextBoldSelectedAdapter.SimpleTextBoldSelectedViewHolder target;

    private View view7f0b0df9;

    public SimpleTextBoldSelectedAdapter$SimpleTextBoldSelectedViewHolder_ViewBinding(
            final SimpleTextBoldSelectedAdapter.SimpleTextBoldSelectedViewHolder target, View view) {
        this.target = target;
        // findRequiredView throws, naming the field and method in this description, if the layout
        // lacks the id, so a missing button fails at bind time.
        View boundView = Utils.findRequiredView(
                view, R.id.product_filter__btn__filter,
                "field 'filterBtn' and method 'onFilterClick'"
        );
        target.filterBtn = Utils.castView(
                boundView, R.id.product_filter__btn__filter,
                "field 'filterBtn'", Button.class
        );
        this.view7f0b0df9 = boundView;
        // The debouncing listener ignores repeat clicks within the same frame, so a fast double
        // tap toggles a filter once rather than twice.
        boundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
    }

    @Override
    public void unbind() {
        SimpleTextBoldSelectedAdapter.SimpleTextBoldSelectedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind hit the null check above and
        // throw.
        this.target = null;

        target.filterBtn = null;
        view7f0b0df9.setOnClickListener(null);
        view7f0b0df9 = null;
    }
}
