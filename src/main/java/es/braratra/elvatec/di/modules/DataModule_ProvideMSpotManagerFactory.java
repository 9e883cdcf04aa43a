/*
 * Assembles an MSpotsManager from three dependencies: get() pulls a GetWsValueMSpotUC, a
 * UseCaseHandler and a Gson from their providers and hands them with DataModule to the static
 * provide method, which calls the module and rejects a null manager. Because the providers are
 * read on every get(), whether each call receives shared or fresh dependencies depends on how
 * those providers are bound.
 */
package es.braratra.elvatec.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class DataModule_ProvideMSpotManagerFactory implements Factory<MSpotsManager> {
  private final DataModule module;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideMSpotManagerFactory(DataModule module,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MSpotsManager get() {
    // The three providers are queried left to right in the order the module method takes them; an
    // exception in any of them means the module is never called.
    return provideMSpotManager(module, getWsValueMSpotUCProvider.get(),
        useCaseHandlerProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideMSpotManagerFactory create(
      DataModule module,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<Gson> gsonProvider) {
    return new DataModule_ProvideMSpotManagerFactory(module, getWsValueMSpotUCProvider, useCaseHandlerProvider, gsonProvider);
  }

  public static MSpotsManager provideMSpotManager(DataModule instance,
      GetWsValueMSpotUC getWsValueMSpotUC, UseCaseHandler useCaseHandler, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideMSpotManager(getWsValueMSpotUC, useCaseHandler, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
