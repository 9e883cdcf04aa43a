/*
 * Fills the injected fields of an OrderSummaryActivity from seven providers held since
 * construction. create is a static factory that passes the same arguments, in the same order, to
 * the constructor. Values are resolved only in injectMembers, which calls get() on each provider
 * every time it runs, so the providers' own scoping decides whether instances are shared between
 * activities. Inherited fields are written through the QuaravoActivity_MembersInjector helpers
 * before the activity's own cart repository.
 */
package es.braratra.elvatec.ui.order.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Injector for OrderSummaryActivity. The first six providers fill fields declared by
 * QuaravoActivity, and the seventh fills mCartRepository.
 */
public final class OrderSummaryActivity_MembersInjector
    implements MembersInjector<OrderSummaryActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  /**
   * Argument order must match create; storing Providers rather than values defers every lookup
   * until injectMembers.
   */
  public OrderSummaryActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  public static MembersInjector<OrderSummaryActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new OrderSummaryActivity_MembersInjector(
        navigationManagerProvider,
        quaravoPresenterProvider,
        multimediaManagerProvider,
        mSessionDataProvider,
        mAnalyticsManagerProvider,
        appConfigRepositoryProvider,
        mCartRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderSummaryActivity instance) {
    // Inherited fields come first; the navigationManager set here is the one the activity uses to
    // go home after leaving checkout or a WeChat error.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // The cart repository is set last; the activity only touches it in click and error paths that
    // run after onPostCreate has injected.
    injectMCartRepository(instance, mCartRepositoryProvider.get());
  }

  /**
   * Static helper that writes the package-visible field directly, without an injector instance,
   * like the QuaravoActivity_MembersInjector helpers used above.
   */
  public static void injectMCartRepository(
      OrderSummaryActivity instance, CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }
}
