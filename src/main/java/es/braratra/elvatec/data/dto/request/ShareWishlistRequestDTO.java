/*
 * Holds the body of a request that shares a wishlist by mail, with each JSON key taken from its
 * @SerializedName. Every setter returns this same instance, so calls can be chained, as in new
 * ShareWishlistRequestDTO().setCatalogId(7L).setSubject("Hi"). Fields that are never set stay
 * null, and Gson leaves null fields out of the JSON by default.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

public class ShareWishlistRequestDTO {

    /**
     * catalogId is a boxed Long, so an unset catalog is null rather than 0.
     */
    @SerializedName("catalogId")
    private Long catalogId;
    @SerializedName("mailSender")
    private String mailSender;
    @SerializedName("mailRecipient")
    private String mailRecipient;
    @SerializedName("message")
    private String message;
    @SerializedName("nameSender")
    private String nameSender;
    @SerializedName("nameRecipient")
    private String nameRecipient;
    @SerializedName("subject")
    private String subject;

    public ShareWishlistRequestDTO setMailSender(String mailSender) {
        this.mailSender = mailSender;
        return this;
    }

    public ShareWishlistRequestDTO setMailRecipient(String mailRecipient) {
        this.mailRecipient = mailRecipient;
        return this;
    }

    public ShareWishlistRequestDTO setMessage(String message) {
        this.message = message;
        return this;
    }

    public ShareWishlistRequestDTO setNameSender(String nameSender) {
        this.nameSender = nameSender;
        return this;
    }

    public ShareWishlistRequestDTO setNameRecipient(String nameRecipient) {
        this.nameRecipient = nameRecipient;
        return this;
    }

    public ShareWishlistRequestDTO setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareWishlistRequestDTO setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
        return this;
    }

}
