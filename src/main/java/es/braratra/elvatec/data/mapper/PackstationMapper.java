/*
 * Turns drop-point DTOs into packstation drop-point business objects. Address, position, contact
 * and regional fields are copied through chained setters, and opening hours are converted by
 * OpeningHoursSolrMapper. Every non-null result is tagged with the packstation pick-up type, and
 * the list overload maps each element in order.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.object.DropPointDTO;

import java.util.ArrayList;
import java.util.List;

public class PackstationMapper {

    public static DropPointBO dtoToBO(DropPointDTO dto) {
        if (dto != null) {
            DropPointBO bo = new DropPointBO();
            bo.setId(dto.getId()).setName(dto.getName()).setHomeNo(dto.getHomeNo())
                    .setCity(dto.getCity()).setStreet(dto.getStreet()).setZipCode(dto.getZipCode())
                    .setLatitude(dto.getLatitude()).setLongitude(dto.getLongitude()).setCountryCode(dto.getCountryCode())
                    .setTelephone(dto.getTelephone()).setStateCode(dto.getStateCode()).setState(dto.getState())
                    .setOpeningHours(OpeningHoursSolrMapper.dtoToBO(dto.getOpeningHoursSolr()))
                    .setMunicipality(dto.getMunicipality()).setColony(dto.getColony());

            // Pick-up type used for packstations
            bo.setPickUpType(DeliveryPointBO.PACKSTATION);

            return bo;
        }
        return null;
    }

    /**
     * A null list gives null, and each null element becomes a null entry in the same position.
     */
    public static List<DropPointBO> dtoToBO(List<DropPointDTO> listDTO) {
        List<DropPointBO> listBO = null;
        if (listDTO != null) {
            listBO = new ArrayList<>();
            for (DropPointDTO dto : listDTO) {
                DropPointBO bo = dtoToBO(dto);
                listBO.add(bo);
            }
        }
        return listBO;
    }
}
