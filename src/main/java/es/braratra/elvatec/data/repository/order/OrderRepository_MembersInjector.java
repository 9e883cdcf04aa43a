/*
 * Sets the five dependency fields of an OrderRepository from javax.inject Providers, following
 * Dagger's MembersInjector contract. The constructor or the create factory stores the providers.
 * injectMembers fetches one value from each and passes it to a static setter that writes the field
 * directly, so those fields must be visible within this package.
 */
package es.braratra.elvatec.data.repository.order;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Keeps only the providers, so a single injector can serve many repository instances.
 */
public final class OrderRepository_MembersInjector implements MembersInjector<OrderRepository> {
  private final Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider;

  private final Provider<GetGuestOrderByBarcodeUC> getGuestOrderByBarcodeUCProvider;

  private final Provider<GetKlarnaSessionDataUC> getKlarnaSessionDataUCProvider;

  private final Provider<GetKlarnaAuthoriseDataUC> getKlarnaAuthoriseDataUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Stores the providers without resolving them. Every type argument differs, so a misordered
   * argument is a compile error.
   */
  public OrderRepository_MembersInjector(Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider,
      Provider<GetGuestOrderByBarcodeUC> getGuestOrderByBarcodeUCProvider,
      Provider<GetKlarnaSessionDataUC> getKlarnaSessionDataUCProvider,
      Provider<GetKlarnaAuthoriseDataUC> getKlarnaAuthoriseDataUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.mGenerateBarCodeUCProvider = mGenerateBarCodeUCProvider;
    this.getGuestOrderByBarcodeUCProvider = getGuestOrderByBarcodeUCProvider;
    this.getKlarnaSessionDataUCProvider = getKlarnaSessionDataUCProvider;
    this.getKlarnaAuthoriseDataUCProvider = getKlarnaAuthoriseDataUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Static factory equal to the constructor, returning only the MembersInjector interface.
   */
  public static MembersInjector<OrderRepository> create(
      Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider,
      Provider<GetGuestOrderByBarcodeUC> getGuestOrderByBarcodeUCProvider,
      Provider<GetKlarnaSessionDataUC> getKlarnaSessionDataUCProvider,
      Provider<GetKlarnaAuthoriseDataUC> getKlarnaAuthoriseDataUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new OrderRepository_MembersInjector(mGenerateBarCodeUCProvider, getGuestOrderByBarcodeUCProvider, getKlarnaSessionDataUCProvider, getKlarnaAuthoriseDataUCProvider, useCaseHandlerProvider);
  }

  @Override
  public void injectMembers(OrderRepository instance) {
    // Each call asks every provider for a value again, in this order. If one get throws, the later
    // fields keep their old values.
    injectMGenerateBarCodeUC(instance, mGenerateBarCodeUCProvider.get());
    injectGetGuestOrderByBarcodeUC(instance, getGuestOrderByBarcodeUCProvider.get());
    injectGetKlarnaSessionDataUC(instance, getKlarnaSessionDataUCProvider.get());
    injectGetKlarnaAuthoriseDataUC(instance, getKlarnaAuthoriseDataUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  public static void injectMGenerateBarCodeUC(OrderRepository instance,
      GenerateBarCodeUC mGenerateBarCodeUC) {
    instance.mGenerateBarCodeUC = mGenerateBarCodeUC;
  }

  public static void injectGetGuestOrderByBarcodeUC(OrderRepository instance,
      GetGuestOrderByBarcodeUC getGuestOrderByBarcodeUC) {
    instance.getGuestOrderByBarcodeUC = getGuestOrderByBarcodeUC;
  }

  public static void injectGetKlarnaSessionDataUC(OrderRepository instance,
      GetKlarnaSessionDataUC getKlarnaSessionDataUC) {
    instance.getKlarnaSessionDataUC = getKlarnaSessionDataUC;
  }

  public static void injectGetKlarnaAuthoriseDataUC(OrderRepository instance,
      GetKlarnaAuthoriseDataUC getKlarnaAuthoriseDataUC) {
    instance.getKlarnaAuthoriseDataUC = getKlarnaAuthoriseDataUC;
  }

  /**
   * Plain assignment with no null check. The handler set here is the one the repository's three
   * lookup methods run their use cases through.
   */
  public static void injectUseCaseHandler(OrderRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
