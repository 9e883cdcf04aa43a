/*
 * Connects a RelatedProductViewHolder's view fields to the child views of its row, and later
 * clears them. The constructor looks up each id under source. The image and the three price and
 * title labels must be present, but the separator and cart button may be missing and then stay
 * null. That matches the holder's nullable fields. unbind may run only once: it drops the target
 * reference first, so a second call fails the check.
 */
package es.braratra.elvatec.ui.product.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * ViewBinding for RelatedProductViewHolder
 */
public final class RelatedProductViewAdapter$RelatedProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding writes; a null here means unbind has already run.
     */
    private RelatedProductViewAdapter.RelatedProductViewHolder target;

    public RelatedProductViewAdapter$RelatedProductViewHolder_ViewBinding(RelatedProductViewAdapter.RelatedProductViewHolder target,
            View source) {
        this.target = target;
        // Required lookups throw if the id is missing from source or has the wrong type, so a
        // layout lacking these views fails when the holder is created.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'imageView'", ImageView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'titleLabel'", TextView.class);
        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.row_price, "field 'priceLabel'", TextView.class);
        target.priceNewLabel = Utils.findRequiredViewAsType(source, R.id.row_price_new, "field 'priceNewLabel'", TextView.class);
        // Optional lookups leave the field null when the id is absent.
        target.separatorImageView = Utils.findOptionalViewAsType(source, R.id.row_recent__image__separator, "field 'separatorImageView'", ImageView.class);
        target.cartBtn = Utils.findOptionalViewAsType(source, R.id.row_related__btn__add_cart, "field 'cartBtn'", ImageButton.class);
    }

    @Override
    public void unbind() {
        RelatedProductViewAdapter.RelatedProductViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind call throws at the check
        // above.
        this.target = null;

        target.imageView = null;
        target.titleLabel = null;
        target.priceLabel = null;
        target.priceNewLabel = null;
        target.separatorImageView = null;
        target.cartBtn = null;
    }
}
