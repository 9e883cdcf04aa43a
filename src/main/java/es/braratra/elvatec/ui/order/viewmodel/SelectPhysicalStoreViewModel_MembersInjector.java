/*
 * Implements Dagger's MembersInjector for SelectPhysicalStoreViewModel. It keeps one Provider per
 * injected field, and injectMembers calls get on each provider and writes the result directly into
 * the matching package-private field. The static create method builds an injector from the same
 * seven providers. Each static inject method sets a single field on its own. The class has to sit
 * in the view model's package, because those fields are package-private. Nothing is cached here:
 * whether repeated get calls return the same object is decided by each provider.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;

import javax.inject.Provider;

public final class SelectPhysicalStoreViewModel_MembersInjector implements MembersInjector<SelectPhysicalStoreViewModel> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until
   * injectMembers runs.
   */
  private final Provider<DeliveryPointRepository> mDeliveryPointRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private final Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

  private final Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Each argument maps one-to-one onto the field of the same name. create passes its arguments
   * through in the same order.
   */
  public SelectPhysicalStoreViewModel_MembersInjector(
      Provider<DeliveryPointRepository> mDeliveryPointRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.mDeliveryPointRepositoryProvider = mDeliveryPointRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsPhysicalStoresUCProvider = getWsPhysicalStoresUCProvider;
    this.getWsNearbyPhysicalStoresUCProvider = getWsNearbyPhysicalStoresUCProvider;
    this.addOrRemoveWsFavouritePhysicalStoreUCProvider = addOrRemoveWsFavouritePhysicalStoreUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; it returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<SelectPhysicalStoreViewModel> create(
      Provider<DeliveryPointRepository> mDeliveryPointRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SelectPhysicalStoreViewModel_MembersInjector(mDeliveryPointRepositoryProvider, analyticsManagerProvider, useCaseHandlerProvider, getWsPhysicalStoresUCProvider, getWsNearbyPhysicalStoresUCProvider, addOrRemoveWsFavouritePhysicalStoreUCProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(SelectPhysicalStoreViewModel instance) {
    injectMDeliveryPointRepository(instance, mDeliveryPointRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    injectGetWsNearbyPhysicalStoresUC(instance, getWsNearbyPhysicalStoresUCProvider.get());
    injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building a full injector. Each one
   * is a plain field write that does no null check.
   */
  public static void injectMDeliveryPointRepository(SelectPhysicalStoreViewModel instance,
      DeliveryPointRepository mDeliveryPointRepository) {
    instance.mDeliveryPointRepository = mDeliveryPointRepository;
  }

  public static void injectAnalyticsManager(SelectPhysicalStoreViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUseCaseHandler(SelectPhysicalStoreViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsPhysicalStoresUC(SelectPhysicalStoreViewModel instance,
      GetWsPhysicalStoresUC getWsPhysicalStoresUC) {
    instance.getWsPhysicalStoresUC = getWsPhysicalStoresUC;
  }

  public static void injectGetWsNearbyPhysicalStoresUC(SelectPhysicalStoreViewModel instance,
      GetWsNearbyPhysicalStoresUC getWsNearbyPhysicalStoresUC) {
    instance.getWsNearbyPhysicalStoresUC = getWsNearbyPhysicalStoresUC;
  }

  /**
   * Writes the favourite-toggle use case that onFavourite runs through the UseCaseHandler.
   */
  public static void injectAddOrRemoveWsFavouritePhysicalStoreUC(
      SelectPhysicalStoreViewModel instance,
      AddOrRemoveWsFavouritePhysicalStoreUC addOrRemoveWsFavouritePhysicalStoreUC) {
    instance.addOrRemoveWsFavouritePhysicalStoreUC = addOrRemoveWsFavouritePhysicalStoreUC;
  }

  public static void injectNavigationManager(SelectPhysicalStoreViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
