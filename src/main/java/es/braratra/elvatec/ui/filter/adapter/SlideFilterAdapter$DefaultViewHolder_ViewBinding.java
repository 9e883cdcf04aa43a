/*
 * Connects a SlideFilterAdapter.DefaultViewHolder to its row view. The constructor finds the title
 * view, stores it in the holder's title field and routes its clicks to onSelect. unbind reverses
 * those steps and may run only once; a second call throws.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SlideFilterAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private SlideFilterAdapter.DefaultViewHolder target;

  private View titleView;

  public SlideFilterAdapter$DefaultViewHolder_ViewBinding(
      final SlideFilterAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.product_filter_title, "field 'title' and method 'onSelect'");
    target.title = Utils.castView(view, R.id.product_filter_title, "field 'title'", TextView.class);
    // Kept so unbind can still detach the click listener after the holder's field has been nulled.
    titleView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession
    // before it forwards the click to onSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SlideFilterAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
