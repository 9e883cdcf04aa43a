/*
 * Binds the preview dialog's views from its root view into the dialog's fields and attaches
 * debounced click listeners that call the dialog's handlers; unbind undoes both. Required views
 * make the constructor throw when absent, while the add-down icon, the sub-products button and the
 * close button may be missing and are then skipped. The add container, the add button and the
 * add-down icon all lead to onAddButtonClick. The binding keeps its own reference to every view
 * that got a listener so unbind can detach them, and a second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.sdosanimations.widget.CircularRevealLayout;

public final class ProductListPreviewDetailDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null is what marks the bindings as already
   * cleared.
   */
  private ProductListPreviewDetailDialog target;

  /**
   * These view references exist only so unbind can remove the click listeners; the optional ones
   * stay null when the layout lacks the view.
   */
  private View addContainerView;

  private View selectionExitView;

  private View productDetailAddBtnView;

  private View productDetailAddDownIconView;

  private View subproductsAddBtnView;

  /**
   * The close and share views are never assigned to fields on the dialog, so these are the only
   * references that let unbind detach their listeners.
   */
  private View closeView;

  private View shareView;

  public ProductListPreviewDetailDialog_ViewBinding(ProductListPreviewDetailDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the quoted description names
    // the missing member in the error message.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_list__preview__image, "field 'productImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.product_list__preview__add_container, "field 'addContainer'");
    target.addContainer = view;
    addContainerView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls onAddButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list__preview__selection_exit, "field 'selectionExitView' and method 'onSelectionExit'");
    target.selectionExitView = view;
    selectionExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectionExit();
      }
    });
    // The add button uses the same handler as the add container, so a tap on either starts the
    // same add flow.
    view = Utils.findRequiredView(source, R.id.product_list__preview__add, "field 'productDetailAddBtn'");
    target.productDetailAddBtn = view;
    productDetailAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClick();
      }
    });
    // Plain findViewById makes this icon optional: if it is absent, the dialog's field becomes
    // null and no listener is attached.
    view = source.findViewById(R.id.product_list__preview__add_down);
    target.productDetailAddDownIcon = view;
    if (view != null) {
      productDetailAddDownIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddButtonClick();
        }
      });
    }
    target.productSizesRecycler = Utils.findRequiredViewAsType(source, R.id.product_list__preview__sizes, "field 'productSizesRecycler'", RecyclerView.class);
    target.productSizesContainer = Utils.findRequiredViewAsType(source, R.id.product_list__preview__sizes_container, "field 'productSizesContainer'", CircularRevealLayout.class);
    // findOptionalViewAsType returns null when the id is absent but still type-checks a view that
    // is found, so the bundle-product views may be null on the dialog.
    target.subproductsRecycler = Utils.findOptionalViewAsType(source, R.id.product_list_preview__list__bundle_products, "field 'subproductsRecycler'", RecyclerView.class);
    target.subproductsContainer = Utils.findOptionalViewAsType(source, R.id.product_list_preview__container__bundle_products, "field 'subproductsContainer'", CircularRevealLayout.class);
    view = source.findViewById(R.id.product_list_preview__btn__add_subproducts);
    // castView lets a null view pass through unchanged, while a found view that is not a TextView
    // throws.
    target.subproductsAddBtn = Utils.castView(view, R.id.product_list_preview__btn__add_subproducts, "field 'subproductsAddBtn'", TextView.class);
    if (view != null) {
      subproductsAddBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddSubproducts();
        }
      });
    }
    // The close view is optional and only its click is wired; no dialog field holds it.
    view = source.findViewById(R.id.product_list__preview__close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClose();
        }
      });
    }
    // The share view is required but is bound only for its click, which calls onClickInfoShare.
    view = Utils.findRequiredView(source, R.id.product_list__preview__share, "method 'onClickInfoShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoShare();
      }
    });
  }

  @Override
  public void unbind() {
    ProductListPreviewDetailDialog target = this.target;
    // Calling unbind twice fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.loadingTextView = null;
    target.productImage = null;
    target.addContainer = null;
    target.selectionExitView = null;
    target.productDetailAddBtn = null;
    target.productDetailAddDownIcon = null;
    target.productSizesRecycler = null;
    target.productSizesContainer = null;
    target.subproductsRecycler = null;
    target.subproductsContainer = null;
    target.subproductsAddBtn = null;

    // Listeners on required views are removed without a null check because the constructor always
    // set them; the optional views below are checked first.
    addContainerView.setOnClickListener(null);
    addContainerView = null;
    selectionExitView.setOnClickListener(null);
    selectionExitView = null;
    productDetailAddBtnView.setOnClickListener(null);
    productDetailAddBtnView = null;
    if (productDetailAddDownIconView != null) {
      productDetailAddDownIconView.setOnClickListener(null);
      productDetailAddDownIconView = null;
    }
    if (subproductsAddBtnView != null) {
      subproductsAddBtnView.setOnClickListener(null);
      subproductsAddBtnView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
