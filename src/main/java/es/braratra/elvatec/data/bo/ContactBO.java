/*
 * Mutable holder for one customer-service message: who sends it (names, email, country, phone),
 * what it is about (topic, subject, message text), the privacy-policy answer and an optional order
 * id. Every field has a plain getter and setter with no checks or defaults, so any field stays
 * null until its setter is called.
 */
package es.braratra.elvatec.data.bo;

/**
 * A message the user sends to customer service.
 */
public class ContactBO {

    private String firstName;
    /**
     * Middle name is a separate field from first and last name, and nothing here joins the three
     * into a full name.
     */
    private String middleName;
    private String lastName;
    private String email;
    private String country;
    private String phone;
    private String topic;
    private String subject;
    private String message;
    /**
     * A boxed Boolean, so null (never set) is distinct from false; unboxing it into a primitive
     * boolean while null throws NullPointerException.
     */
    private Boolean privacyPolicy;
    /**
     * Boxed Integer, null until set, so the message can be built without an order.
     */
    private Integer orderId;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(Boolean privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
