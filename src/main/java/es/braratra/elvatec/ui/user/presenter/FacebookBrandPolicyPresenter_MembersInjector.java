/*
 * Fills the five injected fields of a FacebookBrandPolicyPresenter from five providers held since
 * construction. injectMembers takes one value from each provider and passes it to a static setter,
 * which writes the presenter's package-visible field directly. Values are fetched again on every
 * call, while the providers themselves never change. Each setter can also be used alone to set a
 * single field.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * socialLoginManager comes first here and in injectMembers, ahead of the four m-prefixed fields,
 * so its provider's get runs before the others.
 */
public final class FacebookBrandPolicyPresenter_MembersInjector implements MembersInjector<FacebookBrandPolicyPresenter> {
    private final Provider<SocialLoginManager> socialLoginManagerProvider;
    private final Provider<UseCaseHandler> mUseCaseHandlerProvider;
    private final Provider<CallWsSocialLoginUC> mCallWsSocialLoginUCProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    /**
     * Stores each provider as given, with no null check, so a null provider only fails when
     * injectMembers calls get on it.
     */
    public FacebookBrandPolicyPresenter_MembersInjector(
            Provider<SocialLoginManager> socialLoginManagerProvider,
            Provider<UseCaseHandler> mUseCaseHandlerProvider,
            Provider<CallWsSocialLoginUC> mCallWsSocialLoginUCProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        this.socialLoginManagerProvider = socialLoginManagerProvider;
        this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
        this.mCallWsSocialLoginUCProvider = mCallWsSocialLoginUCProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    /**
     * Each parameter has a distinct Provider type, so arguments passed in the wrong order fail to
     * compile instead of wiring the wrong field.
     */
    public static MembersInjector<FacebookBrandPolicyPresenter> create(
            Provider<SocialLoginManager> socialLoginManagerProvider,
            Provider<UseCaseHandler> mUseCaseHandlerProvider,
            Provider<CallWsSocialLoginUC> mCallWsSocialLoginUCProvider,
            Provider<NavigationManager> mNavigationManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new FacebookBrandPolicyPresenter_MembersInjector(socialLoginManagerProvider, mUseCaseHandlerProvider, mCallWsSocialLoginUCProvider, mNavigationManagerProvider, mAnalyticsManagerProvider);
    }

    /**
     * Calls get once per provider on each call. If one throws, the fields set before it keep their
     * new values and the rest stay as they were.
     */
    @Override
    public void injectMembers(FacebookBrandPolicyPresenter instance) {
        injectSocialLoginManager(instance, socialLoginManagerProvider.get());
        injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
        injectMCallWsSocialLoginUC(instance, mCallWsSocialLoginUCProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    }

    /**
     * The presenter's initializeView, loginBackEndFacebook and registerNewAccountAndAutologIt call
     * socialLoginManager without a null check, so this field must be set before any of them runs.
     * Only getSocialType tolerates null here.
     */
    public static void injectSocialLoginManager(FacebookBrandPolicyPresenter instance,
            SocialLoginManager socialLoginManager) {
        instance.socialLoginManager = socialLoginManager;
    }

    /**
     * Each setter is a plain assignment that stores null as readily as a value and overwrites any
     * earlier one.
     */
    public static void injectMUseCaseHandler(FacebookBrandPolicyPresenter instance,
            UseCaseHandler mUseCaseHandler) {
        instance.mUseCaseHandler = mUseCaseHandler;
    }

    public static void injectMCallWsSocialLoginUC(FacebookBrandPolicyPresenter instance,
            CallWsSocialLoginUC mCallWsSocialLoginUC) {
        instance.mCallWsSocialLoginUC = mCallWsSocialLoginUC;
    }

    public static void injectMNavigationManager(FacebookBrandPolicyPresenter instance,
            NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }

    public static void injectMAnalyticsManager(FacebookBrandPolicyPresenter instance,
            AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
