/*
 * Fills the four @Inject fields of an ActivateCardPresenter that already exists. injectMembers
 * takes one value from each provider and passes it to a static setter for that field.
 * ActivateCardPresenter_Factory reuses the same setters, so both paths assign the fields the same
 * way. The setters write the presenter's package-visible fields directly, which needs this class
 * to share the presenter's package.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ActivateCardPresenter_MembersInjector implements MembersInjector<ActivateCardPresenter>
{
	private final Provider<SessionData> sessionDataProvider;

	private final Provider<UseCaseHandler> useCaseHandlerProvider;

	private final Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider;

	private final Provider<WalletManager> walletManagerProvider;

	public ActivateCardPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider,
			Provider<WalletManager> walletManagerProvider)
	{
		this.sessionDataProvider = sessionDataProvider;
		this.useCaseHandlerProvider = useCaseHandlerProvider;
		this.callWsActivateWalletCardUCProvider = callWsActivateWalletCardUCProvider;
		this.walletManagerProvider = walletManagerProvider;
	}

	/**
	 * Returns the injector typed as the MembersInjector interface so callers depend only on
	 * injectMembers.
	 */
	public static MembersInjector<ActivateCardPresenter> create(Provider<SessionData> sessionDataProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider,
			Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider,
			Provider<WalletManager> walletManagerProvider)
	{
		return new ActivateCardPresenter_MembersInjector(sessionDataProvider, useCaseHandlerProvider,
				callWsActivateWalletCardUCProvider, walletManagerProvider);
	}

	@Override
	public void injectMembers(ActivateCardPresenter instance)
	{
		// Calls get on every provider on each injection, so a provider that creates objects gives
		// fresh dependencies each time; the order does not matter because each setter only
		// assigns.
		injectSessionData(instance, sessionDataProvider.get());
		injectUseCaseHandler(instance, useCaseHandlerProvider.get());
		injectCallWsActivateWalletCardUC(instance, callWsActivateWalletCardUCProvider.get());
		injectWalletManager(instance, walletManagerProvider.get());
	}

	/**
	 * Static so the factory can call it with a value it already holds; it overwrites any earlier
	 * value and does not check for null.
	 */
	public static void injectSessionData(ActivateCardPresenter instance, SessionData sessionData)
	{
		instance.sessionData = sessionData;
	}

	public static void injectUseCaseHandler(ActivateCardPresenter instance,
			UseCaseHandler useCaseHandler)
	{
		instance.useCaseHandler = useCaseHandler;
	}

	public static void injectCallWsActivateWalletCardUC(ActivateCardPresenter instance,
			CallWsActivateWalletCardUC callWsActivateWalletCardUC)
	{
		instance.callWsActivateWalletCardUC = callWsActivateWalletCardUC;
	}

	/**
	 * Last of the four setters; a presenter missing this call keeps walletManager null until a
	 * sync is started.
	 */
	public static void injectWalletManager(ActivateCardPresenter instance,
			WalletManager walletManager)
	{
		instance.walletManager = walletManager;
	}
}
