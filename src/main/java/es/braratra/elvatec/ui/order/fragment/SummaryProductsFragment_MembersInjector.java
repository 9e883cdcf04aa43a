/*
 * Fills SummaryProductsFragment's injected fields from three providers: the base fragment's tabs
 * presenter, the summary products presenter and the price formatter. injectMembers takes each
 * value at call time and writes it into the fragment's package-visible fields, base-class field
 * first. The static helpers each set one field and can be called on their own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryProductsFragment_MembersInjector implements MembersInjector<SummaryProductsFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SummaryProductsContract.Presenter> presenterProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public SummaryProductsFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryProductsContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<SummaryProductsFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryProductsContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider) {
    // Only stores the providers; values are fetched later by injectMembers.
    return new SummaryProductsFragment_MembersInjector(tabsPresenterProvider, presenterProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(SummaryProductsFragment instance) {
    // The base-class field is set through the base fragment's own helper, ahead of this class's
    // fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectPresenter(SummaryProductsFragment instance,
      SummaryProductsContract.Presenter presenter) {
    // A direct field write, so the fragment's @Inject fields must not be private.
    instance.presenter = presenter;
  }

  public static void injectFormatManager(SummaryProductsFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
