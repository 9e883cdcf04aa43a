/*
 * Connects the fields of DefaultProductRelatedView to views in its layout and later disconnects
 * them. The two block containers and their title labels are required lookups, which throw if the
 * id is missing or the view has another type. The product labels, the two RecyclerViews and the
 * root container are optional and stay null when absent. unbind clears every field and may run
 * only once per binding.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class DefaultProductRelatedView_ViewBinding implements Unbinder {
  private DefaultProductRelatedView target;

  /**
   * Searches the target's own view hierarchy for the ids.
   */
  public DefaultProductRelatedView_ViewBinding(DefaultProductRelatedView target) {
    this(target, target);
  }

  public DefaultProductRelatedView_ViewBinding(DefaultProductRelatedView target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the required view is absent or
    // has the wrong type.
    target.relatedSelectionContainer = Utils.findRequiredViewAsType(source, R.id.related_elements__container__related, "field 'relatedSelectionContainer'", ViewGroup.class);
    target.lookSelectionContainer = Utils.findRequiredViewAsType(source, R.id.related_elements__container__complete_look, "field 'lookSelectionContainer'", ViewGroup.class);
    target.labelLookBlockTitle = Utils.findRequiredViewAsType(source, R.id.related_elements__label__complete_look, "field 'labelLookBlockTitle'", TextView.class);
    target.labelRelatedProductsTitle = Utils.findRequiredViewAsType(source, R.id.related_elements__label__related, "field 'labelRelatedProductsTitle'", TextView.class);
    // Optional lookups give null when the id is not found, so code using these fields must check
    // for null.
    target.relatedProductsLabel = Utils.findOptionalViewAsType(source, R.id.related_elements__label__related_products, "field 'relatedProductsLabel'", TextView.class);
    target.lookProductsLabel = Utils.findOptionalViewAsType(source, R.id.related_elements__label__complete_look_products, "field 'lookProductsLabel'", TextView.class);
    target.relatedRecycler = Utils.findOptionalViewAsType(source, R.id.related_elements__list__related, "field 'relatedRecycler'", RecyclerView.class);
    target.lookRecycler = Utils.findOptionalViewAsType(source, R.id.related_elements__list__complete_look, "field 'lookRecycler'", RecyclerView.class);
    target.rootContainer = Utils.findOptionalViewAsType(source, R.id.related_elements__container__root, "field 'rootContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DefaultProductRelatedView target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedSelectionContainer = null;
    target.lookSelectionContainer = null;
    target.labelLookBlockTitle = null;
    target.labelRelatedProductsTitle = null;
    target.relatedProductsLabel = null;
    target.lookProductsLabel = null;
    target.relatedRecycler = null;
    target.lookRecycler = null;
    target.rootContainer = null;
  }
}
