/*
 * Connects SummaryDeliveryCartItemListActivity's toolbar title and subtitle fields to views under
 * a root view, and nulls them on unbind.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class SummaryDeliveryCartItemListActivity_ViewBinding implements Unbinder {
    private SummaryDeliveryCartItemListActivity target;

    public SummaryDeliveryCartItemListActivity_ViewBinding(SummaryDeliveryCartItemListActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SummaryDeliveryCartItemListActivity_ViewBinding(SummaryDeliveryCartItemListActivity target, View source) {
        this.target = target;

        // Both lookups are required and throw if a view is absent or is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'subtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryDeliveryCartItemListActivity target = this.target;
        // Unbinding twice throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subtitle = null;
    }
}
