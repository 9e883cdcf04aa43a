package es.braratra.elvatec.data.dto.object.spot.checkout;

/**
 * A checkout message for one shipping or payment method, found by its id (or code).
 */
public class MSpotSpecificMessageDTO {

    /**
     * Stands for a message that could not be read; it has no id and no text.
     */
    public static final MSpotSpecificMessageDTO EMPTY_MESSAGE = new MSpotSpecificMessageDTO();

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
