/*
 * Fills the three dependency fields of a PlacesAutocompleteRepository from javax.inject Providers
 * held by this injector. A caller builds it through create or the constructor, then calls
 * injectMembers on each repository instance. The static inject methods each set one field from a
 * value the caller already has, with no Provider involved. Every write goes straight to the
 * repository's fields, so those fields must stay non-private and in this package.
 */
package es.braratra.elvatec.data.repository.places_autocomplete;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC;
import es.braratra.elvatec.task.usecases.PlacesDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class PlacesAutocompleteRepository_MembersInjector implements MembersInjector<PlacesAutocompleteRepository> {
  /**
   * Providers are kept instead of instances so each injectMembers call asks for fresh values;
   * whether repositories share one instance depends on how each binding is scoped.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<PlacesAutocompleteUC> placesAutocompleteUCProvider;

  private final Provider<PlacesDetailUC> placesDetailUCProvider;

  public PlacesAutocompleteRepository_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<PlacesAutocompleteUC> placesAutocompleteUCProvider,
      Provider<PlacesDetailUC> placesDetailUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.placesAutocompleteUCProvider = placesAutocompleteUCProvider;
    this.placesDetailUCProvider = placesDetailUCProvider;
  }

  public static MembersInjector<PlacesAutocompleteRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<PlacesAutocompleteUC> placesAutocompleteUCProvider,
      Provider<PlacesDetailUC> placesDetailUCProvider) {
    return new PlacesAutocompleteRepository_MembersInjector(
        useCaseHandlerProvider, placesAutocompleteUCProvider, placesDetailUCProvider);
  }

  @Override
  public void injectMembers(PlacesAutocompleteRepository instance) {
    // The handler is set through injectUseCaseHandler while the other two fields are assigned
    // inline; both write the field the same way, so this order only decides which get() runs
    // first.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    instance.placesAutocompleteUC = placesAutocompleteUCProvider.get();
    instance.placesDetailUC = placesDetailUCProvider.get();
  }

  public static void injectUseCaseHandler(
      PlacesAutocompleteRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectPlacesAutocompleteUC(
      PlacesAutocompleteRepository instance,
      PlacesAutocompleteUC placesAutocompleteUC) {
    instance.placesAutocompleteUC = placesAutocompleteUC;
  }

  public static void injectPlacesDetailUC(
      PlacesAutocompleteRepository instance, PlacesDetailUC placesDetailUC) {
    instance.placesDetailUC = placesDetailUC;
  }
}
