/*
 * Binds the six views of a top-level category row onto a CategoryListViewHolder when constructed,
 * and clears them again in unbind. Every lookup is optional, so an id missing from the layout
 * leaves that field null instead of throwing. This is why the holder checks tvFooter, spot and
 * kcpSpot for null before using them.
 */
package es.braratra.elvatec.ui.category.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotHtmlWebView;

public class CategoryRecyclerAdapter$CategoryListViewHolder_ViewBinding implements Unbinder {
  private CategoryRecyclerAdapter.CategoryListViewHolder target;

  public CategoryRecyclerAdapter$CategoryListViewHolder_ViewBinding(CategoryRecyclerAdapter.CategoryListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when a view is found but has a type
    // other than the one requested.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.category_list_row_title, "field 'tvTitle'", TextView.class);
    target.sdvCategoryrImage = Utils.findOptionalViewAsType(source, R.id.category_list_row_image, "field 'sdvCategoryrImage'", SimpleDraweeView.class);
    target.tvFooter = Utils.findOptionalViewAsType(source, R.id.category_list_row_footer, "field 'tvFooter'", TextView.class);
    target.mTvMiddleInfo = Utils.findOptionalViewAsType(source, R.id.category_list__label__middle_info, "field 'mTvMiddleInfo'", TextView.class);
    target.spot = Utils.findOptionalViewAsType(source, R.id.spot, "field 'spot'", MspotHtmlWebView.class);
    target.kcpSpot = Utils.findOptionalViewAsType(source, R.id.footer_kcp_spot, "field 'kcpSpot'", MspotHtmlWebView.class);
  }

  @Override
  public void unbind() {
    CategoryRecyclerAdapter.CategoryListViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sdvCategoryrImage = null;
    target.tvFooter = null;
    target.mTvMiddleInfo = null;
    target.spot = null;
    target.kcpSpot = null;
  }
}
