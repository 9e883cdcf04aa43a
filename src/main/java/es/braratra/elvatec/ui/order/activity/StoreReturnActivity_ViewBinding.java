/*
 * Connects StoreReturnActivity's title and message fields to views under a root view, and nulls
 * them again on unbind.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class StoreReturnActivity_ViewBinding implements Unbinder {
    private StoreReturnActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the content layout must already be set.
     */
    public StoreReturnActivity_ViewBinding(StoreReturnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreReturnActivity_ViewBinding(StoreReturnActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.return_store_message, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreReturnActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.message = null;
    }
}
