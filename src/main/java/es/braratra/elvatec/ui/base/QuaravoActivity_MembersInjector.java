/*
 * Fills QuaravoActivity's dependency fields from a set of providers. A factory or the constructor
 * captures one provider per field, and injectMembers pulls a value from each and hands it to a
 * static per-field setter. The setters write straight into the activity's fields, so this class
 * must stay in the activity's package. No field is ever read here.
 */
package es.braratra.elvatec.ui.base;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

/**
 * Sets the six injected fields of QuaravoActivity from their providers. Each provider is called
 * once per injectMembers call.
 */
public final class QuaravoActivity_MembersInjector implements MembersInjector<QuaravoActivity> {
  /**
   * One provider per injected field, fixed at construction and never replaced.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public QuaravoActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<QuaravoActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new QuaravoActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(QuaravoActivity instance) {
    // Fields are written in this fixed order; a provider whose get throws leaves the later fields
    // null.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Each setter is public and static, so one field can be filled without a full injector; it
   * stores the value as given, null included.
   */
  public static void injectNavigationManager(QuaravoActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectQuaravoPresenter(QuaravoActivity instance,
      QuaravoContract.Presenter quaravoPresenter) {
    instance.quaravoPresenter = quaravoPresenter;
  }

  public static void injectMultimediaManager(QuaravoActivity instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectMSessionData(QuaravoActivity instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMAnalyticsManager(QuaravoActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectAppConfigRepository(QuaravoActivity instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
