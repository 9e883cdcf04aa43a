/*
 * Fills a LookbookActivity's injectable fields from eight javax.inject providers under the
 * dagger.MembersInjector contract. The constructor, or the equivalent create factory, only stores
 * the providers. Each injectMembers call then calls get() once on every provider and writes the
 * results. Superclass fields go through QuaravoActivity_MembersInjector's static setters, and the
 * two subclass fields go through this class's own static setters. Because those setters assign the
 * fields directly, fragmentProviderManager and mSessionData must be visible from this package.
 */
package es.braratra.elvatec.ui.product.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Copies the superclass fields through QuaravoActivity_MembersInjector, then sets the two fields
 * declared on LookbookActivity itself.
 */
public final class LookbookActivity_MembersInjector implements MembersInjector<LookbookActivity> {
  /**
   * The first six providers feed fields declared on QuaravoActivity. Their order matches the
   * constructor and create parameters, and swapping two of the same type, such as the two
   * SessionData providers, would still compile but fill the wrong field.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  /**
   * A second SessionData provider, for the mSessionData field that LookbookActivity declares on
   * its own, separate from the one QuaravoActivity holds.
   */
  private final Provider<SessionData> mSessionDataProvider2;

  /**
   * Only stores references and calls no provider here, so a provider that fails to build its value
   * fails inside injectMembers, not at construction.
   */
  public LookbookActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<SessionData> mSessionDataProvider2) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.mSessionDataProvider2 = mSessionDataProvider2;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LookbookActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<SessionData> mSessionDataProvider2) {
    return new LookbookActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider, mSessionDataProvider2);
  }

  /**
   * Each call asks every provider for a value again, so whether the activity shares instances with
   * other objects depends on how each provider is scoped. All superclass fields are written before
   * the two subclass fields.
   */
  @Override
  public void injectMembers(LookbookActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
    // Sets LookbookActivity's own mSessionData from the second provider, separately from the
    // QuaravoActivity value set through the first provider.
    injectMSessionData(instance, mSessionDataProvider2.get());
  }

  public static void injectFragmentProviderManager(LookbookActivity instance,
      FragmentProviderManager fragmentProviderManager) {
    instance.fragmentProviderManager = fragmentProviderManager;
  }

  /**
   * This has the same name as QuaravoActivity_MembersInjector.injectMSessionData. The unqualified
   * call in injectMembers resolves to this method and writes LookbookActivity's own field, while
   * the qualified call writes the superclass one.
   */
  public static void injectMSessionData(LookbookActivity instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
