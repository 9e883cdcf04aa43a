/*
 * Fills the twelve injected fields of an EditAddressPresenter from twelve providers, one provider
 * per field, all held from construction. injectMembers takes one value from each provider and
 * passes it to a matching static setter, which writes straight into the presenter's field. Those
 * fields must therefore be visible from this package rather than private. The providers stay fixed
 * for the injector's life, but their values are fetched again on every injectMembers call. Each
 * static setter can also be called on its own to set one field without going through any provider.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Holds no state other than its final provider references, so one instance can inject any number
 * of presenters.
 */
public final class EditAddressPresenter_MembersInjector implements MembersInjector<EditAddressPresenter> {
    /**
     * Providers are stored rather than their values, so building the injector resolves no
     * dependency; nothing is looked up until injectMembers runs.
     */
    private final Provider<UseCaseHandler> useCaseHandlerProvider;
    private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;
    private final Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider;
    private final Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;
    /**
     * The m-prefixed provider names match the presenter fields they feed, and the setter names are
     * built from those field names, e.g. mCallWsUpdateSectionNewsletterUC is set by
     * injectMCallWsUpdateSectionNewsletterUC.
     */
    private final Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider;
    private final Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider;
    private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;
    private final Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<SessionData> mSessionDataProvider;
    private final Provider<CartRepository> cartRepositoryProvider;

    /**
     * Stores each provider unchanged and without a null check, so a null provider is accepted here
     * and only fails later, with a NullPointerException, when injectMembers calls get on it.
     */
    public EditAddressPresenter_MembersInjector(
            Provider<UseCaseHandler> useCaseHandlerProvider,
            Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
            Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider,
            Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
            Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider,
            Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
            Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
            Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<SessionData> mSessionDataProvider,
            Provider<CartRepository> cartRepositoryProvider) {
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
        this.saveOrUpdateMultipleAddressUCProvider = saveOrUpdateMultipleAddressUCProvider;
        this.deleteWsUserAddressUCProvider = deleteWsUserAddressUCProvider;
        this.mCallWsUpdateSectionNewsletterUCProvider = mCallWsUpdateSectionNewsletterUCProvider;
        this.mDeleteWsDropOutNewsletterUCProvider = mDeleteWsDropOutNewsletterUCProvider;
        this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
        this.mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider = mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.mSessionDataProvider = mSessionDataProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    /**
     * Takes its parameters in the same order as the constructor and forwards them unchanged. Every
     * parameter has a distinct Provider type, so arguments passed out of order fail to compile
     * instead of wiring the wrong dependency.
     */
    public static MembersInjector<EditAddressPresenter> create(
            Provider<UseCaseHandler> useCaseHandlerProvider,
            Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
            Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider,
            Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
            Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider,
            Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
            Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
            Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<SessionData> mSessionDataProvider,
            Provider<CartRepository> cartRepositoryProvider) {
        return new EditAddressPresenter_MembersInjector(useCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider, saveOrUpdateMultipleAddressUCProvider, deleteWsUserAddressUCProvider, mCallWsUpdateSectionNewsletterUCProvider, mDeleteWsDropOutNewsletterUCProvider, setWsShippingMethodUCProvider, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider, analyticsManagerProvider, navigationManagerProvider, mSessionDataProvider, cartRepositoryProvider);
    }

    /**
     * Calls get on each provider exactly once per call, in the field order above, and assigns each
     * result at once. Calling it again on the same presenter overwrites all twelve fields with
     * whatever the providers return then. If one get throws, the fields set before it keep their
     * new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(EditAddressPresenter instance) {
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
        injectSaveOrUpdateMultipleAddressUC(instance, saveOrUpdateMultipleAddressUCProvider.get());
        injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
        injectMCallWsUpdateSectionNewsletterUC(instance, mCallWsUpdateSectionNewsletterUCProvider.get());
        injectMDeleteWsDropOutNewsletterUC(instance, mDeleteWsDropOutNewsletterUCProvider.get());
        injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
        injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
        injectCartRepository(instance, cartRepositoryProvider.get());
    }

    /**
     * Each static setter is a plain field write with no check, so a null argument is stored as it
     * is, and a later call replaces the earlier value.
     */
    public static void injectUseCaseHandler(EditAddressPresenter instance,
            UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectCallWsAddOrUpdateUserAddressUC(EditAddressPresenter instance,
            CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
        instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
    }

    public static void injectSaveOrUpdateMultipleAddressUC(EditAddressPresenter instance,
            SaveOrUpdateMultipleAddressUC saveOrUpdateMultipleAddressUC) {
        instance.saveOrUpdateMultipleAddressUC = saveOrUpdateMultipleAddressUC;
    }

    public static void injectDeleteWsUserAddressUC(EditAddressPresenter instance,
            DeleteWsUserAddressUC deleteWsUserAddressUC) {
        instance.deleteWsUserAddressUC = deleteWsUserAddressUC;
    }

    public static void injectMCallWsUpdateSectionNewsletterUC(EditAddressPresenter instance,
            CallWsUpdateSectionNewsletterUC mCallWsUpdateSectionNewsletterUC) {
        instance.mCallWsUpdateSectionNewsletterUC = mCallWsUpdateSectionNewsletterUC;
    }

    public static void injectMDeleteWsDropOutNewsletterUC(EditAddressPresenter instance,
            DeleteWsDropOutNewsletterUC mDeleteWsDropOutNewsletterUC) {
        instance.mDeleteWsDropOutNewsletterUC = mDeleteWsDropOutNewsletterUC;
    }

    public static void injectSetWsShippingMethodUC(EditAddressPresenter instance,
            SetWsShippingMethodUC setWsShippingMethodUC) {
        instance.setWsShippingMethodUC = setWsShippingMethodUC;
    }

    /**
     * Same plain assignment as the other setters; only its parameter list is wrapped differently
     * because of the long type name.
     */
    public static void injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(
            EditAddressPresenter instance,
            CallWsSubscribeNewsletterWithSectionAndAddressUC mCallWsSubscribeNewsletterWithSectionAndAddressUC) {
        instance.mCallWsSubscribeNewsletterWithSectionAndAddressUC = mCallWsSubscribeNewsletterWithSectionAndAddressUC;
    }

    public static void injectAnalyticsManager(EditAddressPresenter instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNavigationManager(EditAddressPresenter instance,
            NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * Fed by mSessionDataProvider, and the setter keeps the field's m prefix in its name.
     */
    public static void injectMSessionData(EditAddressPresenter instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }

    /**
     * Last in the injectMembers order, so cartRepository is the final field written on a
     * successful injection.
     */
    public static void injectCartRepository(EditAddressPresenter instance,
            CartRepository cartRepository) {
        instance.cartRepository = cartRepository;
    }
}
