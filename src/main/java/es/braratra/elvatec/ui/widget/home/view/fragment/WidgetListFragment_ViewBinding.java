/*
 * Looks up the fragment's RecyclerView and ProgressBar in the inflated layout by id and assigns
 * them to its fields; findRequiredViewAsType throws when a view is missing or has the wrong type.
 */
package es.braratra.elvatec.ui.widget.home.view.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class WidgetListFragment_ViewBinding implements Unbinder {
  private WidgetListFragment target;

  public WidgetListFragment_ViewBinding(WidgetListFragment target, View source) {
    this.target = target;

    target.widgetListView = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'widgetListView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.widget_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WidgetListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetListView = null;
    target.progressBar = null;
  }
}
