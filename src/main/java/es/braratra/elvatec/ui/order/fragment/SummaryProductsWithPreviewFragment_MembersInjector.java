/*
 * Fills a SummaryProductsWithPreviewFragment's injected fields from Dagger providers. create or
 * the constructor stores one provider per dependency, and injectMembers takes a value from each at
 * injection time and writes it into the fragment.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryProductsWithPreviewFragment_MembersInjector implements MembersInjector<SummaryProductsWithPreviewFragment> {
  /**
   * The tabs presenter belongs to the base QuaravoFragment, which is why its injector is also
   * needed here.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SummaryProductsContract.Presenter> presenterProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public SummaryProductsWithPreviewFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryProductsContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<SummaryProductsWithPreviewFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryProductsContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new SummaryProductsWithPreviewFragment_MembersInjector(tabsPresenterProvider, presenterProvider, formatManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(SummaryProductsWithPreviewFragment instance) {
    // The base-class field is set first, through QuaravoFragment_MembersInjector, and then the
    // fragment's own three fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // Each get() asks its provider at this moment; whether that yields a shared or fresh instance
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the field directly, which only works because the fragment's injected fields are
   * package-visible rather than private.
   */
  public static void injectPresenter(SummaryProductsWithPreviewFragment instance,
      SummaryProductsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFormatManager(SummaryProductsWithPreviewFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(SummaryProductsWithPreviewFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
