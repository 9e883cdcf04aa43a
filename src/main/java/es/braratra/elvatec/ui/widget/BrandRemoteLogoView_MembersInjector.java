/*
 * Gives a BrandRemoteLogoView its BrandLogoUrlGenerator from a Dagger provider. injectMembers
 * resolves the provider once per call and stores the result through a static setter that assigns
 * the view's field directly.
 */
package es.braratra.elvatec.ui.widget;

import dagger.MembersInjector;

import es.braratra.elvatec.util.brand_logo.BrandLogoUrlGenerator;

import javax.inject.Provider;

public final class BrandRemoteLogoView_MembersInjector implements MembersInjector<BrandRemoteLogoView> {
  private final Provider<BrandLogoUrlGenerator> brandLogoUrlGeneratorProvider;

  public BrandRemoteLogoView_MembersInjector(
      Provider<BrandLogoUrlGenerator> brandLogoUrlGeneratorProvider) {
    this.brandLogoUrlGeneratorProvider = brandLogoUrlGeneratorProvider;
  }

  public static MembersInjector<BrandRemoteLogoView> create(
      Provider<BrandLogoUrlGenerator> brandLogoUrlGeneratorProvider) {
    return new BrandRemoteLogoView_MembersInjector(brandLogoUrlGeneratorProvider);
  }

  @Override
  public void injectMembers(BrandRemoteLogoView instance) {
    // A fresh get() on each call means reinjecting the view replaces the stored generator.
    injectBrandLogoUrlGenerator(instance, brandLogoUrlGeneratorProvider.get());
  }

  public static void injectBrandLogoUrlGenerator(BrandRemoteLogoView instance,
      BrandLogoUrlGenerator brandLogoUrlGenerator) {
    instance.brandLogoUrlGenerator = brandLogoUrlGenerator;
  }
}
