/*
 * Builds PaymentMethodBaseActivity's dependency injection from eight providers, stored through
 * create or the constructor and read again on every injectMembers call. injectMembers fills the
 * six inherited fields first, through the QuaravoActivity injector's static helpers, and then the
 * two fields the payment activity declares itself, through this class's own static helpers. Those
 * helpers assign the activity's fields directly, so the fields must stay non-private and visible
 * from this package.
 */
package es.braratra.elvatec.ui.base.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Injects a PaymentMethodBaseActivity with its own two fields and the six fields it inherits from
 * QuaravoActivity. Each provider is queried once per injectMembers call, so scoping is decided by
 * the providers themselves.
 */
public final class PaymentMethodBaseActivity_MembersInjector implements MembersInjector<PaymentMethodBaseActivity> {
  /**
   * Providers are held, not their values, so each injection asks for a fresh get() and the
   * provider alone decides whether the same instance comes back.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  /**
   * References are stored as given with no checks, so a null provider only fails later, with a
   * NullPointerException inside injectMembers.
   */
  public PaymentMethodBaseActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> mCartManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
  }

  /**
   * Static factory that maps its arguments one-to-one onto the constructor and hands back the
   * interface type, so callers never depend on this concrete class.
   */
  public static MembersInjector<PaymentMethodBaseActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> mCartManagerProvider) {
    return new PaymentMethodBaseActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider, mCartManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodBaseActivity instance) {
    // Inherited fields go through the parent injector's static methods, so the assignment for
    // those six fields lives in one place and is shared with other subclasses of the same
    // activity.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // Only these two fields belong to PaymentMethodBaseActivity itself, so they use the helpers
    // below rather than the parent's.
    injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
  }

  /**
   * Static and public so that an injector for a subclass of this activity can reuse it, the same
   * way this class reuses the QuaravoActivity helpers.
   */
  public static void injectFragmentProviderManager(PaymentMethodBaseActivity instance,
      FragmentProviderManager fragmentProviderManager) {
    // Plain field write with no null check: a null from the provider is stored as is.
    instance.fragmentProviderManager = fragmentProviderManager;
  }

  public static void injectMCartManager(PaymentMethodBaseActivity instance,
      CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }
}
