/*
 * Read-only wrapper that Gson fills from the invoices key; getInvoices returns the held list, or
 * null when the key was absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.InvoiceDTO;

import java.util.List;

/**
 * The invoices of the user.
 */
public class InvoiceResponseDTO {

    @SerializedName("invoices")
    private List<InvoiceDTO> invoices;

    public List<InvoiceDTO> getInvoices() {
        return invoices;
    }
}
