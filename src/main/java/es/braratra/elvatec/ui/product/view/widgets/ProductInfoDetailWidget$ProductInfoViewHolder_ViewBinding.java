/*
 * Connects the views of one product-info layout to a ProductInfoViewHolder. The constructor looks
 * up each required view in the source view and stores the labels, the button, the Group and the
 * accessibility helper in the holder's fields. It also attaches debounced click listeners that
 * forward taps to the holder's handler methods. Seven clickable views are kept in this object so
 * that unbind can later detach their listeners. The constructor binds one source, and unbind may
 * run only once; a second call throws.
 */
package es.braratra.elvatec.ui.product.view.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.AccessibilityConstraintHelper;

public final class ProductInfoDetailWidget$ProductInfoViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private ProductInfoDetailWidget.ProductInfoViewHolder target;
    /**
     * This field and the next six each keep one clickable view so unbind can remove the listener
     * it received; the local variable view cannot serve, since each lookup overwrites it.
     */
    private View view2131433344;
    private View view2131433343;
    private View view2131433337;
    private View view2131433336;
    private View view2131433338;
    private View view2131433339;
    private View view2131433340;

    public ProductInfoDetailWidget$ProductInfoViewHolder_ViewBinding(
            final ProductInfoDetailWidget.ProductInfoViewHolder target,
            View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws, naming the field description, when the id is absent from
        // source or the view has another type, so a layout lacking any of these ids cannot be
        // bound.
        target.referenceLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__ref, "field 'referenceLabel'", TextView.class);
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__name, "field 'nameLabel'", TextView.class);
        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__price, "field 'priceLabel'", TextView.class);
        target.priceOldLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__price_old, "field 'priceOldLabel'", TextView.class);
        target.discountLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__discount, "field 'discountLabel'", TextView.class);
        // Views that are both a field and a click target are found untyped first and cast
        // separately, and the same instance is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.widget_info__label__booking, "field 'bookingLabel' and method 'onBookingClick'");
        target.bookingLabel = Utils.castView(view, R.id.widget_info__label__booking, "field 'bookingLabel'", TextView.class);
        view2131433344 = view;
        // Each debounced listener captures target and calls the holder method directly, and rapid
        // repeated taps are not delivered as separate clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBookingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.widget_info__label__add_to_cart, "field 'addToCartBtn' and method 'onAddToCardClick'");
        target.addToCartBtn = Utils.castView(view, R.id.widget_info__label__add_to_cart, "field 'addToCartBtn'", Button.class);
        view2131433343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddToCardClick();
            }
        });
        target.trimanLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__triman, "field 'trimanLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.widget_info__btn__measures, "field 'measuresLasbel' and method 'onMeasureClick'");
        target.measuresLasbel = Utils.castView(view, R.id.widget_info__btn__measures, "field 'measuresLasbel'", TextView.class);
        view2131433337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMeasureClick();
            }
        });
        target.freeShipping = Utils.findRequiredViewAsType(source, R.id.widget_info__label__free_shipping, "field 'freeShipping'", TextView.class);
        view = Utils.findRequiredView(source, R.id.widget_info__btn__composition, "field 'compositionLabel' and method 'onCompositionClick'");
        target.compositionLabel = Utils.castView(view, R.id.widget_info__btn__composition, "field 'compositionLabel'", TextView.class);
        view2131433336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCompositionClick();
            }
        });
        target.italianSizeLabel = Utils.findRequiredViewAsType(source, R.id.widget_info__label__italian_size, "field 'italianSizeLabel'", TextView.class);
        target.priceAndInfoAccessibilityContainer = Utils.findRequiredViewAsType(source, R.id.widget_info__accessiblity_container__price_and_info, "field 'priceAndInfoAccessibilityContainer'", AccessibilityConstraintHelper.class);
        target.wWGroup = Utils.findRequiredViewAsType(source, R.id.widget_info__group__ww, "field 'wWGroup'", Group.class);
        // The share, shipping-and-returns and ww_ok views are only click targets: no holder field
        // receives them, only the listener-tracking fields.
        view = Utils.findRequiredView(source, R.id.widget_info__btn__share, "method 'onShareClick'");
        view2131433338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.widget_info__btn__shipping_returns, "method 'onShippingAndReturnClick'");
        view2131433339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onShippingAndReturnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.widget_info__btn__ww_ok, "method 'onRedirectToGlobalStore'");
        view2131433340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRedirectToGlobalStore();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target lets the rest of the method still reach
        // the holder.
        ProductInfoDetailWidget.ProductInfoViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the holder fields drops its references to the view tree; after this, reading any
        // of these lateinit properties in the holder throws.
        target.referenceLabel = null;
        target.nameLabel = null;
        target.priceLabel = null;
        target.priceOldLabel = null;
        target.discountLabel = null;
        target.bookingLabel = null;
        target.addToCartBtn = null;
        target.trimanLabel = null;
        target.measuresLasbel = null;
        target.freeShipping = null;
        target.compositionLabel = null;
        target.italianSizeLabel = null;
        target.priceAndInfoAccessibilityContainer = null;
        target.wWGroup = null;

        // Each listener captures target, so removing them keeps a view that outlives this binding
        // from holding the holder reachable.
        view2131433344.setOnClickListener(null);
        view2131433344 = null;
        view2131433343.setOnClickListener(null);
        view2131433343 = null;
        view2131433337.setOnClickListener(null);
        view2131433337 = null;
        view2131433336.setOnClickListener(null);
        view2131433336 = null;
        view2131433338.setOnClickListener(null);
        view2131433338 = null;
        view2131433339.setOnClickListener(null);
        view2131433339 = null;
        view2131433340.setOnClickListener(null);
        view2131433340 = null;
    }
}
