/*
 * Maps tax DTOs to TaxBO objects, copying the name and price and adding a display-formatted price.
 * The list overload maps each DTO with the single-object method.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.TaxBO;
import es.braratra.elvatec.data.dto.object.TaxDTO;
import es.braratra.elvatec.di.DIManager;

import java.util.ArrayList;
import java.util.List;

class TaxMapper {

    /**
     * Returns null for null input.
     */
    public static TaxBO dtoToBO(TaxDTO taxDTO) {
        TaxBO tax = null;

        if (taxDTO != null) {
            tax = new TaxBO();
            tax.setName(taxDTO.getName());
            tax.setPrice(taxDTO.getPrice());

            // The formatted price is produced only when a price exists, by the format manager
            // taken from DIManager's app component at call time; otherwise it stays unset.
            if (taxDTO.getPrice() != null) {
                tax.setFormattedPrice(DIManager.getAppComponent().getFormatManager().getFormattedPrice(taxDTO.getPrice()));
            }
        }

        return tax;
    }

    /**
     * Null gives null; each DTO is mapped in order, and a null DTO becomes a null entry.
     */
    public static List<TaxBO> dtoToBO(List<TaxDTO> tax) {

        List<TaxBO> taxesBO = null;

        if (tax != null) {
            taxesBO = new ArrayList<>();

            for (TaxDTO taxDTO : tax) {
                TaxBO taxBO = dtoToBO(taxDTO);
                taxesBO.add(taxBO);
            }
        }

        return taxesBO;
    }
}
