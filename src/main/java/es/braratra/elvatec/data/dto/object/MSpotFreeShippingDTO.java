/*
 * Parses a "spots" array whose entries each hold a freeShipping block with a threshold and two
 * messages. The nested classes are inner rather than static, so each of their instances is tied to
 * an enclosing MSpotFreeShippingDTO.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotFreeShippingDTO {

    public class FreeShippingDTO {
        @SerializedName("message_left")
        private String message_left;

        @SerializedName("message_reached")
        private String message_reached;

        /**
         * This is boxed, so a missing threshold stays null and callers must check it before
         * comparing.
         */
        @SerializedName("threshold")
        private Integer threshold;

        public Integer getThreshold() {
            return threshold;
        }

        public String getMessage_left() {
            return message_left;
        }

        public String getMessage_reached() {
            return message_reached;
        }
    }

    public class FreeSpotDTO {

        @SerializedName("freeShipping")
        private FreeShippingDTO freeShipping;

        public FreeShippingDTO getFreeShipping() {
            return freeShipping;
        }
    }

    @SerializedName("spots")
    private List<FreeSpotDTO> spots;

    public List<FreeSpotDTO> getSpots() {
        return spots;
    }
}
