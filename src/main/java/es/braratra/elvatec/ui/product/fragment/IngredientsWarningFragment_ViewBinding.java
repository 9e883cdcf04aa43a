/*
 * Fills IngredientsWarningFragment's list and label fields from a layout root and clears them on
 * unbind. No listeners are attached, so unbind only nulls fields before releasing the base
 * binding.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class IngredientsWarningFragment_ViewBinding extends BaseFragment_ViewBinding {
  private IngredientsWarningFragment target;

  public IngredientsWarningFragment_ViewBinding(IngredientsWarningFragment target, View source) {
    super(target, source);

    this.target = target;

    // Only elementList is required and fails binding when missing; the four lookups after it leave
    // their fields null when absent, so fragment code must null-check them.
    target.elementList = Utils.findRequiredViewAsType(source, R.id.ingredients_warning__list__elements, "field 'elementList'", RecyclerView.class);
    target.ingredientsTitleTextView = Utils.findOptionalViewAsType(source, R.id.ingredients_warning__label__ingredients_title, "field 'ingredientsTitleTextView'", TextView.class);
    target.ingredientsListTextView = Utils.findOptionalViewAsType(source, R.id.ingredients_warning__label__ingredients_list, "field 'ingredientsListTextView'", TextView.class);
    target.warningTitleTextView = Utils.findOptionalViewAsType(source, R.id.ingredients_warning__label__warnings, "field 'warningTitleTextView'", TextView.class);
    target.paoImageView = Utils.findOptionalViewAsType(source, R.id.ingredients_warning__img__pao, "field 'paoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IngredientsWarningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.elementList = null;
    target.ingredientsTitleTextView = null;
    target.ingredientsListTextView = null;
    target.warningTitleTextView = null;
    target.paoImageView = null;

    // Base bindings are released after this class's own fields, the reverse of the constructor
    // order.
    super.unbind();
  }
}
