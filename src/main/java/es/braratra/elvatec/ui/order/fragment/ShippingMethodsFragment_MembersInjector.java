/*
 * Fills a ShippingMethodsFragment's dependency fields from six javax.inject providers, as a Dagger
 * MembersInjector. The constructor, or the static create factory, stores one provider per
 * dependency. injectMembers calls get() on each provider and passes the result to a static inject
 * method, which assigns the matching fragment field. The tabs presenter is the one exception: it
 * goes through QuaravoFragment_MembersInjector.injectTabsPresenter rather than a method of this
 * class. The static inject methods can also be called alone to set a single field.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;

import javax.inject.Provider;

public final class ShippingMethodsFragment_MembersInjector implements MembersInjector<ShippingMethodsFragment> {
  /**
   * Providers are held instead of instances, so each injectMembers call asks every provider again.
   * Whether a fragment receives a shared or a new object depends on how each provider is scoped.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ShippingMethodsAdapter> adapterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  public ShippingMethodsFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ShippingMethodsAdapter> adapterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.shippingMethodsInteractorProvider = shippingMethodsInteractorProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It returns the interface type, so
   * callers only see a MembersInjector.
   */
  public static MembersInjector<ShippingMethodsFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ShippingMethodsAdapter> adapterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    return new ShippingMethodsFragment_MembersInjector(tabsPresenterProvider, adapterProvider, sessionDataProvider, shippingMethodsInteractorProvider, mNavigationManagerProvider, cronosIntegrationManagerProvider);
  }

  @Override
  public void injectMembers(ShippingMethodsFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectShippingMethodsInteractor(instance, shippingMethodsInteractorProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
  }

  /**
   * Each static injector writes one field directly with no null check, so passing null leaves that
   * field null.
   */
  public static void injectAdapter(ShippingMethodsFragment instance, ShippingMethodsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSessionData(ShippingMethodsFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectShippingMethodsInteractor(ShippingMethodsFragment instance,
      ShippingMethodsInteractor shippingMethodsInteractor) {
    instance.shippingMethodsInteractor = shippingMethodsInteractor;
  }

  public static void injectMNavigationManager(ShippingMethodsFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectCronosIntegrationManager(ShippingMethodsFragment instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }
}
