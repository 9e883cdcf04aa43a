/*
 * Binds the shipping and returns screen's product thumbnail, tab strip and view pager to the
 * fragment, after the base binding runs. All three are required views, so a layout missing any of
 * them fails at bind time. unbind nulls the three fields, then calls the base unbind. Calling
 * unbind twice throws.
 */
package es.braratra.elvatec.ui.info.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.ThumbnailProductDetail;

public final class InfoShippingReturnsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InfoShippingReturnsFragment target;

  @UiThread
  public InfoShippingReturnsFragment_ViewBinding(InfoShippingReturnsFragment target, View source) {
    super(target, source);

    // Stored only after the base binding succeeds; unbind uses it to detect a second call.
    this.target = target;

    target.thumbnailProductDetail = Utils.findRequiredViewAsType(source, R.id.fragment_info_shipping_returns__container__product_detail_thumbnail, "field 'thumbnailProductDetail'", ThumbnailProductDetail.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_info_shipping_returns__tab_layout__tabs, "field 'tabLayout'", TabLayout.class);
    // Bound as a plain ViewPager; this binding does not link it to the tab layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_info_shipping_returns__container__view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InfoShippingReturnsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailProductDetail = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Called last, so the base fields are cleared after this class's fields.
    super.unbind();
  }
}
