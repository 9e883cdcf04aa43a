/*
 * Adds a required back image that calls closeOnClick, on top of the optional camera and gallery
 * bindings from the parent binding.
 */
package es.braratra.elvatec.ui.visual_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class SelectorImageVisualSearchFragment_ViewBinding extends BaseVisualSearchFragment_ViewBinding {
  private SelectorImageVisualSearchFragment target;

  private View view7f0b13a3;

  public SelectorImageVisualSearchFragment_ViewBinding(
      final SelectorImageVisualSearchFragment target, View source) {
    // The parent runs first, so the camera and gallery handlers are attached before the back
    // image. This class keeps its own target field alongside the parent's.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.selector_image_visual_search__image__back, "method 'closeOnClick'");
    view7f0b13a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // This checks only this class's target. A second unbind throws here before reaching the
    // parent's own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b13a3.setOnClickListener(null);
    view7f0b13a3 = null;

    super.unbind();
  }
}
