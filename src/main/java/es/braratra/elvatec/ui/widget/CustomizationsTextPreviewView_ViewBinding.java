/*
 * Binds a CustomizationsTextPreviewView's arrow image, the Group of text views and the
 * customization text label by id, and clears them in unbind. The one-argument constructor uses the
 * view as its own source.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CustomizationsTextPreviewView_ViewBinding implements Unbinder {
  private CustomizationsTextPreviewView target;

  public CustomizationsTextPreviewView_ViewBinding(CustomizationsTextPreviewView target) {
    this(target, target);
  }

  public CustomizationsTextPreviewView_ViewBinding(CustomizationsTextPreviewView target, View source) {
    this.target = target;

    // All three lookups are required, so a layout missing any of these ids makes binding throw.
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.customizations_text_preview__img__arrow, "field 'imgArrow'", ImageView.class);
    // Group is the ConstraintLayout helper that sets the visibility of its referenced views
    // together.
    target.groupTexts = Utils.findRequiredViewAsType(source, R.id.customizations_text_preview__container__group, "field 'groupTexts'", Group.class);
    target.labelCustomizationText = Utils.findRequiredViewAsType(source, R.id.customizations_text_preview__label__text, "field 'labelCustomizationText'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomizationsTextPreviewView target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgArrow = null;
    target.groupTexts = null;
    target.labelCustomizationText = null;
  }
}
