/*
 * Fills an AddPhoneFragment's injected fields from two providers: the tabs presenter belonging to
 * the base fragment, through the base class's own injector, and sessionData directly. A provider
 * is asked for a value on every injection, so the provider decides whether instances are shared or
 * new.
 */
package es.braratra.elvatec.ui.widget.phone;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

public final class AddPhoneFragment_MembersInjector implements MembersInjector<AddPhoneFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public AddPhoneFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<AddPhoneFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new AddPhoneFragment_MembersInjector(tabsPresenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(AddPhoneFragment instance) {
    // The base-class field is set first, then this fragment's own field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Static so it can be called on its own; it writes the field directly, which needs sessionData
   * to be visible outside private scope.
   */
  public static void injectSessionData(AddPhoneFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
