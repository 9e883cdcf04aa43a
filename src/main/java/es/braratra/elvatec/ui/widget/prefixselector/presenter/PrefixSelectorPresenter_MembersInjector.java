/*
 * Sets the presenter's package-visible gson field. injectMembers fetches a Gson from the provider
 * on each call. The static injectGson writes the field directly, and the factory also calls it
 * after construction.
 */
package es.braratra.elvatec.ui.widget.prefixselector.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefixSelectorPresenter_MembersInjector implements MembersInjector<PrefixSelectorPresenter> {
  private final Provider<Gson> gsonProvider;

  public PrefixSelectorPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<PrefixSelectorPresenter> create(Provider<Gson> gsonProvider) {
    return new PrefixSelectorPresenter_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(PrefixSelectorPresenter instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns directly, replacing any earlier value.
   */
  public static void injectGson(PrefixSelectorPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
