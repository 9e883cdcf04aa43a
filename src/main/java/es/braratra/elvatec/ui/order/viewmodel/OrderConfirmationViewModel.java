/*
 * Loads the invoice for a just-placed order and lets the user open it as a PDF. checkInvoice
 * stores the order id and, only when the checkout request's invoice flag equals "1", fetches the
 * store's invoice list through the use-case handler. searchCurrentInvoice picks the entry whose
 * order id matches, and the code publishes it on the LiveData that getInvoiceBO exposes.
 * onShowCurrentInvoiceClicked reads that published value back and requests the PDF bytes. The PDF
 * manager then writes those bytes under the app files directory and shows them. The PDF step
 * therefore needs checkInvoice to have run and a match to have been published first.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.List;

import javax.inject.Inject;

public class OrderConfirmationViewModel extends ViewModel {
    /**
     * Holds the matched invoice. It is set to null when the list request fails and is left
     * unchanged when a request succeeds without a match.
     */
    private QuaravoLiveData<InvoiceBO> mInvoiceBOLiveData;

    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    GetWsInvocesListUC mGetWsInvocesListUC;
    @Inject
    GetWsInvoicePdfUC getWsInvoicePdfUC;
    @Inject
    PdfManager pdfManager;
    @Inject
    SessionData mSessionData;

    private Long orderId;

    private static final String PURCHASE_TICKET_PDF_FOLDER_NAME = "/tmp_purchase_ticket";
    /**
     * Built once when the class loads, from the application's internal files directory plus the
     * folder name, so every ticket is written to the same path.
     */
    private static final String PURCHASE_TICKET_PDF_FOLDER_PATH = QuaravoApplication.get().getFilesDir() + PURCHASE_TICKET_PDF_FOLDER_NAME;
    private static final String PURCHASE_TICKET_PDF_FILE_NAME = "ticket.pdf";


    /**
     * Value of the checkout request's invoice flag that turns on the invoice lookup; any other
     * string skips it.
     */
    private static final String TRUE = "1";

    public OrderConfirmationViewModel() {
        // Fills the injected fields before the LiveData is created and before any request can use
        // them.
        DIManager.getAppComponent().inject(this);
        mInvoiceBOLiveData = new QuaravoLiveData<>();

    }

    private void requestInvoices() {
        mUseCaseHandler.execute(mGetWsInvocesListUC, new GetWsInvocesListUC.RequestValues(mSessionData.getStore().getId()), new UseCaseUiCallback<GetWsInvocesListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsInvocesListUC.ResponseValue value) {
                if (value != null && value.getInvoiceBOList() != null) {
                    InvoiceBO invoice = searchCurrentInvoice(value.getInvoiceBOList());

                    if (invoice != null) {
                        mInvoiceBOLiveData.setValue(invoice);

                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                mInvoiceBOLiveData.setValue(null);

            }
        });
    }

    private InvoiceBO searchCurrentInvoice(List<InvoiceBO> invoiceBOList) {
        boolean found = false;
        InvoiceBO invoiceBO = null;
        // Stops at the first match. For orderId 42 and entries with order ids 7, 42, 42, the loop
        // ends after index 1 and returns the second entry; with no match it returns null.
        for (int i = 0; !found && i < invoiceBOList.size(); i++) {

            InvoiceBO item = invoiceBOList.get(i);
            if (orderId.equals(item.getOrdersId().longValue())) {
                invoiceBO = item;
                found = true;
            }
        }

        return invoiceBO;
    }


    private void requestPdf(Long orderId, Long invoiceId, String invoiceNamePdf, final Activity activity) {
        mUseCaseHandler.execute(getWsInvoicePdfUC, new GetWsInvoicePdfUC.RequestValues(mSessionData.getStore().getId(), orderId, invoiceId, invoiceNamePdf), new UseCaseUiCallback<GetWsInvoicePdfUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsInvoicePdfUC.ResponseValue value) {
                pdfManager.downloadToShowPdf(PURCHASE_TICKET_PDF_FOLDER_PATH, PURCHASE_TICKET_PDF_FILE_NAME, value.getPdfData(), QuaravoApplication.get().getString(R.string.purchase_detail_ticket_title), activity);

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                DialogUtils.createOkDialog(activity, errorBO.getDescription(), false, null).show();
            }
        });
    }

    public LiveData<InvoiceBO> getInvoiceBO() {
        return mInvoiceBOLiveData;
    }

    public void checkInvoice(Long orderId, CheckoutRequestBO checkoutRequestBO) {
        this.orderId = orderId;

        if (checkoutRequestBO.getInvoice().equals(TRUE)) {
            requestInvoices();
        }

    }

    public void onShowCurrentInvoiceClicked(Activity activity) {
        // Reads the last published invoice, so nothing happens until a lookup has found one.
        InvoiceBO invoiceBO = mInvoiceBOLiveData.getValue();
        if (invoiceBO != null && invoiceBO.getOrdersId() != null && orderId != null) {
            requestPdf(orderId, invoiceBO.getInvoiceId().longValue(), invoiceBO.getInvoiceNamePDF(), activity);
        }
    }
}
