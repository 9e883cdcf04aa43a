/*
 * Binds the toolbar title TextView of ShareWishlistActivity from a root view, by default the
 * window decor view, and clears it on unbind.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ShareWishlistActivity_ViewBinding implements Unbinder {

    private ShareWishlistActivity target;

    public ShareWishlistActivity_ViewBinding(ShareWishlistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareWishlistActivity_ViewBinding(ShareWishlistActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareWishlistActivity target = this.target;
        // Unbinding twice throws IllegalStateException. The lookup in the constructor throws
        // instead if the toolbar_title id is missing from the layout.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
