/*
 * Supplies a WishCartFragment with its seven dependencies, one from each Provider held in a final
 * field. The constructor or the static create factory stores the providers, and injectMembers asks
 * each one for an instance and hands it to a static setter that writes the matching fragment
 * field. The first TabsContract.Presenter goes through QuaravoFragment_MembersInjector, so the
 * superclass member is set before any of this class's own fields. The static setters can also be
 * called alone to set one field without the others.
 */
package es.braratra.elvatec.ui.wishCart.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class WishCartFragment_MembersInjector implements MembersInjector<WishCartFragment> {
  /**
   * Handed to the superclass injector, not to this class's own tabsPresenter setter; both this and
   * the next field have the same type, so the constructor's argument order is what tells them
   * apart.
   */
  private final Provider<TabsContract.Presenter> baseTabsPresenterProvider;

  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<WishCartContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WishCartFragment_MembersInjector(
      Provider<TabsContract.Presenter> baseTabsPresenterProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WishCartContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.baseTabsPresenterProvider = baseTabsPresenterProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Returns the interface type, so callers hold a MembersInjector and never depend on this class
   * directly.
   */
  public static MembersInjector<WishCartFragment> create(
      Provider<TabsContract.Presenter> baseTabsPresenterProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WishCartContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WishCartFragment_MembersInjector(baseTabsPresenterProvider, tabsPresenterProvider, presenterProvider, busProvider, navigationManagerProvider, formatManagerProvider, sessionDataProvider);
  }

  /**
   * Each provider's get() is called once per injection; whether two fragments end up sharing an
   * instance depends on how that provider was bound, not on this method.
   */
  @Override
  public void injectMembers(WishCartFragment instance) {
    // Runs first so superclass members exist before the fragment's own fields, in the same order a
    // constructor chain would use.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, baseTabsPresenterProvider.get());
    injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package and must
   * not be final.
   */
  public static void injectTabsPresenter(WishCartFragment instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }

  public static void injectPresenter(WishCartFragment instance,
      WishCartContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(WishCartFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectNavigationManager(WishCartFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectFormatManager(WishCartFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(WishCartFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
