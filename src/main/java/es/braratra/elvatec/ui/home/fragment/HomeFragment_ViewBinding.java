/*
 * Wires a HomeFragment to the views of its inflated layout with ButterKnife. The constructor looks
 * up each view under source, stores it in a field of the fragment, and attaches click handlers
 * that call back into the fragment; unbind undoes all of this. Four views are required and throw
 * during binding if absent. Every other view may be missing from a given layout, in which case its
 * fragment field stays null and no listener is attached. The private View fields keep the views
 * that received listeners so unbind can detach them, and unbind may run only once, after the
 * constructor.
 */
package es.braratra.elvatec.ui.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.newsletter.view.NewsLetterView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.animatedviews.AnimatedCartView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind clears it; a null value here marks the bindings as
   * already released.
   */
  private HomeFragment target;

  /**
   * Each of these fields is set only when its view exists in the layout and received a listener,
   * so a null here tells unbind there is nothing to detach.
   */
  private View productsSearchView;

  private View searchToolbarImgView;

  private View countryChangeView;

  private View chinaContentProviderView;

  private View chinaLegalFooterView;

  private View chinaShanghaiBusinessView;

  private View chinaFacebookView;

  private View chinaInstagramView;

  private View chinaTwitterView;

  private View chinaPinterestView;

  private View homeSearchView;

  private View termsAndConditionsView;

  private View privacyPolicyView;

  private View scanButtonView;

  private View toolbarLogoView;

  /**
   * source is the root view that every id is searched under; the fragment's fields are written
   * directly, so they must be reachable from this class.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Required lookups: if the id is missing or the view has another type, ButterKnife throws with
    // the quoted field name, so a layout lacking these fails at bind time instead of later with a
    // null field.
    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.category_list_bottom_bar, "field 'bottomBarView'", BottomBarViewNoBehaviour.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.chinaFooter = Utils.findRequiredViewAsType(source, R.id.home_china_footer, "field 'chinaFooter'", ViewGroup.class);
    target.newsLetterView = Utils.findRequiredViewAsType(source, R.id.home_newsletter_view, "field 'newsLetterView'", NewsLetterView.class);
    View view;
    // findViewById returns null when this layout has no such id; the fragment field is still
    // assigned, so it may hold null, and the listener is attached only to a view that exists.
    view = source.findViewById(R.id.search__container__products_search);
    target.mHomeProductsSearch = view;
    if (view != null) {
      productsSearchView = view;
      // DebouncingOnClickListener drops further clicks until the first one has been handled on the
      // main thread, so a quick double tap triggers one search rather than two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSearchProductClick();
        }
      });
    }
    // Unlike the required lookups above, these fields accept null when the layout omits the view;
    // findOptionalViewAsType still fails if a view with that id exists but has the wrong type.
    target.mPolicyContainer = source.findViewById(R.id.footer__container__policy);
    target.teenpayAlert = Utils.findOptionalViewAsType(source, R.id.home__image__teenpay_alert, "field 'teenpayAlert'", ImageView.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.fragment_home__appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.serchContainer = source.findViewById(R.id.fragment_home__container__search);
    view = source.findViewById(R.id.fragment_home__img__search_toolbar);
    // castView types the same view that gets the listener below, and a null view passes through as
    // a null field.
    target.searchToolbarImg = Utils.castView(view, R.id.fragment_home__img__search_toolbar, "field 'searchToolbarImg'", ImageView.class);
    if (view != null) {
      searchToolbarImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onToolbarSearchButtonClicked();
        }
      });
    }
    target.animatedCartView = Utils.findOptionalViewAsType(source, R.id.fragment_home__toolbar__view__cart, "field 'animatedCartView'", AnimatedCartView.class);
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.footer_view__label__rgpd, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    view = source.findViewById(R.id.fragment_home__img__country_change);
    target.countryImg = Utils.castView(view, R.id.fragment_home__img__country_change, "field 'countryImg'", ImageView.class);
    if (view != null) {
      countryChangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Unlike the earlier handlers, this one passes the clicked view on to the fragment.
          target.onChangeStoreClick(v);
        }
      });
    }
    // The China footer links and social icons below are bound only as click targets; no fragment
    // field receives them, so the fragment learns of them only through these callbacks.
    view = source.findViewById(R.id.home__container__china_internet_content_provider);
    if (view != null) {
      chinaContentProviderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onChinaContentProviderLinkClick();
        }
      });
    }
    view = source.findViewById(R.id.home__container__china_legal_footer);
    if (view != null) {
      chinaLegalFooterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onChinaShanghaiLegalLinkClick();
        }
      });
    }
    view = source.findViewById(R.id.home__container__china_shanghai_business);
    if (view != null) {
      chinaShanghaiBusinessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onChinaShanghaiBusinessLinkClick();
        }
      });
    }
    view = source.findViewById(R.id.home__view__china_footer_facebook);
    if (view != null) {
      chinaFacebookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFacebook(v);
        }
      });
    }
    view = source.findViewById(R.id.home__view__china_footer_instagram);
    if (view != null) {
      chinaInstagramView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onInstagram(v);
        }
      });
    }
    view = source.findViewById(R.id.home__view__china_footer_twitter);
    if (view != null) {
      chinaTwitterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTwitter(v);
        }
      });
    }
    view = source.findViewById(R.id.home__view__china_footer_pinterest);
    if (view != null) {
      chinaPinterestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPinterest(v);
        }
      });
    }
    view = source.findViewById(R.id.home_search);
    if (view != null) {
      homeSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSearchClick();
        }
      });
    }
    view = source.findViewById(R.id.footer_view__terms_and_conditions);
    if (view != null) {
      termsAndConditionsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onTermsAndConditionsClick(v);
        }
      });
    }
    view = source.findViewById(R.id.footer_view__privacy_policy);
    if (view != null) {
      privacyPolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPrivacyPolicyClick(v);
        }
      });
    }
    view = source.findViewById(R.id.search_screen__button__scan);
    if (view != null) {
      scanButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onScanClick();
        }
      });
    }
    view = source.findViewById(R.id.toolbar_logo);
    if (view != null) {
      toolbarLogoView = view;
      // A long press, not a tap, triggers onLogoClick; returning true consumes the event, so no
      // normal click is dispatched after it.
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          target.onLogoClick();
          return true;
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a second call finds null and throws
    // instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fragment's view fields drops its hold on the view hierarchy while the fragment
    // object itself lives on; these fields read as null afterwards.
    target.bottomBarView = null;
    target.nestedScrollView = null;
    target.chinaFooter = null;
    target.newsLetterView = null;
    target.mHomeProductsSearch = null;
    target.mPolicyContainer = null;
    target.teenpayAlert = null;
    target.appBarLayout = null;
    target.serchContainer = null;
    target.searchToolbarImg = null;
    target.animatedCartView = null;
    target.rgpdPolicyComponentView = null;
    target.countryImg = null;

    // Each listener is removed only if the constructor attached it; these null checks mirror the
    // optional lookups there.
    if (productsSearchView != null) {
      productsSearchView.setOnClickListener(null);
      productsSearchView = null;
    }
    if (searchToolbarImgView != null) {
      searchToolbarImgView.setOnClickListener(null);
      searchToolbarImgView = null;
    }
    if (countryChangeView != null) {
      countryChangeView.setOnClickListener(null);
      countryChangeView = null;
    }
    if (chinaContentProviderView != null) {
      chinaContentProviderView.setOnClickListener(null);
      chinaContentProviderView = null;
    }
    if (chinaLegalFooterView != null) {
      chinaLegalFooterView.setOnClickListener(null);
      chinaLegalFooterView = null;
    }
    if (chinaShanghaiBusinessView != null) {
      chinaShanghaiBusinessView.setOnClickListener(null);
      chinaShanghaiBusinessView = null;
    }
    if (chinaFacebookView != null) {
      chinaFacebookView.setOnClickListener(null);
      chinaFacebookView = null;
    }
    if (chinaInstagramView != null) {
      chinaInstagramView.setOnClickListener(null);
      chinaInstagramView = null;
    }
    if (chinaTwitterView != null) {
      chinaTwitterView.setOnClickListener(null);
      chinaTwitterView = null;
    }
    if (chinaPinterestView != null) {
      chinaPinterestView.setOnClickListener(null);
      chinaPinterestView = null;
    }
    if (homeSearchView != null) {
      homeSearchView.setOnClickListener(null);
      homeSearchView = null;
    }
    if (termsAndConditionsView != null) {
      termsAndConditionsView.setOnClickListener(null);
      termsAndConditionsView = null;
    }
    if (privacyPolicyView != null) {
      privacyPolicyView.setOnClickListener(null);
      privacyPolicyView = null;
    }
    if (scanButtonView != null) {
      scanButtonView.setOnClickListener(null);
      scanButtonView = null;
    }
    // The logo received a long-click listener rather than a click listener, so that is the one
    // removed here.
    if (toolbarLogoView != null) {
      toolbarLogoView.setOnLongClickListener(null);
      toolbarLogoView = null;
    }
  }
}
