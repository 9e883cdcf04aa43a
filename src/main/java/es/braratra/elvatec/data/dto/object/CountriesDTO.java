/*
 * Wraps the country list under the JSON key stores. The constructor's empty ArrayList means a
 * default-constructed instance returns an empty list, not null.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountriesDTO {

    @SerializedName("stores")
    private List<CountryDTO> stores;

    public CountriesDTO() {
        this.stores = new ArrayList<>();
    }

    public List<CountryDTO> getStores() {
        return this.stores;
    }
}
