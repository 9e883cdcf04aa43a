/*
 * Holds one language entry read from JSON through the annotated keys and carries it through a
 * Parcel. There are no setters, so values come in only through Gson or the Parcel constructor.
 * writeToParcel and the protected constructor must keep the same field order, and the platform
 * calls CREATOR to rebuild instances.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LanguageDTO implements Parcelable {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("code")
    private String code;

    @SerializedName("localCode")
    private String localCode;

    @SerializedName("isRTL")
    private boolean isRTL;

    @SerializedName("localeName")
    private String localeName;


    public LanguageDTO() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCode() {
        return code;
    }

    public String getLocalCode() {
        return localCode;
    }

    public String getLocaleName() {
        return localeName;
    }

    public boolean isRTL() {
        return isRTL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip, which
        // writeLong could not do.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.countryName);
        dest.writeString(this.code);
        dest.writeString(this.localCode);
        dest.writeString(this.localeName);
        // The boolean goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isRTL ? (byte) 1 : (byte) 0);
    }


    protected LanguageDTO(Parcel in) {
        // Reads must follow the exact write order: id, name, countryName, code, localCode,
        // localeName, then the flag. Swapping two strings would not fail; it would silently put
        // values in the wrong fields.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.countryName = in.readString();
        this.code = in.readString();
        this.localCode = in.readString();
        this.localeName = in.readString();
        this.isRTL = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LanguageDTO> CREATOR = new Parcelable.Creator<LanguageDTO>() {
        @Override
        public LanguageDTO createFromParcel(Parcel source) {
            return new LanguageDTO(source);
        }

        @Override
        public LanguageDTO[] newArray(int size) {
            return new LanguageDTO[size];
        }
    };
}
