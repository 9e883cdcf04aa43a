/*
 * Fills the injected fields of WalletPaymentMethodActivity through Dagger's MembersInjector
 * contract. It holds one Provider per field. injectMembers pulls a value from each and writes it,
 * first the fields of the shared base activity through the QuaravoActivity and
 * PaymentMethodBaseActivity injectors, then this screen's own named presenter. It runs when the
 * activity calls appComponent.inject(this). The nine providers must keep the same order in the
 * fields, the constructor and create, because they are passed by position.
 */
package es.braratra.elvatec.ui.wallet.activity;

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
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;

import javax.inject.Named;
import javax.inject.Provider;

public final class WalletPaymentMethodActivity_MembersInjector implements MembersInjector<WalletPaymentMethodActivity> {
  /**
   * The first six providers feed fields declared on the common activity base.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * These two feed fields added by the payment-method base activity.
   */
  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  /**
   * Supplies the presenter bound under the "WalletPaymentMethodsPresenter" name, matching the
   * qualifier on the activity's field.
   */
  private final Provider<PaymentMethodBaseContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; no get() is called, so no dependency is built until injectMembers
   * runs.
   */
  public WalletPaymentMethodActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<PaymentMethodBaseContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory used by the component. It passes every provider through, in order, to the
   * constructor.
   */
  public static MembersInjector<WalletPaymentMethodActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<PaymentMethodBaseContract.Presenter> presenterProvider) {
    return new WalletPaymentMethodActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider, mCartManagerProvider, presenterProvider);
  }

  /**
   * Calls get() on each provider at injection time, so each inject call takes a value from the
   * binding's scope. Base-class fields are set first, then the subclass field.
   */
  @Override
  public void injectMembers(WalletPaymentMethodActivity instance) {
    // Each base-class setter writes one field on the same instance; the order has no effect on the
    // result.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance, mCartManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static setter writes the package-private field directly, which only works because it lives
   * in the activity's package.
   */
  @Named("WalletPaymentMethodsPresenter")
  public static void injectPresenter(WalletPaymentMethodActivity instance,
      PaymentMethodBaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
