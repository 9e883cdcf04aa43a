/*
 * Describes one shipment's tracking: an estimated date string, tracking URLs and number, a list of
 * status steps, and delivery details. Its id is not in the JSON body; OrderDTO.getOrderTracking
 * sets it from the key of the tracking map.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.enumeration.OrderStatus;
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryInfoDTO;
import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryRequestedInfoDTO;

import java.util.List;

public class OrderTrackingDTO {

    @SerializedName("fechaEstimada")
    private String fechaEstimada;

    @SerializedName("urlTracking")
    private String urlTracking;

    @SerializedName("trackingNumber")
    private String trackingNumber;

    @SerializedName("urlTrackingCIS")
    private String urlTrackingCIS;

    @SerializedName("statusTracking")
    private List<StatusTrackingDTO> statusTracking;

    /**
     * Under default naming, Gson reads this from key statusSuborderTracking and converts it to an
     * OrderStatus value.
     */
    private OrderStatus statusSuborderTracking;

    /**
     * Filled by setIdTracking, normally from OrderDTO.getOrderTracking; it stays null until then
     * unless the JSON has a key mIdTracking.
     */
    private String mIdTracking;

    @SerializedName("deliveryInfo")
    private DeliveryInfoDTO mDeliveryInfo;

    @SerializedName("deliveryRequestedInfo")
    private DeliveryRequestedInfoDTO deliveryRequestedInfo;

    public String getFechaEstimada() {
        return fechaEstimada;
    }

    public String getUrlTracking() {
        return urlTracking;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getUrlTrackingCIS() {
        return urlTrackingCIS;
    }

    public List<StatusTrackingDTO> getStatusTracking() {
        return statusTracking;
    }

    public OrderStatus getStatusSuborderTracking() {
        return statusSuborderTracking;
    }

    public String getIdTracking() {
        return mIdTracking;
    }

    public void setIdTracking(String idTracking) {
        mIdTracking = idTracking;
    }

    public DeliveryInfoDTO getDeliveryInfo() {
        return mDeliveryInfo;
    }

    /**
     * Lets callers replace the delivery info after parsing; none of the other fields has a setter.
     */
    public void setDeliveryInfo(DeliveryInfoDTO mDeliveryInfo) {
        this.mDeliveryInfo = mDeliveryInfo;
    }

    public DeliveryRequestedInfoDTO getDeliveryRequestedInfo() {
        return deliveryRequestedInfo;
    }
}
