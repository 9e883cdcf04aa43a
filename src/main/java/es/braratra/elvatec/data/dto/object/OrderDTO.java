/*
 * Extends the cart data of ShopCartDTO with what a placed order adds: tracking entries, suborders,
 * deleted suborders and items, totals before and after deletions, and status flags. Gson fills
 * every field. Tracking arrives as a map keyed by tracking id, and getOrderTracking turns it into
 * a list, copying each key into its entry.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDTO extends ShopCartDTO {

    @SerializedName("orderTracking")
    private Map<String, OrderTrackingDTO> mOrderTracking;

    @SerializedName("suborders")
    private List<SubOrderDTO> mSuborders;

    /**
     * This field has no annotation, so Gson's default naming uses the field name itself, here
     * isPaperless, as the JSON key; the same holds for eInvoiceStatus, hasReturnRequest and
     * isOrderNullified.
     */
    private Boolean isPaperless;

    @SerializedName("phonePurchase")
    private Boolean mPhonePurchase;

    @SerializedName("isReplacement")
    private Boolean mIsReplacement;

    @SerializedName("teenUserId")
    private Long mTeenUserId;

    @SerializedName("eventId")
    private Long eventId;

    private String eInvoiceStatus;

    private Boolean hasReturnRequest;

    private Boolean isOrderNullified;

    @SerializedName("totalInitialOrder")
    private Long totalInitialOrder;

    @SerializedName("totalDeletedOrder")
    private Long totalDeletedOrder;

    @SerializedName("subordersDeleted")
    private List<SubOrderDTO> subordersDeleted;

    @SerializedName("itemsDeleted")
    private List<CartItemDTO> itemsDeleted;

    /**
     * Builds a new list on every call, in the map's key iteration order, and writes each key into
     * its entry through setIdTracking, which changes the stored objects. For example, {"T1": t}
     * gives [t] with t.getIdTracking() equal to "T1". A null map gives an empty list.
     */
    public List<OrderTrackingDTO> getOrderTracking() {
        List<OrderTrackingDTO> orderTrackings = new ArrayList<>();
        if (mOrderTracking != null) {
            for (String idTracking : mOrderTracking.keySet()) {
                OrderTrackingDTO orderTracking = mOrderTracking.get(idTracking);
                orderTracking.setIdTracking(idTracking);
                orderTrackings.add(orderTracking);
            }
        }
        return orderTrackings;
    }

    public List<SubOrderDTO> getSuborders() {
        return mSuborders;
    }

    public Boolean getPaperless() {
        return isPaperless;
    }

    public void setPaperless(Boolean paperless) {
        this.isPaperless = paperless;
    }

    /**
     * Boxed Boolean that is null when the key was absent, so callers that unbox it must check for
     * null first.
     */
    public Boolean isPhonePurchase() {
        return mPhonePurchase;
    }

    public Boolean getReplacement() {
        return mIsReplacement;
    }

    public void setReplacement(Boolean replacement) {
        mIsReplacement = replacement;
    }

    public Long getTeenUserId() {
        return mTeenUserId;
    }

    public String geteInvoiceStatus() {
        return eInvoiceStatus;
    }


    public Boolean isHasReturnRequest() {
        return hasReturnRequest;
    }

    public void setHasReturnRequest(Boolean hasReturnRequest) {
        this.hasReturnRequest = hasReturnRequest;
    }

    public Long getEventId() {
        return eventId;
    }

    public Boolean isOrderNullified() {
        return isOrderNullified;
    }

    public void setOrderNullified(Boolean orderNullified) {
        isOrderNullified = orderNullified;
    }

    public Long getTotalInitialOrder() {
        return totalInitialOrder;
    }

    public Long getTotalDeletedOrder() {
        return totalDeletedOrder;
    }

    public List<SubOrderDTO> getSubordersDeleted() {
        return subordersDeleted;
    }

    public List<CartItemDTO> getItemsDeleted() {
        return itemsDeleted;
    }
}
