/*
 * Assigns the giftlist code validation use case, session data and dispatchers to an
 * EnterGiftlistFromSharedTokenViewModel through Dagger. Providers captured at construction are
 * queried only in injectMembers. Each value is written by a static setter that assigns the field
 * with no checks.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.ValidateGiftlistCodeUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class EnterGiftlistFromSharedTokenViewModel_MembersInjector implements MembersInjector<EnterGiftlistFromSharedTokenViewModel> {
    /**
     * Final and never reassigned; each injectMembers call invokes get on every one of these three
     * providers exactly once.
     */
    private final Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<AppDispatchers> dispatchersProvider;

    public EnterGiftlistFromSharedTokenViewModel_MembersInjector(Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider) {
        this.validateGiftlistCodeUseCaseProvider = validateGiftlistCodeUseCaseProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static MembersInjector<EnterGiftlistFromSharedTokenViewModel> create(Provider<ValidateGiftlistCodeUseCase> validateGiftlistCodeUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<AppDispatchers> dispatchersProvider){
        return new EnterGiftlistFromSharedTokenViewModel_MembersInjector(validateGiftlistCodeUseCaseProvider, sessionDataProvider, dispatchersProvider);
    }

    @Override
    public void injectMembers(EnterGiftlistFromSharedTokenViewModel instance) {
        // The validation use case is set first and dispatchers last. Code in the view model that
        // runs before injectMembers sees all three fields at their initial values.
        injectValidateGiftlistCodeUseCase(instance, validateGiftlistCodeUseCaseProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
        injectDispatchers(instance, dispatchersProvider.get());
    }

    /**
     * Public and static, so a caller can set just this field without the other two providers or an
     * injector instance.
     */
    public static void injectValidateGiftlistCodeUseCase(EnterGiftlistFromSharedTokenViewModel instance, ValidateGiftlistCodeUseCase validateGiftlistCodeUseCase)
    {
        instance.validateGiftlistCodeUseCase = validateGiftlistCodeUseCase;
    }

    public static void injectSessionData(EnterGiftlistFromSharedTokenViewModel instance, SessionData sessionData)
    {
        instance.sessionData = sessionData;
    }

    public static void injectDispatchers(EnterGiftlistFromSharedTokenViewModel instance, AppDispatchers dispatchers)
    {
        instance.dispatchers = dispatchers;
    }
}
