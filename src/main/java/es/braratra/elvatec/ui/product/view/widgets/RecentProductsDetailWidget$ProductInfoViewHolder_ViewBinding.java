/*
 * Connects a ProductInfoViewHolder to its recent-products view. The constructor finds the view by
 * id in the source view through ButterKnife's required lookup, which fails when it is absent or of
 * another type, and keeps the holder; unbind clears both references and throws if called again.
 */
package es.braratra.elvatec.ui.product.view.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.product.view.RecentProductView;

public final class RecentProductsDetailWidget$ProductInfoViewHolder_ViewBinding implements Unbinder {
    private RecentProductsDetailWidget.ProductInfoViewHolder target;

    @Override
    public void unbind() {
        RecentProductsDetailWidget.ProductInfoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.relatedView = null;
    }

    /**
     * @param target
     * @param source
     */
    public RecentProductsDetailWidget$ProductInfoViewHolder_ViewBinding(RecentProductsDetailWidget.ProductInfoViewHolder target, View source) {
        this.target = target;

        target.relatedView = Utils.findRequiredViewAsType(source, R.id.recent_widget__view__recents, "field 'relatedView'", RecentProductView.class);
    }
}
