/*
 * Fills the seven injectable fields of an AddressFormPresenter from Dagger Provider objects. A
 * component builds this injector through create or the constructor, which keeps one Provider per
 * dependency. Later it calls injectMembers on a presenter that already exists. That method asks
 * each Provider for a value and passes it to the matching static inject method, which writes the
 * presenter's field directly. Fields are filled in a fixed order, starting with the use case
 * handler and ending with the analytics manager.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class AddressFormPresenter_MembersInjector implements MembersInjector<AddressFormPresenter> {
  /**
   * Each Provider is kept rather than a resolved value, so every injectMembers call asks for a new
   * get(). Whether that returns a fresh or a shared instance depends on how the Provider is bound.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  private final Provider<GetWsCitiesListUC> getWsCitiesListUCProvider;

  private final Provider<GetWsDistrictsListUC> getWsDistrictsListUCProvider;

  private final Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider;

  private final Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that would fail is noticed only
   * when injectMembers runs.
   */
  public AddressFormPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider,
      Provider<GetWsCitiesListUC> getWsCitiesListUCProvider,
      Provider<GetWsDistrictsListUC> getWsDistrictsListUCProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsStatesListUCProvider = getWsStatesListUCProvider;
    this.getWsCitiesListUCProvider = getWsCitiesListUCProvider;
    this.getWsDistrictsListUCProvider = getWsDistrictsListUCProvider;
    this.getWsStoreDetailUCProvider = getWsStoreDetailUCProvider;
    this.getWsStoreListUCProvider = getWsStoreListUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Each parameter has a distinct Provider
   * type, so swapping two arguments fails to compile instead of wiring a field to the wrong
   * dependency.
   */
  public static MembersInjector<AddressFormPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider,
      Provider<GetWsCitiesListUC> getWsCitiesListUCProvider,
      Provider<GetWsDistrictsListUC> getWsDistrictsListUCProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<GetWsStoreListUC> getWsStoreListUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddressFormPresenter_MembersInjector(useCaseHandlerProvider, getWsStatesListUCProvider, getWsCitiesListUCProvider, getWsDistrictsListUCProvider, getWsStoreDetailUCProvider, getWsStoreListUCProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AddressFormPresenter instance) {
    // Calls get() on each provider once per call. Injecting the same presenter twice overwrites
    // all seven fields with whatever the providers return the second time.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsStatesListUC(instance, getWsStatesListUCProvider.get());
    injectGetWsCitiesListUC(instance, getWsCitiesListUCProvider.get());
    injectGetWsDistrictsListUC(instance, getWsDistrictsListUCProvider.get());
    injectGetWsStoreDetailUC(instance, getWsStoreDetailUCProvider.get());
    injectGetWsStoreListUC(instance, getWsStoreListUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly from another class in the same package. AddressFormPresenter must
   * therefore keep this field, and the six targets below, non-private, or these writers stop
   * compiling.
   */
  public static void injectUseCaseHandler(AddressFormPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsStatesListUC(AddressFormPresenter instance,
      GetWsStatesListUC getWsStatesListUC) {
    instance.getWsStatesListUC = getWsStatesListUC;
  }

  public static void injectGetWsCitiesListUC(AddressFormPresenter instance,
      GetWsCitiesListUC getWsCitiesListUC) {
    instance.getWsCitiesListUC = getWsCitiesListUC;
  }

  public static void injectGetWsDistrictsListUC(AddressFormPresenter instance,
      GetWsDistrictsListUC getWsDistrictsListUC) {
    instance.getWsDistrictsListUC = getWsDistrictsListUC;
  }

  public static void injectGetWsStoreDetailUC(AddressFormPresenter instance,
      GetWsStoreDetailUC getWsStoreDetailUC) {
    instance.getWsStoreDetailUC = getWsStoreDetailUC;
  }

  public static void injectGetWsStoreListUC(AddressFormPresenter instance,
      GetWsStoreListUC getWsStoreListUC) {
    instance.getWsStoreListUC = getWsStoreListUC;
  }

  /**
   * Can be called alone to set just this field; the other six fields are left untouched.
   */
  public static void injectAnalyticsManager(AddressFormPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

}
