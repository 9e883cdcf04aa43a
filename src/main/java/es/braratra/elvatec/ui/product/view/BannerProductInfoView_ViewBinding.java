/*
 * Connects a BannerProductInfoView to the views of its layout: the constructor looks up the root
 * container, icon and message views by id, stores them in the target's fields and sends clicks on
 * the root to onBannerInfoClick. unbind reverses this and may run only once per binding.
 */
package es.braratra.elvatec.ui.product.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class BannerProductInfoView_ViewBinding implements Unbinder {
  private BannerProductInfoView target;

  /**
   * Kept so unbind can remove the click listener from the root view after the target's fields are
   * cleared.
   */
  private View view7f0b018a;

  public BannerProductInfoView_ViewBinding(BannerProductInfoView target) {
    this(target, target);
  }

  public BannerProductInfoView_ViewBinding(final BannerProductInfoView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.banner_product_info__container__root, "field 'root' and method 'onBannerInfoClick'");
    target.root = view;
    view7f0b018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerInfoClick();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.banner_product_info__img__icon, "field 'icon'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.banner_product_info__label_msg, "field 'msg'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerProductInfoView target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.msg = null;

    view7f0b018a.setOnClickListener(null);
    view7f0b018a = null;
  }
}
