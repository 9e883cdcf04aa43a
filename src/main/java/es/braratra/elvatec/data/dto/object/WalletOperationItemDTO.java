/*
 * One payment step within a movement: card guid, order, pay code, amount, card mask and card type
 * code. There are no setters, so only Gson fills it.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class WalletOperationItemDTO {

    @SerializedName("cardGuid")
    private String cardGuid;

    /**
     * An Integer position. Nothing here sorts by it, so the list keeps the order of the JSON
     * array.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("affinityPayCode")
    private String affinityPayCode;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("cardMask")
    private String cardMask;

    @SerializedName("cardTypeCode")
    private Long cardTypeCode;


    public String getCardGuid() {
        return cardGuid;
    }

    public Integer getOrder() {
        return order;
    }

    public String getAffinityPayCode() {
        return affinityPayCode;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCardMask() {
        return cardMask;
    }

    public Long getCardTypeCode() {
        return cardTypeCode;
    }
}
