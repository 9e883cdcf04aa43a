/*
 * Binds the TextWidgetViewHolder field textWidgetView to the TextWidgetView with id text_widget in
 * the row view. The lookup fails if the view is missing or of another type. unbind() clears the
 * field.
 */
package es.braratra.elvatec.ui.widget.home.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;

public class HomeWidgetAdapter$TextWidgetViewHolder_ViewBinding implements Unbinder {

    private HomeWidgetAdapter.TextWidgetViewHolder target;

    public HomeWidgetAdapter$TextWidgetViewHolder_ViewBinding(HomeWidgetAdapter.TextWidgetViewHolder target, View source) {
        this.target = target;

        target.textWidgetView = Utils.findRequiredViewAsType(source, R.id.text_widget, "field 'textWidgetView'", TextWidgetView.class);
    }

    @Override
    public void unbind() {
        HomeWidgetAdapter.TextWidgetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target gone, any further unbind() call throws at the guard above.
        this.target = null;

        target.textWidgetView = null;
    }
}
