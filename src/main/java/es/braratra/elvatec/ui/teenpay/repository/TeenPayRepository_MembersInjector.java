/*
 * Fills the sixteen injectable fields of a TeenPayRepository with values drawn from Dagger
 * providers. The fields are the UseCaseHandler, fifteen TeenPay and web-service use cases, and a
 * CartRepository. A caller first builds the injector through create or the constructor, which
 * store one Provider per field, and then calls injectMembers on each repository object to be
 * filled. injectMembers reads every provider at that moment and passes each value to a static
 * setter that writes one field directly. The only state kept is the set of providers, so one
 * injector can fill any number of repositories.
 */
package es.braratra.elvatec.ui.teenpay.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC;
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for TeenPayRepository: it fills fields on an object
 * that already exists rather than constructing it, so the repository's own constructor has run
 * before any of these fields are set.
 */
public final class TeenPayRepository_MembersInjector implements MembersInjector<TeenPayRepository> {
  /**
   * Each provider field pairs with exactly one repository field and one static setter below;
   * adding a dependency means adding it in all three places plus the constructor, create and
   * injectMembers.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetTeenPayTeenagerListUC> mTeenPayTeenagerListUCProvider;

  private final Provider<GetTeenPaySponsorListUC> mTeenPaySponsorListUCProvider;

  private final Provider<PostTeenPaySponsorVinculationRequestUC> mTeenPaySponsorVinculationRequestUCProvider;

  private final Provider<PostTeenPayTeenagerVinculationRequestUC> mTeenPayTeenagerVinculationRequestUCProvider;

  private final Provider<PostTeenPayAcceptOrDeclineTeenagerVinculationUC> mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider;

  private final Provider<PostTeenPayAcceptOrDeclineSponsorVinculationUC> mTeenPayAcceptOrDeclineSponsorVinculationUCProvider;

  private final Provider<DeleteTeenPayTeenagerUC> mDeleteTeenPayTeenagerUCProvider;

  private final Provider<DeleteTeenPaySponsorUC> mDeleteTeenPaySponsorUCProvider;

  private final Provider<UpdateTeenPayTeenagerUC> mUpdateTeenPayTeenagerUCProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> mCallWsAddOrUpdateUserAddressUCProvider;

  private final Provider<CallWsCurrentUserUC> mCallWsCurrentUserUCProvider;

  private final Provider<GetWsTeenDetailUC> mGetWsTeenDetailUCProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<PostTeenPayRejectPaymentUC> mTeenPayRejectPaymentUCProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  /**
   * Stores the providers as given without checking them; a null provider is not noticed here and
   * only fails with a NullPointerException when injectMembers calls get on it.
   */
  public TeenPayRepository_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetTeenPayTeenagerListUC> mTeenPayTeenagerListUCProvider,
      Provider<GetTeenPaySponsorListUC> mTeenPaySponsorListUCProvider,
      Provider<PostTeenPaySponsorVinculationRequestUC> mTeenPaySponsorVinculationRequestUCProvider,
      Provider<PostTeenPayTeenagerVinculationRequestUC> mTeenPayTeenagerVinculationRequestUCProvider,
      Provider<PostTeenPayAcceptOrDeclineTeenagerVinculationUC> mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider,
      Provider<PostTeenPayAcceptOrDeclineSponsorVinculationUC> mTeenPayAcceptOrDeclineSponsorVinculationUCProvider,
      Provider<DeleteTeenPayTeenagerUC> mDeleteTeenPayTeenagerUCProvider,
      Provider<DeleteTeenPaySponsorUC> mDeleteTeenPaySponsorUCProvider,
      Provider<UpdateTeenPayTeenagerUC> mUpdateTeenPayTeenagerUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> mCallWsAddOrUpdateUserAddressUCProvider,
      Provider<CallWsCurrentUserUC> mCallWsCurrentUserUCProvider,
      Provider<GetWsTeenDetailUC> mGetWsTeenDetailUCProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<PostTeenPayRejectPaymentUC> mTeenPayRejectPaymentUCProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mTeenPayTeenagerListUCProvider = mTeenPayTeenagerListUCProvider;
    this.mTeenPaySponsorListUCProvider = mTeenPaySponsorListUCProvider;
    this.mTeenPaySponsorVinculationRequestUCProvider = mTeenPaySponsorVinculationRequestUCProvider;
    this.mTeenPayTeenagerVinculationRequestUCProvider = mTeenPayTeenagerVinculationRequestUCProvider;
    this.mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider = mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider;
    this.mTeenPayAcceptOrDeclineSponsorVinculationUCProvider = mTeenPayAcceptOrDeclineSponsorVinculationUCProvider;
    this.mDeleteTeenPayTeenagerUCProvider = mDeleteTeenPayTeenagerUCProvider;
    this.mDeleteTeenPaySponsorUCProvider = mDeleteTeenPaySponsorUCProvider;
    this.mUpdateTeenPayTeenagerUCProvider = mUpdateTeenPayTeenagerUCProvider;
    this.mCallWsAddOrUpdateUserAddressUCProvider = mCallWsAddOrUpdateUserAddressUCProvider;
    this.mCallWsCurrentUserUCProvider = mCallWsCurrentUserUCProvider;
    this.mGetWsTeenDetailUCProvider = mGetWsTeenDetailUCProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.mTeenPayRejectPaymentUCProvider = mTeenPayRejectPaymentUCProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  /**
   * Delegates straight to the constructor with the same parameters in the same order. Every
   * Provider has a distinct type argument, so swapping two arguments fails to compile rather than
   * cross-wiring fields.
   */
  public static MembersInjector<TeenPayRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetTeenPayTeenagerListUC> mTeenPayTeenagerListUCProvider,
      Provider<GetTeenPaySponsorListUC> mTeenPaySponsorListUCProvider,
      Provider<PostTeenPaySponsorVinculationRequestUC> mTeenPaySponsorVinculationRequestUCProvider,
      Provider<PostTeenPayTeenagerVinculationRequestUC> mTeenPayTeenagerVinculationRequestUCProvider,
      Provider<PostTeenPayAcceptOrDeclineTeenagerVinculationUC> mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider,
      Provider<PostTeenPayAcceptOrDeclineSponsorVinculationUC> mTeenPayAcceptOrDeclineSponsorVinculationUCProvider,
      Provider<DeleteTeenPayTeenagerUC> mDeleteTeenPayTeenagerUCProvider,
      Provider<DeleteTeenPaySponsorUC> mDeleteTeenPaySponsorUCProvider,
      Provider<UpdateTeenPayTeenagerUC> mUpdateTeenPayTeenagerUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> mCallWsAddOrUpdateUserAddressUCProvider,
      Provider<CallWsCurrentUserUC> mCallWsCurrentUserUCProvider,
      Provider<GetWsTeenDetailUC> mGetWsTeenDetailUCProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<PostTeenPayRejectPaymentUC> mTeenPayRejectPaymentUCProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new TeenPayRepository_MembersInjector(mUseCaseHandlerProvider, mTeenPayTeenagerListUCProvider, mTeenPaySponsorListUCProvider, mTeenPaySponsorVinculationRequestUCProvider, mTeenPayTeenagerVinculationRequestUCProvider, mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider, mTeenPayAcceptOrDeclineSponsorVinculationUCProvider, mDeleteTeenPayTeenagerUCProvider, mDeleteTeenPaySponsorUCProvider, mUpdateTeenPayTeenagerUCProvider, mCallWsAddOrUpdateUserAddressUCProvider, mCallWsCurrentUserUCProvider, mGetWsTeenDetailUCProvider, mGetWsTeenPayCompleteOrderUCProvider, mTeenPayRejectPaymentUCProvider, mCartRepositoryProvider);
  }

  /**
   * Calls get on each provider anew for every repository passed in, so whether two repositories
   * share a use case object depends on how the provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(TeenPayRepository instance) {
    // Within each call the argument is evaluated first: the provider's get runs, then the setter
    // dereferences instance. With a null instance, the handler provider is therefore still
    // consulted before the NullPointerException. The handler is set before any use case, but
    // nothing here reads it, so the order carries no dependency of its own.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMTeenPayTeenagerListUC(instance, mTeenPayTeenagerListUCProvider.get());
    injectMTeenPaySponsorListUC(instance, mTeenPaySponsorListUCProvider.get());
    injectMTeenPaySponsorVinculationRequestUC(instance, mTeenPaySponsorVinculationRequestUCProvider.get());
    injectMTeenPayTeenagerVinculationRequestUC(instance, mTeenPayTeenagerVinculationRequestUCProvider.get());
    injectMTeenPayAcceptOrDeclineTeenagerVinculationUC(instance, mTeenPayAcceptOrDeclineTeenagerVinculationUCProvider.get());
    // Fields are assigned one at a time, so if any provider's get throws partway, the earlier
    // fields stay set and the later ones keep their previous values, which are usually null. The
    // repository is then left half injected.
    injectMTeenPayAcceptOrDeclineSponsorVinculationUC(instance, mTeenPayAcceptOrDeclineSponsorVinculationUCProvider.get());
    injectMDeleteTeenPayTeenagerUC(instance, mDeleteTeenPayTeenagerUCProvider.get());
    injectMDeleteTeenPaySponsorUC(instance, mDeleteTeenPaySponsorUCProvider.get());
    // None of these steps checks what the provider returns, so a provider that yields null leaves
    // the matching field null without any error.
    injectMUpdateTeenPayTeenagerUC(instance, mUpdateTeenPayTeenagerUCProvider.get());
    injectMCallWsAddOrUpdateUserAddressUC(instance, mCallWsAddOrUpdateUserAddressUCProvider.get());
    injectMCallWsCurrentUserUC(instance, mCallWsCurrentUserUCProvider.get());
    injectMGetWsTeenDetailUC(instance, mGetWsTeenDetailUCProvider.get());
    injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    injectMTeenPayRejectPaymentUC(instance, mTeenPayRejectPaymentUCProvider.get());
    // The cart repository is filled last. Code that runs before injectMembers finishes, such as
    // inside a provider's get, sees it unset.
    injectMCartRepository(instance, mCartRepositoryProvider.get());
  }

  /**
   * The static setters let other code assign a single field without building a full injector. They
   * write the field directly, so that field in TeenPayRepository must stay visible from this
   * package; making it private breaks compilation here.
   */
  public static void injectMUseCaseHandler(TeenPayRepository instance,
      UseCaseHandler mUseCaseHandler) {
    // A plain overwrite: calling the setter twice keeps only the last value, and null is accepted
    // as is.
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMTeenPayTeenagerListUC(TeenPayRepository instance,
      GetTeenPayTeenagerListUC mTeenPayTeenagerListUC) {
    // Same pattern as every setter below: one field, one assignment, no validation and no reading
    // of other fields, so the setters can run in any order when called individually.
    instance.mTeenPayTeenagerListUC = mTeenPayTeenagerListUC;
  }

  public static void injectMTeenPaySponsorListUC(TeenPayRepository instance,
      GetTeenPaySponsorListUC mTeenPaySponsorListUC) {
    instance.mTeenPaySponsorListUC = mTeenPaySponsorListUC;
  }

  public static void injectMTeenPaySponsorVinculationRequestUC(TeenPayRepository instance,
      PostTeenPaySponsorVinculationRequestUC mTeenPaySponsorVinculationRequestUC) {
    instance.mTeenPaySponsorVinculationRequestUC = mTeenPaySponsorVinculationRequestUC;
  }

  public static void injectMTeenPayTeenagerVinculationRequestUC(TeenPayRepository instance,
      PostTeenPayTeenagerVinculationRequestUC mTeenPayTeenagerVinculationRequestUC) {
    // The teenager and sponsor variants of the list, request, accept-or-decline and delete use
    // cases are separate fields with separate types, so filling one side never fills the other.
    instance.mTeenPayTeenagerVinculationRequestUC = mTeenPayTeenagerVinculationRequestUC;
  }

  public static void injectMTeenPayAcceptOrDeclineTeenagerVinculationUC(TeenPayRepository instance,
      PostTeenPayAcceptOrDeclineTeenagerVinculationUC mTeenPayAcceptOrDeclineTeenagerVinculationUC) {
    instance.mTeenPayAcceptOrDeclineTeenagerVinculationUC = mTeenPayAcceptOrDeclineTeenagerVinculationUC;
  }

  public static void injectMTeenPayAcceptOrDeclineSponsorVinculationUC(TeenPayRepository instance,
      PostTeenPayAcceptOrDeclineSponsorVinculationUC mTeenPayAcceptOrDeclineSponsorVinculationUC) {
    instance.mTeenPayAcceptOrDeclineSponsorVinculationUC = mTeenPayAcceptOrDeclineSponsorVinculationUC;
  }

  public static void injectMDeleteTeenPayTeenagerUC(TeenPayRepository instance,
      DeleteTeenPayTeenagerUC mDeleteTeenPayTeenagerUC) {
    instance.mDeleteTeenPayTeenagerUC = mDeleteTeenPayTeenagerUC;
  }

  public static void injectMDeleteTeenPaySponsorUC(TeenPayRepository instance,
      DeleteTeenPaySponsorUC mDeleteTeenPaySponsorUC) {
    // As with every setter here, this only stores the reference; the use case is not run and no
    // request is made until the repository itself uses the field.
    instance.mDeleteTeenPaySponsorUC = mDeleteTeenPaySponsorUC;
  }

  public static void injectMUpdateTeenPayTeenagerUC(TeenPayRepository instance,
      UpdateTeenPayTeenagerUC mUpdateTeenPayTeenagerUC) {
    instance.mUpdateTeenPayTeenagerUC = mUpdateTeenPayTeenagerUC;
  }

  public static void injectMCallWsAddOrUpdateUserAddressUC(TeenPayRepository instance,
      CallWsAddOrUpdateUserAddressUC mCallWsAddOrUpdateUserAddressUC) {
    // Only the reference is assigned. The address and current-user use cases sit in a different
    // package from the teenpay ones but are injected the same way.
    instance.mCallWsAddOrUpdateUserAddressUC = mCallWsAddOrUpdateUserAddressUC;
  }

  public static void injectMCallWsCurrentUserUC(TeenPayRepository instance,
      CallWsCurrentUserUC mCallWsCurrentUserUC) {
    instance.mCallWsCurrentUserUC = mCallWsCurrentUserUC;
  }

  public static void injectMGetWsTeenDetailUC(TeenPayRepository instance,
      GetWsTeenDetailUC mGetWsTeenDetailUC) {
    instance.mGetWsTeenDetailUC = mGetWsTeenDetailUC;
  }

  public static void injectMGetWsTeenPayCompleteOrderUC(TeenPayRepository instance,
      GetWsTeenPayCompleteOrderUC mGetWsTeenPayCompleteOrderUC) {
    // The complete-order use case is stored like the others; any link between it and the
    // reject-payment use case exists only inside TeenPayRepository, not here.
    instance.mGetWsTeenPayCompleteOrderUC = mGetWsTeenPayCompleteOrderUC;
  }

  public static void injectMTeenPayRejectPaymentUC(TeenPayRepository instance,
      PostTeenPayRejectPaymentUC mTeenPayRejectPaymentUC) {
    // Assigned independently of the complete-order field above, so either one can be replaced
    // alone through its own setter.
    instance.mTeenPayRejectPaymentUC = mTeenPayRejectPaymentUC;
  }

  public static void injectMCartRepository(TeenPayRepository instance,
      CartRepository mCartRepository) {
    // The only dependency here that is a repository rather than a use case or handler. It is
    // assigned the same way, with no check that it is non-null or distinct from a cart repository
    // injected elsewhere.
    instance.mCartRepository = mCartRepository;
  }
}
