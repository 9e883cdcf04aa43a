/*
 * Injects an AffinityFormFragment's dependencies from six providers held since construction.
 * injectMembers fills the base-class fields first: the tabs presenter through
 * QuaravoFragment_MembersInjector, then the add-card presenter and event bus through
 * AddCardBaseFragment_MembersInjector. It then fills this fragment's own cart, format and session
 * fields. The static inject methods write straight to package-visible fields, so other injectors
 * can reuse them one field at a time.
 */
package es.braratra.elvatec.ui.order.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.AddCardContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class AffinityFormFragment_MembersInjector implements MembersInjector<AffinityFormFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AddCardContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public AffinityFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; the positions must match or a
   * provider would land in the wrong field.
   */
  public static MembersInjector<AffinityFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new AffinityFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, busProvider, cartManagerProvider, formatManagerProvider, mSessionDataProvider);
  }

  /**
   * Calls get() on each provider at every injection, so an unscoped provider hands each fragment a
   * fresh instance; base-class fields are set before subclass fields.
   */
  @Override
  public void injectMembers(AffinityFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Assigns the field directly with no check, so passing null leaves the fragment with a null cart
   * manager.
   */
  public static void injectCartManager(AffinityFormFragment instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectFormatManager(AffinityFormFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  /**
   * Field and method keep the "m" prefix as it stands on the fragment's field.
   */
  public static void injectMSessionData(AffinityFormFragment instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
