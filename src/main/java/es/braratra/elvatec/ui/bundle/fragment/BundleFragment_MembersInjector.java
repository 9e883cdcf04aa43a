package es.braratra.elvatec.ui.bundle.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.util.PreferencesUtils;

import javax.inject.Provider;

/**
 * Dagger members injector for the fragment. It keeps a PreferencesUtils provider, and each
 * injectMembers call takes one value from it and writes it straight into the fragment's field.
 */
public final class BundleFragment_MembersInjector implements MembersInjector<BundleFragment> {
  private final Provider<PreferencesUtils> mPreferencesUtilsProvider;

  public BundleFragment_MembersInjector(Provider<PreferencesUtils> mPreferencesUtilsProvider) {
    this.mPreferencesUtilsProvider = mPreferencesUtilsProvider;
  }

  public static MembersInjector<BundleFragment> create(
      Provider<PreferencesUtils> mPreferencesUtilsProvider) {
    return new BundleFragment_MembersInjector(mPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(BundleFragment instance) {
    injectMPreferencesUtils(instance, mPreferencesUtilsProvider.get());
  }

  public static void injectMPreferencesUtils(BundleFragment instance,
      PreferencesUtils mPreferencesUtils) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mPreferencesUtils = mPreferencesUtils;
  }
}
