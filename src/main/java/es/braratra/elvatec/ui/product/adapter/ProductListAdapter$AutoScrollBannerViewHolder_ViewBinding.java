/*
 * Binds the auto-scroll banner holder's grid header view from the row's inflated layout, then
 * releases it on unbind. The constructor looks the view up once and stores it on the holder.
 * Unbind may run only once: a second call finds no target and throws IllegalStateException.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.autoscrollheader.AutoScrollGridHeaderView;

public class ProductListAdapter$AutoScrollBannerViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.AutoScrollBannerViewHolder target;

  public ProductListAdapter$AutoScrollBannerViewHolder_ViewBinding(
      ProductListAdapter.AutoScrollBannerViewHolder target, View source) {
    this.target = target;

    target.autoScrollGridHeaderView = Utils.findRequiredViewAsType(source, R.id.product_list__view__auto_scroll_grid_header, "field 'autoScrollGridHeaderView'", AutoScrollGridHeaderView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.AutoScrollBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollGridHeaderView = null;
  }
}
