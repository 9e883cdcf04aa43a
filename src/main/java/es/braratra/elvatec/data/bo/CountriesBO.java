/*
 * Wraps a list of CountryBO, held under the name stores, and builds it from a CountriesDTO, from
 * an existing list or from a Parcel. fromDTO converts each CountryDTO with CountryBO.fromDTO, and
 * the Parcel form relies on CountryBO.CREATOR to rebuild each entry.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.dto.object.CountriesDTO;
import es.braratra.elvatec.data.dto.object.CountryDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class CountriesBO implements Parcelable {

    public static final Parcelable.Creator<CountriesBO> CREATOR = new Parcelable.Creator<CountriesBO>() {

        @Override
        public CountriesBO createFromParcel(Parcel in) {
            return new CountriesBO(in);
        }

        @Override
        public CountriesBO[] newArray(int size) {
            return new CountriesBO[size];
        }
    };
    /**
     * A single shared instance with an empty list. getStores hands out the list itself, so adding
     * to it changes this instance for every caller.
     */
    public static CountriesBO EMPTY_COUNTRIES = new CountriesBO(new ArrayList<CountryBO>());
    private final List<CountryBO> stores = new ArrayList<>();

    public CountriesBO() {
    }

    protected CountriesBO(Parcel in) {
        // The list is created where it is declared, so readTypedList fills it in place.
        in.readTypedList(stores, CountryBO.CREATOR);
    }

    /**
     * Copies the elements into this object's own list, so later changes to the argument list do
     * not show here.
     */
    public CountriesBO(List<CountryBO> countries) {
        this.stores.addAll(countries);
    }

    public static CountriesBO fromDTO(CountriesDTO countriesDTO) {
        CountriesBO countriesBO = new CountriesBO();

        List<CountryDTO> stores = countriesDTO.getStores();
        // When the DTO list is empty, the result keeps an empty stores list; otherwise entries are
        // converted in their original order.
        if (CollectionExtensions.isNotEmpty(stores)) {
            for (int i = 0, size = stores.size(); i < size; i++) {
                CountryDTO countryDTO = stores.get(i);
                countriesBO.stores.add(CountryBO.fromDTO(countryDTO));
            }
        }

        return countriesBO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stores);
    }

    public List<CountryBO> getStores() {
        return stores;
    }
}
