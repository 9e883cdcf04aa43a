/*
 * Converts addresses between AddressDTO and AddressBO, and builds a reduced AddressReturnDTO from
 * a BO. Nested data is handed to other mappers: company to CompanyMapper and phones to
 * PhoneMapper. Suggestion lists go to the private suggestion helpers, which only dtoToBO uses.
 * Every method returns null for a null input, and the list methods map element by element, so a
 * null element becomes a null entry at the same position. The two directions are not mirror
 * images: some fields are copied one way only, so a DTO to BO to DTO round trip does not keep
 * every value.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AddressSuggestionBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.AddressReturnDTO;
import es.braratra.elvatec.data.dto.object.AddressSuggestionDTO;
import es.braratra.elvatec.util.Booleans;

import java.util.ArrayList;
import java.util.List;

/**
 * Class with all functions to map address business objects with DTO's and vice versa.
 *
 */
public class AddressMapper {

    /**
     * Translate an AddressDTO to an AddressBO.
     *
     * @param dto The AddressDTO
     *
     * @return the AddressBO
     */
    public static AddressBO dtoToBO(AddressDTO dto){
        // Stays null when dto is null, so callers must check the result before using it.
        AddressBO bo = null;
        if (dto != null){
            bo = new AddressBO();

            bo.setCountryCode(dto.getCountryCode());
            bo.setAddressLines(dto.getAddressLines());
            bo.setAddressType(dto.getAddressType());
            bo.setCity(dto.getCity());
            bo.setColony(dto.getColony());
            bo.setCompany(CompanyMapper.dtoToBO(dto.getCompany()));
            bo.setCountryName(dto.getCountryName());
            bo.setFirstName(dto.getFirstName());
            bo.setMiddleName(dto.getMiddleName());
            bo.setGender(dto.getGender());
            bo.setId(dto.getId());
            bo.setIsCompany(dto.isCompany());
            bo.setLastName(dto.getLastName());
            bo.setMunicipality(dto.getMunicipality());
            bo.setPhones(PhoneMapper.dtoToBO(dto.getPhones()));
            bo.setPrimaryAddress(dto.isPrimaryAddress());
            // The DTO's preferred value passes through Booleans.toPrimitive before it reaches the
            // BO setter.
            bo.setPreferred(Booleans.toPrimitive(dto.isPreferred()));
            bo.setStateCode(dto.getStateCode());
            bo.setStateName(dto.getStateName());
            bo.setVatin(dto.getVatin());
            bo.setZipCode(dto.getZipCode());
            bo.setShippingAddress(dto.getShippingAddress());
            bo.setDropType(dto.getDropType());
            bo.setBirthdate(dto.getBirthdate());
            bo.setPec(dto.getPec());
            bo.setReceiverCode(dto.getReceiverCode());
            bo.setExternalDestinationCode(dto.getExternalDestinationCode());
            bo.setExternalDestinationPhone(dto.getExternalDestinationPhone());
            bo.setExternalDestinationEmail(dto.getExternalDestinationEmail());
            bo.setDigiCode(dto.getDigiCode());
            bo.setLatitude(dto.getLatitude());
            bo.setLongitude(dto.getLongitude());
            bo.setAddressName(dto.getAddressName());
            // A missing check result is stored in the BO as -1, and boToDTO turns -1 back into
            // null. So a null value survives a round trip, but a real value of -1 would come back
            // as null.
            bo.setCheckAddress(dto.getCheckAddress() != null ? dto.getCheckAddress() : -1);
            // Suggestions are read only in this direction. boToDTO does not write them back, and
            // it does not write addressName or isValidate either.
            bo.setAddressSuggestion(suggestionListBoToDto(dto.getAddressSuggestion()));
            bo.setFreeShipping(dto.getFreeShipping());
            bo.setUnitNumber(dto.getUnitNumber());
            bo.setZoneNumber(dto.getZoneNumber());
            bo.setBuildingNumber(dto.getBuildingNumber());
            bo.setDocumentTypeCode(dto.getDocumentTypeCode());
            bo.setTaxRegimeCode(dto.getTaxRegimeCode());
            bo.setTaxCodeCode(dto.getTaxCodeCode());
            bo.setIsValidate(dto.isValidate());
        }

        return bo;
    }

    /**
     * Translate a list with AddressDTO to a list with AddressBO.
     *
     * @param dtoList The AddressDTO list
     *
     * @return The AddressBO list
     */
    public static List<AddressBO> dtoToBO(List<AddressDTO> dtoList){
        // A null list gives null rather than an empty list. Otherwise the result has one entry per
        // input element, in the same order.
        List<AddressBO> list = null;
        if (dtoList != null){
            list = new ArrayList<AddressBO>();
            for (AddressDTO dto : dtoList) {
                list.add(dtoToBO(dto));
            }
        }

        return list;
    }

    /**
     * Translate an AddressBO to an AddressDTO.
     *
     * @param bo The AddressBO
     *
     * @return the AddressDTO
     */
    public static AddressDTO boToDTO(AddressBO bo){
        AddressDTO dto = null;
        if (bo != null){
            dto = new AddressDTO();

            dto.setCountryCode(bo.getCountryCode());
            dto.setAddressLines(bo.getAddressLines());
            dto.setAddressType(bo.getAddressType());
            dto.setCity(bo.getCity());
            dto.setColony(bo.getColony());
            // Company and phones go through their own mappers, so null handling for them follows
            // those mappers.
            dto.setCompany(CompanyMapper.boToDTO(bo.getCompany()));
            dto.setCountryName(bo.getCountryName());
            dto.setFirstName(bo.getFirstName());
            dto.setMiddleName(bo.getMiddleName());
            dto.setGender(bo.getGender());
            dto.setId(bo.getId());
            dto.setIsCompany(bo.isCompany());
            dto.setLastName(bo.getLastName());
            dto.setMunicipality(bo.getMunicipality());
            dto.setPhones(PhoneMapper.boToDTO(bo.getPhones()));
            dto.setPrimaryAddress(bo.isPrimaryAddress());
            dto.setPreferred(bo.isPreferred());
            dto.setStateCode(bo.getStateCode());
            dto.setStateName(bo.getStateName());
            dto.setVatin(bo.getVatin());
            dto.setZipCode(bo.getZipCode());
            dto.setShippingAddress(bo.getShippingAddress());
            dto.setDropType(bo.getDropType());
            dto.setBirthdate(bo.getBirthdate());
            dto.setPec(bo.getPec());
            dto.setReceiverCode(bo.getReceiverCode());
            // The drop point fields and email are written only to the DTO. dtoToBO does not copy
            // them back from a DTO.
            dto.setDropPointName(bo.getDropPointName());
            dto.setIdDropPoint(bo.getIdDropPoint());
            dto.setIdDropPointInterno(bo.getIdDropPointInterno());
            dto.setIdDropPointUser(bo.getIdDropPointUser());
            dto.setExternalDestinationCode(bo.getExternalDestinationCode());
            dto.setExternalDestinationEmail(bo.getExternalDestinationEmail());
            dto.setExternalDestinationPhone(bo.getExternalDestinationPhone());
            dto.setEmail(bo.getEmail());
            dto.setDigiCode(bo.getDigiCode());
            dto.setLatitude(bo.getLatitude());
            dto.setLongitude(bo.getLongitude());
            // Reverses the -1 marker set in dtoToBO. A value of -1 becomes null, and any other
            // value is sent unchanged, so 2 stays 2.
            dto.setCheckAddress(bo.getCheckAddress() != -1 ? bo.getCheckAddress() : null);
            dto.setFreeShipping(bo.getFreeShipping());
            dto.setUnitNumber(bo.getUnitNumber());
            dto.setZoneNumber(bo.getZoneNumber());
            dto.setBuildingNumber(bo.getBuildingNumber());
            dto.setDocumentTypeCode(bo.getDocumentTypeCode());
            dto.setTaxRegimeCode(bo.getTaxRegimeCode());
            dto.setTaxCodeCode(bo.getTaxCodeCode());
        }
        return dto;
    }

    /**
     * Builds the smaller AddressReturnDTO from a BO. It copies a subset of the fields and
     * normalises a few of them; it skips coordinates, vatin and the drop point data.
     */
    public static AddressReturnDTO boToReturnDTO(AddressBO bo) {
        AddressReturnDTO dto = null;
        if (bo != null) {
            dto = new AddressReturnDTO();

            dto.setCountryCode(bo.getCountryCode());
            dto.setAddressLines(bo.getAddressLines());
            dto.setAddressType(bo.getAddressType());
            dto.setCity(bo.getCity());
            dto.setEmail(bo.getEmail());
            dto.setCompany(CompanyMapper.boToDTO(bo.getCompany()));
            dto.setCountryName(bo.getCountryName());
            dto.setFirstName(bo.getFirstName());
            dto.setMiddleName(bo.getMiddleName());
            dto.setGender(bo.getGender());
            dto.setId(bo.getId());
            // Sent as 1 when the address is a company, and as null (not 0) when it is not.
            dto.setIsCompany(bo.isCompany() ? 1 : null);
            dto.setLastName(bo.getLastName());
            dto.setPhones(PhoneMapper.boToDTO(bo.getPhones()));
            dto.setStateCode(bo.getStateCode());
            dto.setStateName(bo.getStateName());
            // An empty zip code or the placeholder "-" is sent as an empty string, so a BO with
            // zip "-" yields zip "". Any other value is copied as is.
            if (!TextUtils.isEmpty(bo.getZipCode()) && !"-".equals(bo.getZipCode())) {
                dto.setZipCode(bo.getZipCode());
            } else {
                dto.setZipCode("");
            }
            dto.setColony(bo.getColony());
            dto.setMunicipality(bo.getMunicipality());
            dto.setDropType(bo.getDropType());
            // These three fields are set only when non-empty. Otherwise the DTO keeps whatever
            // default its own class gives them.
            if (!TextUtils.isEmpty(bo.getUnitNumber())) {
                dto.setUnitNumber(bo.getUnitNumber());
            }
            if (!TextUtils.isEmpty(bo.getZoneNumber())) {
                dto.setZoneNumber(bo.getZoneNumber());
            }
            if (!TextUtils.isEmpty(bo.getBuildingNumber())) {
                dto.setBuildingNumber(bo.getBuildingNumber());
            }


        }
        return dto;
    }

        /**
         * Translate a list with AddressBO to a list with AddressDTO.
         *
         * @param boList The AddressBO list
         *
         * @return The AddressDTO list
         */
    public static List<AddressDTO> boToDTO(List<AddressBO> boList){
        // Mirrors the DTO list conversion: a null list gives null, and each BO becomes one DTO at
        // the same index.
        List<AddressDTO> list = null;
        if (boList != null){
            list = new ArrayList<AddressDTO>();
            for (AddressBO bo : boList) {
                list.add(boToDTO(bo));
            }
        }
        return list;
    }

    /**
     * Transform DTO to bo data.
     * @param list of dto data
     * @return return the transform data.
     */
    private static List<AddressSuggestionBO> suggestionListBoToDto(List<AddressSuggestionDTO> list) {
        // A null suggestion list maps to null. Otherwise each DTO is converted in order by
        // suggestionBoToDto, and a null element yields a null entry.
        List<AddressSuggestionBO> suggestionListResultBO = null;
        if (list != null) {
            suggestionListResultBO = new ArrayList<>();
            for (AddressSuggestionDTO dto : list ) {
                suggestionListResultBO.add(suggestionBoToDto(dto));
            }
        }
        return suggestionListResultBO;
    }

    /**
     * Translate.
     * @param dto to transform.
     * @return object transform
     */
    private static AddressSuggestionBO suggestionBoToDto(AddressSuggestionDTO dto) {

        AddressSuggestionBO suggestionBO = null;

        if (dto != null) {
            // Only the state code, state name and zip code are carried into the suggestion BO,
            // through its constructor.
            suggestionBO = new AddressSuggestionBO(dto.getStateCode(), dto.getStateName(), dto.getZipCode());
        }

        return suggestionBO;
    }
}
