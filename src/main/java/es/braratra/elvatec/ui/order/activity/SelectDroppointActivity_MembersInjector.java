/*
 * Fills the injected fields of SelectDroppointActivity from seven Providers. injectMembers
 * resolves each Provider once per call, passes six values to QuaravoActivity_MembersInjector for
 * the inherited fields, then sets the activity's own presenter last through injectPresenter, which
 * can also be used alone.
 */
package es.braratra.elvatec.ui.order.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;

import javax.inject.Provider;

/**
 * Injects presenter into SelectDroppointActivity, after the fields it inherits from
 * QuaravoActivity.
 */
public final class SelectDroppointActivity_MembersInjector
    implements MembersInjector<SelectDroppointActivity> {
  /**
   * Providers are stored unresolved; get is only called inside injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The only one of the seven that targets a field declared on SelectDroppointActivity itself.
   */
  private final Provider<SelectDropPointContract.Presenter> presenterProvider;

  /**
   * Argument order matches the field order above: inherited-field providers first,
   * presenterProvider last; create relies on the same order.
   */
  public SelectDroppointActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SelectDropPointContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards its seven arguments to the constructor unchanged and returns the
   * injector as the MembersInjector interface.
   */
  public static MembersInjector<SelectDroppointActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SelectDropPointContract.Presenter> presenterProvider) {
    return new SelectDroppointActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectDroppointActivity instance) {
    // Base-class fields are filled first, in a fixed sequence, so the inherited state is complete
    // before presenter is assigned.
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
    // The presenter is resolved here at injection time, so each injection can receive a different
    // instance if its binding is unscoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment to the package-level field, with no null check; calling it again replaces
   * the presenter.
   */
  public static void injectPresenter(SelectDroppointActivity instance,
      SelectDropPointContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
