/*
 * A Dagger MembersInjector that fills the two dependency fields of an AddressAutocompleteViewModel
 * that already exists. injectMembers takes a value from each Provider at call time and writes it
 * straight into the view model's fields, which must be visible from this package. The static
 * inject methods do a single assignment with a value the caller already holds.
 */
package es.braratra.elvatec.ui.common.location;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;

import javax.inject.Provider;

public final class AddressAutocompleteViewModel_MembersInjector implements MembersInjector<AddressAutocompleteViewModel> {
  private final Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public AddressAutocompleteViewModel_MembersInjector(
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.placesAutocompleteRepositoryProvider = placesAutocompleteRepositoryProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<AddressAutocompleteViewModel> create(
      Provider<PlacesAutocompleteRepository> placesAutocompleteRepositoryProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new AddressAutocompleteViewModel_MembersInjector(placesAutocompleteRepositoryProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(AddressAutocompleteViewModel instance) {
    // The repository is set before the session data, and each Provider's get() runs once per
    // injectMembers call.
    injectPlacesAutocompleteRepository(instance, placesAutocompleteRepositoryProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectPlacesAutocompleteRepository(AddressAutocompleteViewModel instance,
      PlacesAutocompleteRepository placesAutocompleteRepository) {
    instance.placesAutocompleteRepository = placesAutocompleteRepository;
  }

  public static void injectMSessionData(AddressAutocompleteViewModel instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
