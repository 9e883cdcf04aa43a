/*
 * Supplies OrderConfirmationActivity with its eight dependencies by taking one value from each
 * stored provider. The constructor and create only keep the providers. injectMembers calls get()
 * on each provider once per injection. The first six values go to base-activity fields through the
 * static helpers of QuaravoActivity_MembersInjector, and the screen's own presenter and fragment
 * provider are then written by the two static inject methods here. Other code may call those
 * static methods to set a single field directly.
 */
package es.braratra.elvatec.ui.order.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;

import javax.inject.Provider;

public final class OrderConfirmationActivity_MembersInjector implements MembersInjector<OrderConfirmationActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Provider for the confirmation screen's own presenter. It is kept apart from
   * quaravoPresenterProvider, which fills the base activity's presenter field.
   */
  private final Provider<OrderConfirmationContract.Presenter> presenterProvider;

  private final Provider<FragmentProviderManager> mProviderManagerProvider;

  /**
   * Only stores the providers as given; none is called until injectMembers runs.
   */
  public OrderConfirmationActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OrderConfirmationContract.Presenter> presenterProvider,
      Provider<FragmentProviderManager> mProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.mProviderManagerProvider = mProviderManagerProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; its parameters
   * mirror the constructor's order.
   */
  public static MembersInjector<OrderConfirmationActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<OrderConfirmationContract.Presenter> presenterProvider,
      Provider<FragmentProviderManager> mProviderManagerProvider) {
    return new OrderConfirmationActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider, mProviderManagerProvider);
  }

  /**
   * Base fields are filled before the activity's own, and every get() happens at this point, so a
   * provider that throws leaves earlier fields already set. The activity reads presenter and
   * mProviderManager in onPostCreate, so this must run before those reads.
   */
  @Override
  public void injectMembers(OrderConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMProviderManager(instance, mProviderManagerProvider.get());
  }

  /**
   * Writes directly to the activity's presenter field, which must therefore stay visible within
   * the package; null is stored as given.
   */
  public static void injectPresenter(OrderConfirmationActivity instance,
      OrderConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the field that getView uses to obtain the confirmation fragment.
   */
  public static void injectMProviderManager(OrderConfirmationActivity instance,
      FragmentProviderManager mProviderManager) {
    instance.mProviderManager = mProviderManager;
  }
}
