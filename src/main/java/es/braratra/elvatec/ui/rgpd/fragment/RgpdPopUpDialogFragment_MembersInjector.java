/*
 * Sets the mSessionData field of an RgpdPopUpDialogFragment from a Dagger provider. On each call,
 * injectMembers takes one value from the provider and passes it to the static setter. The setter
 * assigns the field directly, so the field must not be private in the fragment.
 */
package es.braratra.elvatec.ui.rgpd.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RgpdPopUpDialogFragment_MembersInjector implements MembersInjector<RgpdPopUpDialogFragment> {
  private final Provider<SessionData> mSessionDataProvider;

  public RgpdPopUpDialogFragment_MembersInjector(Provider<SessionData> mSessionDataProvider) {
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<RgpdPopUpDialogFragment> create(
      Provider<SessionData> mSessionDataProvider) {
    return new RgpdPopUpDialogFragment_MembersInjector(mSessionDataProvider);
  }

  @Override
  public void injectMembers(RgpdPopUpDialogFragment instance) {
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMSessionData(RgpdPopUpDialogFragment instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
