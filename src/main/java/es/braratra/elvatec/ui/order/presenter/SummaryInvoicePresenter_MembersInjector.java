/*
 * Sets the seven dependencies of a SummaryInvoicePresenter by writing its package-visible fields,
 * taking each value from its own Provider. create or the constructor stores the providers.
 * injectMembers calls get() on each provider and passes the result to the matching static method,
 * which can also be used alone to set a single field. Two providers feed FormatManager fields,
 * formatManager and mFormatManager. Whether those fields receive the same object depends on how
 * the FormatManager binding is scoped.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;

import javax.inject.Provider;

public final class SummaryInvoicePresenter_MembersInjector
		implements MembersInjector<SummaryInvoicePresenter> {
	/**
	 * The injector keeps providers rather than values, so every injectMembers call asks each
	 * provider again.
	 */
	private final Provider<SessionData> sessionDataProvider;
	private final Provider<CartManager> cartManagerProvider;
	private final Provider<FormatManager> formatManagerProvider;
	private final Provider<PdfManager> pdfManagerProvider;
	private final Provider<MspotPdfDownloaderFactory> mspotPdfDownloaderFactoryProvider;
	private final Provider<AnalyticsManager> analyticsManagerProvider;
	/**
	 * This second FormatManager provider feeds mFormatManager, the field the presenter uses for
	 * its big-order price check.
	 */
	private final Provider<FormatManager> mFormatManagerProvider;

	public SummaryInvoicePresenter_MembersInjector(
			Provider<SessionData> sessionDataProvider,
			Provider<CartManager> cartManagerProvider,
			Provider<FormatManager> formatManagerProvider,
			Provider<PdfManager> pdfManagerProvider,
			Provider<MspotPdfDownloaderFactory> mspotPdfDownloaderFactoryProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<FormatManager> mFormatManagerProvider) {
		this.sessionDataProvider = sessionDataProvider;
		this.cartManagerProvider = cartManagerProvider;
		this.formatManagerProvider = formatManagerProvider;
		this.pdfManagerProvider = pdfManagerProvider;
		this.mspotPdfDownloaderFactoryProvider = mspotPdfDownloaderFactoryProvider;
		this.analyticsManagerProvider = analyticsManagerProvider;
		this.mFormatManagerProvider = mFormatManagerProvider;
	}

	public static MembersInjector<SummaryInvoicePresenter> create(
			Provider<SessionData> sessionDataProvider,
			Provider<CartManager> cartManagerProvider,
			Provider<FormatManager> formatManagerProvider,
			Provider<PdfManager> pdfManagerProvider,
			Provider<MspotPdfDownloaderFactory> mspotPdfDownloaderFactoryProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<FormatManager> mFormatManagerProvider) {
		return new SummaryInvoicePresenter_MembersInjector(sessionDataProvider, cartManagerProvider, formatManagerProvider, pdfManagerProvider, mspotPdfDownloaderFactoryProvider, analyticsManagerProvider, mFormatManagerProvider);
	}

	/**
	 * Assignments run in declaration order, with mFormatManager last. If a provider throws, the
	 * rest are skipped and the later fields stay unset.
	 */
	@Override
	public void injectMembers(SummaryInvoicePresenter instance) {
		injectSessionData(instance, sessionDataProvider.get());
		injectCartManager(instance, cartManagerProvider.get());
		injectFormatManager(instance, formatManagerProvider.get());
		injectPdfManager(instance, pdfManagerProvider.get());
		injectMspotPdfDownloaderFactory(instance, mspotPdfDownloaderFactoryProvider.get());
		injectAnalyticsManager(instance, analyticsManagerProvider.get());
		injectMFormatManager(instance, mFormatManagerProvider.get());
	}

	/**
	 * This is a plain assignment with no null check, so a null value is stored as is.
	 */
	public static void injectSessionData(SummaryInvoicePresenter instance,
			SessionData sessionData) {
		instance.sessionData = sessionData;
	}

	public static void injectCartManager(SummaryInvoicePresenter instance,
			CartManager cartManager) {
		instance.cartManager = cartManager;
	}

	/**
	 * Sets the first FormatManager field. It is a separate field from mFormatManager even though
	 * both have the same type.
	 */
	public static void injectFormatManager(SummaryInvoicePresenter instance,
			FormatManager formatManager) {
		instance.formatManager = formatManager;
	}

	public static void injectPdfManager(SummaryInvoicePresenter instance,
			PdfManager pdfManager) {
		instance.pdfManager = pdfManager;
	}

	public static void injectMspotPdfDownloaderFactory(SummaryInvoicePresenter instance,
			MspotPdfDownloaderFactory mspotPdfDownloaderFactory) {
		instance.mspotPdfDownloaderFactory = mspotPdfDownloaderFactory;
	}

	public static void injectAnalyticsManager(SummaryInvoicePresenter instance,
			AnalyticsManager analyticsManager) {
		instance.analyticsManager = analyticsManager;
	}

	/**
	 * Sets the field that setInvoiceForBigOrder reads when it prices the cart total.
	 */
	public static void injectMFormatManager(SummaryInvoicePresenter instance,
			FormatManager mFormatManager) {
		instance.mFormatManager = mFormatManager;
	}
}
