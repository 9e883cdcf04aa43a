/*
 * Builds ActivateCardPresenter instances for Dagger. get creates a presenter with its empty
 * constructor and then fills its four injected fields from the providers, using the static setters
 * of ActivateCardPresenter_MembersInjector. Each get call makes a new presenter and draws a value
 * from every provider.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ActivateCardPresenter_Factory implements Factory<ActivateCardPresenter>
{
	private final Provider<SessionData> sessionDataProvider;

	private final Provider<UseCaseHandler> useCaseHandlerProvider;

	private final Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider;

	private final Provider<WalletManager> walletManagerProvider;

	public ActivateCardPresenter_Factory(Provider<SessionData> sessionDataProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider,
			Provider<WalletManager> walletManagerProvider)
	{
		this.sessionDataProvider = sessionDataProvider;
		this.useCaseHandlerProvider = useCaseHandlerProvider;
		this.callWsActivateWalletCardUCProvider = callWsActivateWalletCardUCProvider;
		this.walletManagerProvider = walletManagerProvider;
	}

	@Override
	public ActivateCardPresenter get()
	{
		// The dependencies are fields rather than constructor arguments, so they stay null until
		// these four setters run; the presenter is usable only once get returns.
		ActivateCardPresenter instance = newInstance();
		ActivateCardPresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
		ActivateCardPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
		ActivateCardPresenter_MembersInjector.injectCallWsActivateWalletCardUC(instance, callWsActivateWalletCardUCProvider.get());
		ActivateCardPresenter_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
		return instance;
	}

	/**
	 * Static entry point that wraps the four providers in a new factory.
	 */
	public static ActivateCardPresenter_Factory create(Provider<SessionData> sessionDataProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider,
			Provider<WalletManager> walletManagerProvider)
	{
		return new ActivateCardPresenter_Factory(sessionDataProvider, useCaseHandlerProvider,
				callWsActivateWalletCardUCProvider, walletManagerProvider);
	}

	/**
	 * Returns a presenter with no fields set; the caller must inject it, for example through
	 * ActivateCardPresenter_MembersInjector.injectMembers, before use.
	 */
	public static ActivateCardPresenter newInstance()
	{
		return new ActivateCardPresenter();
	}
}
