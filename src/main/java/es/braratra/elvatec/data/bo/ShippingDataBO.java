/*
 * Carries one shipping choice (title, description, store id, zip code, address and a trusted flag)
 * and passes it between Android components as a Parcelable. The nested ShippingDataDescription
 * turns addresses, stores, drop points, bundles and shipping methods into display text through its
 * static build factories: a general description, up to two lines and two extra strings.
 * ShippingDataBO.getOneLineDescription reads that description, so a description must be set before
 * it is called. Both classes write their fields in writeToParcel and read them back in their
 * Parcel constructors, in the same fixed order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ParcelableUtils;

public class ShippingDataBO implements Parcelable {

    public static class ShippingDataDescription implements Parcelable {
        /**
         * Every build factory sets generalDescription; the two lines and the two extras are filled
         * only by some factories and stay null in the others.
         */
        private String generalDescription;
        private String shipDescriptionLine1;
        private String shipDescriptionLine2;

        private String extra1;
        private String extra2;

        /**
         * Protected, so outside code gets instances only from the build factories or from CREATOR.
         */
        protected ShippingDataDescription() {

        }

        /**
         * Takes the address's complete text as the general description, then derives the first two
         * display lines from it.
         */
        public static ShippingDataDescription build(AddressDTO address) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = address.getCompleteAddress();
            parseCompleteAddressLines(shippingDataDescription);
            return shippingDataDescription;
        }

        public String getExtra1() {
            return extra1;
        }

        public String getExtra2() {
            return extra2;
        }

        private static void parseCompleteAddressLines(ShippingDataDescription shippingDataDescription) {
            String[] lines = shippingDataDescription.generalDescription.split("\\n");
            shippingDataDescription.shipDescriptionLine1 = lines[0];
            if (lines.length > 1) {
                shippingDataDescription.shipDescriptionLine2 = lines[1];
            }
        }

        /**
         * Uses only the argument and no instance state. Each line is trimmed and the lines are
         * joined with ", ". For example, "Calle A 1 \n 28001 Madrid" becomes "Calle A 1, 28001
         * Madrid", and "A\n\nB" becomes "A, , B". Null or empty input returns "".
         */
        public String getOneLineDescription(String completeAdress) {
            if (TextUtils.isEmpty(completeAdress)) {
                return "";
            }
            String[] lines = completeAdress.split("\\n");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                stringBuffer.append(line.trim());
                if (i != lines.length - 1) {
                    stringBuffer.append(", ");
                }
            }
            return stringBuffer.toString().trim();
        }

        /**
         * extra1 is the first phone, if there is any. extra2 is built from the name, then each
         * address line that differs from the name, then the city and ", state" when a state is
         * present. For example, name "Centro", lines ["Centro", "Calle B 2"], city "Madrid" and
         * state "MD" give "Centro\nCalle B 2\nMadrid, MD". The two display lines stay null.
         */
        public static ShippingDataDescription build(PhysicalStoreDTO store) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = store.getName();
            if (CollectionExtensions.isNotEmpty(store.getPhones())) {
                shippingDataDescription.extra1 = store.getPhones().get(0);
            }
            String completeAddress = store.getName() + "\n";
            if (CollectionExtensions.isNotEmpty(store.getAddressLines())) {
                for (String line : store.getAddressLines()) {
                    if (!line.equals(store.getName())) {
                        completeAddress = completeAddress + line + "\n";
                    }
                }
            }
            completeAddress = completeAddress + store.getCity();
            if (!TextUtils.isEmpty(store.getState())) {
                completeAddress = completeAddress + ", " + store.getState();
            }
            shippingDataDescription.extra2 = completeAddress;
            return shippingDataDescription;
        }

        /**
         * Fills only the general description; the lines and extras stay null.
         */
        public static ShippingDataDescription build(ShippingBundleBO bundle) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = bundle.getDescription();
            return shippingDataDescription;
        }

        /**
         * Only the store's name-and-city text is used, as the general description.
         */
        public static ShippingDataDescription buildNameCity(PhysicalStoreDTO store) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = store.getNameCity();
            return shippingDataDescription;
        }

        /**
         * The general description is the street on one line, then the city, with ", state" only
         * when a state is present. The display lines hold the city and then the name. The extras
         * hold the network type description and the provider.
         */
        public static ShippingDataDescription build(DropPointBO pickUpBO) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            String completeAddress = "";
            completeAddress += pickUpBO.getStreet() + "\n";
            completeAddress += pickUpBO.getCity();
            if (!TextUtils.isEmpty(pickUpBO.getState())) {
                completeAddress += ", " + pickUpBO.getState();
            }
            shippingDataDescription.generalDescription = completeAddress;

            shippingDataDescription.shipDescriptionLine1 = pickUpBO.getCity();
            shippingDataDescription.shipDescriptionLine2 = pickUpBO.getName();

            shippingDataDescription.extra1 = pickUpBO.getNetworkTypeDesc();
            shippingDataDescription.extra2 = pickUpBO.getProvider();
            return shippingDataDescription;
        }

        /**
         * extra2 lists each address line that differs from the store name, then "zip, city" on the
         * last line. For example, lines ["Calle C 3"], zip "28001" and city "Madrid" give "Calle C
         * 3\n28001, Madrid". With no lines it is just "28001, Madrid".
         */
        public static ShippingDataDescription build(PhysicalStoreBO physicalStoreBO) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = physicalStoreBO.getCompleteName();
            shippingDataDescription.shipDescriptionLine1 = physicalStoreBO.getCity();
            shippingDataDescription.shipDescriptionLine2 = physicalStoreBO.getName();

            if (CollectionExtensions.isNotEmpty(physicalStoreBO.getPhones())) {
                shippingDataDescription.extra1 = physicalStoreBO.getPhones().get(0);
            }
            String completeAddress = "";
            if (CollectionExtensions.isNotEmpty(physicalStoreBO.getAddressLines())) {
                for (String line : physicalStoreBO.getAddressLines()) {
                    if (!physicalStoreBO.getName().equals(line)) {
                        completeAddress = completeAddress + line + "\n";
                    }
                }
            }
            completeAddress = completeAddress + physicalStoreBO.getZipCode();
            completeAddress = completeAddress + ", " + physicalStoreBO.getCity();
            shippingDataDescription.extra2 = completeAddress;
            return shippingDataDescription;
        }

        public static ShippingDataDescription build(AddressBO addressBO) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = addressBO.getCompleteAddress();
            parseCompleteAddressLines(shippingDataDescription);
            return shippingDataDescription;
        }

        /**
         * A null customLine2 keeps the second line parsed from the address; any other value
         * replaces it.
         */
        public static ShippingDataDescription build(AddressBO addressBO, String customLine2) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = addressBO.getCompleteAddress();
            parseCompleteAddressLines(shippingDataDescription);
            if (customLine2 != null) {
                shippingDataDescription.shipDescriptionLine2 = customLine2;
            }
            return shippingDataDescription;
        }


        /**
         * The flag is passed straight to getCompleteAddress, so it decides which address text gets
         * split into the lines.
         */
        public static ShippingDataDescription build(AddressBO addressBO, Boolean typeExtendedAddress) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = addressBO.getCompleteAddress(typeExtendedAddress);
            parseCompleteAddressLines(shippingDataDescription);
            return shippingDataDescription;
        }

        public static ShippingDataDescription build(ShippingMethodBO shippingMethod) {
            ShippingDataDescription shippingDataDescription = new ShippingDataDescription();
            shippingDataDescription.generalDescription = shippingMethod.getDescription();
            return shippingDataDescription;
        }

        public String getGeneralDescription() {
            return generalDescription;
        }

        public String getShipDescriptionLine1() {
            return shipDescriptionLine1;
        }

        public String getShipDescriptionLine2() {
            return shipDescriptionLine2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor below field for field, because reads
         * are positional.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.generalDescription);
            dest.writeString(this.shipDescriptionLine1);
            dest.writeString(this.shipDescriptionLine2);
            dest.writeString(this.extra1);
            dest.writeString(this.extra2);
        }

        protected ShippingDataDescription(Parcel in) {
            this.generalDescription = in.readString();
            this.shipDescriptionLine1 = in.readString();
            this.shipDescriptionLine2 = in.readString();
            this.extra1 = in.readString();
            this.extra2 = in.readString();
        }

        public static final Creator<ShippingDataDescription> CREATOR = new Creator<ShippingDataDescription>() {
            @Override
            public ShippingDataDescription createFromParcel(Parcel source) {
                return new ShippingDataDescription(source);
            }

            @Override
            public ShippingDataDescription[] newArray(int size) {
                return new ShippingDataDescription[size];
            }
        };
    }

    private String title;
    private ShippingDataDescription description;
    /**
     * Starts true until setTrustedShipping changes it.
     */
    private boolean isTrustedShipping = true;
    private Long storeId;
    private String zipCode;
    private AddressBO addressBO;

    public String getTitle() {
        return title;
    }

    public boolean isTrustedShipping() {
        return isTrustedShipping;
    }
    public void setTrustedShipping(boolean trustedShipping) {
        isTrustedShipping = trustedShipping;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public ShippingDataDescription getDescription() {
        return description;
    }

    public void setDescription(ShippingDataDescription description) {
        this.description = description;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * When an address is set, its complete address (with false passed) is flattened into one
     * comma-joined line. Otherwise the general description is returned as is, so it may still
     * contain newlines. Both branches dereference the description.
     */
    public String getOneLineDescription() {
        if (addressBO != null) {
            return getDescription().getOneLineDescription(addressBO.getCompleteAddress(false));
        }
        return getDescription().getGeneralDescription();
    }

    public AddressBO getAddressBO() {
        return addressBO;
    }

    public void setAddressBO(AddressBO addressBO) {
        this.addressBO = addressBO;
    }

    @Override
    public String toString() {
        return "ShippingDataBO{" +
                "title='" + title + '\'' +
                ", description=" + description +
                ", storeId=" + storeId +
                ", zipCode='" + zipCode + '\'' +
                ", addressBO=" + addressBO +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The description and address are nested as Parcelables. The flag goes as one byte, 1 or 0.
     * storeId goes through ParcelableUtils.writeLong, paired with readLong in the constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeParcelable(this.description, flags);
        dest.writeByte(this.isTrustedShipping ? (byte) 1 : (byte) 0);
        ParcelableUtils.writeLong(dest, this.storeId);
        dest.writeString(this.zipCode);
        dest.writeParcelable(this.addressBO, flags);
    }

    public ShippingDataBO() {
    }

    /**
     * Reads in exactly the order that writeToParcel wrote. Any byte other than 0 restores
     * isTrustedShipping as true.
     */
    protected ShippingDataBO(Parcel in) {
        this.title = in.readString();
        this.description = in.readParcelable(ShippingDataDescription.class.getClassLoader());
        this.isTrustedShipping = in.readByte() != 0;
        this.storeId = ParcelableUtils.readLong(in);
        this.zipCode = in.readString();
        this.addressBO = in.readParcelable(AddressBO.class.getClassLoader());
    }

    /**
     * Lets the Android framework rebuild instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ShippingDataBO> CREATOR = new Creator<ShippingDataBO>() {
        @Override
        public ShippingDataBO createFromParcel(Parcel source) {
            return new ShippingDataBO(source);
        }

        @Override
        public ShippingDataBO[] newArray(int size) {
            return new ShippingDataBO[size];
        }
    };
}
