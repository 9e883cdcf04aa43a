/*
 * Binds the single required title TextView of a trend-topic row, looked up through the
 * com.quaravo.lefties R class, and clears it on unbind(), which throws if called twice.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class TrendTopicsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrendTopicsRecyclerAdapter.ViewHolder target;

  public TrendTopicsRecyclerAdapter$ViewHolder_ViewBinding(TrendTopicsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the inflated row lacks this id.
    target.text = Utils.findRequiredViewAsType(source, R.id.empathize_title, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendTopicsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
