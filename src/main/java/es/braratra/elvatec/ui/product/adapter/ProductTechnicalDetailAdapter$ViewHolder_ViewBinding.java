package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class ProductTechnicalDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductTechnicalDetailAdapter.ViewHolder target;

  public ProductTechnicalDetailAdapter$ViewHolder_ViewBinding(
      ProductTechnicalDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.row_technical_detail__img__icon, "field 'iconImg'", ImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_technical_detail__label__title, "field 'titleLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.row_technical_detail__label__description, "field 'descriptionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTechnicalDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.titleLabel = null;
    target.descriptionLabel = null;
  }
}
