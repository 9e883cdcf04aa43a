/*
 * Read-only view of one promotion that Gson fills from JSON; every field is nullable and stays
 * null when its key is missing.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ScheduleDTO;

/**
 * A promotion of the store, with its texts, minimum price and schedule.
 */
public class PromotionDTO {

    /**
     * Boxed Long, so an absent id reads as null rather than 0.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("shippingMethod")
    private String shippingMethod;

    /**
     * Kept as the raw string from the response; nothing here parses it into a number.
     */
    @SerializedName("minPriceSimple")
    private String minPriceSimple;

    @SerializedName("adminDesc")
    private String adminDesc;

    @SerializedName("longDesc")
    private String longDesc;

    @SerializedName("shortDesc")
    private String shortDesc;

    /**
     * Nested object that Gson maps into ScheduleDTO; null when the promotion has no schedule key.
     */
    @SerializedName("schedule")
    private ScheduleDTO schedule;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getMinPriceSimple() {
        return minPriceSimple;
    }

    public String getAdminDesc() {
        return adminDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public ScheduleDTO getSchedule() {
        return schedule;
    }
}
