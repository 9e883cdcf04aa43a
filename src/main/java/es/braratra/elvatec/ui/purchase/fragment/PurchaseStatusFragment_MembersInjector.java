/*
 * Fills a PurchaseStatusFragment's injected fields from four Providers held since construction.
 * The create factory just wraps the constructor, and injectMembers calls get on each provider once
 * per call and passes the value to a static setter. The static inject methods write
 * package-visible fields directly, so other injectors can call them alone. The tabs presenter goes
 * through QuaravoFragment_MembersInjector because that field is declared on the superclass.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;

import javax.inject.Provider;

/**
 * Holds only providers, never the injected values, so one injector can fill any number of fragment
 * instances.
 */
public final class PurchaseStatusFragment_MembersInjector implements MembersInjector<PurchaseStatusFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<PurchaseStatusContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public PurchaseStatusFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PurchaseStatusContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  /**
   * Static factory that only wraps the constructor; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<PurchaseStatusFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<PurchaseStatusContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new PurchaseStatusFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseStatusFragment instance) {
    // The tabs presenter is set through the QuaravoFragment injector, so the inherited field is
    // filled before the fragment's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, this.tabsPresenterProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
    injectSessionData(instance, this.sessionDataProvider.get());
    injectMultimediaManager(instance, this.multimediaManagerProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must not be private; whatever the caller passes,
   * null included, is stored as is.
   */
  public static void injectPresenter(PurchaseStatusFragment instance,
      PurchaseStatusContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, for the session data field.
   */
  public static void injectSessionData(PurchaseStatusFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Same direct assignment, for the multimedia manager field.
   */
  public static void injectMultimediaManager(PurchaseStatusFragment instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
