package es.braratra.android.project.features.wishlist.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Connects FreeContributionViewHolder's nameLabel and amountLabel to their views in an inflated
 * row. The constructor looks up each label by id, and unbind clears both of them along with the
 * holder reference.
 */
public final class GiftlistEventFreeContributionAdapter$FreeContributionViewHolder_ViewBinding implements Unbinder {
    private GiftlistEventFreeContributionAdapter.FreeContributionViewHolder target;

    public GiftlistEventFreeContributionAdapter$FreeContributionViewHolder_ViewBinding(GiftlistEventFreeContributionAdapter.FreeContributionViewHolder target,
            View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted field name goes into that error message.
        target.nameLabel = Utils.findRequiredViewAsType(view, R.id.row_free_contribution__label__name, "field 'nameLabel'", TextView.class);
        target.amountLabel = Utils.findRequiredViewAsType(view, R.id.row_free_contribution__label__amount, "field 'amountLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        GiftlistEventFreeContributionAdapter.FreeContributionViewHolder target = this.target;
        // A second unbind fails here, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping every reference keeps the holder from retaining the row's views.
        this.target = null;
        target.nameLabel = null;
        target.amountLabel = null;
    }

}
