/*
 * Binds a SlideToNewScreenViewHolder's title TextView to product_filter_title and routes clicks on
 * it to the holder's onSelect. The view is kept in titleView so unbind can detach the click
 * listener as well as clear the field.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SlideToNewScreenSelectionFilterView$SlideToNewScreenViewHolder_ViewBinding implements Unbinder {
  private SlideToNewScreenSelectionFilterView.SlideToNewScreenViewHolder target;

  private View titleView;

  public SlideToNewScreenSelectionFilterView$SlideToNewScreenViewHolder_ViewBinding(final SlideToNewScreenSelectionFilterView.SlideToNewScreenViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.product_filter_title, "field 'title' and method 'onSelect'");
    target.title = Utils.castView(view, R.id.product_filter_title, "field 'title'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not call
    // onSelect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelect(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SlideToNewScreenSelectionFilterView.SlideToNewScreenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Detaching the listener drops its reference to target, so the view no longer holds the holder
    // after unbind.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
