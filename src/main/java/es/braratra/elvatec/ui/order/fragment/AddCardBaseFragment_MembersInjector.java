/*
 * Injects AddCardBaseFragment's dependencies by pulling one instance from each provider at
 * injection time. The tabs presenter goes through the parent fragment's injector, and the
 * presenter and bus are assigned directly to the fragment's package-visible fields.
 */
package es.braratra.elvatec.ui.order.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.AddCardContract;

import javax.inject.Provider;

public final class AddCardBaseFragment_MembersInjector
    implements MembersInjector<AddCardBaseFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AddCardContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public AddCardBaseFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider,
      Provider<Bus> busProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<AddCardBaseFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new AddCardBaseFragment_MembersInjector(
        tabsPresenterProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(AddCardBaseFragment instance) {
    // The inherited field is filled first, then this class's own fields. Each provider is queried
    // once per injectMembers call.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Static, so other injectors can set just this field on an instance.
   */
  public static void injectPresenter(
      AddCardBaseFragment instance, AddCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(AddCardBaseFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
