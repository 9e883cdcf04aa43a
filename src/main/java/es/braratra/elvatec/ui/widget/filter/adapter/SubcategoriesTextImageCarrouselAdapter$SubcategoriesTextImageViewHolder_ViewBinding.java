/*
 * Extends the text holder binding to also fill the image field, which must exist as an ImageView.
 * The parent constructor binds title and the check before the image is bound. unbind clears this
 * class's own target and image, then delegates so the parent clears its fields. A second unbind
 * throws at this class's null check before reaching the parent.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * View binding used by ButterKnife.bind(this, view) for the text and image view holder.
 */
public final class SubcategoriesTextImageCarrouselAdapter$SubcategoriesTextImageViewHolder_ViewBinding
        extends SubcategoriesTextCarrouselAdapter$SubcategoriesTextViewHolder_ViewBinding {

    /**
     * A separate typed reference is kept because the parent's target field is private.
     */
    private SubcategoriesTextImageCarrouselAdapter.SubcategoriesTextImageViewHolder target;

    public SubcategoriesTextImageCarrouselAdapter$SubcategoriesTextImageViewHolder_ViewBinding(SubcategoriesTextImageCarrouselAdapter.SubcategoriesTextImageViewHolder target,
            View view) {
        super(target, view);
        this.target = target;
        target.image = Utils.findRequiredViewAsType(view, R.id.row_subcategories_carrousel__image__filter, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        SubcategoriesTextImageCarrouselAdapter.SubcategoriesTextImageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        super.unbind();
    }
}
