/*
 * Supplies AddressRepository by calling DataModule.provideAddressRepository() through the static
 * helper on every get(), turning a null result into NullPointerException with the message shown.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.AddressRepository;

public final class DataModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final DataModule module;

  public DataModule_ProvideAddressRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AddressRepository get() {
    // There is no caching here, so whether callers share one repository depends only on what the
    // module method returns each time.
    return provideAddressRepository(module);
  }

  public static DataModule_ProvideAddressRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideAddressRepositoryFactory(module);
  }

  public static AddressRepository provideAddressRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
