/*
 * Fills the @Inject fields of SelectPhysicalStoreFragment from Dagger providers. injectMembers
 * first sets the inherited tabs presenter through the QuaravoFragment injector, then the
 * navigation manager and the translation repository, calling get on each provider once per
 * injection.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class SelectPhysicalStoreFragment_MembersInjector
    implements MembersInjector<SelectPhysicalStoreFragment> {
  /**
   * One provider per injected field, kept for the injector's lifetime; whether get returns a
   * shared or new object depends on the provider.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<CMSTranslationsRepository> translationRepositoryProvider;

  public SelectPhysicalStoreFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CMSTranslationsRepository> translationRepositoryProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SelectPhysicalStoreFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CMSTranslationsRepository> translationRepositoryProvider) {
    return new SelectPhysicalStoreFragment_MembersInjector(
        tabsPresenterProvider, navigationManagerProvider, translationRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectPhysicalStoreFragment instance) {
    // The superclass field is set before this class's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTranslationRepository(instance, translationRepositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must stay visible to this
   * package rather than private.
   */
  public static void injectNavigationManager(
      SelectPhysicalStoreFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTranslationRepository(
      SelectPhysicalStoreFragment instance,
      CMSTranslationsRepository translationRepository) {
    instance.translationRepository = translationRepository;
  }
}
