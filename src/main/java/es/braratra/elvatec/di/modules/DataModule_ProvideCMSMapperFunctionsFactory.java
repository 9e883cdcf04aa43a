/*
 * Supplies CMSMapperFunctions: get() passes the held DataModule to the static
 * provideCMSMapperFunctions, which calls the module method and throws NullPointerException with
 * the message if it returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.mapper.cms.CMSMapperFunctions;

public final class DataModule_ProvideCMSMapperFunctionsFactory implements Factory<CMSMapperFunctions> {
  private final DataModule module;

  public DataModule_ProvideCMSMapperFunctionsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CMSMapperFunctions get() {
    // The module is called again on every request, as this class keeps only the module.
    return provideCMSMapperFunctions(module);
  }

  public static DataModule_ProvideCMSMapperFunctionsFactory create(DataModule module) {
    return new DataModule_ProvideCMSMapperFunctionsFactory(module);
  }

  public static CMSMapperFunctions provideCMSMapperFunctions(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCMSMapperFunctions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
