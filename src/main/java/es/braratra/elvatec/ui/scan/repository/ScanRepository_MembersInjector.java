/*
 * Fills the four dependency fields of a ScanRepository through Dagger's MembersInjector contract.
 * The constructor, or create, stores one Provider per dependency. injectMembers then takes a value
 * from each provider and hands it to the matching static inject method, which writes it straight
 * into the field. The fields are assigned directly from this class, so they cannot be private in
 * ScanRepository, and this injector has to stay in the same package.
 */
package es.braratra.elvatec.ui.scan.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class ScanRepository_MembersInjector implements MembersInjector<ScanRepository> {
  /**
   * There is one provider per injected field. get() is called on each only inside injectMembers,
   * so no provider is asked for a value until an instance is injected.
   */
  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public ScanRepository_MembersInjector(
      Provider<ScanManager> scanManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.scanManagerProvider = scanManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsProductByPartNumberUCProvider = getWsProductByPartNumberUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as its interface
   * type.
   */
  public static MembersInjector<ScanRepository> create(
      Provider<ScanManager> scanManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new ScanRepository_MembersInjector(scanManagerProvider, useCaseHandlerProvider, getWsProductByPartNumberUCProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(ScanRepository instance) {
    // Values are fetched and assigned in this fixed order. Nothing is checked for null, so a
    // provider that returns null leaves that field null.
    injectScanManager(instance, scanManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsProductByPartNumberUC(instance, getWsProductByPartNumberUCProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * Each static inject method sets one field. It can be used on its own with an already built
   * dependency, without going through the providers.
   */
  public static void injectScanManager(ScanRepository instance, ScanManager scanManager) {
    instance.scanManager = scanManager;
  }

  public static void injectUseCaseHandler(ScanRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsProductByPartNumberUC(ScanRepository instance,
      GetWsProductByPartNumberUC getWsProductByPartNumberUC) {
    instance.getWsProductByPartNumberUC = getWsProductByPartNumberUC;
  }

  public static void injectGetWsProductStockListUC(ScanRepository instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
