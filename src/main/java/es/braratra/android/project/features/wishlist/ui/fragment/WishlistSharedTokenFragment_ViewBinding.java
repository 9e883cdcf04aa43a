/*
 * Hooks WishlistSharedTokenFragment's add-all button to addAllToCart when the layout contains it,
 * and sets no view fields on the fragment. The button is optional, so a layout without it binds
 * and unbinds without error.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class WishlistSharedTokenFragment_ViewBinding extends BaseFragment_ViewBinding {
    private WishlistSharedTokenFragment target;
    private View view7f0b17cd;

    public WishlistSharedTokenFragment_ViewBinding(final WishlistSharedTokenFragment target, View source) {
        super(target, source);

        this.target = target;

        // Plain findViewById instead of a required lookup: a null result simply skips the
        // listener.
        View view = source.findViewById(R.id.wishlistButtonAddAll);
        if (view != null) {
            view7f0b17cd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addAllToCart();
                }
            });
        }
    }

    @Override
    public void unbind() {
        WishlistSharedTokenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Guarded because view7f0b17cd stays null when the button was absent.
        if (view7f0b17cd != null) {
            view7f0b17cd.setOnClickListener(null);
            view7f0b17cd = null;
        }

        super.unbind();
    }
}
