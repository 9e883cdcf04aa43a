/*
 * Fills the dependency fields of a PaymentMethodsActivity from ten stored providers. injectMembers
 * walks up the hierarchy in order: six fields go through the QuaravoActivity helpers, two through
 * the PaymentMethodBaseActivity helpers, and then the activity's own named presenter and cart
 * manager. Two separate CartManager providers exist because the base class and this subclass each
 * declare a field called mCartManager, and each field is filled on its own.
 */
package es.braratra.elvatec.ui.order.activity;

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

public final class PaymentMethodsActivity_MembersInjector implements MembersInjector<PaymentMethodsActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  /**
   * Feeds the base class's mCartManager field, which the subclass's own field of the same name
   * hides.
   */
  private final Provider<CartManager> baseCartManagerProvider;

  /**
   * Must provide the presenter bound under the "PaymentMethodsPresenter" name that the activity's
   * injected field requires.
   */
  private final Provider<PaymentMethodBaseContract.Presenter> presenterProvider;

  /**
   * Feeds the subclass's own mCartManager, which the NFC observer uses to read the checkout
   * request.
   */
  private final Provider<CartManager> mCartManagerProvider;

  /**
   * Stores the providers without resolving them; create() passes them in this same order.
   */
  public PaymentMethodsActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> baseCartManagerProvider,
      Provider<PaymentMethodBaseContract.Presenter> presenterProvider,
      Provider<CartManager> mCartManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.baseCartManagerProvider = baseCartManagerProvider;
    this.presenterProvider = presenterProvider;
    this.mCartManagerProvider = mCartManagerProvider;
  }

  /**
   * Static factory that only calls the constructor with the same argument order.
   */
  public static MembersInjector<PaymentMethodsActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<CartManager> baseCartManagerProvider,
      Provider<PaymentMethodBaseContract.Presenter> presenterProvider,
      Provider<CartManager> mCartManagerProvider) {
    return new PaymentMethodsActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider, baseCartManagerProvider, presenterProvider, mCartManagerProvider);
  }

  /**
   * Each provider's get() is called once per injection. The base-class injectors run before the
   * subclass setters, so the subclass fields are filled last.
   */
  @Override
  public void injectMembers(PaymentMethodsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
    // This call targets the base class's field; the same-named setter below writes the subclass
    // field.
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance, baseCartManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
  }

  @Named("PaymentMethodsPresenter")
  public static void injectPresenter(PaymentMethodsActivity instance,
      PaymentMethodBaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Because the parameter type is PaymentMethodsActivity, instance.mCartManager resolves to the
   * subclass's field and leaves the hidden base-class field alone.
   */
  public static void injectMCartManager(PaymentMethodsActivity instance, CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }
}
