/*
 * Holds the tracking of one suborder as a Realm row: dates and URLs as strings, a list of status
 * steps, the delivery info and the requested delivery slot. Every setter returns this, so values
 * can be set in one chained call. The suborder status is the only field that is converted: its
 * accessors store the OrderStatus name() string and rebuild the constant with valueOf on read.
 */
package es.braratra.elvatec.data;

import es.braratra.elvatec.data.enumeration.OrderStatus;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model for the tracking of a suborder. The suborder status is stored as the enum name
 * string.
 */
public class OrderTrackingRealm extends RealmObject {

    /**
     * The estimated date is kept as the raw string; no parsing is done here.
     */
    private String fechaEstimada;

    private String urlTracking;

    private String trackingNumber;

    private String urlTrackingCIS;

    /**
     * A Realm list of status steps; the setter keeps the very list it is given.
     */
    private RealmList<StatusTrackingRealm> statusTracking;

    private String statusSuborderTracking;

    /**
     * Reached through getDeliveryInfo and setDeliveryInfo despite the m prefix.
     */
    private DeliveryInfoRealm mDeliveryInfo;

    private DeliveryRequestedInfoRealm deliveryRequestedInfoRealm;

    public OrderTrackingRealm() {
    }

    public String getFechaEstimada() {
        return fechaEstimada;
    }

    public OrderTrackingRealm setFechaEstimada(String fechaEstimada) {
        this.fechaEstimada = fechaEstimada;
        return this;
    }

    public String getUrlTracking() {
        return urlTracking;
    }

    public OrderTrackingRealm setUrlTracking(String urlTracking) {
        this.urlTracking = urlTracking;
        return this;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public OrderTrackingRealm setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
        return this;
    }

    public String getUrlTrackingCIS() {
        return urlTrackingCIS;
    }

    public OrderTrackingRealm setUrlTrackingCIS(String urlTrackingCIS) {
        this.urlTrackingCIS = urlTrackingCIS;
        return this;
    }

    public RealmList<StatusTrackingRealm> getStatusTracking() {
        return statusTracking;
    }

    public OrderTrackingRealm setStatusTracking(RealmList<StatusTrackingRealm> statusTracking) {
        this.statusTracking = statusTracking;
        return this;
    }

    /**
     * Null stays null. A stored string that matches no OrderStatus constant, such as one renamed
     * after the row was saved, makes valueOf throw IllegalArgumentException.
     */
    public OrderStatus getStatusSuborderTracking() {
        return statusSuborderTracking != null ? OrderStatus.valueOf(statusSuborderTracking) : null;
    }

    public OrderTrackingRealm setStatusSuborderTracking(OrderStatus statusSuborderTracking) {
        this.statusSuborderTracking = statusSuborderTracking != null ? statusSuborderTracking.name() : null;
        return this;
    }

    public DeliveryInfoRealm getDeliveryInfo() {
        return mDeliveryInfo;
    }

    public OrderTrackingRealm setDeliveryInfo(DeliveryInfoRealm deliveryInfo) {
        this.mDeliveryInfo = deliveryInfo;
        return this;
    }

    public DeliveryRequestedInfoRealm getDeliveryRequestedInfoRealm() {
        return deliveryRequestedInfoRealm;
    }

    public OrderTrackingRealm setDeliveryRequestedInfoRealm(DeliveryRequestedInfoRealm deliveryRequestedInfoRealm) {
        this.deliveryRequestedInfoRealm = deliveryRequestedInfoRealm;
        return this;
    }
}
