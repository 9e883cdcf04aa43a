/*
 * Connects the camera and gallery selector views of a visual search fragment to its two
 * image-source handlers, and removes those listeners on unbind. Unlike the required lookups in the
 * subclasses, both views are optional: a layout without one simply gets no handler. Subclass
 * bindings call this constructor first and then add their own views.
 */
package es.braratra.elvatec.ui.visual_search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class BaseVisualSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseVisualSearchFragment target;

  private View view7f0b13a2;

  private View view7f0b13a1;

  public BaseVisualSearchFragment_ViewBinding(final BaseVisualSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = source.findViewById(R.id.selector_image_visual_search__container__selector_photo);
    // findViewById returns null when the layout lacks the view, so the binding is skipped instead
    // of failing. unbind checks for null for the same reason.
    if (view != null) {
      view7f0b13a2 = view;
      // The debouncing listener drops a click that follows another too quickly, so a double tap
      // does not open the camera twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getImageFromCameraOnClick();
        }
      });
    }
    view = source.findViewById(R.id.selector_image_visual_search__container__selector_gallery);
    if (view != null) {
      view7f0b13a1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getImageFromGalleryOnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target is cleared right after this check, so a second unbind throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view7f0b13a2 != null) {
      view7f0b13a2.setOnClickListener(null);
      view7f0b13a2 = null;
    }
    if (view7f0b13a1 != null) {
      view7f0b13a1.setOnClickListener(null);
      view7f0b13a1 = null;
    }

    // The parent unbinds last, after this class's own listeners are removed.
    super.unbind();
  }
}
