package es.braratra.elvatec.ui.widget.shippingselector.date.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one shipping date from the response: epoch millis and the server's label.
 */
public class ShippingDateDTO {

    @SerializedName("datetime")
    private Long datetime;

    @SerializedName("formattedDate")
    private String formattedDate;

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }
}
