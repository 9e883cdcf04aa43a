/*
 * Fills a WidgetCategoryFragment's injected fields from two providers: the tabs presenter declared
 * on the QuaravoFragment base class, and the fragment's own WidgetCategoryPresenter. injectMembers
 * sets the base-class field first and the subclass field second, asking each provider once per
 * call. The static injectPresenter writes the package-private field directly, which works because
 * this class shares the fragment's package.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter;

import javax.inject.Provider;

public final class WidgetCategoryFragment_MembersInjector implements MembersInjector<WidgetCategoryFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<WidgetCategoryPresenter> presenterProvider;

  public WidgetCategoryFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WidgetCategoryPresenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetCategoryFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<WidgetCategoryPresenter> presenterProvider) {
    return new WidgetCategoryFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WidgetCategoryFragment instance) {
    // Each get() supplies the value for this one fragment; whether it is shared with other
    // fragments depends on how the provider is bound.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WidgetCategoryFragment instance, WidgetCategoryPresenter presenter) {
    // A plain assignment with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
