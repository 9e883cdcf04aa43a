/*
 * Fills nine fields of the card screen from nine providers: six inherited from QuaravoActivity,
 * two from PaymentMethodBaseActivity, and providerManager, which is declared on the screen itself.
 * The constructor and create only store the providers. Each injectMembers call asks every provider
 * once and writes the value through the static helper of the class that declares the field. It
 * goes from the top base class down, so parent fields are set before child ones. Two of the
 * providers yield a FragmentProviderManager: one for the base field and one for providerManager.
 */
package es.braratra.elvatec.ui.user.activity;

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
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects providerManager into UserPaymentMethodActivity, after the fields it inherits from
 * QuaravoActivity and PaymentMethodBaseActivity.
 */
public final class UserPaymentMethodActivity_MembersInjector
    implements MembersInjector<UserPaymentMethodActivity> {
  /**
   * The provider fields keep the same order as the constructor parameters and the writes in
   * injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Feeds the FragmentProviderManager field declared on PaymentMethodBaseActivity.
   */
  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  /**
   * Feeds the screen's own providerManager; the two FragmentProviderManager fields hold one object
   * only if both providers return it.
   */
  private final Provider<FragmentProviderManager> providerManagerProvider;

  /**
   * Stores the providers without calling them; nothing is obtained until injectMembers runs.
   */
  public UserPaymentMethodActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.providerManagerProvider = providerManagerProvider;
  }

  /**
   * Takes the constructor's nine parameters in the same order and forwards them unchanged. The two
   * FragmentProviderManager providers share a type, so swapping them still compiles but feeds the
   * wrong field.
   */
  public static MembersInjector<UserPaymentMethodActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    return new UserPaymentMethodActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider,
        mCartManagerProvider, providerManagerProvider);
  }

  @Override
  public void injectMembers(UserPaymentMethodActivity instance) {
    // The top base class comes first: these six writes fill the fields of QuaravoActivity.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        appConfigRepositoryProvider.get());
    // Next come the two fields declared on PaymentMethodBaseActivity.
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance,
        fragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance,
        mCartManagerProvider.get());
    // Last comes the field declared on UserPaymentMethodActivity itself.
    injectProviderManager(instance, providerManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it works only from the activity's package; it
   * can also be called alone to set just that field.
   */
  public static void injectProviderManager(UserPaymentMethodActivity instance,
      FragmentProviderManager providerManager) {
    instance.providerManager = providerManager;
  }
}
