/*
 * Copies company data between CompanyDTO and CompanyBO in both directions, for a single object or
 * for a whole list. For a non-null input, name, tax office and VAT id are copied as they are. The
 * list forms map each element in order and return null for a null list, keeping null elements as
 * null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.CompanyBO;
import es.braratra.elvatec.data.dto.object.CompanyDTO;

import java.util.ArrayList;
import java.util.List;

public class CompanyMapper {

    public static CompanyBO dtoToBO(CompanyDTO companyDTO) {
        CompanyBO company = null;
        if (companyDTO != null) {
            company = new CompanyBO();
            company.setName(companyDTO.getName());
            company.setTaxOffice(companyDTO.getTaxOffice());
            company.setVatin(companyDTO.getVatin());
            // The registration number is set only when present, so a null one leaves the new BO's
            // own default in place.
            if (companyDTO.getRegistrationNumber() != null) {
                company.setRegistrationNumber(companyDTO.getRegistrationNumber());
            }
        }
        return company;
    }

    public static List<CompanyBO> dtoToBO(List<CompanyDTO> companyDTOList) {
        List<CompanyBO> companyBOList = null;
        if (companyDTOList != null) {
            companyBOList = new ArrayList<>();
            for (CompanyDTO companyDTO : companyDTOList) {
                companyBOList.add(dtoToBO(companyDTO));
            }
        }
        return companyBOList;
    }

    public static CompanyDTO boToDTO(CompanyBO companyBO) {
        CompanyDTO company = null;
        if (companyBO != null) {
            company = new CompanyDTO();
            company.setVatin(companyBO.getVatin());
            company.setTaxOffice(companyBO.getTaxOffice());
            company.setName(companyBO.getName());
            // The same guard applies in the reverse direction: a null registration number is never
            // written to the DTO.
            if (companyBO.getRegistrationNumber() != null) {
                company.setRegistrationNumber(companyBO.getRegistrationNumber());
            }
        }
        return company;
    }

    public static List<CompanyDTO> boToDTO(List<CompanyBO> companyBOList) {
        List<CompanyDTO> companyDTOList = null;
        if (companyBOList != null) {
            companyDTOList = new ArrayList<>();
            for (CompanyBO companyBO : companyBOList) {
                companyDTOList.add(boToDTO(companyBO));
            }
        }
        return companyDTOList;
    }
}
