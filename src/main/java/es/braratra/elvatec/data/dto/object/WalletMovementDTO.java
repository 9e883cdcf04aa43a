/*
 * Read-only Gson model of one wallet movement: codes, a description, a total amount with its
 * currency, numeric type codes, payment operation items, a date and a shop code. Unlike
 * WalletMovementWithDetailDTO, it has no movement item list, ticket detail or refund flag.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.ws.restadapter.serializer.MovementDate;

import java.util.List;

public class WalletMovementDTO {

    @SerializedName("movementCode")
    private String movementCode;

    @SerializedName("originalMovementCode")
    private String originalMovementCode;

    @SerializedName("ticketDigitalCode")
    private String ticketDigitalCode;

    @SerializedName("description")
    private String description;

    /**
     * The amount is a Double, so decimal values use binary floating point. For example, 0.1 + 0.2
     * does not come out exactly 0.3 when amounts are summed.
     */
    @SerializedName("totalAmount")
    private Double totalAmount;

    @SerializedName("currency")
    private String currency;

    /**
     * Both type codes are plain Longs with no mapping in this class, and a missing key reads as
     * null.
     */
    @SerializedName("movementType")
    private Long movementType;

    @SerializedName("operationItems")
    private List<WalletOperationItemDTO> operationItems;

    @SerializedName("sharedType")
    private Long sharedType;

    /**
     * Read into the MovementDate type. How the "date" value becomes that object depends on
     * MovementDate, not on this class.
     */
    @SerializedName("date")
    private MovementDate date;

    @SerializedName("shopCode")
    private Long shopCode;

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

    public Long getSharedType() {
        return sharedType;
    }

    public MovementDate getDate() {
        return date;
    }

    /**
     * shopCode is a Long, so it is null when the key is absent.
     */
    public Long getShopCode() { return shopCode; }
}
