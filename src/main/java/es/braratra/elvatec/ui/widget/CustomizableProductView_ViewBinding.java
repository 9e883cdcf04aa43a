/*
 * Binds a CustomizableProductView's product image, custom text label and two constraint guidelines
 * by id, all of them required, and clears them in unbind. The one-argument constructor searches
 * the view's own hierarchy.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CustomizableProductView_ViewBinding implements Unbinder {
  private CustomizableProductView target;

  public CustomizableProductView_ViewBinding(CustomizableProductView target) {
    this(target, target);
  }

  public CustomizableProductView_ViewBinding(CustomizableProductView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type, so binding fails before the view is used.
    target.customizableImage = Utils.findRequiredViewAsType(source, R.id.customizable_product_view__image__product, "field 'customizableImage'", ImageView.class);
    target.customizableTextView = Utils.findRequiredViewAsType(source, R.id.customizable_product_view__label__custom_text, "field 'customizableTextView'", TextView.class);
    target.startGuideline = Utils.findRequiredViewAsType(source, R.id.customizable_product_view__guideline__start, "field 'startGuideline'", Guideline.class);
    target.topGuideline = Utils.findRequiredViewAsType(source, R.id.customizable_product_view__guideline__top, "field 'topGuideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    CustomizableProductView target = this.target;
    // Calling unbind twice throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customizableImage = null;
    target.customizableTextView = null;
    target.startGuideline = null;
    target.topGuideline = null;
  }
}
