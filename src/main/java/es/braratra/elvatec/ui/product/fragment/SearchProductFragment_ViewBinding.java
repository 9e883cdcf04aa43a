/*
 * Binds the search screen's views onto a SearchProductFragment, adding to the bindings that
 * ProductListFragment_ViewBinding makes, and sends taps on two visual-search icons to the
 * fragment's camera and gallery handlers. The constructor runs the superclass binding first and
 * then looks up each view by id. Views found with findOptionalViewAsType or findViewById may be
 * absent; in that case the field or listener is left null. unbind clears this class's fields and
 * listeners before it delegates to the superclass. It works only once per binding.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.SeekerSelectorView;

public final class SearchProductFragment_ViewBinding extends ProductListFragment_ViewBinding {
    /**
     * Held only until unbind. A null value marks the bindings as already cleared and makes any
     * later unbind call throw.
     */
    private SearchProductFragment target;

    private View view7f0b03c6;

    private View view7f0b03c7;

    public SearchProductFragment_ViewBinding(final SearchProductFragment target, View source) {
        super(target, source);

        this.target = target;

        target.seekerSelectorView = Utils.findOptionalViewAsType(source, R.id.product_list__view__seeker_selector, "field 'seekerSelectorView'", SeekerSelectorView.class);
        target.visualSearchContainerActions = Utils.findOptionalViewAsType(source, R.id.search_product_visual_search__container__actions, "field 'visualSearchContainerActions'", LinearLayout.class);
        View view;
        // The camera and gallery icons are wired only when present in the layout; their
        // fields stay null otherwise, which is why unbind checks them before clearing.
        view = source.findViewById(R.id.search_product_visual_search__icon__camera);
        if (view != null) {
            view7f0b03c6 = view;
            // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on the icon
            // calls the camera handler once instead of twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.getImageFromCameraOnClick();
                }
            });
        }
        view = source.findViewById(R.id.search_product_visual_search__icon__gallery);
        if (view != null) {
            view7f0b03c7 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.getImageFromGalleryOnClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        SearchProductFragment target = this.target;
        // A second unbind throws here. The target is nulled before the fields are cleared, so the
        // binding counts as cleared from this point on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekerSelectorView = null;
        target.visualSearchContainerActions = null;

        if (view7f0b03c6 != null) {
            view7f0b03c6.setOnClickListener(null);
            view7f0b03c6 = null;
        }

        if (view7f0b03c7 != null) {
            view7f0b03c7.setOnClickListener(null);
            view7f0b03c7 = null;
        }

        // The superclass unbinds last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
