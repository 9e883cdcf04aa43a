/*
 * Fills the fragment's injected fields from providers, for use by the dependency graph's
 * inject(CategoryListFragment) call. injectMembers first sets the tabs presenter held by the base
 * fragment, then the fields of this class in a fixed order, asking each provider for an instance
 * at that moment. The static inject methods set a single field each; they can do so because the
 * target fields are package-private and this class is in the same package.
 */
package es.braratra.elvatec.ui.category.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  /**
   * Used only for the base fragment's field; it is handed to QuaravoFragment_MembersInjector
   * rather than assigned here.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CategoryListContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<WishCartManager> mWishCartManagerProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  private final Provider<CategoryRecyclerAdapter> adapterProvider;

  /**
   * The providers are stored in the constructor, and no instance is fetched until injectMembers
   * runs.
   */
  public CategoryListFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CategoryListContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<CategoryRecyclerAdapter> adapterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.mWishCartManagerProvider = mWishCartManagerProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CategoryListContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<CategoryRecyclerAdapter> adapterProvider) {
    // Factory taking the same eight providers in the same order as the constructor; a swapped
    // argument of a matching type would go unnoticed.
    return new CategoryListFragment_MembersInjector(tabsPresenterProvider, navigationManagerProvider, presenterProvider, busProvider, mWishCartManagerProvider, pdfManagerProvider, mSearchManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // The base class field is set first, so all injected fields are in place before the fragment's
    // injection hook returns.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
    injectMWishCartManager(instance, mWishCartManagerProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectNavigationManager(CategoryListFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPresenter(CategoryListFragment instance,
      CategoryListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(CategoryListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMWishCartManager(CategoryListFragment instance,
      WishCartManager mWishCartManager) {
    instance.mWishCartManager = mWishCartManager;
  }

  public static void injectPdfManager(CategoryListFragment instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  public static void injectMSearchManager(CategoryListFragment instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  public static void injectAdapter(CategoryListFragment instance, CategoryRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
