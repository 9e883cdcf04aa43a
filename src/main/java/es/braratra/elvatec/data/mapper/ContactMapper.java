/*
 * Builds an outgoing contact request DTO from a ContactBO by copying each field one to one,
 * including the name parts, message, topic, subject, privacy policy value and order id. A null BO
 * gives a null DTO.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ContactBO;
import es.braratra.elvatec.data.dto.request.ContactDTO;

public class ContactMapper {

    public static ContactDTO boToDTO(ContactBO contactBO) {
        ContactDTO contactDTO = null;
        if (contactBO != null) {

            contactDTO = new ContactDTO();
            contactDTO.setCountry(contactBO.getCountry());
            contactDTO.setEmail(contactBO.getEmail());
            contactDTO.setFirstName(contactBO.getFirstName());
            contactDTO.setLastName(contactBO.getLastName());
            contactDTO.setMessage(contactBO.getMessage());
            contactDTO.setMiddleName(contactBO.getMiddleName());
            contactDTO.setPhone(contactBO.getPhone());
            contactDTO.setPrivacyPolicy(contactBO.getPrivacyPolicy());
            contactDTO.setSubject(contactBO.getSubject());
            contactDTO.setTopic(contactBO.getTopic());
            contactDTO.setOrderId(contactBO.getOrderId());
        }
        return contactDTO;
    }
}
