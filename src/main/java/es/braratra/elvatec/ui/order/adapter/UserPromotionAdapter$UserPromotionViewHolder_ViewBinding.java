/*
 * Connects a UserPromotionViewHolder to its row: the constructor assigns three view fields by id
 * and sends clicks on the container view to onContainerClick. unbind reverses all of this.
 * Butterknife's required lookups throw when an id is missing from the view, so a wrong layout
 * fails at once. The click goes through a DebouncingOnClickListener, which suppresses rapid repeat
 * clicks.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class UserPromotionAdapter$UserPromotionViewHolder_ViewBinding implements Unbinder {
    private UserPromotionAdapter.UserPromotionViewHolder target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View containerClickView;

    public UserPromotionAdapter$UserPromotionViewHolder_ViewBinding(final UserPromotionAdapter.UserPromotionViewHolder target,
            View view) {
        this.target = target;
        target.promoDescriptionLabel = Utils.findRequiredViewAsType(view,
                R.id.order_summary_promo__label__user_promo_code, "field 'promoDescriptionLabel'", TextView.class);
        target.userPromoBackgroundView = Utils.findRequiredView(view,
                R.id.order_summary_promo__label__user_promo_code_background, "field 'userPromoBackgroundView'");
        target.tickView = Utils.findRequiredView(view, R.id.order_summary_promo__img__applied_promo, "field 'tickView'");
        (containerClickView = Utils.findRequiredView(view, R.id.order_summary_promo__view__container,
                "method 'onContainerClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContainerClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserPromotionAdapter.UserPromotionViewHolder target = this.target;
        // unbind works only once. A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.promoDescriptionLabel = null;
        target.userPromoBackgroundView = null;
        target.tickView = null;

        // Removing the listener stops the container view from holding the anonymous listener,
        // which refers to the old target.
        containerClickView.setOnClickListener(null);
        containerClickView = null;
    }
}
