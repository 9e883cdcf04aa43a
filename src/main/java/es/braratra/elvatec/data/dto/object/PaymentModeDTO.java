/*
 * Holds a payment mode as Gson reads it from, or writes it to, JSON under the annotated keys. Each
 * of id, name, section and channel has a plain getter and setter and stays null until parsed or
 * set, so callers can also fill a mode in code.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A payment mode (instalments, deferral...) offered for a card.
 */
public class PaymentModeDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("section")
    private Integer section;

    @SerializedName("channel")
    private Integer channel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSection() {
        return section;
    }

    public void setSection(Integer section) {
        this.section = section;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }
}
