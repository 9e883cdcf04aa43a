/*
 * Drives the home screen: it gives QuaravoFragment its layout and injection hooks. initializeView
 * wires up the bottom bar, the search field that follows the collapsing toolbar, the footers and
 * the privacy banner. onResume refreshes the wishlist badge, the gender-dependent widgets, the
 * footers and the newsletter each time the screen comes back. User actions go either straight to
 * NavigationManager or to the CategoryListContract presenter, which answers through the View
 * methods such as updateWishCartTabBadget or openLegalBusinessURL. The event bus is registered
 * only between onResume and onPause. A fragment-scoped HomeViewModel handles push gender and video
 * fit data, while the CartToolbarViewModel is scoped to the host activity.
 */
package es.braratra.elvatec.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo;
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo;
import es.braratra.elvatec.inditexanalytics.enums.TabInfo;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.common.cart_toolbar.CartToolbarViewModel;
import es.braratra.elvatec.ui.home.activity.HomeActivity;
import es.braratra.elvatec.ui.home.util.HomeUtils;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.contract.WidgetCategoryParentContract;
import es.braratra.elvatec.ui.widget.newsletter.view.NewsLetterView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.animatedviews.AnimatedCartView;
import es.braratra.elvatec.util.common.CartView;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends QuaravoFragment implements CategoryListContract.View,
        WidgetCategoryParentContract, NewsLetterView.NewsLetterClickListener, AnalyticsProcedenceInfo {

    @BindView(R.id.footer__container__policy)
    View mPolicyContainer;
    @BindView(R.id.category_list_bottom_bar)
    BottomBarViewNoBehaviour bottomBarView;
    @BindView(R.id.home__image__teenpay_alert)
    ImageView teenpayAlert;
    @BindView(R.id.fragment_home__toolbar__view__cart)
    AnimatedCartView animatedCartView;
    @BindView(R.id.fragment_home__appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.fragment_home__container__search)
    View serchContainer;
    @BindView(R.id.search__container__products_search)
    View mHomeProductsSearch;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.home_china_footer)
    ViewGroup chinaFooter;

    @BindView(R.id.fragment_home__img__search_toolbar)
    ImageView searchToolbarImg;

    @BindView(R.id.fragment_home__img__country_change)
    ImageView countryImg;

    @BindView(R.id.footer_view__label__rgpd)
    RgpdPolicyComponentView rgpdPolicyComponentView;

    @BindView(R.id.home_newsletter_view)
    NewsLetterView newsLetterView;


    @Inject
    NavigationManager mNavigationManager;
    @Inject
    Bus bus;
    @Inject
    WalletManager walletManager;
    @Inject
    SessionData sessionData;
    @Inject
    CategoryListContract.Presenter presenter;

    /**
     * Child fragment looked up by id in initializeView. It is refreshed when the user's gender
     * changes and is exposed through getWidgetListFragment.
     */
    private WidgetListFragment widgetListFragment;

    /**
     * Gender seen at the last onResume. It is null until the first resume, so the first resume
     * only records it and later resumes compare against it.
     */
    private Gender gender;
    /**
     * Keeps the collapse fade from being attached repeatedly: it is set false when the fade is
     * attached and back to true when that fade ends.
     */
    boolean canAnimate = true;

    private HomeViewModel mViewModel;
    private CartToolbarViewModel cartViewModel;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, unlike the cart view model in initializeView, which is scoped
        // to the host activity.
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mViewModel.sendGenderToPush();
        mViewModel.loadVideoFitData();
    }

    @Override
    protected void initializeView() {
        // Activity scope returns the same instance to anything else asking the host activity for
        // CartToolbarViewModel, so the analytics builder set in updateWishCartTabBadget is visible
        // there too.
        cartViewModel = ViewModelProviders.of(getActivity()).get(CartToolbarViewModel.class);
        if (newsLetterView != null) {
            newsLetterView.setNewsLetterClickListener(this);
        }

        widgetListFragment = (WidgetListFragment) getChildFragmentManager().findFragmentById(R.id.home_widget_fragment);

        // HOME is marked as the selected tab; getOnTabClickListener is inherited, since this class
        // does not declare it.
        bottomBarView.setOnTabClickListener(getOnTabClickListener())
                .setTabSelected(BottomBarAction.HOME);
        bottomBarView.setupButtonsVisibility();
        bottomBarView.setNestedScrollingEnabled(false);
        setScrollListener();
        // The in-page search field shows only when the resource flag allows it. The policy footer
        // container is hidden when the newer RGPD privacy text is enabled.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.home__is_search_visible_under_toolbar), mHomeProductsSearch);
        ViewUtils.setVisible(!StoreUtils.isRgpdNewPrivacyTextEnabled(), mPolicyContainer);

        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                final Animation animation = AnimationUtils.fadeOut(300);
                // Collapsed means the bar has scrolled its full range. With a total range of 150,
                // an offset of -150 gives 150 - 150 = 0, which is collapsed, while -100 gives -50,
                // which is expanded.
                boolean isCollapsed = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0;

                // isCollapsed is captured when this listener is built, so the end handler hides
                // the search field only for a fade started in the collapsed state; it always
                // re-enables canAnimate.
                animation.setAnimationListener(new AnimationUtils.AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        canAnimate = true;

                        if (isCollapsed) {
                            ViewUtils.setInvisible(true, mHomeProductsSearch);
                        }
                    }
                });

                // Offsets keep arriving while the bar stays collapsed, and canAnimate stops the
                // fade from being attached again until the previous one has ended. Expanding
                // clears the invisible state at once, with no animation.
                if (isCollapsed) {
                    if (mHomeProductsSearch != null && canAnimate) {
                        mHomeProductsSearch.setAnimation(animation);
                        canAnimate = false;
                    }
                } else {
                    ViewUtils.setInvisible(false, mHomeProductsSearch);
                }

                // The toolbar's own search container and icon appear only while the bar is
                // collapsed, taking over from the in-page search field.
                ViewUtils.setVisible(isCollapsed, serchContainer, searchToolbarImg);
            });
        }

        // The country-change icon shows only when the current store is not open for sale; tapping
        // it opens store selection through onChangeStoreClick.
        ViewUtils.setVisible(!sessionData.getStore().getOpenForSale(), countryImg);

        FragmentActivity activity = getActivity();
        // The native privacy banner is shown only when the host is an AppCompatActivity.
        if (activity instanceof AppCompatActivity) {
            PrivacyHelper.INSTANCE.showNativeBannerUI((AppCompatActivity) activity, getParentFragmentManager(), this);
        }

    }

    @Override
    public void disableMenuButtons() {
        // GONE rather than INVISIBLE, so the hidden wallet and account tabs take no space in the
        // bar.
        bottomBarView.setTabVisibility(BottomBarAction.WALLET, View.GONE);
        bottomBarView.setTabVisibility(BottomBarAction.MY_ACCOUNT, View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with unregister in onPause, so @Subscribe methods receive events only while the
        // fragment is resumed.
        bus.register(this);

        if (ViewUtils.canUse(getActivity())) {
            UserUtils.setDrawableTeenPayAlert(teenpayAlert, getActivity());
        }

        // Calls the subscriber directly so the wishlist state is refreshed on every resume, not
        // only when an event is posted.
        onWishCartReceivedEvent(new WishCartReceivedEvent());

        if (gender == null) {
            gender = sessionData.getUserGender();
        } else {
            Gender newGender = sessionData.getUserGender();

            // A different gender reloads the widget list. Because equals on a null argument is
            // false, a null new gender also triggers a reload.
            if (!gender.equals(newGender)) {
                gender = newGender;
                widgetListFragment.refresh();
            }
        }

        ViewUtils.setVisible(CountryUtils.isChina(), chinaFooter);

        HomeUtils.setupBottomBarView(walletManager, bottomBarView);

        // The newsletter shows only when the view is bound, a store is set and the configuration
        // has not disabled it.
        ViewUtils.setVisible(newsLetterView != null && sessionData.getStore() != null
                && !AppConfiguration.isNewsletterDisabled(), newsLetterView);
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister(this);
    }

    @Subscribe
    public void onWishCartReceivedEvent(WishCartReceivedEvent event) {
        // The fragment only forwards the event; the presenter decides what the badge should show.
        presenter.onWishCartReceivedEvent();
    }

    @Override
    public void updateWishCartTabBadget(boolean visibility, String text) {
        bottomBarView.setTabBadget(BottomBarAction.WISHLIST, visibility, text);

        // The toolbar cart count comes straight from the wish cart manager, not from the text
        // argument. The analytics builder tags cart interactions as coming from the home screen.
        if (animatedCartView != null) {
            animatedCartView.setWishlistCount(DIManager.getAppComponent().getWishCartManager().getWishCartItemCount());
            if (cartViewModel != null) {
                cartViewModel.setAnalyticBuilder(new CartView.CartAnalyticBuilder(ScreenInfo.HOME));
            }
        }
    }

    @Override
    public void setLoading(boolean value) {
        //No Content
    }

    @Override
    public void setSlides(List<HomeSlideBO> widgets) {
        //No Content
    }

    @Override
    public void goToVideofitSection() {
        //No Content
    }

    @Override
    public void setSearchText(String text) {
        //No Content
    }

    @Override
    public void setData(List<CategoryBO> categoriesFilters) {
        //No Content
    }

    @Override
    public void openLegalBusinessURL(String url) {
        // Skipped when the fragment has no activity, since the view intent is started from it.
        if (getActivity() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void goToTermsAndConditions() {
        WebViewTermsAndConditionsActivity.startUrlForResult(getActivity(), "", R.string.footer_privacy, WebViewTermsAndConditionsActivity.MODE_FULL);
    }

    @Override
    public void goToPurchaseConditionsOnly() {
        mNavigationManager.goToShowOnlyTermsAndConditions(getActivity());
    }

    @Override
    public void goToPrivacyPolicyOnly() {
        mNavigationManager.goToShowOnlyPrivacyPolicy(getActivity());
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }


    private void setScrollListener() {
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Bottom is reached when scrollY equals the content height minus the viewport
                    // height. For example, content of 2400 in a 1800 viewport reaches bottom at
                    // scrollY 600. The presenter is then told, and the in-page search field is
                    // made visible.
                    if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                        presenter.notifyScrollBottom();
                        ViewUtils.setVisible(true, mHomeProductsSearch);
                    }
                }
            });
        }
    }

    @Optional
    @OnClick(R.id.home_china_legal_link)
    public void onChinaContentProviderLinkClick() {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(ResourceUtil.getString(R.string.home_china_footer_internet_content_provider_url)));
        startActivity(i);
    }

    @Optional
    @OnClick(R.id.legal_information_china_link)
    public void onChinaShanghaiLegalLinkClick() {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(ResourceUtil.getString(R.string.home_china_footer_shanghai_business_url)));
        startActivity(i);
    }

    @Optional
    @OnClick(R.id.legal_china_business_link)
    public void onChinaShanghaiBusinessLinkClick() {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(ResourceUtil.getString(R.string.home_china_footer_new_url)));
        startActivity(i);
    }

    /**
     * Each social button opens its page through a view intent started from the button's context,
     * then reports the click to the presenter for tracking.
     */
    @Optional
    @OnClick(R.id.fragment_home__btn_facebook_social_footer)
    public void onFacebook(View v) {
        openUrl(v.getContext(), "https://www.facebook.com/samplebrand/");
        presenter.notifyOnFacebookEventClick();
    }

    @Optional
    @OnClick(R.id.fragment_home__btn_instagram_social_footer)
    public void onInstagram(View v) {
        openUrl(v.getContext(), "https://www.instagram.com/samplebrand/");
        presenter.notifyOnInstagramEventClick();
    }

    @Optional
    @OnClick(R.id.fragment_home__btn_twitter_social_footer)
    public void onTwitter(View v) {
        openUrl(v.getContext(), "https://twitter.com/samplebrand");
        presenter.notifyOnTwitterEventClick();
    }

    @Optional
    @OnClick(R.id.fragment_home__btn_pinterest_social_footer)
    public void onPinterest(View v) {
        openUrl(v.getContext(), "https://es.pinterest.com/samplebrand/");
        presenter.notifyOnPinterestEventClick();
    }

    @Optional
    @OnClick(R.id.fragment_home__img__country_change)
    public void onChangeStoreClick(View v) {
        mNavigationManager.goToSelectStore(getActivity(), null, true);
    }

    @Optional
    @OnLongClick(R.id.fragment_home_toolbar__img__logo)
    public void onLogoClick() {
    }

    /**
     * The in-page field and the toolbar icon lead to the same search screen with the same flag.
     */
    @Optional
    @OnClick(R.id.search__container__products_search)
    public void onSearchProductClick() {
        mNavigationManager.goToSearchScreen(getActivity(), false);
    }

    @Optional
    @OnClick(R.id.fragment_home__img__search_toolbar)
    public void onToolbarSearchButtonClicked() {
        mNavigationManager.goToSearchScreen(getActivity(), false);
    }

    private void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }


    public WidgetListFragment getWidgetListFragment() {
        return widgetListFragment;
    }

    @Optional
    @OnClick(R.id.search__container__search)
    public void onSearchClick() {
        presenter.onSearchClick();
    }

    @Optional
    @OnClick(R.id.footer_view__btn__rgpd_terms_and_conditions)
    public void onTermsAndConditionsClick(View view) {
        presenter.purchaseConditionsClicked();
    }

    @Optional
    @OnClick(R.id.footer_view__btn__rgpd_privacy_policy)
    public void onPrivacyPolicyClick(View view) {
        presenter.privacyPolicyClicked();
    }

    @Optional
    @OnClick(R.id.fragment_home__toolbar__view__scan)
    public void onScanClick() {
        // Gender is read before navigating, so the analytics event records the user's current
        // gender.
        final Gender gender = sessionData.getUserGender();
        mNavigationManager.goToProductScanActivity(getActivity());
        AnalyticsHelper.INSTANCE.onHomeScanEventClick(gender);
    }

    @Override
    public NestedScrollView getScrollView() {
        return nestedScrollView;
    }

    @Override
    public void onNewsLetterSubscriptionEventClick() {
        presenter.newsletterClicked();
    }

    /**
     * Scrolls the whole page back to its top, which also brings the widget list back to its start.
     */
    public void resetWidgetListPosition() {
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Returns null when the host is anything other than HomeActivity, so callers must handle null.
     */
    public CartView getCartView() {
        FragmentActivity activity = getActivity();

        if (activity instanceof HomeActivity) {
            return ((HomeActivity) activity).getCartView();
        }

        return null;
    }

    /**
     * Reports the home tab as the origin of analytics events started from this screen.
     */
    @Override
    public TabInfo getProcedenceInfo() {
        return TabInfo.HOME_TAB;
    }
}
