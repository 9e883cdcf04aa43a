/*
 * Fills GiftCardFormFragment's injected fields from three providers. injectMembers first sets the
 * tabs presenter through the base fragment's injector, then the form presenter, then the event
 * bus. Each call to injectMembers asks every provider for a fresh get(). The static inject methods
 * write a single field directly, so they can also be used on their own.
 */
package es.braratra.elvatec.ui.gift.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;

import javax.inject.Provider;

public final class GiftCardFormFragment_MembersInjector implements MembersInjector<GiftCardFormFragment> {
  /**
   * Feeds a field declared on the base fragment, so it is set through the base class's injector.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardFormContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public GiftCardFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardFormContract.Presenter> presenterProvider, Provider<Bus> busProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  /**
   * Factory that does the same as the constructor, keeping the three providers in the same order.
   */
  public static MembersInjector<GiftCardFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardFormContract.Presenter> presenterProvider, Provider<Bus> busProvider) {
    return new GiftCardFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(GiftCardFormFragment instance) {
    // Sets the base class member first, then this class's fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(GiftCardFormFragment instance,
      GiftCardFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(GiftCardFormFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
