/*
 * Connects the six view fields of the one-card row holder to the views with matching ids inside
 * the row, and sets them back to null on unbind. Each lookup uses a "required" helper, so a layout
 * that lacks one of these ids fails as soon as the holder is bound rather than later on first use.
 */
package es.braratra.elvatec.ui.widget.paymentmethod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PaymentCardSlidingComponentView$OneItemSwipeAdapter$OneItemViewHolder_ViewBinding implements Unbinder {

    private PaymentCardSlidingComponentView.OneItemSwipeAdapter.OneItemViewHolder target;

    public PaymentCardSlidingComponentView$OneItemSwipeAdapter$OneItemViewHolder_ViewBinding(PaymentCardSlidingComponentView.OneItemSwipeAdapter.OneItemViewHolder target, View view) {
        // The target is kept so that unbind can clear the same holder's fields.
        this.target = target;
        target.containerView = Utils.findRequiredViewAsType(view, R.id.wallet_card__container__activated_card, "field 'containerView'", CardView.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.wallet_card__image__activated_card, "field 'imageView'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.wallet_card__label__activated_card_name, "field 'name'", TextView.class);
        target.number = Utils.findRequiredViewAsType(view, R.id.wallet_card__label__activated_card_number, "field 'number'", TextView.class);
        // The content row is fetched as a plain View because the holder only needs it for its
        // background and as the swipeable view.
        target.backgroundView = Utils.findRequiredView(view, R.id.content_row, "field 'backgroundView'");
        target.migratedCardLabel = Utils.findRequiredViewAsType(view, R.id.row_pay_data__label__migrated_card, "field 'migratedCardLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentCardSlidingComponentView.OneItemSwipeAdapter.OneItemViewHolder target = this.target;
        // Unbinding is allowed once; the field is nulled just below, so a second call lands here
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.containerView = null;
        target.imageView = null;
        target.name = null;
        target.number = null;
        target.backgroundView = null;
        target.migratedCardLabel = null;
    }
}
