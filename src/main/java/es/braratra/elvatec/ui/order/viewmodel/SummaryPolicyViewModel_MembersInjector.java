/*
 * Sets the MSpotsManager of SummaryPolicyViewModel from its provider. injectMembers calls get()
 * once per call and assigns the result through the static method. That method writes the
 * package-visible field directly, which is why this class shares the view model's package.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class SummaryPolicyViewModel_MembersInjector implements MembersInjector<SummaryPolicyViewModel> {
  private final Provider<MSpotsManager> mSpotsManagerProvider;

  public SummaryPolicyViewModel_MembersInjector(Provider<MSpotsManager> mSpotsManagerProvider) {
    this.mSpotsManagerProvider = mSpotsManagerProvider;
  }

  public static MembersInjector<SummaryPolicyViewModel> create(
      Provider<MSpotsManager> mSpotsManagerProvider) {
    return new SummaryPolicyViewModel_MembersInjector(mSpotsManagerProvider);
  }

  @Override
  public void injectMembers(SummaryPolicyViewModel instance) {
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
  }

  public static void injectMSpotsManager(SummaryPolicyViewModel instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }
}
