/*
 * Dagger injector for ScanFragment. It fills the tabs presenter through the base fragment's
 * injector, and the scanManager field from its own provider.
 */
package es.braratra.elvatec.ui.widget.barcode;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ScanManager> scanManagerProvider;

  public ScanFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanManager> scanManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.scanManagerProvider = scanManagerProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanManager> scanManagerProvider) {
    return new ScanFragment_MembersInjector(tabsPresenterProvider, scanManagerProvider);
  }

  /**
   * Both providers are asked again on each call, and the base fragment's member is set before this
   * class's own field.
   */
  @Override
  public void injectMembers(ScanFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectScanManager(instance, scanManagerProvider.get());
  }

  /**
   * Static so that it can be called without an injector instance. It assigns the package-private
   * field directly, so it must stay in the fragment's package.
   */
  public static void injectScanManager(ScanFragment instance, ScanManager scanManager) {
    instance.scanManager = scanManager;
  }
}
