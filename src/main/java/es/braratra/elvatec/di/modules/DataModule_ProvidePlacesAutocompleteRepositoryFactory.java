/*
 * Supplies PlacesAutocompleteRepository to Dagger by calling the module's provide method on every
 * get(). The static method lets callers use the same null check without building a factory.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;

/**
 * Factory for PlacesAutocompleteRepository; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class DataModule_ProvidePlacesAutocompleteRepositoryFactory
    implements Factory<PlacesAutocompleteRepository> {
  /**
   * This is the module instance whose provide method runs on each request; it is fixed for the
   * factory's lifetime.
   */
  private final DataModule module;

  public DataModule_ProvidePlacesAutocompleteRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PlacesAutocompleteRepository get() {
    // The method delegates to the static form, so both paths share one null check.
    return providePlacesAutocompleteRepository(module);
  }

  public static DataModule_ProvidePlacesAutocompleteRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidePlacesAutocompleteRepositoryFactory(module);
  }

  public static PlacesAutocompleteRepository providePlacesAutocompleteRepository(
      DataModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providePlacesAutocompleteRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
