/*
 * Binds the list fragment's order list, empty-state container, order count label and loading view,
 * and sends close and buy clicks to onCloseClick and onBuyClick. The base fragment binding runs
 * first in the constructor and binds the inherited fields before this class binds its own. unbind
 * works in reverse: it clears this class's fields and listeners and then calls the base unbind.
 */
package es.braratra.elvatec.ui.clickandcollect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class ClickAndCollectListFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept apart from the base class's target so this class can detect on its own that its
     * bindings were already cleared.
     */
    private ClickAndCollectListFragment target;

    private View view7f0a0456;
    private View view7f0a0453;

    public ClickAndCollectListFragment_ViewBinding(final ClickAndCollectListFragment target, View source) {
        // Runs first so the base fragment's fields are bound before the subclass's fields.
        super(target, source);

        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.cc_list__recycler__orders, "field 'recycler'", RecyclerView.class);
        // Found as a plain View with no type check, unlike the labels and the list.
        target.emptyContainer = Utils.findRequiredView(source, R.id.cc_list__container__empty, "field 'emptyContainer'");
        target.numOrdersLabel = Utils.findRequiredViewAsType(source, R.id.cc_list__label__num_orders, "field 'numOrdersLabel'", TextView.class);
        target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
        view = Utils.findRequiredView(source, R.id.cc_list__btn__close, "method 'onCloseClick'");
        view7f0a0456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_list__btn__buy, "method 'onBuyClick'");
        view7f0a0453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuyClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClickAndCollectListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.emptyContainer = null;
        target.numOrdersLabel = null;
        target.loading = null;

        view7f0a0456.setOnClickListener(null);
        view7f0a0456 = null;
        view7f0a0453.setOnClickListener(null);
        view7f0a0453 = null;

        // Called last so the base bindings are released after the subclass's; a second unbind
        // throws above before it reaches this line.
        super.unbind();
    }
}
