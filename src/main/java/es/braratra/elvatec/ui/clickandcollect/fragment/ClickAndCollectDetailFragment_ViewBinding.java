/*
 * Binds the detail fragment's item list, store and reference labels, loading view and two buttons
 * to its inflated layout, and sends collect and close clicks to onCollectClick and onCloseClick.
 * The constructor writes directly into the fragment's fields, so the layout must contain every id
 * or construction throws. unbind clears the fields and listeners in one pass and may be called
 * only once.
 */
package es.braratra.elvatec.ui.clickandcollect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ClickAndCollectDetailFragment_ViewBinding implements Unbinder {
    private ClickAndCollectDetailFragment target;

    private View view7f0a0455;
    private View view7f0a0458;

    /**
     * There is no convenience constructor here, so the caller must pass the root view to search,
     * such as the fragment's inflated view.
     */
    public ClickAndCollectDetailFragment_ViewBinding(final ClickAndCollectDetailFragment target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.cc_detail__recycler__items, "field 'recycler'", RecyclerView.class);
        target.storeLabel = Utils.findRequiredViewAsType(source, R.id.cc_detail__label__store, "field 'storeLabel'", TextView.class);
        target.refLabel = Utils.findRequiredViewAsType(source, R.id.cc_detail__label__ref, "field 'refLabel'", TextView.class);
        // This id comes from a different R class than the others, so the layout must include that
        // shared loading view.
        target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
        // The collect button is stored on the fragment and also given a listener, so the fragment
        // can hold the button and react to its clicks.
        view = Utils.findRequiredView(source, R.id.cc_detail__btn__collect, "field 'collectBtn' and method 'onCollectClick'");
        target.collectBtn = view;
        view7f0a0455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cc_detail__btn__close, "method 'onCloseClick'");
        view7f0a0458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClickAndCollectDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.storeLabel = null;
        target.refLabel = null;
        target.loading = null;
        target.collectBtn = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the fragment, reachable.
        view7f0a0455.setOnClickListener(null);
        view7f0a0455 = null;
        view7f0a0458.setOnClickListener(null);
        view7f0a0458 = null;
    }
}
