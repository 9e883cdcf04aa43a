/*
 * Models a product size: identifiers, price strings, stock flags and a list of AssociatedSize
 * entries, each carrying its own sku and size type. getAssociatedAsListOfSizeTypes expands that
 * list into one SizeBO per distinct size type through the copying constructor. That constructor
 * takes sku, stock and type from one entry and the remaining copied fields from the source size.
 * switchOutOfStockSku swaps this size's sku and type with a matching entry in place. writeToParcel
 * and the Parcel constructor must handle fields in the same order, and AssociatedSize follows the
 * same pattern for its own fields.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.SkuDimensionBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.ObjectUtilsObjects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Size business object.
 */
public class SizeBO implements Parcelable, InputSelectorItem {

    /**
     * Nullable; a null sku is written to the parcel as -1 and read back as null, and getSendCode
     * needs it to be non-null.
     */
    private Long sku;
    @SerializedName("name")
    private String name;
    private String description;
	private String partnumber;
	/**
	 * Nullable Boolean, but after a Parcel round trip it is always a non-null true or false,
	 * because the reader boxes the result of a byte comparison.
	 */
	private Boolean isBuyable;
    private String equivalence;
    private String mastersSizeId;
    /**
     * Nullable; a null position is written to the parcel as -1 and read back as null.
     */
    private Integer position;
    private String price;
    private FuturePriceBO futurePrice;
    private String oldPrice;
    /**
     * The copying constructor assigns this reference, so sizes built from this one share the same
     * list object, and a change to it shows in all of them.
     */
    private List<SkuDimensionBO> mSkuDimensionBO;

    private boolean backSoon;
    private boolean comingSoon;

    private boolean isVipPrice;

    private float formattedOldPrice;
    private float formattedPrice;

    private boolean hasStock = false;
    private boolean lowStock = false;
    private boolean unknownStock = false;
    private boolean isInternational;

    private String visualName;

    private String mSizeType;
    /**
     * Starts as an empty list, so the add methods and loops work on a newly constructed size
     * without a null check; the Parcel constructor replaces it with the list read from the parcel.
     */
    private List<AssociatedSize> associatedSizes = new ArrayList<>();

    private String typeThreshold;

    public SizeBO() {
    }

    /**
     * Builds the variant of sizeBO described by one of its associated entries: sku, stock,
     * back-soon, low-stock and size type come from associatedSizeBO, and the other assigned fields
     * come from sizeBO by reference. Example: sizeBO has entries (201,US), (202,US), (203,EU);
     * built from entry 201, the new size gets sku 201, type US and one entry, 202, because 201 is
     * the entry itself and 203 has another type.
     */
    public SizeBO(SizeBO sizeBO, AssociatedSize associatedSizeBO) {
        this.sku = associatedSizeBO.getSku();
        this.name = sizeBO.name;
        this.description = sizeBO.description;
        this.partnumber = sizeBO.partnumber;
        this.isBuyable = sizeBO.isBuyable;
        this.mastersSizeId = sizeBO.mastersSizeId;
        this.position = sizeBO.position;
        this.price = sizeBO.price;
        this.futurePrice = sizeBO.futurePrice;
        this.oldPrice = sizeBO.oldPrice;
        this.mSkuDimensionBO = sizeBO.mSkuDimensionBO;
        this.hasStock = associatedSizeBO.hasStock();
        this.backSoon = associatedSizeBO.isBackSoon();
        this.lowStock = associatedSizeBO.isLowStock;
        this.mSizeType = associatedSizeBO.getSizeType();

        // The loop below runs over sizeBO's associatedSizes and copies the matching entries into
        // this object's own list.
        String thisSizeType = this.mSizeType;
        // thisSizeType is the type just taken from associatedSizeBO; when it is null, sameType
        // accepts entries of any type, so only the sku checks filter the list.
        for (AssociatedSize size : sizeBO.getAssociatedSizes()) {
            if (canAddAssociatedSize(associatedSizeBO, thisSizeType, size)) {
                this.addAssociatedSize(size.getSku(), size.getSizeType(), size.isBackSoon(), size.isLowStock);
            }
        }

        this.visualName = sizeBO.visualName;
    }

    public Long getSku() {
        return this.sku;
	}
	
	public void setSku(Long mSizeSku) {
        this.sku = mSizeSku;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public void setVisualName(String visualName) {
        this.visualName = visualName;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String mDescription) {
        this.description = mDescription;
    }

    public String getPartnumber() {
        return this.partnumber;
    }

    public void setPartnumber(String mPartnumber) {
        this.partnumber = mPartnumber;
    }

    public Boolean getBuyable() {
        return this.isBuyable;
    }

    public void setBuyable(Boolean mBuyable) {
        this.isBuyable = mBuyable;
    }

	public String getMastersSizeId() {
		return this.mastersSizeId;
	}
	
	public void setMastersSizeId(String mMastersSizeId) {
		this.mastersSizeId = mMastersSizeId;
	}
	
	public Integer getPosition() {
		return this.position;
	}
	
	public void setPosition(Integer mPosition) {
		this.position = mPosition;
	}

    public String getPrice() {
        return price;
    }

    public FuturePriceBO getFuturePrice() {
        return futurePrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFuturePrice(FuturePriceBO futurePrice) {
        this.futurePrice = futurePrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public boolean hasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public boolean hasLowStock() {
        return lowStock;
    }

    public void setLowStock(boolean lowStock) {
        this.lowStock = lowStock;
    }

    public boolean isUnknownStock() {
        return unknownStock;
    }

    public void setUnknownStock(boolean unknownStock) {
        this.unknownStock = unknownStock;
    }

    public List<SkuDimensionBO> getSkuDimensionBO() {
        return mSkuDimensionBO;
    }

    public void setSkuDimensionBO(List<SkuDimensionBO> skuDimensionBO) {
        this.mSkuDimensionBO = skuDimensionBO;
    }

    public boolean isVipPrice(){return isVipPrice;}

    public void setVipPrice(boolean vipPrice) {
        this.isVipPrice = vipPrice;
    }

    public boolean isInternational() {
        return isInternational;
    }

    public void setInternational(boolean international) {
        isInternational = international;
    }

    public String getEquivalence() {
        return equivalence;
    }

    public void setEquivalence(String equivalence) {
        this.equivalence = equivalence;
    }

    /**
     * Returns a constant false, and the setter below stores nothing, so the value cannot change
     * through SizeBO.
     */
    public boolean isFitAnalyticsRecommended() {
        return false;
    }

    public void setFitAnalyticsRecommended(boolean isFitAnalyticsRecommended) {
    }

    public String getTypeThreshold() {
        return typeThreshold;
    }

    public void setTypeThreshold(String typeThreshold) {
        this.typeThreshold = typeThreshold;
    }


    /**
     * Return this size and all associate sizes
     * with different size type.
     */
    public List<SizeBO> getAssociatedAsListOfSizeTypes() {
        List<SizeBO> sizes = new ArrayList<>();

        //we add ourselves as the first element
        sizes.add(this);

        // Records the size types already present in the result, so for each type only the first
        // entry in list order yields a SizeBO, and entries of this size's own type are skipped. A
        // null type is recorded like any other value. Example: this is EU with entries (201,US),
        // (202,US), (203,UK); the result is this, then sizes built from 201 and 203.
        Set<String> usedSizeTypes = new HashSet<>();
        usedSizeTypes.add(this.getSizeType());

        if (CollectionExtensions.isNotEmpty(associatedSizes)) {
            for (AssociatedSize associatedSize : associatedSizes) {
                if (!usedSizeTypes.contains(associatedSize.getSizeType())) {
                    // Each added element comes from the copying constructor, so it shares this
                    // size's dimension list and futurePrice object but holds its own new
                    // associated list.
                    sizes.add(new SizeBO(this, associatedSize));
                    usedSizeTypes.add(associatedSize.getSizeType());
                }
            }
        }

        return sizes;
    }

    /**
     * Returns the sku of every associated entry in list order, keeping nulls and duplicates; the
     * result is an empty list when there are no entries.
     */
    public List<Long> getAssociatedSkus() {
        List<Long> skus = new ArrayList<>();

        if (CollectionExtensions.isNotEmpty(associatedSizes)) {
            for (AssociatedSize associatedSize : associatedSizes) {
                skus.add(associatedSize.getSku());
            }
        }

        return skus;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this size.
     */
    public List<AssociatedSize> getAssociatedSizes() {
        return associatedSizes;
    }

    public boolean isBackSoon() {
        return backSoon;
    }

    /**
     * Returns a constant false here, just as getBundleSizeSku returns null whatever itemSku is
     * passed.
     */
    public boolean isBundleSize() {
        return false;
    }

    public Long getBundleSizeSku(long itemSku) {
        return null;
    }

    public void setBackSoon(boolean backSoon) {
        this.backSoon = backSoon;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(boolean comingSoon) {
        this.comingSoon = comingSoon;
    }

    public String getSizeType() {
        return mSizeType;
    }

    public void setSizeType(String sizeType) {
        this.mSizeType = sizeType;
    }

    public float getFormattedOldPrice() {
        return formattedOldPrice;
    }

    public void setFormattedOldPrice(float formattedOldPrice) {
        this.formattedOldPrice = formattedOldPrice;
    }

    public float getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(float formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    @Override
    public String getVisualName() {
        return visualName;
    }

    @Override
    public String getSendCode() {
        // Gives the sku as decimal text, for example 12345 becomes "12345"; the sku must be
        // non-null here.
        return getSku().toString();
    }

    /**
     * Both forms append without checking for an equal entry, so duplicates can build up; this form
     * leaves the new entry's low-stock flag false.
     */
    public void addAssociatedSize(Long sku, String sizeType, boolean backSoon) {
        this.associatedSizes.add(new AssociatedSize(sku, sizeType, backSoon));
    }

    public void addAssociatedSize(Long sku, String sizeType, boolean backSoon, boolean lowStock) {
        this.associatedSizes.add(new AssociatedSize(sku, sizeType, backSoon, lowStock));
    }

    /**
     * Swaps sku and size type between this size and the first associated entry whose sku equals
     * outOfStockSku; stock flags on both sides stay where they were. Example: this is (100,EU)
     * with entry (200,US); switching 200 makes this (200,US) and the entry (100,EU). A null
     * argument or no match changes nothing.
     */
    public void switchOutOfStockSku(Long outOfStockSku) {
        boolean skuSwitched = false;

        if (CollectionExtensions.isNotEmpty(associatedSizes)) {
            for (AssociatedSize associatedSize : associatedSizes) {
                if (associatedSize.getSku() != null && associatedSize.getSku().equals(outOfStockSku)) {
                    Long auxSku = associatedSize.getSku();
                    String auxSizeType = associatedSize.getSizeType();

                    associatedSize.setSku(this.getSku());
                    associatedSize.setSizeType(this.getSizeType());

                    this.setSku(auxSku);
                    this.setSizeType(auxSizeType);
                    skuSwitched = true;
                }

                // Stopping after the first swap leaves any later entry with the same sku
                // untouched, rather than swapping it against the values just moved into this size.
                if (skuSwitched) {
                    break;
                }
            }
        }
    }

    /**
     * Returns true as soon as one entry's type differs from this size's type; an empty list, or
     * one whose entries all share this size's type, gives false.
     */
    public boolean hasOtherSizeTypes() {
        for (AssociatedSize associatedSize : this.associatedSizes) {
            if (!ObjectUtilsObjects.equals(associatedSize.getSizeType(), this.mSizeType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * An entry qualifies only if its sku differs from the reference entry's sku, its type matches
     * thisSizeType (or thisSizeType is null), and both its sku and type are non-null.
     */
    private boolean canAddAssociatedSize(AssociatedSize associatedSizeBO, String thisSizeType, AssociatedSize associatedSizeBO2) {
        return notSame(associatedSizeBO, associatedSizeBO2) && sameType(thisSizeType, associatedSizeBO2) && associatedSizeBO2.getSku() != null && associatedSizeBO2.getSizeType() != null;
    }

    protected boolean notSame(AssociatedSize associatedSizeBO, AssociatedSize associatedSizeBO2) {
        // Objects.equals treats two null skus as equal, so an entry with a null sku counts as the
        // same as a reference entry with a null sku.
        return !Objects.equals(associatedSizeBO.getSku(), associatedSizeBO2.getSku());
    }

    protected boolean sameType(String thisSizeType, AssociatedSize associatedSizeBO2) {
        return thisSizeType == null || thisSizeType.equals(associatedSizeBO2.getSizeType());
    }

    /**
     * Associated entry of a SizeBO linking a sku to a size type, with its own stock flags; it is
     * parcelled field by field in the same way as the outer class.
     */
    public static class AssociatedSize implements Parcelable {

        private Long mSku;
        private String mSizeType;
        private boolean mHasStock;
        private boolean mBackSoon;
        private boolean mComingSoon;
        private boolean isLowStock;

        public Long getSku() {
            return this.mSku;
		}

        public void setSku(Long mSku) {
            this.mSku = mSku;
		}

        public String getSizeType() {
            return this.mSizeType;
		}

        public void setSizeType(String mSizeType) {
            this.mSizeType = mSizeType;
		}

        public boolean hasStock() {
            return this.mHasStock;
		}

        public void setHasStock(boolean mHasStock) {
            this.mHasStock = mHasStock;
		}

        public boolean isBackSoon() {
            return this.mBackSoon;
		}

        public void setBackSoon(boolean mBackSoon) {
            this.mBackSoon = mBackSoon;
		}

        public boolean isComingSoon() {
            return this.mComingSoon;
        }

        public void setComingSoon(boolean mComingSoon) {
            this.mComingSoon = mComingSoon;
        }

        public boolean isLowStock() {
            return isLowStock;
        }

        public void setLowStock(boolean lowStock) {
            isLowStock = lowStock;
        }

        public AssociatedSize() {
        }

        public AssociatedSize(Long sku, String sizeType, boolean backSoon) {
            this.mSku = sku;
            this.mSizeType = sizeType;
            this.mBackSoon = backSoon;
        }

        public AssociatedSize(Long sku, String sizeType, boolean backSoon, boolean lowStock) {
            this(sku, sizeType, backSoon);
            isLowStock = lowStock;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only size type and sku decide equality, so entries that differ only in their stock flags
         * are equal; hashCode hashes the same two fields to stay consistent with this.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AssociatedSize)) {
                return false;
            } else {
                AssociatedSize otherSize = (AssociatedSize) o;
                return ObjectUtilsObjects.equals(mSizeType, otherSize.mSizeType)
                        && ObjectUtilsObjects.equals(mSku, otherSize.mSku);
            }
        }

        public int hashCode() {
            return ObjectUtilsObjects.hash(mSku, mSizeType);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type marker with the value, so a null sku is written and
            // readValue in the Parcel constructor returns null; the four flags follow as bytes in
            // the order that constructor reads them.
            dest.writeValue(this.mSku);
            dest.writeString(this.mSizeType);
            dest.writeByte(this.mHasStock ? (byte) 1 : (byte) 0);
            dest.writeByte(this.mBackSoon ? (byte) 1 : (byte) 0);
            dest.writeByte(this.mComingSoon ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isLowStock ? (byte) 1 : (byte) 0);
        }

        public static final Creator<AssociatedSize> CREATOR = new Creator<AssociatedSize>() {
            @Override
            public AssociatedSize createFromParcel(Parcel source) {
                return new AssociatedSize(source);
            }

            @Override
            public AssociatedSize[] newArray(int size) {
                return new AssociatedSize[size];
            }
        };

        protected AssociatedSize(Parcel in) {
            this.mSku = (Long) in.readValue(Long.class.getClassLoader());
            this.mSizeType = in.readString();
            this.mHasStock = in.readByte() != 0;
            this.mBackSoon = in.readByte() != 0;
            this.mComingSoon = in.readByte() != 0;
            this.isLowStock = in.readByte() != 0;
        }
    }

    public boolean hasSameSkuThan(SizeBO otherSize) {
        return ObjectUtilsObjects.areEqualNN(otherSize != null ? otherSize.getSku() : null, sku);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: the Parcel constructor reads the same fields in the
        // same sequence, so adding, removing or moving a field means changing both methods
        // together.
        dest.writeLong(this.sku != null ? this.sku : -1L);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.partnumber);
        // The reader treats only the byte 1 as true, matching the 1 or 0 written here.
        dest.writeByte(Booleans.toPrimitive(this.isBuyable) ? (byte) 1 : (byte) 0);
        dest.writeString(this.mastersSizeId);
        dest.writeInt(this.position != null ? this.position : -1);
        dest.writeString(this.price);
        dest.writeParcelable(this.futurePrice, flags);
        dest.writeString(this.oldPrice);
        dest.writeTypedList(this.mSkuDimensionBO);
        dest.writeByte(this.backSoon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.comingSoon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasStock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lowStock ? (byte) 1 : (byte) 0);
        dest.writeString(this.mSizeType);
        dest.writeTypedList(this.associatedSizes);
        dest.writeByte(this.unknownStock ? (byte) 1 : (byte) 0);
        dest.writeString(this.visualName);
        dest.writeString(this.equivalence);
    }

    /**
     * Reverses writeToParcel step by step, turning the -1 markers for sku and position back into
     * null.
     */
    protected SizeBO(Parcel in) {
        long sizeSkuValue = in.readLong();
        this.sku = sizeSkuValue != -1L ? sizeSkuValue : null;
        this.name = in.readString();
        this.description = in.readString();
        this.partnumber = in.readString();
        this.isBuyable = in.readByte() == 1;
        this.mastersSizeId = in.readString();
        int positionValue = in.readInt();
        // The int is widened for the comparison with the long literal, so a written -1 still
        // matches and becomes null.
        this.position = positionValue != -1L ? positionValue : null;
        this.price = in.readString();
        // The class loader lets readParcelable find FuturePriceBO's CREATOR; a null written by
        // writeParcelable reads back as null.
        this.futurePrice = in.readParcelable(FuturePriceBO.class.getClassLoader());
        this.oldPrice = in.readString();
        this.mSkuDimensionBO = in.createTypedArrayList(SkuDimensionBO.CREATOR);
        this.backSoon = in.readByte() != 0;
        this.comingSoon = in.readByte() != 0;
        this.hasStock = in.readByte() != 0;
        this.lowStock = in.readByte() != 0;
        this.mSizeType = in.readString();
        // Replaces the empty list from the field initializer with the list rebuilt through
        // AssociatedSize.CREATOR.
        this.associatedSizes = in.createTypedArrayList(AssociatedSize.CREATOR);
        this.unknownStock = in.readByte() != 0;
        this.visualName = in.readString();
        this.equivalence = in.readString();
    }

    public static final Creator<SizeBO> CREATOR = new Creator<SizeBO>() {
        @Override
        public SizeBO createFromParcel(Parcel source) {
            return new SizeBO(source);
        }

        @Override
        public SizeBO[] newArray(int size) {
            return new SizeBO[size];
        }
    };
}
