/*
 * Creates PrefixSelectorPresenter for Dagger. get builds each new instance with the no-argument
 * constructor, then sets its gson through the members injector, using a Gson taken from the
 * provider on that call.
 */
package es.braratra.elvatec.ui.widget.prefixselector.presenter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefixSelectorPresenter_Factory implements Factory<PrefixSelectorPresenter> {
  private final Provider<Gson> gsonProvider;

  public PrefixSelectorPresenter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefixSelectorPresenter get() {
    PrefixSelectorPresenter instance = newInstance();
    PrefixSelectorPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static PrefixSelectorPresenter_Factory create(Provider<Gson> gsonProvider) {
    return new PrefixSelectorPresenter_Factory(gsonProvider);
  }

  public static PrefixSelectorPresenter newInstance() {
    return new PrefixSelectorPresenter();
  }
}
