package es.braratra.elvatec.ui.widget.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of SizeViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class SizeSelectorProductAdapter$SizeViewHolder_ViewBinding implements Unbinder {
  private SizeSelectorProductAdapter.SizeViewHolder target;

  public SizeSelectorProductAdapter$SizeViewHolder_ViewBinding(
      SizeSelectorProductAdapter.SizeViewHolder target, View source) {
    this.target = target;

    target.labelSize = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product__label__size, "field 'labelSize'", TextView.class);
    target.labelState = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product__label__state, "field 'labelState'", TextView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product__img__state, "field 'imageState'", ImageView.class);
    target.fitAnalyticsRecommendedView = Utils.findRequiredView(source, R.id.row_detail_size_selector_product__view__background, "field 'fitAnalyticsRecommendedView'");
    target.bigSizeLabel = Utils.findRequiredView(source, R.id.row_detail_size_selector_product__label__big_size, "field 'bigSizeLabel'");
    target.tickLabel = Utils.findRequiredViewAsType(source, R.id.row_detail_size_selector_product__img__tick, "field 'tickLabel'", ImageView.class);
  }

  @Override
  public void unbind() {
    SizeSelectorProductAdapter.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelSize = null;
    target.labelState = null;
    target.imageState = null;
    target.fitAnalyticsRecommendedView = null;
    target.bigSizeLabel = null;
    target.tickLabel = null;
  }
}
