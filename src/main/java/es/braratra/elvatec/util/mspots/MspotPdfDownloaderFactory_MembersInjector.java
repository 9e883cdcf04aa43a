/*
 * Fills the two injected fields of MspotPdfDownloaderFactory from providers. create builds an
 * injector around the providers. injectMembers takes one instance from each provider per call and
 * assigns the spots manager first, then the PDF manager.
 */
package es.braratra.elvatec.util.mspots;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PdfManager;

import javax.inject.Provider;

public final class MspotPdfDownloaderFactory_MembersInjector implements MembersInjector<MspotPdfDownloaderFactory> {
  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  public MspotPdfDownloaderFactory_MembersInjector(Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<PdfManager> pdfManagerProvider) {
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.pdfManagerProvider = pdfManagerProvider;
  }

  public static MembersInjector<MspotPdfDownloaderFactory> create(
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<PdfManager> pdfManagerProvider) {
    return new MspotPdfDownloaderFactory_MembersInjector(mSpotsManagerProvider, pdfManagerProvider);
  }

  @Override
  public void injectMembers(MspotPdfDownloaderFactory instance) {
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used without an injector. Direct assignment
   * works because the field is package-private and this class is in the same package.
   */
  public static void injectMSpotsManager(MspotPdfDownloaderFactory instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectPdfManager(MspotPdfDownloaderFactory instance,
      PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
