/*
 * Fills the three fields a VideoFitRepository needs to load its data: the use case handler, the
 * getWsValueMSpotUC use case it runs, and the Gson that parses the decoded spot value.
 * injectMembers takes one value from each stored Provider for every instance it injects. The
 * static methods each set a single field from a value the caller already holds.
 */
package es.braratra.elvatec.data.repository.videofit;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class VideoFitRepository_MembersInjector implements MembersInjector<VideoFitRepository> {
  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<Gson> mGSonProvider;

  public VideoFitRepository_MembersInjector(
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<Gson> mGSonProvider) {
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.mGSonProvider = mGSonProvider;
  }

  public static MembersInjector<VideoFitRepository> create(
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<Gson> mGSonProvider) {
    return new VideoFitRepository_MembersInjector(
        getWsValueMSpotUCProvider, useCaseHandlerProvider, mGSonProvider);
  }

  /**
   * All three fields must be set before loadVideoFitData is called. getVideoFitDataSets uses
   * useCaseHandler and getWsValueMSpotUC, and on success mGSon, without checking them for null.
   */
  @Override
  public void injectMembers(VideoFitRepository instance) {
    instance.getWsValueMSpotUC = getWsValueMSpotUCProvider.get();
    instance.useCaseHandler = useCaseHandlerProvider.get();
    instance.mGSon = mGSonProvider.get();
  }

  public static void injectGetWsValueMSpotUC(
      VideoFitRepository instance, GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  public static void injectUseCaseHandler(
      VideoFitRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectMGSon(VideoFitRepository instance, Gson mGSon) {
    instance.mGSon = mGSon;
  }
}
