/*
 * Binds the image, recycler, scroll view and "see products" label of the bundle layout into
 * fragment fields, after the base class binds its own views. It also routes taps on the label to
 * onSeeProductsClicked. unbind reverses each step and then lets the base class clear its fields.
 */
package es.braratra.elvatec.ui.bundle.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class BundleFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BundleFragment target;

    private View view2131429164;

    public BundleFragment_ViewBinding(BundleFragment target, View source) {
        // The base binding runs first, so base-class fields are set before this class's fields.
        super(target, source);

        this.target = target;

        target.mEditorialImageView = Utils.findRequiredViewAsType(source, R.id.fragment_bundle__image, "field 'mEditorialImageView'", ImageView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_bundle__recycler, "field 'mRecycler'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_bundle__root_layout, "field 'mNestedScrollView'", NestedScrollView.class);
        View view;
        // One lookup serves both the label field and its click handler, so the id must exist or
        // binding throws.
        view = Utils.findRequiredView(source, R.id.fragment_bundle__see_products, "field 'mSeeProductsLabel' and method 'onSeeProductsClicked'");
        target.mSeeProductsLabel = Utils.castView(view, R.id.fragment_bundle__see_products, "field 'mSeeProductsLabel'", TextView.class);
        // The view is kept so unbind can remove the click listener from it later.
        view2131429164 = view;
        // The debouncing listener drops a click that arrives before the previous one is handled,
        // so a quick double tap starts one scroll.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSeeProductsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BundleFragment target = this.target;
        // A second unbind fails here because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditorialImageView = null;
        target.mRecycler = null;
        target.mNestedScrollView = null;
        target.mSeeProductsLabel = null;

        // Removing the listener stops the label from keeping a reference to the fragment through
        // the click handler.
        view2131429164.setOnClickListener(null);
        view2131429164 = null;
        // The base class clears its own bindings last, reversing the order used in the
        // constructor.
        super.unbind();
    }
}
