/*
 * Binds and releases the fragment's category list by hand. The constructor looks up
 * R.id.category_list in the given root, and unbind clears the field again.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class WidgetCategoryFragment_ViewBinding implements Unbinder {
    private WidgetCategoryFragment target;

    public WidgetCategoryFragment_ViewBinding(WidgetCategoryFragment target, View source) {
        this.target = target;

        // Throws if no view with that id exists or if the view is not a RecyclerView, so a layout
        // mismatch fails at bind time.
        target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WidgetCategoryFragment target = this.target;
        // A second unbind fails here because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryList = null;
    }
}
