/*
 * Butterknife binding for StdPullGiftCardDetailActivity. It looks up the views under the given
 * root, by default the decor view, and wires the optional cart icon to onCartIconClick.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.CustomTabLayout;

public class StdPullGiftCardDetailActivity_ViewBinding implements Unbinder {
    private StdPullGiftCardDetailActivity target;

    private View view2131432987;

    public StdPullGiftCardDetailActivity_ViewBinding(StdPullGiftCardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StdPullGiftCardDetailActivity_ViewBinding(StdPullGiftCardDetailActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        // The tab layout is optional and may stay null, while title and loading must be present or
        // the bind fails.
        target.giftTabs = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.std_pull_gift_detail_tabs, "field 'giftTabs'", CustomTabLayout.class);
        View view;
        // Looked up without a required check: with no icon in the layout, view2131432987 stays
        // null and no click is wired. DebouncingOnClickListener drops rapid repeat taps.
        view = source.findViewById(es.braratra.elvatec.R.id.toolbar_icon);
        if (view != null) {
            view2131432987 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCartIconClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        StdPullGiftCardDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.loading = null;
        target.giftTabs = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        if (view2131432987 != null) {
            view2131432987.setOnClickListener(null);
            view2131432987 = null;
        }
    }
}
