/*
 * Fills the four injected fields of a NearbyStoresFragment from Dagger providers, calling get()
 * once per provider on each injectMembers call. The inherited fields are set through the static
 * helpers of the superclasses' injectors, not by this class. walletManager, the only field
 * NearbyStoresFragment declares itself, comes last. The constructor and create take the providers
 * in the same order that injectMembers uses them.
 */
package es.braratra.elvatec.ui.store.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.fragment.SelectPhysicalStoreFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects walletManager into NearbyStoresFragment, after the fields it inherits from
 * QuaravoFragment and SelectPhysicalStoreFragment.
 */
public final class NearbyStoresFragment_MembersInjector
    implements MembersInjector<NearbyStoresFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CMSTranslationsRepository> translationRepositoryProvider;

  private final Provider<WalletManager> walletManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public NearbyStoresFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CMSTranslationsRepository> translationRepositoryProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<NearbyStoresFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CMSTranslationsRepository> translationRepositoryProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new NearbyStoresFragment_MembersInjector(tabsPresenterProvider,
        navigationManagerProvider, translationRepositoryProvider, walletManagerProvider);
  }

  /**
   * Runs from the top of the hierarchy down: the tabs presenter, then the store picker's
   * navigation manager and translation repository, then the wallet manager.
   */
  @Override
  public void injectMembers(NearbyStoresFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    SelectPhysicalStoreFragment_MembersInjector.injectNavigationManager(instance,
        navigationManagerProvider.get());
    SelectPhysicalStoreFragment_MembersInjector.injectTranslationRepository(instance,
        translationRepositoryProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Direct field write, so walletManager in NearbyStoresFragment must not be private. Being
   * static, it needs no injector instance.
   */
  public static void injectWalletManager(NearbyStoresFragment instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
