/*
 * Holds one country's name, code and store id as bound by Gson, and converts them to a CountryBO.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.CountryBO;

public class CountryDTO {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("storeId")
    private Long storeId;

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    /**
     * Builds a new CountryBO on each call and copies the three values across as they are, nulls
     * included.
     */
    public CountryBO toBO() {
        CountryBO countryBO = new CountryBO();
        countryBO.setName(this.name);
        countryBO.setCode(this.code);
        countryBO.setStoreId(this.storeId);

        return countryBO;
    }
}
