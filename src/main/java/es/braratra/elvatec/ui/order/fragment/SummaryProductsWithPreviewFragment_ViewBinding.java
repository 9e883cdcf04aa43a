/*
 * Binds SummaryProductsWithPreviewFragment's fields to views in its inflated layout. Only the
 * product RecyclerView is required; every other view is looked up optionally and left null when
 * the layout lacks it. No listeners are attached, so unbind only nulls the fields.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.TotalTaxView;

public class SummaryProductsWithPreviewFragment_ViewBinding implements Unbinder {
  private SummaryProductsWithPreviewFragment target;

  public SummaryProductsWithPreviewFragment_ViewBinding(final SummaryProductsWithPreviewFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no RecyclerView with this id.
    target.orderSummaryProducts = Utils.findRequiredViewAsType(source, R.id.order_summary_products, "field 'orderSummaryProducts'", RecyclerView.class);
    // findOptionalViewAsType returns null when the id is absent, but still checks the type when it
    // is present.
    target.totalShippingAmount = Utils.findOptionalViewAsType(source, R.id.total_products_shipping_amount, "field 'totalShippingAmount'", TextView.class);
    target.totalAmount = Utils.findOptionalViewAsType(source, R.id.total_products_total_amount, "field 'totalAmount'", TextView.class);
    target.totalDiscountTitle = Utils.findOptionalViewAsType(source, R.id.total_products_discount_amount_title, "field 'totalDiscountTitle'", TextView.class);
    target.totalDiscountAmount = Utils.findOptionalViewAsType(source, R.id.total_products_discount_amount, "field 'totalDiscountAmount'", TextView.class);
    target.taxesAmount = Utils.findOptionalViewAsType(source, R.id.total_products_taxes_amount, "field 'taxesAmount'", TextView.class);
    target.taxesTitle = Utils.findOptionalViewAsType(source, R.id.total_products_taxes_amount_title, "field 'taxesTitle'", TextView.class);
    // A plain findViewById is enough here because the field is typed View, so no cast check is
    // needed; a missing id gives null.
    target.placeHolderPicture = source.findViewById(R.id.cart_product_image);
    target.labelTaxesNotIncluded = Utils.findOptionalViewAsType(source, R.id.total_products__taxes_not_included, "field 'labelTaxesNotIncluded'", TextView.class);
    target.containerTaxes = Utils.findOptionalViewAsType(source, R.id.total_products__container__taxes, "field 'containerTaxes'", TotalTaxView.class);
    target.accessibilityContainer = source.findViewById(R.id.total_products__accessibility_container);
    target.totalArticlesLabel = Utils.findOptionalViewAsType(source, R.id.summary_products__label__total_articles, "field 'totalArticlesLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryProductsWithPreviewFragment target = this.target;
    // A second unbind fails, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment holding on to a destroyed view tree after unbind.
    target.orderSummaryProducts = null;
    target.totalShippingAmount = null;
    target.totalAmount = null;
    target.totalDiscountTitle = null;
    target.totalDiscountAmount = null;
    target.taxesAmount = null;
    target.taxesTitle = null;
    target.placeHolderPicture = null;
    target.labelTaxesNotIncluded = null;
    target.containerTaxes = null;
    target.accessibilityContainer = null;
    target.totalArticlesLabel = null;
  }
}
