/*
 * Converts phone numbers, each a country code plus a subscriber number, between DTO and business
 * object, both singly and as lists. Incoming lists are mapped element by element, with nulls kept
 * as null entries. Outgoing lists are filtered, so only phones that have a subscriber number reach
 * the DTO list. Null input to any method returns null.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;

import java.util.ArrayList;
import java.util.List;

public class PhoneMapper {

    public static PhoneBO dtoToBO(PhoneDTO phoneDTO){

        PhoneBO phoneBO = null;

        if (phoneDTO != null){
            phoneBO = new PhoneBO();
            phoneBO.setCountryCode(phoneDTO.getCountryCode());
            phoneBO.setSubscriberNumber(phoneDTO.getSubscriberNumber());
        }
        return phoneBO;
    }

    public static List<PhoneBO> dtoToBO(List<PhoneDTO> phoneDTOList){

        List<PhoneBO> phoneBOList = null;

        if (phoneDTOList != null){
            phoneBOList = new ArrayList<>();
            for (PhoneDTO phoneDTO : phoneDTOList) {
                phoneBOList.add(dtoToBO(phoneDTO));
            }
        }

        return phoneBOList;
    }


    public static PhoneDTO boToDTO(PhoneBO phoneBO){

        PhoneDTO phoneDTO = null;

        if (phoneBO != null){
            phoneDTO = new PhoneDTO();
            phoneDTO.setSubscriberNumber(phoneBO.getSubscriberNumber());
            phoneDTO.setCountryCode(phoneBO.getCountryCode());
        }

        return phoneDTO;
    }

    public static List<PhoneDTO> boToDTO(List<PhoneBO> phoneBOList){

        List<PhoneDTO> phoneDTOList = null;

        if (phoneBOList != null){
            phoneDTOList = new ArrayList<>();
            for (PhoneBO phoneBO : phoneBOList) {
                // Skipping null phones and empty subscriber numbers means the result can be
                // shorter than the input. For example, three entries where one is null and one has
                // an empty number give a one-element list.
                if(phoneBO != null && !TextUtils.isEmpty(phoneBO.getSubscriberNumber())) {
                    phoneDTOList.add(boToDTO(phoneBO));
                }
            }
        }

        return phoneDTOList;
    }
}
