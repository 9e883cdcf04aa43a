package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * A request body holding only an email.
 */
public class EmailRequestDTO {

    @SerializedName("email")
    private String email;

    public EmailRequestDTO(String email) {
        this.email = email;
    }
}
