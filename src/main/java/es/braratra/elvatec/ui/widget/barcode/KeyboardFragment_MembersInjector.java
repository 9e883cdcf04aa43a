/*
 * Dagger member injector for KeyboardFragment. injectMembers first sets the tabs presenter through
 * the base fragment's injector, then sets the ScanManager. Each call takes a new get() from both
 * providers. The static injectScanManager writes the package-private field directly.
 */
package es.braratra.elvatec.ui.widget.barcode;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class KeyboardFragment_MembersInjector implements MembersInjector<KeyboardFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ScanManager> scanManagerProvider;

  public KeyboardFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanManager> scanManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.scanManagerProvider = scanManagerProvider;
  }

  public static MembersInjector<KeyboardFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ScanManager> scanManagerProvider) {
    return new KeyboardFragment_MembersInjector(tabsPresenterProvider, scanManagerProvider);
  }

  @Override
  public void injectMembers(KeyboardFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectScanManager(instance, scanManagerProvider.get());
  }

  public static void injectScanManager(KeyboardFragment instance, ScanManager scanManager) {
    // A plain field assignment with no checks. Whatever the provider returned, including null, is
    // stored as is.
    instance.scanManager = scanManager;
  }
}
