/*
 * Fills a PersonalDataFragment's three injected fields from Dagger providers. These are the tabs
 * presenter inherited from QuaravoFragment, the personal data presenter, and the SessionData that
 * initializeView reads to decide whether to open the address form.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;

import javax.inject.Provider;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PersonalDataContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PersonalDataFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PersonalDataContract.Presenter> presenterProvider, Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PersonalDataContract.Presenter> presenterProvider, Provider<SessionData> sessionDataProvider) {
    // Factory that does the same as the constructor; providers are kept in tabs, presenter,
    // session order.
    return new PersonalDataFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // The base field is set first, through the base injector's static helper, and then the two
    // subclass fields. Each provider's get runs once per injection. SessionData must be in place
    // before the fragment reads it in initializeView.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(PersonalDataFragment instance,
      PersonalDataContract.Presenter presenter) {
    // Plain field write with no checks; null is stored as given.
    instance.presenter = presenter;
  }

  /**
   * Same as injectPresenter, for SessionData; static, so it can be used without an injector
   * instance.
   */
  public static void injectSessionData(PersonalDataFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
