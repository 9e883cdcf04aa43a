/*
 * Assigns the top-clicked RecyclerView and the loading view found under a source view to
 * TopClickedView. unbind nulls both fields once and throws on any repeated call.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class TopClickedView_ViewBinding implements Unbinder {
  private TopClickedView target;

  public TopClickedView_ViewBinding(TopClickedView target) {
    this(target, target);
  }

  public TopClickedView_ViewBinding(TopClickedView target, View source) {
    this.target = target;

    target.topClickedRecycler = Utils.findRequiredViewAsType(source, R.id.top_clicked_view__list__top_clicked, "field 'topClickedRecycler'", RecyclerView.class);
    // The loading view is kept as a plain View with no type check, but a missing id still throws.
    target.loadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    TopClickedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topClickedRecycler = null;
    target.loadingView = null;
  }
}
