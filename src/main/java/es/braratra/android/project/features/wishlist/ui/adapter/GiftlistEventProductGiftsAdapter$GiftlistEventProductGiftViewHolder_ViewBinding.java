package es.braratra.android.project.features.wishlist.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Connects GiftlistEventProductGiftViewHolder's userLabel to its view in an inflated row. The
 * constructor looks up the label by id, and unbind clears it along with the holder reference, and
 * it may run only once.
 */
public final class GiftlistEventProductGiftsAdapter$GiftlistEventProductGiftViewHolder_ViewBinding implements Unbinder {
    private GiftlistEventProductGiftsAdapter.GiftlistEventProductGiftViewHolder target;

    public GiftlistEventProductGiftsAdapter$GiftlistEventProductGiftViewHolder_ViewBinding(GiftlistEventProductGiftsAdapter.GiftlistEventProductGiftViewHolder target,
            View view) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView.
        target.userLabel = Utils.findRequiredViewAsType(view, R.id.row_giftlist_gift__label__user, "field 'userLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        GiftlistEventProductGiftsAdapter.GiftlistEventProductGiftViewHolder target = this.target;
        // Calling unbind again after clearing fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first marks the bindings as released.
        this.target = null;
        target.userLabel = null;
    }

}
