/*
 * Binds the text label and the view-more button of ViewMoreTextView from a source view. Button
 * taps reach onViewMore through a debounced listener. unbind nulls both fields, detaches the
 * listener, and throws if it is called a second time.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ViewMoreTextView_ViewBinding implements Unbinder {
  private ViewMoreTextView target;

  /**
   * The view-more button, kept so that unbind can remove its listener.
   */
  private View view7f0b16cd;

  public ViewMoreTextView_ViewBinding(ViewMoreTextView target) {
    this(target, target);
  }

  public ViewMoreTextView_ViewBinding(final ViewMoreTextView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_more_text_view__btn__view_more, "field 'viewMoreBtn' and method 'onViewMore'");
    // castView throws if the view found under this id is not a TextView.
    target.viewMoreBtn = Utils.castView(view, R.id.view_more_text_view__btn__view_more, "field 'viewMoreBtn'", TextView.class);
    view7f0b16cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMore();
      }
    });
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.view_more_text_view__label__text, "field 'textLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewMoreTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMoreBtn = null;
    target.textLabel = null;

    // The listener is cleared after the fields, using the stored view rather than the target's
    // field, which is already null at this point.
    view7f0b16cd.setOnClickListener(null);
    view7f0b16cd = null;
  }
}
