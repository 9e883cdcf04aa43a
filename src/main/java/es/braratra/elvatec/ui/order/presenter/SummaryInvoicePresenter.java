/*
 * Drives the invoice and legal-conditions part of the order summary. On each resume it decides
 * whether the invoice request is forced on and locked, or left to the user, and pushes that state
 * to the view. The request is forced for a company address or for an order that StoreUtils judges
 * big. The checkbox handlers write the user's choices into CartManager. The link handlers open
 * policy screens or download the terms PDF, and analytics events record the invoice request and
 * the policy link.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;

import java.util.Locale;

import javax.inject.Inject;

public class SummaryInvoicePresenter extends BasePresenter<SummaryInvoiceContract.View>
        implements SummaryInvoiceContract.Presenter {

    @Inject
    SessionData sessionData;

    @Inject
    CartManager cartManager;

    @Inject
    FormatManager formatManager;

    @Inject
    PdfManager pdfManager;

    @Inject
    MspotPdfDownloaderFactory mspotPdfDownloaderFactory;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    FormatManager mFormatManager;

    @Override
    public void onInvoiceCheckChanged(Boolean isInvoice) {
        cartManager.setInvoice(isInvoice);
        if (isInvoice) {
            onInvoiceClickEvent();
        }
    }

    @Override
    public void onConditionsCheckChanged(Boolean isConditionsAccepted) {
        cartManager.setConditionsAccepted(isConditionsAccepted);
    }

    @Override
    public void onViewPrivacyPolicyClick() {
        Managers.navigation().onViewPurchasePolicyClick(view.getActivity());
    }

    @Override
    public void onViewPurchasePolicyClick() {
        Managers.navigation().onViewPurchasePolicyClick(view.getActivity());
    }

    @Override
    public void onViewUnifiedConditionsClick() {
        // If any check fails, including a missing view or a finished presenter, control falls
        // through to the PDF download.
        if (BrandsUtils.isPull()  && (view != null && view.getActivity() != null) && !isFinished()) {

            DIManager.getAppComponent().getNavigationManager().goToShowFullPolicies(view.getActivity());

        } else {

            String locale = Locale.getDefault().getCountry();
            // The path comes from the default locale. For es_ES the country is ES and the file is
            // /itxwebstandard/pdfs/ES/terms-and-conditions/terms-and-conditions-es_ES.pdf.
            String termsUrl = "/itxwebstandard/pdfs/" + locale + "/terms-and-conditions/terms-and-conditions-" + Locale.getDefault().toString() + ".pdf";

            if (!TextUtils.isEmpty(termsUrl)) {
                pdfManager.downloadPdf(termsUrl, MspotPdfDownloader.PDF_FOLDER_PATH, "terms_and_conditions.pdf", QuaravoApplication.get().getString(R.string.order_summary_conditions), view.getActivity(), 1);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onUpdateInfo();
    }

    private void onUpdateInfo() {
        Boolean allowInvoiceRequest = !AppConfiguration.isInvoiceOptionDisabled();
        AddressBO address = sessionData.getAddress();
        boolean invoiceEditable;
        // A company address always gets an invoice, and the user may not untick it. Otherwise the
        // box stays editable unless the order is big.
        if (address != null && address.isCompany()) {
            cartManager.setInvoice(true);
            invoiceEditable = false;
        } else {
            invoiceEditable = (!setInvoiceForBigOrder());
        }
        view.setInvoiceStatus(allowInvoiceRequest, invoiceEditable);
        view.getInvoiceStatus(cartManager.getInvoice());
    }

    private Boolean setInvoiceForBigOrder() {
        try {
            // The cart total is converted to an int with intValue, turned into a float price and
            // then checked. The OR keeps an invoice the user already asked for, so a small order
            // never clears it.
            Boolean isBigOrder = StoreUtils.isBigOrder(mFormatManager.getFloatPrice(Integer.valueOf(cartManager.getShopCart().getTotalOrder().intValue())));
            cartManager.setInvoice(isBigOrder|| cartManager.getInvoice());

            return isBigOrder;
        } catch (Exception e) {
            AppUtils.log(e);
            return false;
        }
    }

    private void onInvoiceClickEvent() {
        analyticsManager.trackEvent("checkout", "resumen_compra", "solicitar_factura", null);
    }

    @Override
    public void policyClick() {
        analyticsManager.trackEvent("legal", "acceso_login", "ver_politica_privacidad", null);
    }

}
