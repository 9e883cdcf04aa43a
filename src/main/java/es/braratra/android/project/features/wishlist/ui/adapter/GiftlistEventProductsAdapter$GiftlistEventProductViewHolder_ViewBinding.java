/*
 * Binds the views of one gift-list product row to the fields of its view holder and wires three
 * click handlers, then undoes all of it on unbind. The constructor finds each view in the source
 * view by resource id, stores it on the target holder, and keeps the three clickable views in its
 * own fields so that unbind can later detach their listeners. unbind may run only once; a second
 * call throws.
 */
package es.braratra.android.project.features.wishlist.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class GiftlistEventProductsAdapter$GiftlistEventProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the bindings as already
     * cleared.
     */
    private GiftlistEventProductsAdapter.GiftlistEventProductViewHolder target;

    /**
     * The three clickable views are kept only so unbind can remove their click listeners; each is
     * non-null between construction and unbind.
     */
    private View view2131431854;
    private View view2131431855;
    private View view2131431859;

    public GiftlistEventProductsAdapter$GiftlistEventProductViewHolder_ViewBinding(
            final GiftlistEventProductsAdapter.GiftlistEventProductViewHolder target,
            View source) {
        this.target = target;
        // Each required lookup throws if the id is not found under source or the view is not of
        // the given class, and the quoted field name appears in that error message.
        target.containerContent = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__container__content_row,
            "field \'containerContent\'", ViewGroup.class);
        target.containerActions = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__container__actions,
            "field \'containerActions\'", ViewGroup.class);
        target.productImg = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__img__product,
            "field \'productImg\'", ImageView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__title,
            "field \'titleLabel\'", TextView.class);
        target.referenceLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__reference,
            "field \'referenceLabel\'", TextView.class);
        target.sizeLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__size,
            "field \'sizeLabel\'", TextView.class);
        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__price,
            "field \'priceLabel\'", TextView.class);
        target.quantityPriceLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__quantity_price,
            "field \'quantityPriceLabel\'", TextView.class);
        target.infoBuyLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__info_buy,
            "field \'infoBuyLabel\'", TextView.class);
        target.giftLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__gift,
            "field \'giftLabel\'", TextView.class);
        target.giftList = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__list__gift,
            "field \'giftList\'", RecyclerView.class);
        // The target field is a plain View, so the untyped lookup is enough; the same view is
        // stored on the holder and also locally for unbind.
        View view = Utils.findRequiredView(source, R.id.row_giftlist_product__btn__add_amount,
            "field \'addAmountBtn\' and method \'onAddAmount\'");
        target.addAmountBtn = view;
        view2131431854 = view;
        // The debouncing listener ignores taps that come in too quickly after one another, so a
        // fast double tap does not change the quantity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAmount();
            }
        });
        view = Utils.findRequiredView(source, R.id.row_giftlist_product__btn__substract_amount,
            "field \'substractAmountBtn\' and method \'onSubstractAmount\'");
        target.substractAmountBtn = view;
        view2131431855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubstractAmount();
            }
        });
        target.newAmountLabel = Utils.findRequiredViewAsType(source, R.id.row_giftlist_product__label__new_amount,
            "field \'newAmountLabel\'", TextView.class);
        // checkImg needs a listener on the raw view as well as an ImageView field, so the view is
        // found once and then cast, which throws if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.row_giftlist_product__img__check,
            "field \'checkImg\' and method \'onCheckItem\'");
        target.checkImg = Utils.castView(view, R.id.row_giftlist_product__img__check,
            "field \'checkImg\'", ImageView.class);
        view2131431859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckItem();
            }
        });
    }

    @Override
    public void unbind() {
        GiftlistEventProductsAdapter.GiftlistEventProductViewHolder target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After this the holder's lateinit fields hold null, so reading any of them from
            // Kotlin throws until the holder is bound again.
            this.target = null;
            target.containerContent = null;
            target.containerActions = null;
            target.productImg = null;
            target.titleLabel = null;
            target.referenceLabel = null;
            target.sizeLabel = null;
            target.priceLabel = null;
            target.quantityPriceLabel = null;
            target.infoBuyLabel = null;
            target.giftLabel = null;
            target.giftList = null;
            target.addAmountBtn = null;
            target.substractAmountBtn = null;
            target.newAmountLabel = null;
            target.checkImg = null;
            // Removing the listeners means the views no longer hold the anonymous listeners, which
            // refer back to the holder.
            view2131431854.setOnClickListener(null);
            view2131431854 = null;
            view2131431855.setOnClickListener(null);
            view2131431855 = null;
            view2131431859.setOnClickListener(null);
            view2131431859 = null;
        }
    }
}
