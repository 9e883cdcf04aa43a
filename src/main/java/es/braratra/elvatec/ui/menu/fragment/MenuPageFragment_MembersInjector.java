/*
 * Fills four fields of a MenuPageFragment from Dagger providers. The constructor or create stores
 * one Provider per dependency. injectMembers then calls get on each provider in a fixed order
 * (analytics, tabs presenter, category adapter, navigation) and passes each result to a static
 * setter that writes the field directly. The setters are public and static, so they can be called
 * without an injector instance.
 */
package es.braratra.elvatec.ui.menu.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.adapter.BaseCategoryMenuAdapter;

import javax.inject.Provider;

public final class MenuPageFragment_MembersInjector implements MembersInjector<MenuPageFragment> {
    /**
     * Each provider field is final and set only by the constructor, so one injector always hands
     * out from the same four sources.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<BaseCategoryMenuAdapter> mCategoryMenuAdapterProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    /**
     * Parameter order must match create and the field it feeds. The four types differ, so a mix-up
     * would not compile.
     */
    public MenuPageFragment_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                            Provider<TabsContract.Presenter> tabsPresenterProvider,
                                            Provider<BaseCategoryMenuAdapter> mCategoryMenuAdapterProvider,
                                            Provider<NavigationManager> mNavigationManagerProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.mCategoryMenuAdapterProvider = mCategoryMenuAdapterProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
    }

    public static MembersInjector<MenuPageFragment> create(Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                           Provider<TabsContract.Presenter> tabsPresenterProvider,
                                                           Provider<BaseCategoryMenuAdapter> mCategoryMenuAdapterProvider,
                                                           Provider<NavigationManager> mNavigationManagerProvider) {
        // Same as the constructor, but the result is typed as the MembersInjector interface.
        return new MenuPageFragment_MembersInjector(mAnalyticsManagerProvider, tabsPresenterProvider, mCategoryMenuAdapterProvider, mNavigationManagerProvider);
    }

    @Override
    public void injectMembers(MenuPageFragment instance) {
        // get is called once per injection for each dependency. Whether the fragment receives a
        // shared or a new object depends on how the provider is bound, not on this class. A
        // failing provider stops injection partway, leaving later fields unset.
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectMCategoryMenuAdapter(instance, mCategoryMenuAdapterProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
    }

    /**
     * Writes the field directly, so the target field must be visible from this package. A private
     * field would not compile here. No null check is made.
     */
    public static void injectMAnalyticsManager(MenuPageFragment instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }

    public static void injectTabsPresenter(MenuPageFragment instance, TabsContract.Presenter tabsPresenter) {
        instance.tabsPresenter = tabsPresenter;
    }

    /**
     * Stores the adapter as given. Any work with it, such as attaching it to a list, happens
     * elsewhere.
     */
    public static void injectMCategoryMenuAdapter(MenuPageFragment instance, BaseCategoryMenuAdapter mCategoryMenuAdapter) {
        instance.mCategoryMenuAdapter = mCategoryMenuAdapter;
    }

    public static void injectMNavigationManager(MenuPageFragment instance, NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }
}
