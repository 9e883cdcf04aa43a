/*
 * Copies catalog DTOs into catalog BOs, taking only id, identifier and type. A null DTO gives a
 * null BO, and the list form returns null for a null list.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.CatalogBO;
import es.braratra.elvatec.data.dto.object.CatalogDTO;

import java.util.ArrayList;
import java.util.List;

public class CatalogMapper {

    public static CatalogBO dtoToBO(CatalogDTO catalog) {
        CatalogBO catalogBO = null;
        if(catalog != null) {
            catalogBO = new CatalogBO();
            catalogBO.setId(catalog.getId());
            catalogBO.setIdentifier(catalog.getIdentifier());
            catalogBO.setType(catalog.getType());
        }
        return catalogBO;
    }

    public static List<CatalogBO> dtoToBO(List<CatalogDTO> catalogDTOs) {
        List<CatalogBO> catalogBOs = null;

        if (catalogDTOs != null) {
            catalogBOs = new ArrayList<>();

            // Each entry, including a null one, is converted and added, so null DTOs become null
            // entries.
            for (CatalogDTO catalogDTO : catalogDTOs) {
                CatalogBO catalogBO = dtoToBO(catalogDTO);
                catalogBOs.add(catalogBO);
            }
        }

        return catalogBOs;
    }
}
