/*
 * Delivers the MspotPdfDownloaderFactory that DataModule creates, asking the module again on every
 * get() call and throwing if it answers null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;

public final class DataModule_ProvideMspotPdfDownloaderFactoryFactory
    implements Factory<MspotPdfDownloaderFactory> {
  private final DataModule module;

  public DataModule_ProvideMspotPdfDownloaderFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MspotPdfDownloaderFactory get() {
    return provideMspotPdfDownloaderFactory(module);
  }

  public static DataModule_ProvideMspotPdfDownloaderFactoryFactory create(DataModule module) {
    return new DataModule_ProvideMspotPdfDownloaderFactoryFactory(module);
  }

  /**
   * The string is the message of the NullPointerException raised when the module returns null;
   * there is no fallback or retry.
   */
  public static MspotPdfDownloaderFactory provideMspotPdfDownloaderFactory(DataModule module) {
    return Preconditions.checkNotNull(module.provideMspotPdfDownloaderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
