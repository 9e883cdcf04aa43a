/*
 * Builds SaveOrUpdateMultipleAddressUC for Dagger. It constructs the object, then sets its
 * callWsAddOrUpdateUserAddressUC field, another use case taken from the stored provider, through
 * SaveOrUpdateMultipleAddressUC_MembersInjector. Each get() returns a new object, and
 * newInstance() skips the injection step.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOrUpdateMultipleAddressUC_Factory implements Factory<SaveOrUpdateMultipleAddressUC> {
  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  public SaveOrUpdateMultipleAddressUC_Factory(
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
  }

  @Override
  public SaveOrUpdateMultipleAddressUC get() {
    SaveOrUpdateMultipleAddressUC instance = newInstance();
    // The inner use case is taken from the provider on every get(), so whether instances are
    // reused depends on how that provider is bound.
    SaveOrUpdateMultipleAddressUC_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    return instance;
  }

  public static SaveOrUpdateMultipleAddressUC_Factory create(
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    return new SaveOrUpdateMultipleAddressUC_Factory(callWsAddOrUpdateUserAddressUCProvider);
  }

  public static SaveOrUpdateMultipleAddressUC newInstance() {
    return new SaveOrUpdateMultipleAddressUC();
  }
}
