/*
 * Finds the image, title and price views of a product-detail thumbnail inside a source view and
 * stores them on ThumbnailProductDetail. Taps on the close button are routed to onCloseClick.
 * unbind clears those fields and the listener, and may be called only once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ThumbnailProductDetail_ViewBinding implements Unbinder {
  private ThumbnailProductDetail target;

  /**
   * Close button, kept only so that unbind can detach its listener; it is never stored on the
   * target.
   */
  private View view7f0b15e2;

  public ThumbnailProductDetail_ViewBinding(ThumbnailProductDetail target) {
    this(target, target);
  }

  public ThumbnailProductDetail_ViewBinding(final ThumbnailProductDetail target, View source) {
    this.target = target;

    View view;
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.thumbnail_product_detail__img__main, "field 'imgProduct'", ImageView.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.thumbnail_product_detail__label__title, "field 'labelTitle'", TextView.class);
    target.labelPrice = Utils.findRequiredViewAsType(source, R.id.thumbnail_product_detail__label__price, "field 'labelPrice'", TextView.class);
    // This is a required lookup, so binding throws if the layout has no close button.
    view = Utils.findRequiredView(source, R.id.thumbnail_product_detail__btn__close, "method 'onCloseClick'");
    view7f0b15e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ThumbnailProductDetail target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProduct = null;
    target.labelTitle = null;
    target.labelPrice = null;

    view7f0b15e2.setOnClickListener(null);
    view7f0b15e2 = null;
  }
}
