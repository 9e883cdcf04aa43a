/*
 * Sets the two injected fields of MassimoSizeGuideAdapter, spotsManager and pdfManager, from
 * providers captured at construction. injectMembers calls get on each provider at that moment and
 * hands the values to the static setters, which only assign.
 */
package es.braratra.elvatec.ui.sizeguide.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Injects spotsManager and pdfManager into MassimoSizeGuideAdapter.
 */
public final class MassimoSizeGuideAdapter_MembersInjector
    implements MembersInjector<MassimoSizeGuideAdapter> {
  private final Provider<MSpotsManager> spotsManagerProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  public MassimoSizeGuideAdapter_MembersInjector(Provider<MSpotsManager> spotsManagerProvider,
      Provider<PdfManager> pdfManagerProvider) {
    this.spotsManagerProvider = spotsManagerProvider;
    this.pdfManagerProvider = pdfManagerProvider;
  }

  public static MembersInjector<MassimoSizeGuideAdapter> create(
      Provider<MSpotsManager> spotsManagerProvider, Provider<PdfManager> pdfManagerProvider) {
    return new MassimoSizeGuideAdapter_MembersInjector(spotsManagerProvider, pdfManagerProvider);
  }

  /**
   * Spots manager first, then PDF manager. Neither setter reads the other field, so this order has
   * no effect on the result.
   */
  @Override
  public void injectMembers(MassimoSizeGuideAdapter instance) {
    injectSpotsManager(instance, spotsManagerProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
  }

  public static void injectSpotsManager(MassimoSizeGuideAdapter instance,
      MSpotsManager spotsManager) {
    instance.spotsManager = spotsManager;
  }

  public static void injectPdfManager(MassimoSizeGuideAdapter instance, PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }
}
