/*
 * Binds the activity's title field to the toolbar title view and clears it again. The one-argument
 * constructor binds against the window's decor view, and each binding may be unbound only once.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ProductStockSizeActivity_ViewBinding implements Unbinder {
    private ProductStockSizeActivity target;

    public ProductStockSizeActivity_ViewBinding(ProductStockSizeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ProductStockSizeActivity_ViewBinding(ProductStockSizeActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductStockSizeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is released at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
    }
}
