/*
 * Sets the four injected fields of a SlideFilterAdapter from javax.inject providers. injectMembers
 * asks each provider once per call, in the order presenter, bus, session data, format manager, and
 * hands each value to the matching static setter. Each static setter assigns one field and can be
 * used alone; it writes the package-private field directly, which this class can do because it
 * shares the adapter's package. create simply forwards to the constructor.
 */
package es.braratra.elvatec.ui.filter.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SlideFilterAdapter_MembersInjector implements MembersInjector<SlideFilterAdapter> {
  private final Provider<FilterContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public SlideFilterAdapter_MembersInjector(Provider<FilterContract.Presenter> presenterProvider,
      Provider<Bus> busProvider, Provider<SessionData> mSessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<SlideFilterAdapter> create(
      Provider<FilterContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<SessionData> mSessionDataProvider, Provider<FormatManager> formatManagerProvider) {
    return new SlideFilterAdapter_MembersInjector(presenterProvider, busProvider, mSessionDataProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(SlideFilterAdapter instance) {
    // No value is cached here, so injecting two adapters calls every provider twice; whether they
    // get the same objects depends on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectBus(instance, busProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectPresenter(SlideFilterAdapter instance,
      FilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBus(SlideFilterAdapter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMSessionData(SlideFilterAdapter instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectFormatManager(SlideFilterAdapter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
