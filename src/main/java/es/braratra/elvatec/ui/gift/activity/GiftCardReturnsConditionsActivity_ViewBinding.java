/*
 * Butterknife binding for GiftCardReturnsConditionsActivity: the constructor looks up the views
 * under the given root, by default the window's decor view, and unbind clears them again.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quaravo.lefties.R;

public class GiftCardReturnsConditionsActivity_ViewBinding implements Unbinder {
    private GiftCardReturnsConditionsActivity target;

    public GiftCardReturnsConditionsActivity_ViewBinding(GiftCardReturnsConditionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiftCardReturnsConditionsActivity_ViewBinding(GiftCardReturnsConditionsActivity target, View source) {
        this.target = target;

        // Title and loading views are required, so the bind fails if either is missing; the tab
        // layout is optional and may stay null.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
        target.giftTabs = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.gift_detail_tabs, "field 'giftTabs'", TabLayout.class);
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind() {
        GiftCardReturnsConditionsActivity target = this.target;
        // Because target is nulled right after being read, a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.giftTabs = null;
        target.loading = null;
    }
}
