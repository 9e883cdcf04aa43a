/*
 * Fills the two @Inject fields of LaunchActivity, the launch presenter and the CMS repository,
 * from providers given at construction. injectMembers requests a value from each provider on every
 * call, so instance sharing is decided by the providers. It writes the presenter before the
 * repository. LaunchActivity triggers injection in onCreate right after setContentView, before
 * either field is used.
 */
package es.braratra.elvatec.ui.splash.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> splashPresenterProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchPresenter> splashPresenterProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchPresenter> splashPresenterProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new LaunchActivity_MembersInjector(splashPresenterProvider, cmsRepositoryProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
  }

  /**
   * This static setter lets a single field be assigned without an injector instance. It writes the
   * package-private field directly.
   */
  public static void injectSplashPresenter(LaunchActivity instance,
      LaunchPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  /**
   * Same as injectSplashPresenter, but for the repository field.
   */
  public static void injectCmsRepository(LaunchActivity instance, CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }
}
