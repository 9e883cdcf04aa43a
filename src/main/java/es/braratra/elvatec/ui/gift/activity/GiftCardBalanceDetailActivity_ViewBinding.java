/*
 * ButterKnife binding that assigns the toolbar title TextView of GiftCardBalanceDetailActivity. It
 * looks the view up under the given root, or under the window's decor view, and clears it again on
 * unbind.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class GiftCardBalanceDetailActivity_ViewBinding implements Unbinder {

    private GiftCardBalanceDetailActivity target;

    public GiftCardBalanceDetailActivity_ViewBinding(GiftCardBalanceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiftCardBalanceDetailActivity_ViewBinding(GiftCardBalanceDetailActivity target,
                                                     View source) {
        this.target = target;

        // Required lookup: a layout without toolbar_title fails here instead of leaving the field
        // null.
        target.toolbarTitleLabel = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        GiftCardBalanceDetailActivity target = this.target;
        // Guards against a second unbind, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleLabel = null;

    }
}
