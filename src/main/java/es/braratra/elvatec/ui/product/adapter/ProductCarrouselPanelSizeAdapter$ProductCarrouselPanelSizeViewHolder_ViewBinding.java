/*
 * Wires a ProductCarrouselPanelSizeViewHolder to its row layout through ButterKnife. The
 * constructor finds the root, image, select and fade views in the source view and stores them in
 * the holder's fields. It also attaches click listeners that call onAddOrRemoveProduct for the
 * select icon and onProductSelected for the fade overlay. unbind reverses all of this, and it can
 * run only once per binding.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductCarrouselPanelSizeAdapter$ProductCarrouselPanelSizeViewHolder_ViewBinding implements Unbinder {
  private ProductCarrouselPanelSizeAdapter.ProductCarrouselPanelSizeViewHolder target;

  /**
   * Kept so unbind can detach the select icon's click listener.
   */
  private View view7f0b115c;

  /**
   * Kept so unbind can detach the fade overlay's click listener.
   */
  private View view7f0b115b;

  public ProductCarrouselPanelSizeAdapter$ProductCarrouselPanelSizeViewHolder_ViewBinding(final ProductCarrouselPanelSizeAdapter.ProductCarrouselPanelSizeViewHolder target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.row_carrousel_panel__view__root, "field 'rootView'");
    target.image = Utils.findRequiredViewAsType(source, R.id.row_carrousel_panel__image, "field 'image'", ImageView.class);
    // findRequiredView throws when the id is absent from the row, so a layout without the select
    // icon fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.row_carrousel_panel__image__select, "field 'imageSelect' and method 'onAddOrRemoveProduct'");
    target.imageSelect = Utils.castView(view, R.id.row_carrousel_panel__image__select, "field 'imageSelect'", ImageView.class);
    view7f0b115c = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap does not toggle the product twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddOrRemoveProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_carrousel_panel__image__fade, "field 'imageFade' and method 'onProductSelected'");
    target.imageFade = view;
    view7f0b115b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProductSelected();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCarrouselPanelSizeAdapter.ProductCarrouselPanelSizeViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rootView = null;
    target.image = null;
    target.imageSelect = null;
    target.imageFade = null;

    // Detaching the listeners stops the views from keeping the holder reachable through the
    // anonymous listeners.
    view7f0b115c.setOnClickListener(null);
    view7f0b115c = null;
    view7f0b115b.setOnClickListener(null);
    view7f0b115b = null;
  }
}
