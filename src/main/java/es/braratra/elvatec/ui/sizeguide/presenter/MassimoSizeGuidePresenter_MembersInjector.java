/*
 * A Dagger members injector for the presenter. injectMembers takes one instance from each
 * provider, the size guide use case and the use case handler, and writes them into the presenter's
 * package-private fields. The static inject methods each set a single field and need no injector
 * instance, so a field can be set on its own.
 */
package es.braratra.elvatec.ui.sizeguide.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class MassimoSizeGuidePresenter_MembersInjector implements MembersInjector<MassimoSizeGuidePresenter> {
	private final Provider<GetMassimoSizeGuideUC> getMassimoSizeGuideUCProvider;

	private final Provider<UseCaseHandler> useCaseHandlerProvider;

	public MassimoSizeGuidePresenter_MembersInjector(
			Provider<GetMassimoSizeGuideUC> getMassimoSizeGuideUCProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider) {
		this.getMassimoSizeGuideUCProvider = getMassimoSizeGuideUCProvider;
		this.useCaseHandlerProvider = useCaseHandlerProvider;
	}

	public static MembersInjector<MassimoSizeGuidePresenter> create(
			Provider<GetMassimoSizeGuideUC> getMassimoSizeGuideUCProvider,
			Provider<UseCaseHandler> useCaseHandlerProvider) {
		return new MassimoSizeGuidePresenter_MembersInjector(getMassimoSizeGuideUCProvider, useCaseHandlerProvider);
	}

	@Override
	public void injectMembers(MassimoSizeGuidePresenter instance) {
		// Each call to injectMembers asks the providers again, so whether presenters share
		// instances depends on how each provider is scoped.
		injectGetMassimoSizeGuideUC(instance, getMassimoSizeGuideUCProvider.get());
		injectUseCaseHandler(instance, useCaseHandlerProvider.get());
	}

	public static void injectGetMassimoSizeGuideUC(MassimoSizeGuidePresenter instance,
			GetMassimoSizeGuideUC getMassimoSizeGuideUC) {
		instance.getMassimoSizeGuideUC = getMassimoSizeGuideUC;
	}

	public static void injectUseCaseHandler(MassimoSizeGuidePresenter instance,
			UseCaseHandler useCaseHandler) {
		instance.useCaseHandler = useCaseHandler;
	}
}
