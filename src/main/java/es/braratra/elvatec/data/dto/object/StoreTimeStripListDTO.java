package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * One opening time strip of a store day: the opening and closing hours.
 */
public class StoreTimeStripListDTO {

    @SerializedName("initHour")
    private String initHour;

    @SerializedName("endHour")
    private String endHour;

    public String getInitHour() {
        return initHour;
    }

    public String getEndHour() {
        return endHour;
    }
}
