/*
 * Maps a Google Maps Directions API response down to its routes, each route's legs, and each leg's
 * distance and duration. Inner classes mirror the nesting of the JSON: routes hold legs, and legs
 * hold text-value pairs. Keys missing from the JSON leave the matching field null. Callers must
 * check for null at each level before reading a value.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleMapsDirectionsApiResponseDTO {

    @SerializedName("routes")
    private List<RouteDTO> routes;

    /**
     * @return The routes
     */
    public List<RouteDTO> getRoutes() {
        return routes;
    }

    /**
     * Route DTO
     */
    public class RouteDTO {
        /**
         * One entry per leg of the route. A route with no waypoints has a single leg.
         */
        @SerializedName("legs")
        private List<LegDTO> legs;

        /**
         * @return The legs
         */
        public List<LegDTO> getLegs() {
            return legs;
        }
    }

    /**
     * Leg DTO
     */
    public class LegDTO {
        /**
         * distance and duration share TextValueDTO, which holds a readable text and a numeric
         * value.
         */
        @SerializedName("distance")
        private TextValueDTO distance;
        @SerializedName("duration")
        private TextValueDTO duration;

        /**
         * @return The distance
         */
        public TextValueDTO getDistance() {
            return distance;
        }

        /**
         * @return The duration
         */
        public TextValueDTO getDuration() {
            return duration;
        }
    }

    /**
     * TextValue DTO
     */
    public class TextValueDTO {
        /**
         * The readable form given by the API, such as "5.2 km" or "12 mins".
         */
        @SerializedName("text")
        private String text;
        /**
         * The numeric form given by the API: metres for distance and seconds for duration. It is
         * boxed, so it is null if absent.
         */
        @SerializedName("value")
        private Long value;

        /**
         * @return The text
         */
        public String getText() {
            return text;
        }

        /**
         * @return The value
         */
        public Long getValue() {
            return value;
        }
    }
}
