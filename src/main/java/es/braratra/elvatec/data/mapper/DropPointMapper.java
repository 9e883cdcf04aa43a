/*
 * Converts drop point data into or out of DropPointBO from three forms: DropPointDTO,
 * DropPointInfo and the locally stored DroppointRealm. The DTO and realm mappings copy the shared
 * address fields through chained setters. The DropPointInfo mapping also carries travel distance
 * and time, provider, courier ids and extra params. A single null input gives null. The two DTO
 * list forms differ: a null DropPointDTO list gives null, while a null DropPointInfo list gives an
 * empty list.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.DroppointRealm;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.object.DropPointDTO;
import es.braratra.elvatec.data.dto.object.solr.DropPointInfo;
import es.braratra.elvatec.data.dto.object.solr.DropPointInfoExtraParamsDTO;
import es.braratra.elvatec.util.Booleans;

import java.util.ArrayList;
import java.util.List;

public class DropPointMapper {

    public static DropPointBO dtoToBO(DropPointDTO dropPointDTO) {

        DropPointBO dropPointBO = null;
        if (dropPointDTO != null) {
            dropPointBO = new DropPointBO();
            // Chained setters copy the address, contact and location fields, and opening hours go
            // through OpeningHoursSolrMapper; pick-up type is set afterwards as a separate
            // statement.
            dropPointBO.setId(dropPointDTO.getId())
                    .setName(dropPointDTO.getName())
                    .setHomeNo(dropPointDTO.getHomeNo())
                    .setCity(dropPointDTO.getCity())
                    .setStreet(dropPointDTO.getStreet())
                    .setZipCode(dropPointDTO.getZipCode())
                    .setProvince(dropPointDTO.getProvince())
                    .setLatitude(dropPointDTO.getLatitude())
                    .setLongitude(dropPointDTO.getLongitude())
                    .setCountryCode(dropPointDTO.getCountryCode())
                    .setTelephone(dropPointDTO.getTelephone())
                    .setStateCode(dropPointDTO.getStateCode())
                    .setState(dropPointDTO.getState())
                    .setOpeningHours(OpeningHoursSolrMapper.dtoToBO(dropPointDTO.getOpeningHoursSolr()))
                    .setMunicipality(dropPointDTO.getMunicipality())
                    .setColony(dropPointDTO.getColony())
                    .setNetworkTypeDesc(dropPointDTO.getNetworkTypeDesc());
            // Points built from a DropPointDTO are tagged with the DeliveryPointBO.DROPPOINT
            // pick-up type; the DropPointInfo and realm mappings do not set it.
            dropPointBO.setPickUpType(DeliveryPointBO.DROPPOINT);
        }
        return dropPointBO;
    }

    /**
     * Overload for DropPointInfo, chosen over the DropPointDTO one by the static argument type.
     * The internal id is stored as IdDropPointInterno, and opening hours go through the same
     * OpeningHoursSolrMapper.
     */
    public static DropPointBO dtoToBO(DropPointInfo dropPointInfo) {

        DropPointBO dropPointBO = null;
        if (dropPointInfo != null) {
            dropPointBO = new DropPointBO();
            dropPointBO.setCity(dropPointInfo.getCity());
            dropPointBO.setLatitude(dropPointInfo.getLatitude());
            dropPointBO.setLongitude(dropPointInfo.getLongitude());
            dropPointBO.setCountryCode(dropPointInfo.getCountryCode());
            dropPointBO.setHomeNo(dropPointInfo.getHomeNo());
            dropPointBO.setId(dropPointInfo.getId());
            dropPointBO.setName(dropPointInfo.getName());
            dropPointBO.setStateCode(dropPointInfo.getStateCode());
            dropPointBO.setStreet(dropPointInfo.getStreet());
            dropPointBO.setTelephone(dropPointInfo.getTelephone());
            dropPointBO.setTravelDistance(dropPointInfo.getTravelDistance());
            dropPointBO.setTravelDistanceFloat(dropPointInfo.getTravelDistanceFloat());
            dropPointBO.setTravelTime(dropPointInfo.getTravelTime());
            dropPointBO.setZipCode(dropPointInfo.getZipCode());
            dropPointBO.setProvider(dropPointInfo.getProvider());
            dropPointBO.setIdDropPointInterno(dropPointInfo.getInternalId());
            dropPointBO.setOpeningHours(OpeningHoursSolrMapper.dtoToBO(dropPointInfo.getOpeningHoursSolr()));
            dropPointBO.setGenericOpeningHours(dropPointInfo.getGenericOpeningHours());
            // The allowPickUp Boolean is converted to a primitive by Booleans.toPrimitive before
            // it is stored, so a null value reaches that helper rather than the setter.
            dropPointBO.setAllowPickUp(Booleans.toPrimitive(dropPointInfo.getAllowPickUp()));
            dropPointBO.setCourierId(dropPointInfo.getCourierId());
            dropPointBO.setEcomCourierId(dropPointInfo.getEcomCourierId());

            // Network type description and extra params are written only when present; when
            // absent, the new BO keeps its own defaults.
            if(dropPointInfo.getNetworkTypeDesc() != null){
                dropPointBO.setNetworkTypeDesc(dropPointInfo.getNetworkTypeDesc());
            }

            DropPointInfoExtraParamsDTO dropPointInfoExtraParamsDTO = dropPointInfo.getExtraParams();
            if (dropPointInfoExtraParamsDTO != null) {

                dropPointBO.setExtraParamsBO(DroppointExtraParamsMapper.dtoToBo(dropPointInfoExtraParamsDTO));
            }
        }
        return dropPointBO;
    }

    /**
     * Returns null for a null list; null elements pass through dtoToBO(DropPointDTO) and come back
     * as null entries.
     */
    public static List<DropPointBO> dtoToBO(List<DropPointDTO> dropPointDTOList) {

        List<DropPointBO> dropPointInfoBOList = null;
        if (dropPointDTOList != null) {
            dropPointInfoBOList = new ArrayList<>();
            for (DropPointDTO dropPointInfo : dropPointDTOList) {
                dropPointInfoBOList.add(dtoToBO(dropPointInfo));
            }
        }
        return dropPointInfoBOList;
    }

    /**
     * Has its own name because a second dtoToBO taking List<DropPointInfo> would have the same
     * erasure as the List<DropPointDTO> overload, which Java rejects. A null list gives an empty
     * list here.
     */
    public static List<DropPointBO> dtoInfoToBO(List<DropPointInfo> dropPointInfoDTOList) {

        List<DropPointBO> dropPointInfoBOList = new ArrayList<>();
        if (dropPointInfoDTOList != null) {

            for (DropPointInfo dropPointInfoDTO : dropPointInfoDTOList) {
                dropPointInfoBOList.add(DropPointMapper.dtoToBO(dropPointInfoDTO));
            }
        }
        return dropPointInfoBOList;
    }

    /**
     * Rebuilds a BO from its stored realm object, including the favourite flag and network type
     * description; null gives null.
     */
    public static DropPointBO realmToBO(DroppointRealm realmCountry) {

        DropPointBO country = null;
        if (realmCountry != null) {
            country = new DropPointBO();
            country.setId(realmCountry.getId())
                .setName(realmCountry.getName())
                .setHomeNo(realmCountry.getHomeNo())
                .setCity(realmCountry.getCity())
                .setStreet(realmCountry.getStreet())
                .setZipCode(realmCountry.getZipCode())
                .setProvince(realmCountry.getProvince())
                .setLatitude(realmCountry.getLatitude())
                .setLongitude(realmCountry.getLongitude())
                .setCountryCode(realmCountry.getCountryCode())
                .setTelephone(realmCountry.getTelephone())
                .setStateCode(realmCountry.getStateCode())
                .setState(realmCountry.getState())
                .setMunicipality(realmCountry.getMunicipality())
                .setColony(realmCountry.getColony())
                .setFavourite(realmCountry.getFavourite());
            country.setNetworkTypeDesc(realmCountry.getNetworkTypeDesc());
        }
        return country;
    }

    /**
     * Writes the shared address and contact fields plus network type description to a new realm
     * object. Favourite, opening hours and the fields that only come from DTOs are not copied
     * here.
     */
    public static DroppointRealm boToRealm(DropPointBO countryBO) {

        DroppointRealm country = null;
        if (countryBO != null) {
            country = new DroppointRealm();
            country.setId(countryBO.getId());
            country.setName(countryBO.getName());
            country.setHomeNo(countryBO.getHomeNo());
            country.setCity(countryBO.getCity());
            country.setStreet(countryBO.getStreet());
            country.setZipCode(countryBO.getZipCode());
            country.setProvince(countryBO.getProvince());
            country.setLatitude(countryBO.getLatitude());
            country.setLongitude(countryBO.getLongitude());
            country.setCountryCode(countryBO.getCountryCode());
            country.setTelephone(countryBO.getTelephone());
            country.setStateCode(countryBO.getStateCode());
            country.setState(countryBO.getState());
            country.setMunicipality(countryBO.getMunicipality());
            country.setColony(countryBO.getColony());
            country.setNetworkTypeDesc(countryBO.getNetworkTypeDesc());
        }

        return country;
    }

    /**
     * A null list gives null; each realm entry is mapped in order, and null entries stay null.
     */
    public static List<DropPointBO> realmToBO(List<DroppointRealm> realmCountryList) {

        List<DropPointBO> countryBOList = null;
        if (realmCountryList != null) {
            countryBOList = new ArrayList<>();
            for (DroppointRealm realmCountry : realmCountryList) {
                countryBOList.add(realmToBO(realmCountry));
            }
        }
        return countryBOList;
    }
}
