/*
 * Fills the two injectable fields of a DefinedDeliveryDateRepository that already exists,
 * following Dagger's MembersInjector contract. The constructor only stores one provider per field.
 * injectMembers then takes one value from each provider and hands it to a static helper, which
 * assigns the repository's field directly. Those helpers are public and static, so a caller can
 * also set a single field without an injector instance.
 */
package es.braratra.elvatec.ui.purchase.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetDefinedDeliveryDateRangesUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class DefinedDeliveryDateRepository_MembersInjector implements MembersInjector<DefinedDeliveryDateRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetDefinedDeliveryDateRangesUC> getGetDefinedDeliveryDateRangesUCProvider;

  public DefinedDeliveryDateRepository_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetDefinedDeliveryDateRangesUC> getGetDefinedDeliveryDateRangesUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getGetDefinedDeliveryDateRangesUCProvider = getGetDefinedDeliveryDateRangesUCProvider;
  }

  /**
   * A static factory that passes both providers to the constructor unchanged.
   */
  public static MembersInjector<DefinedDeliveryDateRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetDefinedDeliveryDateRangesUC> getGetDefinedDeliveryDateRangesUCProvider) {
    return new DefinedDeliveryDateRepository_MembersInjector(useCaseHandlerProvider, getGetDefinedDeliveryDateRangesUCProvider);
  }

  @Override
  public void injectMembers(DefinedDeliveryDateRepository instance) {
    // The handler is written before the use case. If the use case provider's get() throws, the
    // handler field is already set and the use case field is not, so the instance is left half
    // injected.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetGetDefinedDeliveryDateRangesUC(instance, getGetDefinedDeliveryDateRangesUCProvider.get());
  }

  public static void injectUseCaseHandler(DefinedDeliveryDateRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetGetDefinedDeliveryDateRangesUC(DefinedDeliveryDateRepository instance,
      GetDefinedDeliveryDateRangesUC getGetDefinedDeliveryDateRangesUC) {
    instance.getGetDefinedDeliveryDateRangesUC = getGetDefinedDeliveryDateRangesUC;
  }
}
