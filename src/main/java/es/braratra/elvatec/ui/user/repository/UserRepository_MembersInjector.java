/*
 * Fills four fields of a UserRepository: a UseCaseHandler and three use-case objects. Providers
 * are stored at construction or through create, and injectMembers resolves each one once and
 * passes the result to the matching static setter, which can also be called on its own.
 */
package es.braratra.elvatec.ui.user.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetTicketLessQrCodeUC;
import es.braratra.elvatec.task.usecases.GetTicketlessQrPassbookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetTicketLessQrCodeUC> getTicketLessQrCodeUCProvider;

  private final Provider<GetTicketlessQrPassbookUC> getTicketlessQrPassbookUCProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers is called.
   */
  public UserRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetTicketLessQrCodeUC> getTicketLessQrCodeUCProvider,
      Provider<GetTicketlessQrPassbookUC> getTicketlessQrPassbookUCProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getTicketLessQrCodeUCProvider = getTicketLessQrCodeUCProvider;
    this.getTicketlessQrPassbookUCProvider = getTicketlessQrPassbookUCProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetTicketLessQrCodeUC> getTicketLessQrCodeUCProvider,
      Provider<GetTicketlessQrPassbookUC> getTicketlessQrPassbookUCProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new UserRepository_MembersInjector(useCaseHandlerProvider, getTicketLessQrCodeUCProvider, getTicketlessQrPassbookUCProvider, generateBarCodeUCProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // Order runs handler, QR code, passbook, barcode; a provider that throws stops the sequence,
    // leaving the later fields untouched.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetTicketLessQrCodeUC(instance, getTicketLessQrCodeUCProvider.get());
    injectGetTicketlessQrPassbookUC(instance, getTicketlessQrPassbookUCProvider.get());
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
  }

  /**
   * Direct assignment with no null check, so a null passed here is stored in the field.
   */
  public static void injectUseCaseHandler(UserRepository instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetTicketLessQrCodeUC(UserRepository instance,
      GetTicketLessQrCodeUC getTicketLessQrCodeUC) {
    // GetTicketLessQrCodeUC and GetTicketlessQrPassbookUC differ in the case of the L, so each
    // setter must be matched to its own type.
    instance.getTicketLessQrCodeUC = getTicketLessQrCodeUC;
  }

  public static void injectGetTicketlessQrPassbookUC(UserRepository instance,
      GetTicketlessQrPassbookUC getTicketlessQrPassbookUC) {
    instance.getTicketlessQrPassbookUC = getTicketlessQrPassbookUC;
  }

  public static void injectGenerateBarCodeUC(UserRepository instance,
      GenerateBarCodeUC generateBarCodeUC) {
    // Last setter injectMembers calls; like the others it touches no provider and can be used on
    // an instance never passed through injectMembers.
    instance.generateBarCodeUC = generateBarCodeUC;
  }
}
