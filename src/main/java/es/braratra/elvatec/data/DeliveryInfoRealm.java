/*
 * Realm-persisted delivery estimate holding minimum and maximum global dates and a delivery date,
 * each with a UTC variant, plus a local date format, all as strings. In this class values are set
 * only by the seven-argument constructor and read through final getters; there are no setters.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;

public class DeliveryInfoRealm extends RealmObject {

    private String minimumGlobalDeliveryDate;

    private String minimumGlobalDeliveryDateUTC;

    private String maximumGlobalDeliveryDate;

    private String maximumGlobalDeliveryDateUTC;

    private String dateLocalFormat;

    private String deliveryDate;

    private String deliveryDateUTC;

    public final String getMinimumGlobalDeliveryDate() {
        return minimumGlobalDeliveryDate;
    }

    public final String getMinimumGlobalDeliveryDateUTC() {
        return minimumGlobalDeliveryDateUTC;
    }

    public final String getMaximumGlobalDeliveryDate() {
        return maximumGlobalDeliveryDate;
    }

    public final String getMaximumGlobalDeliveryDateUTC() {
        return maximumGlobalDeliveryDateUTC;
    }

    public final String getDateLocalFormat() {
        return dateLocalFormat;
    }

    public final String getDeliveryDate() {
        return deliveryDate;
    }

    public final String getDeliveryDateUTC() {
        return deliveryDateUTC;
    }


    /**
     * No-argument constructor that Realm requires to create instances; every field starts null.
     */
    public DeliveryInfoRealm() {
    }

    /**
     * Arguments must follow this exact order; all seven are strings, so swapping two still
     * compiles yet stores dates in the wrong fields.
     */
    public DeliveryInfoRealm(String minimumGlobalDeliveryDate, String minimumGlobalDeliveryDateUTC, String maximumGlobalDeliveryDate, String maximumGlobalDeliveryDateUTC, String dateLocalFormat, String deliveryDate, String deliveryDateUTC) {
        this.minimumGlobalDeliveryDate = minimumGlobalDeliveryDate;
        this.minimumGlobalDeliveryDateUTC = minimumGlobalDeliveryDateUTC;
        this.maximumGlobalDeliveryDate = maximumGlobalDeliveryDate;
        this.maximumGlobalDeliveryDateUTC = maximumGlobalDeliveryDateUTC;
        this.dateLocalFormat = dateLocalFormat;
        this.deliveryDate = deliveryDate;
        this.deliveryDateUTC = deliveryDateUTC;
    }
}
