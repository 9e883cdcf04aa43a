/*
 * Supplies a DeliveryPointListViewModel with six collaborators: a delivery point repository, a use
 * case handler, the use cases for fetching delivery points and for adding or removing a favourite
 * physical store, session data and an analytics manager. Each one comes from its own provider,
 * kept since construction. injectMembers asks every provider for a value when it runs and writes
 * the six fields in the order the providers are declared. The static inject methods each write one
 * field and can be used on their own.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;

import javax.inject.Provider;

public final class DeliveryPointListViewModel_MembersInjector implements MembersInjector<DeliveryPointListViewModel> {
  /**
   * The six providers are only stored here; none is queried until injectMembers runs.
   */
  private final Provider<DeliveryPointRepository> mDeliveryPointRepositoryProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsDeliveryPointList> mGetWsDeliveryPointListProvider;

  private final Provider<AddOrRemoveWsFavouritePhysicalStoreUC> mAddOrRemoveWsFavouritePhysicalStoreUCProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters follow the field order; each has a distinct Provider type, so mixing two of them up
   * fails to compile.
   */
  public DeliveryPointListViewModel_MembersInjector(
      Provider<DeliveryPointRepository> mDeliveryPointRepositoryProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsDeliveryPointList> mGetWsDeliveryPointListProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> mAddOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mDeliveryPointRepositoryProvider = mDeliveryPointRepositoryProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsDeliveryPointListProvider = mGetWsDeliveryPointListProvider;
    this.mAddOrRemoveWsFavouritePhysicalStoreUCProvider = mAddOrRemoveWsFavouritePhysicalStoreUCProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that forwards its six providers unchanged to the constructor.
   */
  public static MembersInjector<DeliveryPointListViewModel> create(
      Provider<DeliveryPointRepository> mDeliveryPointRepositoryProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsDeliveryPointList> mGetWsDeliveryPointListProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> mAddOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeliveryPointListViewModel_MembersInjector(mDeliveryPointRepositoryProvider, mUseCaseHandlerProvider, mGetWsDeliveryPointListProvider, mAddOrRemoveWsFavouritePhysicalStoreUCProvider, mSessionDataProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryPointListViewModel instance) {
    // The repository is set first and the analytics manager last; if one get() throws, the fields
    // after it keep their earlier values.
    injectMDeliveryPointRepository(instance, mDeliveryPointRepositoryProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsDeliveryPointList(instance, mGetWsDeliveryPointListProvider.get());
    injectMAddOrRemoveWsFavouritePhysicalStoreUC(instance, mAddOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each setter assigns the field directly, so these fields must not be private to the view model;
   * a null argument is simply stored.
   */
  public static void injectMDeliveryPointRepository(DeliveryPointListViewModel instance,
      DeliveryPointRepository mDeliveryPointRepository) {
    instance.mDeliveryPointRepository = mDeliveryPointRepository;
  }

  public static void injectMUseCaseHandler(DeliveryPointListViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsDeliveryPointList(DeliveryPointListViewModel instance,
      GetWsDeliveryPointList mGetWsDeliveryPointList) {
    instance.mGetWsDeliveryPointList = mGetWsDeliveryPointList;
  }

  public static void injectMAddOrRemoveWsFavouritePhysicalStoreUC(
      DeliveryPointListViewModel instance,
      AddOrRemoveWsFavouritePhysicalStoreUC mAddOrRemoveWsFavouritePhysicalStoreUC) {
    instance.mAddOrRemoveWsFavouritePhysicalStoreUC = mAddOrRemoveWsFavouritePhysicalStoreUC;
  }

  public static void injectMSessionData(DeliveryPointListViewModel instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectAnalyticsManager(DeliveryPointListViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
