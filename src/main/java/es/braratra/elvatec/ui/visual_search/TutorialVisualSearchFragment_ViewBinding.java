/*
 * Sends clicks on the tutorial's start button to startVisualSearchOnClick and removes that
 * listener on unbind.
 */
package es.braratra.elvatec.ui.visual_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class TutorialVisualSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TutorialVisualSearchFragment target;

  private View view7f0b1662;

  public TutorialVisualSearchFragment_ViewBinding(final TutorialVisualSearchFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The button is required: a layout without it throws here, with the message naming
    // startVisualSearchOnClick.
    view = Utils.findRequiredView(source, R.id.tutorial_visual_search__button__start, "method 'startVisualSearchOnClick'");
    view7f0b1662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVisualSearchOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, since target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The view is never null here, because the constructor throws if the lookup fails.
    view7f0b1662.setOnClickListener(null);
    view7f0b1662 = null;

    super.unbind();
  }
}
