// Stand-in for the Google Places SDK (not served by Maven Central): the client; it asks the places web service at its https address (autocomplete and details of maps.googleapis.com) on a background thread; it finds no current place (no location service).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Only these three calls are offered, while the SDK's client has more, such as fetchPhoto.
 */
public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request);

    /** The client handed out by Places, with the key it was initialised with. */
    final class WebService implements PlacesClient {
        private static final String PLACES = "https://maps.googleapis.com/maps/api/place/";
        private static final Executor NETWORK = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "places");
            thread.setDaemon(true);
            return thread;
        });
        private final String apiKey;

        public WebService(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            // Every query asks for addresses whatever the request's type filter is, and the
            // session token is never sent, whereas the SDK applies the filter the caller set and
            // passes the token with the query.
            StringBuilder query = new StringBuilder("autocomplete/json?input=").append(encode(request.getQuery())).append("&types=address");
            for (String country : request.getCountries()) {
                query.append("&components=country:").append(encode(country));
            }
            return Tasks.call(NETWORK, () -> {
                JSONArray found = ask(query.toString()).optJSONArray("predictions");
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (int i = 0; found != null && i < found.length(); i++) {
                    JSONObject prediction = found.getJSONObject(i);
                    JSONObject texts = prediction.optJSONObject("structured_formatting");
                    predictions.add(new AutocompletePrediction(prediction.getString("place_id"),
                            texts != null ? texts.optString("main_text") : prediction.optString("description"),
                            texts != null ? texts.optString("secondary_text") : ""));
                }
                return new FindAutocompletePredictionsResponse(predictions);
            });
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            List<Place.Field> fields = request.getPlaceFields();
            return Tasks.call(NETWORK, () -> {
                JSONObject result = ask("details/json?placeid=" + encode(request.getPlaceId())).optJSONObject("result");
                if (result == null) {
                    throw new ApiException(new Status(CommonStatusCodes.ERROR, "Unknown place id: " + request.getPlaceId()));
                }
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                List<AddressComponent> components = new ArrayList<>();
                JSONArray found = result.optJSONArray("address_components");
                for (int i = 0; found != null && i < found.length(); i++) {
                    JSONObject component = found.getJSONObject(i);
                    JSONArray types = component.getJSONArray("types");
                    List<String> typeNames = new ArrayList<>();
                    for (int t = 0; t < types.length(); t++) {
                        typeNames.add(types.getString(t));
                    }
                    components.add(new AddressComponent(component.getString("long_name"), component.optString("short_name"), typeNames));
                }
                return new FetchPlaceResponse(new Place(
                        fields.contains(Place.Field.ID) ? result.optString("place_id") : null,
                        fields.contains(Place.Field.NAME) ? result.optString("name") : null,
                        fields.contains(Place.Field.ADDRESS) ? result.optString("formatted_address") : null,
                        fields.contains(Place.Field.LAT_LNG) ? new LatLng(location.getDouble("lat"), location.getDouble("lng")) : null,
                        fields.contains(Place.Field.ADDRESS_COMPONENTS) ? new AddressComponents(components) : null));
            });
        }

        @Override
        public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
            // Succeeds at once with no likelihoods and checks no location permission, whereas the
            // SDK's findCurrentPlace requires location permission and fails without it.
            return Tasks.forResult(new FindCurrentPlaceResponse(Collections.<PlaceLikelihood>emptyList()));
        }

        /** GETs the call with the key; the service's own failures (a status other than OK or ZERO_RESULTS) fail the task. */
        private JSONObject ask(String call) throws IOException, JSONException, ApiException {
            HttpsURLConnection connection = (HttpsURLConnection) new URL(PLACES + call + "&key=" + encode(apiKey)).openConnection();
            connection.setSSLSocketFactory(machineTrust());
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                String status = answer.optString("status");
                if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
                    throw new ApiException(new Status(CommonStatusCodes.ERROR, status));
                }
                return answer;
            } finally {
                connection.disconnect();
            }
        }

        /** TLS trusting what this machine's trust setting holds when the call is made (as an HTTP client built then does). */
        private static SSLSocketFactory machineTrust() throws IOException {
            try {
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init((KeyStore) null);
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(null, trust.getTrustManagers(), null);
                return tls.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }

        private static String encode(String value) {
            return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
        }
    }
}
