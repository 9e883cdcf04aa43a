/*
 * Write-only body of a contact form. Each field has its own setter and is sent only through Gson
 * serialization under its annotated name. Values are stored exactly as given, without checks or
 * trimming.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a message the user sends to customer service.
 */
public class ContactDTO {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("country")
    private String country;

    @SerializedName("phone")
    private String phone;

    @SerializedName("topic")
    private String topic;

    @SerializedName("subject")
    private String subject;

    @SerializedName("message")
    private String message;

    /**
     * Boxed, so unset consent stays null and is distinct from an explicit false.
     */
    @SerializedName("privacyPolicy")
    private Boolean privacyPolicy;

    /**
     * An Integer, so the order reference is optional and stays null when no order is set; ids
     * beyond Integer range cannot be stored here.
     */
    @SerializedName("orderId")
    private Integer orderId;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrivacyPolicy(Boolean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
