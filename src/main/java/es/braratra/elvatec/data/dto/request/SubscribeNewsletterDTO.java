/*
 * Builds the body of a newsletter subscription request, with JSON keys taken from the annotations.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.AddressDTO;

public class SubscribeNewsletterDTO {

    @SerializedName("address")
    private AddressDTO address;
    @SerializedName("privacyPolicyAccepted")
    private Boolean privacyPolicyAccepted;
    @SerializedName("newsletter")
    private String newsletter;
    @SerializedName("newsletterOrigin")
    private NewsletterOriginDTO newsletterOrigin;

    public SubscribeNewsletterDTO(AddressDTO address, Boolean privacyPolicyAccepted, String newsletter, NewsletterOriginDTO newsletterOrigin) {
        this.address = address;
        this.privacyPolicyAccepted = privacyPolicyAccepted;
        this.newsletter = newsletter;
        this.newsletterOrigin = newsletterOrigin;
    }

    /**
     * Sets only newsletter. address, privacyPolicyAccepted and newsletterOrigin stay null, and
     * Gson omits them from the JSON by default.
     */
    public SubscribeNewsletterDTO(String newsletter) {
        this.newsletter = newsletter;
    }
}
