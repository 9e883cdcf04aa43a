/*
 * Binds the text view holder's fields to views in an inflated row, and clears them again. The
 * constructor requires the title view to exist as a TextView. It looks up currentCategoryCheck
 * without that requirement, so that field may stay null. unbind may run only once per binding.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * View binding used by ButterKnife.bind(this, view) for the text view holder.
 */
public class SubcategoriesTextCarrouselAdapter$SubcategoriesTextViewHolder_ViewBinding implements Unbinder {
    private SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder target;

    public SubcategoriesTextCarrouselAdapter$SubcategoriesTextViewHolder_ViewBinding(SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder target,
            View view) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(view, R.id.row_subcategories_carrousel__label__name, "field 'title'", TextView.class);
        // findViewById returns null when the row layout has no check view, so this field is left
        // null instead of failing the bind.
        target.currentCategoryCheck = view.findViewById(R.id.row_subcategories_carrousel__check__current_category);
    }

    @Override
    public void unbind() {
        SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the null check above and
        // throw.
        this.target = null;

        target.title = null;
        target.currentCategoryCheck = null;
    }
}
