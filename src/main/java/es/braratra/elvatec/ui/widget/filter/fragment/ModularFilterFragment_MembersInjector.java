/*
 * Fills a ModularFilterFragment's injected fields from four providers: the tabs presenter, its own
 * presenter, the filter manager and the event bus. The constructor only stores the providers. Each
 * call to injectMembers asks every provider for one value and hands it to a static setter that
 * writes the field directly. The static setters can also be called on their own to set a single
 * field.
 */
package es.braratra.elvatec.ui.widget.filter.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.widget.filter.base.ModularFilterContract;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class ModularFilterFragment_MembersInjector implements MembersInjector<ModularFilterFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ModularFilterContract.Presenter> presenterProvider;

  private final Provider<ModularFilterManager> modularFilterManagerProvider;

  private final Provider<Bus> busProvider;

  /**
   * No provider is called here. Values are fetched only when injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public ModularFilterFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ModularFilterContract.Presenter> presenterProvider,
      Provider<ModularFilterManager> modularFilterManagerProvider, Provider<Bus> busProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.modularFilterManagerProvider = modularFilterManagerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result under the
   * MembersInjector interface.
   */
  public static MembersInjector<ModularFilterFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ModularFilterContract.Presenter> presenterProvider,
      Provider<ModularFilterManager> modularFilterManagerProvider, Provider<Bus> busProvider) {
    return new ModularFilterFragment_MembersInjector(tabsPresenterProvider, presenterProvider, modularFilterManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(ModularFilterFragment instance) {
    // The tabs presenter belongs to the base fragment, so it is set through the base class's
    // injector before this class's own three fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectModularFilterManager(instance, modularFilterManagerProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package.
   */
  public static void injectPresenter(ModularFilterFragment instance,
      ModularFilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModularFilterManager(ModularFilterFragment instance,
      ModularFilterManager modularFilterManager) {
    instance.modularFilterManager = modularFilterManager;
  }

  public static void injectBus(ModularFilterFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
