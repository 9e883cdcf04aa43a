/*
 * Injects dependencies into a PurchaseDetailFragment for Dagger. The constructor receives five
 * Providers. injectMembers calls get on each of them once, starting with the base-class field
 * through QuaravoFragment_MembersInjector, and assigns the results directly to the fragment's
 * fields. The static inject methods each set one field and can be called on their own. Two of the
 * providers target the tabsPresenter field.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.purchase.adapter.SuborderAdapter;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;

import javax.inject.Provider;

public final class PurchaseDetailFragment_MembersInjector implements MembersInjector<PurchaseDetailFragment> {
  /**
   * Supplies the value passed to the base-class injector, which injectMembers calls first.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PurchaseDetailContract.Presenter> presenterProvider;

  /**
   * Same type as tabsPresenterProvider but a separate provider for the subclass's injection site.
   * Both are called on every injectMembers, so an unscoped binding is created twice.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider2;

  private final Provider<SuborderAdapter> suborderAdapterProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  public PurchaseDetailFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PurchaseDetailContract.Presenter> presenterProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider2,
      Provider<SuborderAdapter> suborderAdapterProvider,
      Provider<PdfManager> pdfManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.tabsPresenterProvider2 = tabsPresenterProvider2;
    this.suborderAdapterProvider = suborderAdapterProvider;
    this.pdfManagerProvider = pdfManagerProvider;
  }

  /**
   * Same as the constructor. The two TabsContract providers share a type, so swapping them still
   * compiles but changes which value ends up in the field.
   */
  public static MembersInjector<PurchaseDetailFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PurchaseDetailContract.Presenter> presenterProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider2,
      Provider<SuborderAdapter> suborderAdapterProvider,
      Provider<PdfManager> pdfManagerProvider) {
    return new PurchaseDetailFragment_MembersInjector(tabsPresenterProvider, presenterProvider, tabsPresenterProvider2, suborderAdapterProvider, pdfManagerProvider);
  }

  /**
   * The base QuaravoFragment injection runs first, then the subclass's; the value from
   * tabsPresenterProvider2 therefore overwrites the field set on the line above.
   */
  @Override
  public void injectMembers(PurchaseDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTabsPresenter(instance, tabsPresenterProvider2.get());
    injectSuborderAdapter(instance, suborderAdapterProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the fragment's field must be visible to this
   * package.
   */
  public static void injectPresenter(PurchaseDetailFragment instance,
      PurchaseDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTabsPresenter(PurchaseDetailFragment instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }

  public static void injectSuborderAdapter(PurchaseDetailFragment instance,
      SuborderAdapter suborderAdapter) {
    instance.suborderAdapter = suborderAdapter;
  }

  public static void injectPdfManager(PurchaseDetailFragment instance,
      PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
