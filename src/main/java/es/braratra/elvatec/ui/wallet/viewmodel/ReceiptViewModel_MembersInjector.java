/*
 * Injects a ReceiptViewModel with a UserRepository and a UseCaseHandler obtained from Dagger
 * providers. injectMembers resolves the repository first, then the handler, and stores each
 * through a public static setter that writes the field directly.
 */
package es.braratra.elvatec.ui.wallet.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.user.repository.UserRepository;

import javax.inject.Provider;

public final class ReceiptViewModel_MembersInjector implements MembersInjector<ReceiptViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public ReceiptViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  public static MembersInjector<ReceiptViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new ReceiptViewModel_MembersInjector(userRepositoryProvider, useCaseHandlerProvider);
  }

  @Override
  public void injectMembers(ReceiptViewModel instance) {
    // Each call pulls new values from both providers, so injecting the same view model twice
    // replaces both fields.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * Stores the argument as given, including null.
   */
  public static void injectUserRepository(ReceiptViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUseCaseHandler(ReceiptViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
