/*
 * Fills the dependency fields of ReturWireTransferFragment from two providers. injectMembers first
 * sets the tabs presenter that QuaravoFragment declares, through that class's own injector, and
 * then sets the fragment's own presenter. Every call to injectMembers asks each provider for a
 * value again, so whether instances are shared depends on how each provider is bound.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;

import javax.inject.Provider;

/**
 * Injects presenter into ReturWireTransferFragment, after the fields it inherits from
 * QuaravoFragment.
 */
public final class ReturWireTransferFragment_MembersInjector
    implements MembersInjector<ReturWireTransferFragment> {
  /**
   * Supplies the tabs presenter field declared in QuaravoFragment, not a field of
   * ReturWireTransferFragment itself.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ReturnWireTransferContract.Presenter> presenterProvider;

  public ReturWireTransferFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnWireTransferContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturWireTransferFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ReturnWireTransferContract.Presenter> presenterProvider) {
    return new ReturWireTransferFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReturWireTransferFragment instance) {
    // The inherited field goes through QuaravoFragment_MembersInjector instead of being assigned
    // here, so how that field is set is kept in one place.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector; the value is stored
   * with no null check.
   */
  public static void injectPresenter(ReturWireTransferFragment instance,
      ReturnWireTransferContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
