/*
 * Attaches the views of a CMSProductCarouselAdapter.ViewHolder and later releases them. The
 * constructor finds each view by id inside the source view and assigns it to the matching target
 * field. unbind sets every one of those fields back to null and drops the target. Each binding can
 * be released only once.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;

public class CMSProductCarouselAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CMSProductCarouselAdapter.ViewHolder target;

  @UiThread
  public CMSProductCarouselAdapter$ViewHolder_ViewBinding(CMSProductCarouselAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail with an error naming the field if the id is absent from the layout.
    // The optional ones, productImageEnd and productPriceViewNew, simply stay null, and the
    // adapter checks for that.
    target.container = Utils.findRequiredView(source, R.id.cms_item__container__parent, "field 'container'");
    target.productImage = Utils.findRequiredViewAsType(source, R.id.cms_item__image__product, "field 'productImage'", ImageView.class);
    target.productImageEnd = Utils.findOptionalViewAsType(source, R.id.cms_item__image__product_end, "field 'productImageEnd'", ImageView.class);
    target.shopCartImageView = Utils.findRequiredViewAsType(source, R.id.cms_item__image__shopcart, "field 'shopCartImageView'", ImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.cms_item__label__product_name, "field 'productNameView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.cms_item__label__product_price, "field 'productPriceView'", TextView.class);
    target.productPriceViewNew = Utils.findOptionalViewAsType(source, R.id.cms_item__label__product_price_new, "field 'productPriceViewNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSProductCarouselAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.productImage = null;
    target.productImageEnd = null;
    target.shopCartImageView = null;
    target.productNameView = null;
    target.productPriceView = null;
    target.productPriceViewNew = null;
  }
}
