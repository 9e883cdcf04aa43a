/*
 * Binds the CategoryTreeWidgetViewHolder field artworkWidgetView to the ArtworkWidgetView with id
 * art_work_tree in the row view. The lookup fails if that view is missing or has another type.
 * unbind() clears the field and the stored holder once.
 */
package es.braratra.elvatec.ui.widget.home.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.view.ArtworkWidgetView;

public class HomeWidgetAdapter$CategoryTreeWidgetViewHolder_ViewBinding implements Unbinder {

    private HomeWidgetAdapter.CategoryTreeWidgetViewHolder target;

    public HomeWidgetAdapter$CategoryTreeWidgetViewHolder_ViewBinding(HomeWidgetAdapter.CategoryTreeWidgetViewHolder target, View source) {
        this.target = target;

        target.artworkWidgetView = Utils.findRequiredViewAsType(source, R.id.art_work_tree, "field 'artworkWidgetView'", ArtworkWidgetView.class);
    }

    @Override
    public void unbind() {
        HomeWidgetAdapter.CategoryTreeWidgetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder here is what makes a second unbind() throw at the check above.
        this.target = null;

        target.artworkWidgetView = null;
    }
}
