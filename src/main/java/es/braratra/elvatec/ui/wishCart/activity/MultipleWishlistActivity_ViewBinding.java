/*
 * Binds MultipleWishlistActivity's five view fields from a root view and clears them on unbind.
 * The one-argument constructor uses the activity's window decor view as that root.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.GiftListShareComponent;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;
import es.braratra.elvatec.util.common.CartView;

public class MultipleWishlistActivity_ViewBinding implements Unbinder {

    private MultipleWishlistActivity target;

    public MultipleWishlistActivity_ViewBinding(MultipleWishlistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MultipleWishlistActivity_ViewBinding(MultipleWishlistActivity target, View source) {
        this.target = target;

        // Plain findViewById, so a missing toolbar just gives null. The three optional lookups
        // below also give null when a view is absent but check its type. The share component
        // lookup throws if the view is missing.
        target.toolbarView = source.findViewById(R.id.wishlistToolbar);
        target.toolbarTitleView = Utils.findOptionalViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
        target.cartView = Utils.findOptionalViewAsType(source, R.id.toolbar__view__cart, "field 'cartView'", CartView.class);
        target.fullScreenLoadingView = Utils.findOptionalViewAsType(source, R.id.wishlistViewLoadingFullScreen, "field 'fullScreenLoadingView'", CartLoadingView.class);
        target.shareComponentSelector = Utils.findRequiredViewAsType(source, R.id.wishlist__component__share, "field 'shareComponentSelector'", GiftListShareComponent.class);
    }

    @Override
    public void unbind() {
        MultipleWishlistActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call drops the target.
        // Clearing the fields stops the activity from holding on to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarView = null;
        target.toolbarTitleView = null;
        target.cartView = null;
        target.fullScreenLoadingView = null;
        target.shareComponentSelector = null;

    }
}
