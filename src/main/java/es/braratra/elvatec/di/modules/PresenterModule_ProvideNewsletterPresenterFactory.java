/*
 * Exposes PresenterModule.provideNewsletterPresenter() through Dagger's Factory interface,
 * reachable by instance get() or through the static helper for NewsletterContract.Presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;

/**
 * Factory for NewsletterContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideNewsletterPresenterFactory
    implements Factory<NewsletterContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideNewsletterPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public NewsletterContract.Presenter get() {
    // Reuses the static helper, keeping the null check in one place.
    return provideNewsletterPresenter(module);
  }

  public static PresenterModule_ProvideNewsletterPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideNewsletterPresenterFactory(module);
  }

  public static NewsletterContract.Presenter provideNewsletterPresenter(PresenterModule instance) {
    // If the module gives back null, checkNotNull throws NullPointerException with this message; a
    // non-null presenter passes straight through.
    return Preconditions.checkNotNull(instance.provideNewsletterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
