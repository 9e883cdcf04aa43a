/*
 * Connects CMSHomeFragment's view fields to the views of an inflated layout and routes taps on the
 * search bar to the fragment. The constructor looks up each view under source and writes it into
 * the fragment. unbind later sets the same fields back to null. A null target field marks the
 * binding as already cleared.
 */
package es.braratra.elvatec.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.shippingStatusView.ShippingStatusView;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;

/**
 * Binds the views and click handlers of CMSHomeFragment; unbind clears them again, and a second
 * unbind throws.
 */
public final class CMSHomeFragment_ViewBinding implements Unbinder {
  private CMSHomeFragment target;

  private View searchBarView;

  public CMSHomeFragment_ViewBinding(final CMSHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.storeSelector = Utils.findRequiredViewAsType(source, R.id.cms_selector__label__store, "field 'storeSelector'", TextInputView.class);
    target.languageSelector = Utils.findRequiredViewAsType(source, R.id.cms_selector__label__language, "field 'languageSelector'", TextInputView.class);
    target.cmsTestSelector = Utils.findRequiredView(source, R.id.cms_selector__container__cms_test, "field 'cmsTestSelector'");
    target.footerHomeSpot = Utils.findRequiredViewAsType(source, R.id.footer_home_pager_spot, "field 'footerHomeSpot'", MSpotPagerView.class);
    target.topHomeSpot = Utils.findRequiredViewAsType(source, R.id.top_home_pager_spot, "field 'topHomeSpot'", MSpotPagerView.class);
    target.shippingStatusView = Utils.findRequiredViewAsType(source, R.id.home__shipping_status_view, "field 'shippingStatusView'", ShippingStatusView.class);
    target.homeSpotView = Utils.findRequiredView(source, R.id.home__container__top_mspot, "field 'homeSpotView'");
    // The search bar is optional. When the layout has no such view, findViewById returns null, no
    // listener is set and searchBarView stays null.
    view = source.findViewById(R.id.cms_facade_home__search_bar);
    if (view != null) {
      searchBarView = view;
      // Debouncing listener, so a rapid second tap does not call onSearchBarClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchBarClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CMSHomeFragment target = this.target;
    // Reading target into a local and clearing the field before touching the views makes a second
    // unbind fail at this check instead of writing into the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeSelector = null;
    target.languageSelector = null;
    target.cmsTestSelector = null;
    target.footerHomeSpot = null;
    target.topHomeSpot = null;
    target.shippingStatusView = null;
    target.homeSpotView = null;

    // This null check matches the optional lookup in the constructor; removing the listener drops
    // the view's reference back to the fragment.
    if (searchBarView != null) {
      searchBarView.setOnClickListener(null);
      searchBarView = null;
    }
  }
}
