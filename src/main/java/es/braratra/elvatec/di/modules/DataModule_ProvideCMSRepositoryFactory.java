/*
 * Supplies CMSRepository by handing the stored DataModule to the static provideCMSRepository,
 * which calls the module method and turns a null result into NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.cms.CMSRepository;

public final class DataModule_ProvideCMSRepositoryFactory implements Factory<CMSRepository> {
  private final DataModule module;

  public DataModule_ProvideCMSRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CMSRepository get() {
    // Each call repeats the module call, and no repository instance is kept here.
    return provideCMSRepository(module);
  }

  public static DataModule_ProvideCMSRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideCMSRepositoryFactory(module);
  }

  public static CMSRepository provideCMSRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCMSRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
