/*
 * Fills the three injected fields of a PhysicalStoreDetailBookPresenter from javax.inject
 * providers, implementing dagger's MembersInjector. The providers are kept from construction. Each
 * injectMembers call takes one value from every provider and writes it through the matching static
 * setter into the presenter's package-private field.
 */
package es.braratra.elvatec.ui.book.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class PhysicalStoreDetailBookPresenter_MembersInjector implements MembersInjector<PhysicalStoreDetailBookPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PhysicalStoreDetailBookPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.addOrRemoveWsFavouritePhysicalStoreUCProvider = addOrRemoveWsFavouritePhysicalStoreUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * interface.
   */
  public static MembersInjector<PhysicalStoreDetailBookPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PhysicalStoreDetailBookPresenter_MembersInjector(useCaseHandlerProvider, addOrRemoveWsFavouritePhysicalStoreUCProvider, sessionDataProvider);
  }

  /**
   * Calls get() on every provider on each injection, in the order handler, favourite use case,
   * session data; whether the values are shared across presenters depends on each binding's scope.
   */
  @Override
  public void injectMembers(PhysicalStoreDetailBookPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(PhysicalStoreDetailBookPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectAddOrRemoveWsFavouritePhysicalStoreUC(
      PhysicalStoreDetailBookPresenter instance,
      AddOrRemoveWsFavouritePhysicalStoreUC addOrRemoveWsFavouritePhysicalStoreUC) {
    instance.addOrRemoveWsFavouritePhysicalStoreUC = addOrRemoveWsFavouritePhysicalStoreUC;
  }

  /**
   * savePhysicalStoreInOrder reads this field to decide between login and the booking form, so
   * injectMembers or this setter must run before that method is called.
   */
  public static void injectSessionData(PhysicalStoreDetailBookPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
