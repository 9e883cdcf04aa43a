/*
 * The three-argument constructor is the only way shown to set the fields, and the getters read
 * them back as given; there are no setters.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;

/**
 * The delivery date and time range the customer asked for.
 */
public class DeliveryRequestedInfoRealm extends RealmObject {

    private String deliveryRequestedDate;

    private String deliveryRequestedTimeRange;

    /**
     * A nullable Integer, so a null value stays distinct from any number that is set.
     */
    private Integer isDDDInfoChecked;

    /**
     * Realm needs a public no-argument constructor to create instances; here all fields stay null.
     */
    public DeliveryRequestedInfoRealm() {
    }

    public DeliveryRequestedInfoRealm(String deliveryRequestedDate, String deliveryRequestedTimeRange, Integer isDDDInfoChecked) {
        this.deliveryRequestedDate = deliveryRequestedDate;
        this.deliveryRequestedTimeRange = deliveryRequestedTimeRange;
        this.isDDDInfoChecked = isDDDInfoChecked;
    }

    public String getDeliveryRequestedDate() {
        return deliveryRequestedDate;
    }

    public String getDeliveryRequestedTimeRange() {
        return deliveryRequestedTimeRange;
    }

    public Integer getIsDDDInfoChecked() {
        return isDDDInfoChecked;
    }
}
