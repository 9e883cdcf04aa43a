/*
 * Read-only detailed movement. It shares WalletMovementDTO's codes, amount, currency, type,
 * operation items and date keys, and adds movement items, a nested ticket detail and a refund
 * flag. It has no "sharedType" or "shopCode" key. While reading, Gson turns the nested JSON into
 * WalletMovementItemDTO, WalletOperationItemDTO and WalletTicketDetailDTO instances.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.ws.restadapter.serializer.MovementDate;

import java.util.List;

public class WalletMovementWithDetailDTO {

    @SerializedName("movementCode")
    private String movementCode;

    @SerializedName("originalMovementCode")
    private String originalMovementCode;

    @SerializedName("ticketDigitalCode")
    private String ticketDigitalCode;

    @SerializedName("description")
    private String description;

    @SerializedName("totalAmount")
    private Double totalAmount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("movementType")
    private Long movementType;

    /**
     * Movement items and operation items are separate lists. Either is null when its key is absent
     * and empty when an empty array is sent.
     */
    @SerializedName("movementItems")
    private List<WalletMovementItemDTO> movementItems;

    @SerializedName("operationItems")
    private List<WalletOperationItemDTO> operationItems;

    @SerializedName("date")
    private MovementDate date;

    /**
     * A single nested object, null when the response has no "ticketDetail".
     */
    @SerializedName("ticketDetail")
    private WalletTicketDetailDTO ticketDetail;

    @SerializedName("isRefund")
    private Boolean isRefund;

    public String getMovementCode() {
        return movementCode;
    }

    public String getOriginalMovementCode() {
        return originalMovementCode;
    }

    public String getTicketDigitalCode() {
        return ticketDigitalCode;
    }

    public String getDescription() {
        return description;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getMovementType() {
        return movementType;
    }

    public List<WalletOperationItemDTO> getOperationItems() {
        return operationItems;
    }

    public MovementDate getDate() {
        return date;
    }

    public WalletTicketDetailDTO getTicketDetail() {
        return ticketDetail;
    }

    public Boolean getRefund() {
        return isRefund;
    }

    public List<WalletMovementItemDTO> getMovementItems() {
        return movementItems;
    }
}
