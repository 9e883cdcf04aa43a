/*
 * Fills the two injected fields of CommonTeenpayPresenterSTDPull, the teen-pay repository and
 * session data, from Dagger providers. Each injectMembers call asks each provider once, repository
 * first. The static methods write the package-visible fields directly, so one field can be set on
 * an existing instance.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

public final class CommonTeenpayPresenterSTDPull_MembersInjector implements MembersInjector<CommonTeenpayPresenterSTDPull> {
  private final Provider<TeenPayRepository> mTeenPayRepositoryProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public CommonTeenpayPresenterSTDPull_MembersInjector(
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayRepositoryProvider = mTeenPayRepositoryProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<CommonTeenpayPresenterSTDPull> create(
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new CommonTeenpayPresenterSTDPull_MembersInjector(mTeenPayRepositoryProvider, mSessionDataProvider);
  }

  /**
   * This must run before addTeenPayDataAndCallback, which reads session data at once and may call
   * the repository.
   */
  @Override
  public void injectMembers(CommonTeenpayPresenterSTDPull instance) {
    injectMTeenPayRepository(instance, mTeenPayRepositoryProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMTeenPayRepository(CommonTeenpayPresenterSTDPull instance,
      TeenPayRepository mTeenPayRepository) {
    instance.mTeenPayRepository = mTeenPayRepository;
  }

  public static void injectMSessionData(CommonTeenpayPresenterSTDPull instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
