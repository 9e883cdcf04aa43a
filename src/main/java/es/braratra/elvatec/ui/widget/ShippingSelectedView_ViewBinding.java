/*
 * Binds the labels, image, deferred delivery container and review cart button of a
 * ShippingSelectedView, and routes button clicks to its onViewCartClick method. The button view is
 * also kept here, so unbind can detach the click listener as well as null the target's fields.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ShippingSelectedView_ViewBinding implements Unbinder {
    private ShippingSelectedView target;

    /**
     * Holds the clickable view only so unbind can remove its listener; it is set in the
     * constructor and nulled afterwards.
     */
    private View reviewShopCartView;

    public ShippingSelectedView_ViewBinding(ShippingSelectedView target) {
        this(target, target);
    }

    public ShippingSelectedView_ViewBinding(ShippingSelectedView target, View source) {
        this.target = target;

        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.shipping_view__label__name, "field 'nameLabel'", TextView.class);
        target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.shipping_view__label__description, "field 'descriptionLabel'", TextView.class);
        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.shipping_view__label__price, "field 'priceLabel'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.shipping_view__img__shipping, "field 'image'", ImageView.class);
        // The container is bound as a plain View, so only its presence is checked, not its type.
        target.deliverDeferredContainer = Utils.findRequiredView(source, R.id.cart__container__total_delivery_deferred, "field 'deliverDeferredContainer'");
        target.deliverDeferredLabel = Utils.findRequiredViewAsType(source, R.id.cart__label__total_delivery_deferred, "field 'deliverDeferredLabel'", TextView.class);
        // The description names both the field and the method, so a missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.cart__btn__review_shop_cart, "field 'reviewShopCartButton' and method 'onViewCartClick'");
        // castView checks that the found view is a Button before storing it.
        target.reviewShopCartButton = Utils.castView(view, R.id.cart__btn__review_shop_cart, "field 'reviewShopCartButton'", Button.class);
        this.reviewShopCartView = view;
        // DebouncingOnClickListener ignores further clicks until a posted re-enable runs on the
        // main thread, so a rapid double tap calls onViewCartClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewCartClick();
            }
        });
    }

    public void unbind() {
        ShippingSelectedView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.nameLabel = null;
            target.descriptionLabel = null;
            target.priceLabel = null;
            target.image = null;
            target.deliverDeferredContainer = null;
            target.deliverDeferredLabel = null;
            target.reviewShopCartButton = null;

            // Removing the listener stops later clicks from reaching the target after its fields
            // are nulled.
            this.reviewShopCartView.setOnClickListener(null);
            this.reviewShopCartView = null;
        }
    }
}
