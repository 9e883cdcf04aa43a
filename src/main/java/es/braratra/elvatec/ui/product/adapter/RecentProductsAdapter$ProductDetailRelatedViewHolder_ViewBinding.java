/*
 * Binds a small recent-product row: four required views, up to three optional views, and debounced
 * click listeners on the bag icon and the add-to-cart button. Those listeners forward to the
 * holder's own click methods. Optional views are looked up without failing, so a layout lacking
 * one leaves its field null and gets no listener for it. unbind clears every field and detaches
 * both listeners, and may run only once.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class RecentProductsAdapter$ProductDetailRelatedViewHolder_ViewBinding implements Unbinder {
  private RecentProductsAdapter.ProductDetailRelatedViewHolder target;

  /**
   * The bag icon view is kept only so that unbind can detach its listener. It stays null when the
   * layout has no such view.
   */
  private View view2131431882;

  /**
   * The add-to-cart button is kept for the same reason. No holder field refers to it, so this is
   * the only reference to it.
   */
  private View view2131431995;

  @UiThread
  public RecentProductsAdapter$ProductDetailRelatedViewHolder_ViewBinding(
      final RecentProductsAdapter.ProductDetailRelatedViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.row_price, "field 'price'", TextView.class);
    target.priceNew = Utils.findRequiredViewAsType(source, R.id.row_price_new, "field 'priceNew'", TextView.class);
    // The separator and the color indicator may be missing from the layout, which is why the
    // holder declares them nullable.
    target.separator = Utils.findOptionalViewAsType(source, R.id.row_recent__image__separator, "field 'separator'", ImageView.class);
    target.moreColorsIndicator = source.findViewById(R.id.product_list_more_colors);
    view = source.findViewById(R.id.row_image_bag);
    target.rowImageBag = Utils.castView(view, R.id.row_image_bag, "field 'rowImageBag'", ImageView.class);
    // A listener is attached only when the view exists, so rows without a bag icon simply ignore
    // that action.
    if (view != null) {
      view2131431882 = view;
      // The debouncing listener drops a click that comes right after another one, so a quick
      // double tap runs the action once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProductImageBagClick();
        }
      });
    }
    view = source.findViewById(R.id.row_related__btn__add_cart);
    if (view != null) {
      view2131431995 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddToCartClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentProductsAdapter.ProductDetailRelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.priceNew = null;
    target.separator = null;
    target.moreColorsIndicator = null;
    target.rowImageBag = null;

    // Detaching the listeners stops the row views from keeping a reference to the holder after
    // unbind.
    if (view2131431882 != null) {
      view2131431882.setOnClickListener(null);
      view2131431882 = null;
    }
    if (view2131431995 != null) {
      view2131431995.setOnClickListener(null);
      view2131431995 = null;
    }
  }
}
