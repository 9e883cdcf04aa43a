/*
 * Sets the callWsAddOrUpdateUserAddressUC field of a SaveOrUpdateMultipleAddressUC that already
 * exists. injectMembers pulls the value from the held provider. The static setter takes the value
 * directly and is the one the factory calls right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveOrUpdateMultipleAddressUC_MembersInjector implements MembersInjector<SaveOrUpdateMultipleAddressUC> {
  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  public SaveOrUpdateMultipleAddressUC_MembersInjector(
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
  }

  public static MembersInjector<SaveOrUpdateMultipleAddressUC> create(
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    return new SaveOrUpdateMultipleAddressUC_MembersInjector(callWsAddOrUpdateUserAddressUCProvider);
  }

  @Override
  public void injectMembers(SaveOrUpdateMultipleAddressUC instance) {
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
  }

  /**
   * Assigns through package access and overwrites any earlier value; a null argument is stored as
   * given.
   */
  public static void injectCallWsAddOrUpdateUserAddressUC(SaveOrUpdateMultipleAddressUC instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }
}
