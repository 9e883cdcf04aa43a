/*
 * Stores the detections screen's main image, main container and labels container in the fragment's
 * fields, and sends clicks on the back image to closeOnClick. All four views are required, so a
 * layout missing any of them fails at construction with an exception that names the field or
 * method. unbind clears those fields and the listener before calling the parent.
 */
package es.braratra.elvatec.ui.visual_search;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class DetectionsImageVisualSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DetectionsImageVisualSearchFragment target;

  private View view7f0b05af;

  public DetectionsImageVisualSearchFragment_ViewBinding(
      final DetectionsImageVisualSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class. The quoted text names the
    // member in that error message.
    target.imageMain = Utils.findRequiredViewAsType(source, R.id.detections_image_visual_search__image__main, "field 'imageMain'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.detections_image_visual_search__container__main, "field 'container'", ConstraintLayout.class);
    target.labelsContainer = Utils.findRequiredViewAsType(source, R.id.detections_image_visual_search__container__label, "field 'labelsContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.detections_image_visual_search__image__back, "method 'closeOnClick'");
    view7f0b05af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because the field is nulled next but is still needed to clear the
    // fragment's fields.
    DetectionsImageVisualSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMain = null;
    target.container = null;
    target.labelsContainer = null;

    // No null check is needed: the constructor would have thrown if this view had not been found.
    view7f0b05af.setOnClickListener(null);
    view7f0b05af = null;

    super.unbind();
  }
}
