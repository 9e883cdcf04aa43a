/*
 * Attaches the banner widget view from a row layout to its holder at construction and detaches it
 * on unbind. The lookup is required, so a layout without the banner_widget id fails in the
 * constructor instead of leaving the field null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView;

public class ProductListAdapter$BannerWidgetViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.BannerWidgetViewHolder target;

  public ProductListAdapter$BannerWidgetViewHolder_ViewBinding(
      ProductListAdapter.BannerWidgetViewHolder target, View source) {
    this.target = target;

    target.bannerWidgetView = Utils.findRequiredViewAsType(source, R.id.banner_widget, "field 'bannerWidgetView'", BannerWidgetView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.BannerWidgetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerWidgetView = null;
  }
}
