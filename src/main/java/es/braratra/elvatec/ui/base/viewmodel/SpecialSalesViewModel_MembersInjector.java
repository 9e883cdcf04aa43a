/*
 * Dagger members injector for SpecialSalesViewModel that sets its appConfigRepository and
 * CMSTranslationsRepository fields. injectMembers reads both providers on each call, and the two
 * static helpers assign one field each from a given value.
 */
package es.braratra.elvatec.ui.base.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;

import javax.inject.Provider;

public final class SpecialSalesViewModel_MembersInjector
    implements MembersInjector<SpecialSalesViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Named with a capital letter to match the view model field it fills.
   */
  private final Provider<CMSTranslationsRepository> CMSTranslationsRepositoryProvider;

  public SpecialSalesViewModel_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CMSTranslationsRepository> CMSTranslationsRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.CMSTranslationsRepositoryProvider = CMSTranslationsRepositoryProvider;
  }

  public static MembersInjector<SpecialSalesViewModel> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CMSTranslationsRepository> CMSTranslationsRepositoryProvider) {
    return new SpecialSalesViewModel_MembersInjector(
        appConfigRepositoryProvider, CMSTranslationsRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialSalesViewModel instance) {
    // Both fields are assigned after the view model is constructed, so they are null in its
    // constructor.
    instance.appConfigRepository = appConfigRepositoryProvider.get();
    instance.CMSTranslationsRepository = CMSTranslationsRepositoryProvider.get();
  }

  public static void injectAppConfigRepository(
      SpecialSalesViewModel instance, AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectCMSTranslationsRepository(
      SpecialSalesViewModel instance, CMSTranslationsRepository repository) {
    // The parameter is just repository, but it lands in the capitalised CMSTranslationsRepository
    // field.
    instance.CMSTranslationsRepository = repository;
  }
}
