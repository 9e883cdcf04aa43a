/*
 * Shows the menu screen as a tab pager whose tabs come from the category list in an
 * activity-scoped CategoryViewModel. initializeView sets up the bottom bar, shows the loading
 * view, and subscribes to the category and wishlist-badge live data. Each category update turns
 * the categories into tab names, filtered by enabled genders or store sections when a boolean
 * resource allows it, and rebuilds the pager only when those names differ, ignoring case, from the
 * current adapter's. The page index is saved under the "selectedGender" session key in
 * onPageChanged and reselected after each update, while an optional category id from newInstance
 * travels through the arguments into MenuViewPagerAdapter.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo;
import es.braratra.elvatec.inditexanalytics.enums.TabInfo;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.menu.adapter.MenuViewPagerAdapter;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.bottombar.Tab;
import es.braratra.elvatec.util.PhysicalStoreUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public class MenuFragment extends TabPaginatorFragment implements BottomBarView.OnTabClickListener, BaseContract.View, AnalyticsProcedenceInfo {

    private static final String KEY_OPEN_WITH_EXPANDED_CATEGORY_ID = "KEY_OPEN_WITH_EXPANDED_CATEGORY_ID";
    private static final String HIGHLIGHTS = "HIGHLIGHTS";

    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoading;

    @BindView(es.braratra.elvatec.R.id.fragment_menu__appbar)
    View menuAppbar;
    private CategoryViewModel mViewModel;
    /**
     * Keeps the loading view visible only while the status is LOADING; an update whose data is
     * null or empty leaves the tabs and the selection as they were.
     */
    private Observer<Resource<List<CategoryBO>>> categoriesObserver = new Observer<Resource<List<CategoryBO>>>() {
        @Override
        public void onChanged(@Nullable Resource<List<CategoryBO>> listResource) {
            if (listResource != null) {
                ViewUtils.setVisible((Status.LOADING.equals(listResource.status)), mLoading);

                if (CollectionExtensions.isNotEmpty(listResource.data)) {
                    String fastSintSections = getFastSintSections();
                    List<String> tabs = getTabs(listResource.data, fastSintSections);

                    // Rebuild the pager only when the tab names actually changed
                    PagerAdapter adapter = mMenuViewPager.getAdapter();
                    if (adapter == null || !arePreviousTabNamesTheSameAsNewTabs(tabs, adapter)) {
                        initViewPagerWithTabLayout(tabs);
                    }

                    // With several tabs the saved page index is reselected; with one tab, or none
                    // when filtering dropped every category, selectTab(0) is called.
                    if (tabs.size() > 1) {
                        int selectedGender = mSessionData.getData("selectedGender", Integer.class);
                        selectTab(selectedGender);
                    } else {
                        selectTab(0);
                    }
                }
            }
        }
    };

    public static MenuFragment newInstance(long categoryToExpandId) {
        MenuFragment menuFragment = new MenuFragment();

        // -1 means no category to expand, so no arguments are set and getCategoryToExpandId later
        // returns the same -1.
        if (categoryToExpandId != -1) {
            Bundle args = new Bundle();
            args.putLong(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID, categoryToExpandId);
            menuFragment.setArguments(args);
        }
        return menuFragment;
    }

    @Override
    protected int getLayoutResource() {
        return es.braratra.elvatec.R.layout.fragment_with_tabs;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        super.initializeView();

        // The bottom bar without behaviour is the visible one: it gets the tab clicks and marks
        // MENU as selected, while mBottomBarView is hidden.
        if (bottomBarNoBehaviour != null) {
            bottomBarNoBehaviour.setOnTabClickListener(this)
                    .setTabSelected(BottomBarAction.MENU);
            bottomBarNoBehaviour.setupButtonsVisibility();
            ViewUtils.setVisible(false, mBottomBarView);
            ViewUtils.setVisible(true, bottomBarNoBehaviour);
        }

        // The loading view is shown before the first category update arrives; the categories
        // observer hides it once the status is no longer LOADING.
        ViewUtils.setVisible(true, mLoading);
        ViewUtils.setVisible(false, menuAppbar);

        if (ViewUtils.canUse(getActivity()) && getActivity() != null) {
            // Scoping the ViewModel to the activity lets other fragments of the same activity
            // share this category and badge data.
            mViewModel = ViewModelProviders.of(getActivity()).get(CategoryViewModel.class);
            mViewModel.getCategoriesLiveData().observe(this, categoriesObserver);
            // A non-null badge string shows the wishlist badge with that text on both bottom bars,
            // and null hides it.
            mViewModel.getWishCartBadge().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    if (mBottomBarView != null) {
                        mBottomBarView.setTabBadget(BottomBarAction.WISHLIST, s != null, s);
                    }
                    if (bottomBarNoBehaviour != null) {
                        bottomBarNoBehaviour.setTabBadget(BottomBarAction.WISHLIST, s != null, s);
                    }
                }
            });
        }
    }

    @Nullable
    private String getFastSintSections() {
        String fastSintSections = null;
        // Sections are read only when the brand limits the menu by store sections and a FastSint
        // store is selected; otherwise null is returned and getGendersToShow falls back to the
        // session's enabled genders.
        if (BrandVar.shouldLimitMenuByStoreSections() && StoreUtils.isFastSintStoreSelected()) {
            if (StoreUtils.getFastSintStore() != null) {
                fastSintSections = StoreUtils.getFastSintStore().getSections();
            }
        }
        return fastSintSections;
    }

    private List<String> getTabs(List<CategoryBO> categoryList, String fastSintSections) {
        List<String> tabNames = new ArrayList<>();
        String[] gendersToShow = getGendersToShow(fastSintSections);

        // Filtering runs only when the resource flag is on and a gender list exists: a category is
        // kept if its English name equals any gender name ignoring case, so {"woman"} keeps a
        // category named "WOMAN". Otherwise every category's localized name is used unfiltered, in
        // list order.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_use_genders_enabled_to_show_menu_tabs) && gendersToShow != null) {
            for (final CategoryBO categoryBO : categoryList) {
                if (ArraysKt.any(gendersToShow, genderName -> genderName.equalsIgnoreCase(categoryBO.getNameEn()))) {
                    tabNames.add(getTabName(categoryBO));
                }
            }
        } else {
            for (final CategoryBO categoryBO : categoryList) {
                tabNames.add(categoryBO.getName());
            }
        }

        return tabNames;
    }

    private String[] getGendersToShow(String fastSintSections) {
        String[] gendersToShow;
        // Non-empty store sections take precedence over the genders enabled in the session.
        if (StringExtensions.isNotEmpty(fastSintSections)) {
            gendersToShow = PhysicalStoreUtil.getGenderNameFromSection(fastSintSections);
        } else {
            gendersToShow = mSessionData.getGendersEnabled();
        }
        return gendersToShow;
    }

    private String getTabName(CategoryBO categoryBO) {
        String name = categoryBO.getName();
        // Only the HIGHLIGHTS category is renamed, to the CMS translation for the key, with the
        // current name passed as the second argument.
        if (HIGHLIGHTS.equalsIgnoreCase(categoryBO.getNameEn())
                && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_rename_highlight_category)) {
            name = DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations("dev.general.highlights.name", name);
        }
        return name;
    }

    /**
     * Both lists are uppercased before equals, so case is ignored but size and order must match;
     * an adapter of any other type counts as different and forces a rebuild.
     */
    private boolean arePreviousTabNamesTheSameAsNewTabs(List<String> newTabNames, PagerAdapter adapter) {
        boolean result;
        if (adapter instanceof MenuViewPagerAdapter) {
            List<String> oldTabNames = ((MenuViewPagerAdapter) adapter).getTabNames();
            List<String> newTabsUpperCase = CollectionExtensions.toUpperCase(newTabNames);

            List<String> oldTabsUpperCase = CollectionExtensions.toUpperCase(oldTabNames);

            result = oldTabsUpperCase.equals(newTabsUpperCase);
        } else
            result = false;

        return result;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume refreshes the wishlist badge through the same path as a bus event.
        onWishCartReceivedEvent(new WishCartReceivedEvent());
    }

    @Subscribe
    public void onWishCartReceivedEvent(WishCartReceivedEvent event) {
        mViewModel.updateWishCartTabBadget();
    }

    @Override
    public void onTabClick(int lastPosition, Tab tab) {
        mTabsPresenter.onTabClick(this, tab);
    }

    @Override
    protected BottomBarAction getMenuOptionSelected() {
        return BottomBarAction.MENU;
    }

    /**
     * Returns null; only createFragmentPagerAdapter builds an adapter for this fragment.
     */
    @Override
    public FragmentStatePagerAdapter createFragmentStatePagerAdapter(List<String> tabNames) {
        return null;
    }

    @Override
    public FragmentPagerAdapter createFragmentPagerAdapter(List<String> tabNames) {
        // The tab names given here are what arePreviousTabNamesTheSameAsNewTabs later reads back
        // through getTabNames.
        return new MenuViewPagerAdapter(getChildFragmentManager(), tabNames, getCategoryToExpandId());
    }

    @Override
    protected void onPageChanged(int position) {
        // Saving the position lets the next category update reselect the same tab.
        mSessionData.setDataPersist("selectedGender", position);
    }

    private long getCategoryToExpandId() {
        long idCategoryToExpand = -1;

        Bundle bundle = getArguments();
        // Arguments are absent when newInstance got -1, and the default of -1 keeps that same
        // sentinel.
        if (bundle != null && bundle.containsKey(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID)) {
            idCategoryToExpand = bundle.getLong(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID, -1);
        }

        return idCategoryToExpand;
    }

    @Override
    public TabInfo getProcedenceInfo() {
        return TabInfo.MENU_TAB;
    }

}
