/*
 * Connects the view fields of CMSMainHomeFragmentWithSearchView to an inflated layout and wires
 * four click routes. The country image goes to onChangeStoreClick, the toolbar search image and
 * the search hint go to onSearchClick, and the scan image goes to onScanClick. Views found with
 * findRequiredView must exist or the constructor throws; the scan image and search hint use
 * findViewById and may be absent. The private view fields keep the clicked views so unbind can
 * detach their listeners. unbind also nulls every bound field and refuses to run twice.
 */
package es.braratra.elvatec.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView;
import es.braratra.elvatec.util.animatedviews.AnimatedCartView;

/**
 * Binds the views and click handlers of CMSMainHomeFragmentWithSearchView; unbind clears them
 * again, and a second unbind throws.
 */
public final class CMSMainHomeFragmentWithSearchView_ViewBinding implements Unbinder {
  private CMSMainHomeFragmentWithSearchView target;

  private View countryImgView;

  private View searchToolbarImgView;

  private View scanToolbarView;

  private View searchHintView;

  public CMSMainHomeFragmentWithSearchView_ViewBinding(
      final CMSMainHomeFragmentWithSearchView target, View source) {
    this.target = target;

    View view;
    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.fragment_menu__bottom_bar, "field 'bottomBarView'", BottomBarViewNoBehaviour.class);
    // The same view serves as a field and as a click target, so it is looked up once and then cast
    // to ImageView; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.fragment_home__img__country_change, "field 'countryImg'");
    target.countryImg = Utils.castView(view, R.id.fragment_home__img__country_change, "field 'countryImg'", ImageView.class);
    countryImgView = view;
    // Debounced, so quick repeated taps reach onChangeStoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeStoreClick();
      }
    });
    target.toolbarLogo = Utils.findRequiredView(source, R.id.toolbar_logo, "field 'toolbarLogo'");
    view = Utils.findRequiredView(source, R.id.cms_main__img__search_toolbar, "field 'searchToolbarImg'");
    target.searchToolbarImg = Utils.castView(view, R.id.cms_main__img__search_toolbar, "field 'searchToolbarImg'", ImageView.class);
    searchToolbarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.cms_home__view__search, "field 'mSearchView'", AdvanceSearchEngineView.class);
    // Uses the same toolbar__view__cart id as the cart HomeActivity looks up, but here the view
    // must be an AnimatedCartView or the lookup throws.
    target.animatedCartView = Utils.findRequiredViewAsType(source, R.id.toolbar__view__cart, "field 'animatedCartView'", AnimatedCartView.class);
    target.serchContainer = Utils.findRequiredViewAsType(source, R.id.cms_main__container__search, "field 'serchContainer'", ViewGroup.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.cms_main__appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.homeProductsSearch = Utils.findRequiredView(source, R.id.cms_main__container__products_search, "field 'homeProductsSearch'");
    // Optional view. When the layout has no scan image, scanToolbarView stays null and unbind
    // skips it.
    view = source.findViewById(R.id.cms_main__img__scan_toolbar);
    if (view != null) {
      scanToolbarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onScanClick();
        }
      });
    }
    view = source.findViewById(R.id.cms_main__view__search_hint);
    if (view != null) {
      searchHintView = view;
      // The hint and the toolbar search image both call onSearchClick, so either tap runs the same
      // handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CMSMainHomeFragmentWithSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;
    target.countryImg = null;
    target.toolbarLogo = null;
    target.searchToolbarImg = null;
    target.mSearchView = null;
    target.animatedCartView = null;
    target.serchContainer = null;
    target.appBarLayout = null;
    target.homeProductsSearch = null;

    // No null check here: these two views were required in the constructor, so they are set
    // whenever the binding was built.
    countryImgView.setOnClickListener(null);
    countryImgView = null;
    searchToolbarImgView.setOnClickListener(null);
    searchToolbarImgView = null;
    if (scanToolbarView != null) {
      scanToolbarView.setOnClickListener(null);
      scanToolbarView = null;
    }
    if (searchHintView != null) {
      searchHintView.setOnClickListener(null);
      searchHintView = null;
    }
  }
}
