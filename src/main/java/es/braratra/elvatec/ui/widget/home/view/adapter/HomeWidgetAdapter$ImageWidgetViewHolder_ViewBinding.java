/*
 * Binds the ImageWidgetViewHolder field imageWidgetView to the ImageWidgetView with id
 * image_widget in the row view. The lookup fails when the id is absent or the view has another
 * type. unbind() nulls the field.
 */
package es.braratra.elvatec.ui.widget.home.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;

public class HomeWidgetAdapter$ImageWidgetViewHolder_ViewBinding implements Unbinder {

    private HomeWidgetAdapter.ImageWidgetViewHolder target;

    public HomeWidgetAdapter$ImageWidgetViewHolder_ViewBinding(HomeWidgetAdapter.ImageWidgetViewHolder target, View source) {
        this.target = target;

        target.imageWidgetView = Utils.findRequiredViewAsType(source, R.id.image_widget, "field 'imageWidgetView'", ImageWidgetView.class);
    }

    @Override
    public void unbind() {
        HomeWidgetAdapter.ImageWidgetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, any later unbind() call fails the guard above.
        this.target = null;

        target.imageWidgetView = null;
    }
}
