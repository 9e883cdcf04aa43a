/*
 * Holds one invoice as Gson fills it from the backend JSON. Each field is read from the key named
 * in its annotation and is exposed only through a getter, so nothing here changes it after
 * parsing. Every field is a boxed or String type, so a key missing from the JSON makes that getter
 * return null rather than zero.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * An invoice of an order or return, with the name of its PDF.
 */
public class InvoiceDTO {

    @SerializedName("invoiceId")
    private Integer invoiceId;

    @SerializedName("ordersId")
    private Long ordersId;

    @SerializedName("date")
    private String date;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @SerializedName("invoiceNamePDF")
    private String invoiceNamePDF;

    @SerializedName("totalInvoice")
    private Integer totalInvoice;

    @SerializedName("rmaId")
    private Long rmaId;

    @SerializedName("status")
    private String status;

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public Long getOrdersId() {
        return ordersId;
    }

    public String getDate() {
        return date;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceNamePDF() {
        return invoiceNamePDF;
    }

    public Integer getTotalInvoice() {
        return totalInvoice;
    }

    public Long getRmaId() {
        return rmaId;
    }

    public String getStatus() {
        return status;
    }
}
