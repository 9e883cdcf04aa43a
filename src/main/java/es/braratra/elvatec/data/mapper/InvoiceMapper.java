/*
 * Copies invoice DTOs into InvoiceBO objects field by field; the list overload keeps order. Null
 * input gives null at both levels, and a null element maps to a null entry.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.InvoiceBO;
import es.braratra.elvatec.data.dto.object.InvoiceDTO;

import java.util.ArrayList;
import java.util.List;

public class InvoiceMapper {


    public static InvoiceBO dtoToBO(InvoiceDTO invoiceDTO) {
        InvoiceBO invoiceBO = null;
        if (invoiceDTO != null) {
            invoiceBO = new InvoiceBO();
            // Identifiers, date, PDF name, total and status pass through without conversion, so
            // their formats are exactly those the DTO carries.
            invoiceBO.setInvoiceId(invoiceDTO.getInvoiceId());
            invoiceBO.setDate(invoiceDTO.getDate());
            invoiceBO.setInvoiceNamePDF(invoiceDTO.getInvoiceNamePDF());
            invoiceBO.setOrdersId(invoiceDTO.getOrdersId());
            invoiceBO.setInvoiceNumber(invoiceDTO.getInvoiceNumber());
            invoiceBO.setTotalInvoice(invoiceDTO.getTotalInvoice());
            invoiceBO.setRmaId(invoiceDTO.getRmaId());
            invoiceBO.setStatus(invoiceDTO.getStatus());
        }
        return invoiceBO;
    }

    public static List<InvoiceBO> dtoToBO(List<InvoiceDTO> invoicesDTO) {
        List<InvoiceBO> invoicesBO = null;
        if (invoicesDTO != null) {
            invoicesBO = new ArrayList<>();
            for (InvoiceDTO invoiceDTO : invoicesDTO) {
                invoicesBO.add(dtoToBO(invoiceDTO));
            }
        }
        return invoicesBO;
    }

}
