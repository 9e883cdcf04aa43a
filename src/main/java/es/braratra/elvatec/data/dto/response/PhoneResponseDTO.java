/*
 * Holds a subscriber number string that has a getter but no setter.
 */
package es.braratra.elvatec.data.dto.response;

public class PhoneResponseDTO {

    private String subscriberNumber;

    public PhoneResponseDTO() {
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }
}
