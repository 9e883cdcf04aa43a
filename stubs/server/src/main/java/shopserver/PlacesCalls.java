// Stand-in for the outside places and geocoding services that the address form reaches at their fixed https address (maps.googleapis.com, through ShopServer's proxy): suggestions, details and geocoding of the addresses in shop-data's "places".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PlacesCalls {

    static final String MAPS = "/maps/api/";

    private final ShopData data;

    PlacesCalls(ShopData data) {
        this.data = data;
    }

    void routes(Router router) {
        router.add("GET", MAPS + "place/autocomplete/json", this::autocomplete)
                .add("GET", MAPS + "place/details/json", this::details)
                .add("GET", MAPS + "geocode/json", this::geocode);
    }

    /**
     * GET place/autocomplete/json?input=...&components=country:XX: the places of that country (any, without
     * components) where each typed word begins a word of the address, as PlacesAutocompleteResponseDTO.
     */
    private Router.Reply autocomplete(Router.Request request) {
        String input = request.query("input");
        if (input == null || input.isBlank()) {
            return Router.Reply.ok(status("INVALID_REQUEST"));
        }
        JsonArray predictions = new JsonArray();
        for (JsonObject place : places(request.query("components"))) {
            if (matches(words(formatted(place)), words(input))) {
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", formatted(place));
                prediction.addProperty("place_id", place.get("id").getAsString());
                JsonObject texts = new JsonObject();
                texts.addProperty("main_text", street(place));
                texts.addProperty("secondary_text", place.get("zipCode").getAsString() + " " + place.get("city").getAsString());
                prediction.add("structured_formatting", texts);
                predictions.add(prediction);
            }
        }
        JsonObject reply = status(predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        reply.add("predictions", predictions);
        return Router.Reply.ok(reply);
    }

    /** GET place/details/json?placeid=...: the place's address, location and components (PlacesAutocompleteDetailDTO). */
    private Router.Reply details(Router.Request request) {
        String id = request.query("placeid") != null ? request.query("placeid") : request.query("place_id");
        for (JsonObject place : places(null)) {
            if (place.get("id").getAsString().equals(id)) {
                JsonObject reply = status("OK");
                reply.add("result", result(place));
                return Router.Reply.ok(reply);
            }
        }
        return Router.Reply.ok(status(id == null ? "INVALID_REQUEST" : "NOT_FOUND"));
    }

    /**
     * GET geocode/json: with latlng=LAT,LNG the nearest place; with address=... (and components=country:XX) the
     * places whose zip code is in it, else where each word of it is in the address or its country's code and names (a
     * device's geocoder asks for "Madrid, España" or "Barcelona ES") (GoogleMapsAddressApiResponseDTO).
     */
    private Router.Reply geocode(Router.Request request) {
        List<JsonObject> found = new ArrayList<>();
        String latLng = request.query("latlng");
        String address = request.query("address");
        if (latLng != null) {
            String[] parts = latLng.split(",");
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            JsonObject nearest = null;
            for (JsonObject place : places(null)) {
                if (nearest == null || distance(place, lat, lng) < distance(nearest, lat, lng)) {
                    nearest = place;
                }
            }
            if (nearest != null) {
                found.add(nearest);
            }
        } else if (address != null && !address.isBlank()) {
            List<String> typed = words(address);
            for (JsonObject place : places(request.query("components"))) {
                if (typed.contains(normal(place.get("zipCode").getAsString()))) {
                    found.add(place);
                }
            }
            for (JsonObject place : found.isEmpty() ? places(request.query("components")) : List.<JsonObject>of()) {
                if (geocodedWords(place).containsAll(typed)) {
                    found.add(place);
                }
            }
        } else {
            return Router.Reply.ok(status("INVALID_REQUEST"));
        }
        JsonArray results = new JsonArray();
        found.forEach(place -> results.add(result(place)));
        JsonObject reply = status(found.isEmpty() ? "ZERO_RESULTS" : "OK");
        reply.add("results", results);
        return Router.Reply.ok(reply);
    }

    /** The words of the place's address, its country's code and its country's names in the stores' languages. */
    private List<String> geocodedWords(JsonObject place) {
        List<String> words = words(formatted(place) + " " + place.get("countryCode").getAsString());
        for (JsonElement store : data.array("stores")) {
            if (store.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(place.get("countryCode").getAsString())) {
                store.getAsJsonObject().getAsJsonObject("names").entrySet().forEach(name -> words.addAll(words(name.getValue().getAsString())));
            }
        }
        return words;
    }

    /** The places of the country that "components" (country:XX) names, or all. */
    private List<JsonObject> places(String components) {
        String country = components != null && components.toLowerCase(Locale.ROOT).startsWith("country:") ? components.substring(8) : null;
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement place : data.array("places")) {
            if (country == null || place.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(country)) {
                places.add(place.getAsJsonObject());
            }
        }
        return places;
    }

    /** A place as the services answer it: id, name, formatted address, location and address components. */
    private static JsonObject result(JsonObject place) {
        JsonObject result = new JsonObject();
        result.addProperty("place_id", place.get("id").getAsString());
        result.addProperty("name", street(place));
        result.addProperty("formatted_address", formatted(place));
        JsonObject location = new JsonObject();
        location.add("lat", place.get("latitude"));
        location.add("lng", place.get("longitude"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        result.add("geometry", geometry);
        JsonArray components = new JsonArray();
        components.add(component(place.get("homeNo").getAsString(), "street_number"));
        components.add(component(place.get("street").getAsString(), "route"));
        components.add(component(place.get("city").getAsString(), "locality"));
        components.add(component(place.get("province").getAsString(), "administrative_area_level_2"));
        components.add(component(place.get("zipCode").getAsString(), "postal_code"));
        components.add(component(place.get("countryCode").getAsString(), "country"));
        result.add("address_components", components);
        return result;
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    private static String street(JsonObject place) {
        return place.get("street").getAsString() + ", " + place.get("homeNo").getAsString();
    }

    private static String formatted(JsonObject place) {
        return street(place) + ", " + place.get("zipCode").getAsString() + " " + place.get("city").getAsString();
    }

    private static double distance(JsonObject place, double lat, double lng) {
        return Math.hypot(place.get("latitude").getAsDouble() - lat, place.get("longitude").getAsDouble() - lng);
    }

    /** Each typed word begins a word of the address (the last one may be typed in part). */
    private static boolean matches(List<String> address, List<String> typed) {
        for (String word : typed) {
            if (address.stream().noneMatch(w -> w.startsWith(word))) {
                return false;
            }
        }
        return true;
    }

    /** The words of a text, in lower case and without accents. */
    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : normal(text).split("[^\\p{Alnum}-]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static String normal(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }
}
