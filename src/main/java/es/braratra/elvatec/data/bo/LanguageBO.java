/*
 * Describes one selectable language: display and country names, a send code, an optional locale
 * code and name, an id and the isRTL flag. As an InputSelectorItem it shows name through
 * getVisualName and submits code through getSendCode. getLocalCode falls back to code when no
 * locale code is set. The object is parceled field by field in a fixed order that the Parcel
 * constructor repeats.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;

public class LanguageBO implements Parcelable, InputSelectorItem {

    /*the name of the language*/
    private String name;

    /**
     * Country name carried alongside the language; nothing in this class reads it.
     */
    private String countryName;

    /*The sendCode of the language*/
    private String code;

    /*The localeCode of the language*/
    private String localCode;

    /**
     * Locale name, stored and parceled but never derived from the other fields.
     */
    private String localeName;

    /*the id of the language*/
    private Long id;

    /**
     * Held as a primitive, so it defaults to false and crosses the Parcel as one byte.
     */
    private boolean isRTL;

    //----------------------------------------------------------------------------------------------
    // GETTERS
    //----------------------------------------------------------------------------------------------

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocaleName() {
        return localeName;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public boolean isRTL() {
        return isRTL;
    }

    /**
     * The parameter name differs from the field, so the plain assignment sets the field without
     * this.
     */
    public void setRTL(boolean RTL) {
        isRTL = RTL;
    }

    //----------------------------------------------------------------------------------------------
    // CONST
    //----------------------------------------------------------------------------------------------

    public LanguageBO() {
    }

    //----------------------------------------------------------------------------------------------
    // AUXILIAR METHODS
    //----------------------------------------------------------------------------------------------

    public String getLocalCode() {
        // TextUtils.isEmpty treats null and "" alike, so with localCode null and code "es" the
        // result is "es", and with localCode "es_ES" it is "es_ES".
        if (!TextUtils.isEmpty(localCode)) {
            return localCode;
        }
        return code;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    //----------------------------------------------------------------------------------------------
    // Parcelable
    //----------------------------------------------------------------------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag, which lets a null id survive; the constructor reads it back
        // with readValue.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.countryName);
        dest.writeString(this.code);
        // The raw field is written rather than getLocalCode, so an unset locale code stays unset
        // after the round trip and the fallback is worked out again on read.
        dest.writeString(this.localCode);
        dest.writeString(this.localeName);
        dest.writeByte(isRTL ? (byte) 1 : (byte) 0);
    }

    protected LanguageBO(Parcel in) {
        // The cast is to Long, and a null written by writeValue is read back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.countryName = in.readString();
        this.code = in.readString();
        this.localCode = in.readString();
        this.localeName = in.readString();
        // Only the byte 1 gives true; any other value reads as false.
        isRTL = in.readByte() == 1 ? true : false;
    }

    /**
     * Android uses this to rebuild LanguageBO objects and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<LanguageBO> CREATOR
            = new Parcelable.Creator<LanguageBO>() {
        public LanguageBO createFromParcel(Parcel in) {
            return new LanguageBO(in);
        }

        public LanguageBO[] newArray(int size) {
            return new LanguageBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getVisualName() {
        return name;
    }

    /**
     * The send code is always the raw code, never the locale code, even when localCode is set.
     */
    @Override
    public String getSendCode() {
        return code;
    }
}
