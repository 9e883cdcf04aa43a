/*
 * Holds a country's name, code and store id, together with an optional store, its configuration
 * list and a validation response. As an InputSelectorItem it shows the name and sends the code. As
 * a Parcelable it writes and reads the six values in one fixed order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.dto.object.CountryDTO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;

public class CountryBO implements InputSelectorItem, Parcelable {

    public ValidationResponseBO validationResponse;
    private String name, code;
    private long storeId;
    private StoreBO store;
    /**
     * Starts as an empty configuration list, so the Parcel constructor can fill it in place and
     * fromDTO leaves it empty rather than null.
     */
    private XConfResponseBO xConfigurations = new XConfResponseBO();


    public CountryBO() {
    }

    protected CountryBO(Parcel in) {
        name = in.readString();
        code = in.readString();
        storeId = in.readLong();
        // The store goes through writeValue and readValue, which also carry a null store such as
        // the one fromDTO sets.
        store = (StoreBO) in.readValue(StoreBO.class.getClassLoader());
        // XConfResponseBO is filled here as a typed list of XConfBO, matching writeTypedList in
        // writeToParcel.
        in.readTypedList(xConfigurations, XConfBO.CREATOR);
        validationResponse = in.readParcelable(ValidationResponseBO.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getVisualName() {
        return name;
    }

    @Override
    public String getSendCode() {
        return code;
    }

    public StoreBO getStore() {
        return store;
    }

    public void setStore(StoreBO store) {
        this.store = store;
    }

    public XConfResponseBO getXConfigurations() {
        return xConfigurations;
    }

    public void setXConfigurations(XConfResponseBO xConfigurations) {
        this.xConfigurations = xConfigurations;
    }

    public ValidationResponseBO getValidationResponse() {
        return validationResponse;
    }

    public static final Parcelable.Creator<CountryBO> CREATOR = new Creator<CountryBO>() {

        @Override
        public CountryBO createFromParcel(Parcel in) {
            return new CountryBO(in);
        }

        @Override
        public CountryBO[] newArray(int size) {
            return new CountryBO[size];
        }
    };

    /**
     * Copies name and code and maps a missing store id to -1: a DTO id of 7 stays 7, while null
     * becomes -1. Store and validationResponse are left null.
     */
    public static CountryBO fromDTO(CountryDTO dto) {
        CountryBO bo = new CountryBO();
        bo.setName(dto.getName());
        bo.setCode(dto.getCode());
        bo.setStoreId(dto.getStoreId() == null ? -1 : dto.getStoreId());
        bo.setStore(null);
        return bo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeLong(storeId);
        dest.writeValue(store);
        dest.writeTypedList(xConfigurations);
        dest.writeParcelable(validationResponse, flags);
    }

}
