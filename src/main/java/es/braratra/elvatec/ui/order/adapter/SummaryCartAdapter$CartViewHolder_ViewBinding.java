/*
 * Connects a SummaryCartAdapter.CartViewHolder to the views of its inflated row. The constructor
 * looks up each child by id, stores it in the holder's fields, and attaches a debounced click on
 * the row root that calls the holder's onItemClick. unbind undoes this by nulling every field and
 * detaching the listener, and it may run only once per binding.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SummaryCartAdapter$CartViewHolder_ViewBinding implements Unbinder {
  private SummaryCartAdapter.CartViewHolder target;

  /**
   * Keeps the row root only when a listener was attached, so unbind knows whether there is one to
   * remove.
   */
  private View view2131428113;

  @UiThread
  public SummaryCartAdapter$CartViewHolder_ViewBinding(final SummaryCartAdapter.CartViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findOptionalViewAsType(source, R.id.cart_product_title, "field 'titleView'", TextView.class);
    target.sizeView = Utils.findOptionalViewAsType(source, R.id.cart_product_size, "field 'sizeView'", TextView.class);
    target.priceView = Utils.findOptionalViewAsType(source, R.id.cart_product_price, "field 'priceView'", TextView.class);
    // The product image is the one required view: findRequiredViewAsType throws if the layout
    // lacks it, while the optional lookups around it leave their field null.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cart_product_image, "field 'imageView'", ImageView.class);
    target.quantityView = Utils.findOptionalViewAsType(source, R.id.cart_product_quantity_result, "field 'quantityView'", TextView.class);
    target.giftedItemTextView = Utils.findOptionalViewAsType(source, R.id.cart_display__label__gifted_item, "field 'giftedItemTextView'", TextView.class);
    target.referenceView = Utils.findOptionalViewAsType(source, R.id.cart_product_description, "field 'referenceView'", TextView.class);
    target.colorLabel = Utils.findOptionalViewAsType(source, R.id.cart_product__label__color, "field 'colorLabel'", TextView.class);
    target.colorProductImageView = Utils.findOptionalViewAsType(source, R.id.cart_product__img__color, "field 'colorProductImageView'", ImageView.class);
    // The root is optional; when it is absent no click handler is installed and the stored field
    // stays null.
    view = source.findViewById(R.id.cart_product__view__root);
    if (view != null) {
      view2131428113 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onItemClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SummaryCartAdapter.CartViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.sizeView = null;
    target.priceView = null;
    target.imageView = null;
    target.quantityView = null;
    target.giftedItemTextView = null;
    target.referenceView = null;
    target.colorLabel = null;
    target.colorProductImageView = null;

    // Removing the listener drops the anonymous handler's reference to the holder.
    if (view2131428113 != null) {
      view2131428113.setOnClickListener(null);
      view2131428113 = null;
    }
  }
}
