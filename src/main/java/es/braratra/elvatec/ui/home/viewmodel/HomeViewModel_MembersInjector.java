/*
 * Sets the video fit repository, session data and cart repository on a HomeViewModel from three
 * stored providers. create or the constructor stores the providers, and injectMembers pulls one
 * value from each and assigns it through static setters that write the fields directly.
 * HomeViewModel's own constructor injects these same fields through the app component.
 */
package es.braratra.elvatec.ui.home.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<IVideoFitRepository> mVideoFitRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  // Parameter order is video fit, session, then cart. This differs from the order in which
  // HomeViewModel declares its fields, so callers must follow this signature.
  public HomeViewModel_MembersInjector(
      Provider<IVideoFitRepository> mVideoFitRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.mVideoFitRepositoryProvider = mVideoFitRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<IVideoFitRepository> mVideoFitRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new HomeViewModel_MembersInjector(mVideoFitRepositoryProvider, sessionDataProvider, mCartRepositoryProvider);
  }

  // Calls get() on each provider once per call. The fields are set in the order video fit,
  // session, then cart, and a failing provider leaves the later fields as they were.
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectMVideoFitRepository(instance, mVideoFitRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMCartRepository(instance, mCartRepositoryProvider.get());
  }

  public static void injectMVideoFitRepository(HomeViewModel instance,
      IVideoFitRepository mVideoFitRepository) {
    instance.mVideoFitRepository = mVideoFitRepository;
  }

  public static void injectSessionData(HomeViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  // Stores the value as given, so a null value leads HomeViewModel.getShopCartItemCountLiveData to
  // return its own holder with a count of 0.
  public static void injectMCartRepository(HomeViewModel instance,
      CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }
}
