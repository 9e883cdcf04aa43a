/*
 * Fills an EditAddressFragment's injected fields from three Dagger providers. injectMembers takes
 * one value from each provider on every call and writes it. The tabs presenter is written through
 * the QuaravoFragment base injector, and the address presenter and session data through the static
 * setters below. Those setters can also be called on their own to set a single field from a value
 * already in hand.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;

import javax.inject.Provider;

/**
 * Sets the fragment's injected fields from Dagger providers, including the tabs presenter declared
 * on the QuaravoFragment base class.
 */
public final class EditAddressFragment_MembersInjector implements
    MembersInjector<EditAddressFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<EditAddressContract.Presenter> presenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until
   * injectMembers runs.
   */
  public EditAddressFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<EditAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<EditAddressFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<EditAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new EditAddressFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // The base-class field is written first, then the subclass fields; each provider's get() runs
    // once per injectMembers call.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectPresenter(EditAddressFragment instance,
      EditAddressContract.Presenter presenter) {
    // A direct field write, so presenter must be a non-private field of EditAddressFragment
    // visible from this package.
    instance.presenter = presenter;
  }

  public static void injectMSessionData(EditAddressFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
