/*
 * Binds the fields of PanelSizeSelectorComponentView to views found under a source view:
 * containers, labels, two recycler views, the add-to-cart button and a quantity stepper. The
 * subtract and add views call substractQuantity() and addQuantity() through debouncing listeners,
 * which drop repeat clicks that arrive in quick succession. Every lookup except
 * wishlistRowSelectorContainerChecked is required and throws when the view is missing. unbind()
 * nulls every field, detaches both listeners and marks the binding cleared, so it can run only
 * once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PanelSizeSelectorComponentView_ViewBinding implements Unbinder {
  private PanelSizeSelectorComponentView target;

  private View viewQuantitySubtract;

  private View viewQuantityAdd;

  public PanelSizeSelectorComponentView_ViewBinding(PanelSizeSelectorComponentView target) {
    // Uses the component itself as the root for the view lookups.
    this(target, target);
  }

  public PanelSizeSelectorComponentView_ViewBinding(final PanelSizeSelectorComponentView target,
      View source) {
    this.target = target;

    View view;
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_sizes_container, "field 'rootContainer'", ViewGroup.class);
    target.sizeSelectorTitleLabel = Utils.findRequiredViewAsType(source, R.id.product_detail_panel__label__size_selector_title, "field 'sizeSelectorTitleLabel'", TextView.class);
    target.selectSizeLabelContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_sizes__container__select_size, "field 'selectSizeLabelContainer'", LinearLayout.class);
    target.carrouselRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail_panel__list__products, "field 'carrouselRecyclerView'", RecyclerView.class);
    target.howManyUnitsLabel = Utils.findRequiredViewAsType(source, R.id.product_detail_panel__label__how_many_units, "field 'howManyUnitsLabel'", TextView.class);
    target.quantityContainer = Utils.findRequiredView(source, R.id.product_detail_panel__container__quantity, "field 'quantityContainer'");
    target.quantityContainerRoot = Utils.findRequiredView(source, R.id.quantity__container__root, "field 'quantityContainerRoot'");
    // The same view goes into the target field and into viewQuantitySubtract, so unbind() can
    // still reach it after nulling the target field.
    view = Utils.findRequiredView(source, R.id.quantity__view__subtract, "field 'quantityViewSubtract' and method 'substractQuantity'");
    target.quantityViewSubtract = view;
    viewQuantitySubtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.substractQuantity();
      }
    });
    target.quantityLabelAmount = Utils.findRequiredViewAsType(source, R.id.quantity__label__amount, "field 'quantityLabelAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quantity__view__add, "field 'quantityViewAdd' and method 'addQuantity'");
    target.quantityViewAdd = view;
    viewQuantityAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addQuantity();
      }
    });
    target.sizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail_sizes, "field 'sizesRecyclerView'", RecyclerView.class);
    target.addToCartButton = Utils.findRequiredViewAsType(source, R.id.product_detail__btn__add_to_cart, "field 'addToCartButton'", TextView.class);
    // Plain findViewById is used here, so this field is null when the layout lacks the id instead
    // of throwing as the required lookups do.
    target.wishlistRowSelectorContainerChecked = source.findViewById(R.id.wishlistRowSelectorContainerChecked);
  }

  @Override
  public void unbind() {
    PanelSizeSelectorComponentView target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.sizeSelectorTitleLabel = null;
    target.selectSizeLabelContainer = null;
    target.carrouselRecyclerView = null;
    target.howManyUnitsLabel = null;
    target.quantityContainer = null;
    target.quantityContainerRoot = null;
    target.quantityViewSubtract = null;
    target.quantityLabelAmount = null;
    target.quantityViewAdd = null;
    target.sizesRecyclerView = null;
    target.addToCartButton = null;
    target.wishlistRowSelectorContainerChecked = null;

    // Removing the listeners drops the references that the stepper views hold back to the target.
    viewQuantitySubtract.setOnClickListener(null);
    viewQuantitySubtract = null;
    viewQuantityAdd.setOnClickListener(null);
    viewQuantityAdd = null;
  }
}
