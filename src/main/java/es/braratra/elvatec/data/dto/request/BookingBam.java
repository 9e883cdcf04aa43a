/*
 * Write-only request element: values go in through the setters and come out only through Gson
 * serialization of the annotated fields.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * One booked item: the store, the sku and the number of units.
 */
public class BookingBam {

    @SerializedName("bamStoreId")
    private Long bamStoreId;

    @SerializedName("catentryId")
    private Long catentryId;

    /**
     * The boxed fields stay null when unset, and Gson leaves null fields out of the JSON unless
     * the Gson instance is configured with serializeNulls.
     */
    @SerializedName("unitsOrdered")
    private Integer unitsOrdered;

    public void setBamStoreId(Long bamStoreId) {
        this.bamStoreId = bamStoreId;
    }

    public void setCatentryId(Long catentryId) {
        this.catentryId = catentryId;
    }

    public void setUnitsOrdered(Integer unitsOrdered) {
        this.unitsOrdered = unitsOrdered;
    }
}
