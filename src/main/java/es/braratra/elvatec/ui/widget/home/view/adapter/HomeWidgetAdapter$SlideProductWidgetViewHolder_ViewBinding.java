/*
 * Binds the SlideProductWidgetViewHolder field slideProductWidgetView to the
 * SlideProductWidgetView with id product_slider in the given row view. The lookup fails if that
 * view is missing or of another type. unbind() nulls the field and the holder.
 */
package es.braratra.elvatec.ui.widget.home.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView;

public class HomeWidgetAdapter$SlideProductWidgetViewHolder_ViewBinding implements Unbinder {

    private HomeWidgetAdapter.SlideProductWidgetViewHolder target;

    public HomeWidgetAdapter$SlideProductWidgetViewHolder_ViewBinding(HomeWidgetAdapter.SlideProductWidgetViewHolder target, View source) {
        this.target = target;

        target.slideProductWidgetView = Utils.findRequiredViewAsType(source, R.id.product_slider, "field 'slideProductWidgetView'", SlideProductWidgetView.class);
    }

    @Override
    public void unbind() {
        HomeWidgetAdapter.SlideProductWidgetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line, a second unbind() call reaches the IllegalStateException above.
        this.target = null;

        target.slideProductWidgetView = null;
    }
}
