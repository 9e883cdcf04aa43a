/*
 * Fetches every invoice for the current store through OrderWs and keeps only those that belong to
 * one order. createCall saves the order id from RequestValues in a field and returns a Retrofit
 * Call for the store's invoices. onSuccess maps the DTOs in the body to InvoiceBO objects, keeps
 * those whose order id matches the saved one, and sends clones of them to the callback. The order
 * id is used only to filter the result and is never sent in the request.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.dto.response.InvoiceResponseDTO;
import es.braratra.elvatec.data.mapper.InvoiceMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsInvocesListUC extends UseCaseWS<GetWsInvocesListUC.RequestValues, GetWsInvocesListUC.ResponseValue, InvoiceResponseDTO> {

    // Input Parameters
    public static final class RequestValues extends UseCase.RequestValues {

        private Long orderId;

        public RequestValues(Long orderId) {
            this.orderId = orderId;
        }

        public Long getOrderId() {
            return orderId;
        }
    }

    // Output Parameters
    public static final class ResponseValue implements UseCase.ResponseValue {

        List<InvoiceBO> invoiceBOList;

        public ResponseValue(List<InvoiceBO> invoiceBOList) {
            this.invoiceBOList = invoiceBOList;
        }

        public List<InvoiceBO> getInvoiceBOList() {
            return invoiceBOList;
        }
    }

    @Inject
    OrderWs orderWs;

    /**
     * Set by createCall and read later by onSuccess, so createCall must run first for the filter
     * to use the right order.
     */
    private Long orderId;

    @Inject
    public GetWsInvocesListUC() {
    }

    @Override
    public Call<InvoiceResponseDTO> createCall(RequestValues requestValues) {
        this.orderId = requestValues.getOrderId();
        return orderWs.getInvoices(StoreUtils.getStoreId());
    }

    @Override
    public void onSuccess(Response<InvoiceResponseDTO> response, UseCaseCallback<ResponseValue> callback) {

        List<InvoiceBO> invoiceBoList = InvoiceMapper.dtoToBO(response.body().getInvoices());
        // Starts empty, so the callback receives an empty list, never null, when nothing is mapped
        // or nothing matches.
        List<InvoiceBO> invoices = new ArrayList<>();

        if (CollectionExtensions.isNotEmpty(invoiceBoList)) {
            for (int i = 0; i < invoiceBoList.size(); i++) {
                InvoiceBO invoiceBO = invoiceBoList.get(i);

                if (isSameOrderInvoice(invoiceBO)) {
                    invoices.add(invoiceBO.clone());
                }
            }
        }
        callback.onSuccess(new ResponseValue(invoices));
    }

    private boolean isSameOrderInvoice(InvoiceBO invoiceBO) {
        // Any null gives false. The invoice's id is turned into a long, so Long.equals compares
        // values; for example, orderId 42 matches an invoice id of 42.
        return orderId != null && invoiceBO != null && invoiceBO.getOrdersId() != null && orderId.equals(invoiceBO.getOrdersId().longValue());
    }

    @Override
    protected void onError(final RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(requestValues, callback, response);
    }
}
