/*
 * Fills the dependency fields of an OrderSummaryEditionActivity from eight providers handed in at
 * construction. The constructor or create() stores the providers, and each injectMembers call then
 * asks every provider for a value and writes it into the activity. The base-class fields go first
 * through the shared QuaravoActivity injector helpers, and this class's static setters fill the
 * activity's own fields last. The providers are stored and never replaced, so one injector can
 * fill many activity instances.
 */
package es.braratra.elvatec.ui.order.activity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Injects the fields of OrderSummaryEditionActivity: the six base-class fields through
 * QuaravoActivity_MembersInjector, then the activity's own bus and providerManager fields.
 */
public final class OrderSummaryEditionActivity_MembersInjector implements MembersInjector<OrderSummaryEditionActivity> {
  /**
   * Supplies the navigation manager for the base-class field; it is read on every injectMembers
   * call rather than cached here.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Supplies the event bus written straight into the activity's own bus field by injectBus.
   */
  private final Provider<Bus> busProvider;

  /**
   * Supplies the fragment provider manager that injectProviderManager assigns to the activity.
   */
  private final Provider<FragmentProviderManager> providerManagerProvider;

  /**
   * Keeps the providers exactly as passed, in the parameter order that create() mirrors; nothing
   * is resolved until injectMembers runs.
   */
  public OrderSummaryEditionActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Bus> busProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.busProvider = busProvider;
    this.providerManagerProvider = providerManagerProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor, so both paths produce
   * identical injectors.
   */
  public static MembersInjector<OrderSummaryEditionActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Bus> busProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    return new OrderSummaryEditionActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, busProvider, providerManagerProvider);
  }

  /**
   * Calls get() on each provider once per injection, so the activity receives whatever each
   * provider yields at that moment. Inherited fields are assigned before the subclass fields, the
   * same order a base-then-derived constructor chain would follow.
   */
  @Override
  public void injectMembers(OrderSummaryEditionActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectBus(instance, busProvider.get());
    injectProviderManager(instance, providerManagerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the activity's bus field is not private
   * and this class shares its package. Making that field private would break this setter.
   */
  public static void injectBus(OrderSummaryEditionActivity instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * Same direct assignment as injectBus, so the activity's providerManager field must also stay
   * visible within the package.
   */
  public static void injectProviderManager(OrderSummaryEditionActivity instance,
      FragmentProviderManager providerManager) {
    instance.providerManager = providerManager;
  }
}
