/*
 * Models a product attribute or filter value: an id and value, a name that may be any object, a
 * type and property key, optional ranges, a group filter and a size type. The is... predicates
 * match type and name against fixed constants. Equality is handed to a pluggable
 * AttributeEqualsLogic, and compareTo sorts attributes with special cases for some property keys.
 * The object is Parcelable, so writeToParcel and the Parcel constructor must agree on field order;
 * setName also builds a WrapperAttributeNameBO from the name.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.constants.enums.SizeType;
import es.braratra.elvatec.data.bo.contract.AttributeEqualsLogic;
import es.braratra.elvatec.data.bo.logic.DefaultAttributeEqualsLogic;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.AppUtilsObjects;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AttributeBO implements Comparable<AttributeBO>, Parcelable {

    /**
     * Typed as Object because it may hold a String, compared against the name constants, or a
     * Float, used for numeric ordering in compareTo.
     */
    private Object name;
    private String id;
    private String shortDescription;
    private String imageCode;
    private String value;
    private String type;
    private String property;
    private AttributeBO groupFilter;
    private List<RangeBO> ranges;
    private RangeBO selectedRange;
    private WrapperAttributeNameBO wrapperAttributeNameBO;

    private String productType;
    private String productValue;
    /**
     * The two start inverted, max at 0 and min at Float.MAX_VALUE, until their setters replace
     * them.
     */
    private Float mMaxValue = 0f;
    private Float mMinValue = Float.MAX_VALUE;

    private SizeType sizeType;

    /**
     * Name values that isShowProducts and isBundleCarousel test with case-sensitive equals.
     */
    private static final String SHOW_PRODUCTS = "SHOW_PRODUCTS";
    private static final String BUNDLE_CARROUSEL = "BUNDLE_CARROUSEL";

    private static final String NAME_TRENDY = "T-TRENDING";
    private static final String NAME_ONLY_ONLINE = "T-EXCLUSIVOONLINE";
    private static final String TYPE_XNORETURN = "XNORETURN";
    private static final String NAME_COMMERCIAL_ATTRIBUTE = "COMMERCIALATTRIBUTE";

    private static final String VALUE_CUSTOMIZABLE = "CUSTOMIZABLE";
    private static final String NAME_CUSTOMIZABLE = "XCUSTOMIZABLE";
    private static final String TYPE_CUSTOMIZABLE_AREA = "XCUSTOMIZATIONS";

    private static final String TYPE_TAGS = "TAGS";

    private static final String XLABEL = "XLABEL";

    /**
     * Decides equals; the default logic stays unless a constructor or the parcel supplies another.
     */
    private AttributeEqualsLogic attributeEqualsLogic = new DefaultAttributeEqualsLogic();

    private Set<String> ids;

    /**
     * Passing null here makes equals return false for every object other than this same instance.
     */
    public AttributeBO(AttributeEqualsLogic attributeEqualsLogic) {
        this.attributeEqualsLogic = attributeEqualsLogic;

    }

    public AttributeBO(String id, String value) {
        this.id = id;
        this.value = value;
        this.attributeEqualsLogic = new DefaultAttributeEqualsLogic();

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;

        // A null name leaves the existing wrapper untouched. Any Throwable from building the
        // wrapper is logged and swallowed, so the name is still stored and the previous wrapper
        // stays.
        if (name != null) {
            try {
                wrapperAttributeNameBO = new WrapperAttributeNameBO(name);
            } catch (Throwable e) {
                AppUtilsObjects.log(e);
            }
        }
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AttributeBO getGroupFilter() {
        return groupFilter;
    }

    public void setGroupFilter(AttributeBO groupFilter) {
        this.groupFilter = groupFilter;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public List<RangeBO> getRanges() {
        return ranges;
    }

    public void setRanges(List<RangeBO> ranges) {
        this.ranges = ranges;
    }

    public RangeBO getSelectedRange() {
        return selectedRange;
    }

    public void setSelectedRange(RangeBO selectedRange) {
        this.selectedRange = selectedRange;
    }

    public WrapperAttributeNameBO getWrapperAttributeNameBO() {
        return wrapperAttributeNameBO;
    }

    public void setWrapperAttributeNameBO(WrapperAttributeNameBO wrapperAttributeNameBO) {
        this.wrapperAttributeNameBO = wrapperAttributeNameBO;
    }

    /**
     * Calls type.equals, so type must be set before this or isXLabel is called; the later checks
     * put the constant first and return false on null.
     */
    public boolean isTags() {
        return type.equals(TYPE_TAGS);
    }

    public boolean isXLabel() {
        return type.equals(XLABEL);
    }

    public boolean isTrendy() {
        return NAME_TRENDY.equals(this.name);
    }

    public boolean isOnlyOnline() {
        return NAME_ONLY_ONLINE.equals(this.name);
    }

    /**
     * The name must equal the constant exactly, while the value is matched ignoring case, so a
     * value of "customizable" also passes.
     */
    public boolean isCustomizable() {
        return NAME_CUSTOMIZABLE.equals(this.name) && VALUE_CUSTOMIZABLE.equalsIgnoreCase(value);
    }

    public boolean isCommercialAttribute() {
        return NAME_COMMERCIAL_ATTRIBUTE.equals(this.name);
    }

    public boolean isCustomizableArea() {
        return TYPE_CUSTOMIZABLE_AREA.equals(this.type);
    }

    public SizeType getSizeType() {
        return sizeType;
    }

    public void setSizeType(SizeType sizeType) {
        this.sizeType = sizeType;
    }

    public boolean isBundleCarousel() {
        return BUNDLE_CARROUSEL.equals(this.name);
    }

    public boolean isShowProducts() {
        return SHOW_PRODUCTS.equals(this.name);
    }

    public boolean isNoReturnable() {
        return TYPE_XNORETURN.equals(this.type);
    }

    /**
     * Hashes only the id, which must be non-null.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // self check
        if (o == this) {
            return true;
        }
        // null check
        if (o == null) {
            return false;
        }
        // type check and cast
        if (!(o instanceof AttributeBO)) {
            return false;
        }
        AttributeBO attributeBO = (AttributeBO) o;

        // Everything beyond identity, null and type checks is left to the strategy, so two
        // attributes are equal only when it says so.
        if (attributeEqualsLogic != null) {
            return attributeEqualsLogic.equals(this, attributeBO);
        }
        return false;
    }

    @Override
    public String toString() {
        return getValue();
    }

    //region Comparator

    @Override
    public int compareTo(AttributeBO altAttributeBO) {


        // Compare primary color
        if ("detail.colors.name.group".equalsIgnoreCase(this.getProperty()) && "detail.colors.name.group".equalsIgnoreCase(altAttributeBO.getProperty())) {
            // For colour-group attributes, id "15" sorts after every other id; two "15" ids
            // compare equal, and other pairs fall through to the later rules. E.g. ids "15" and
            // "3" give 1, so "15" ends up last.
            if ("15".equalsIgnoreCase(this.getId()) &&  "15".equalsIgnoreCase(altAttributeBO.getId())) {
                return 0;
            } else if ("15".equalsIgnoreCase(this.getId())) {
                return 1;
            } else if ("15".equalsIgnoreCase(altAttributeBO.getId())) {
                return -1;
            }
        }

        // Compare Other reference
        if ("product.detail.displayReference".equalsIgnoreCase(this.getProperty()) && "product.detail.displayReference".equalsIgnoreCase(altAttributeBO.getProperty())) {
            // The same pattern applies to displayReference attributes: an id of "other" (any case)
            // is placed last.
            if ("other".equalsIgnoreCase(this.getId()) &&  "other".equalsIgnoreCase(altAttributeBO.getId())) {
                return 0;
            } else if ("other".equalsIgnoreCase(this.getId())) {
                return 1;
            } else if ("other".equalsIgnoreCase(altAttributeBO.getId())) {
                return -1;
            }
        }

        // Compare by size
        if ("detail.colors.sizes.name".equalsIgnoreCase(this.getProperty()) && "detail.colors.sizes.name".equalsIgnoreCase(altAttributeBO.getProperty())) {
            // For sizes, equal values compare as 0; otherwise the names' toString forms are
            // compared as text, so "10" sorts before "9". If either name is null, the comparison
            // falls through.
            if (this.getValue().compareTo(altAttributeBO.getValue()) == 0) {
                return 0;
            } else if (this.getName() != null && altAttributeBO.getName() != null) {
                return this.getName().toString().compareTo(altAttributeBO.getName().toString());
            }
        }

        // Float names compare numerically, e.g. 9.0 before 10.0.
        if (this.getName() instanceof Float && altAttributeBO.getName() instanceof Float){
            return ((Float) this.getName()).compareTo(((Float) altAttributeBO.getName()));
        }
        // The fallback compares values as strings and needs both values non-null.
        return this.getValue().compareTo(altAttributeBO.getValue());
    }
    //endregion

    //region Parcelable Stuff
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because Parcel reads by
        // position; the strategy object is written as a Parcelable too.
        dest.writeString(this.id);
        dest.writeString(this.value);
        dest.writeString(this.type);
        dest.writeString(this.property);
        dest.writeParcelable(this.groupFilter, flags);
        dest.writeTypedList(this.ranges);
        dest.writeParcelable(this.selectedRange, flags);
        dest.writeParcelable(this.wrapperAttributeNameBO, flags);
        dest.writeParcelable(this.attributeEqualsLogic, flags);
        dest.writeValue(this.name);
        // A null size type is written as an empty string, so the reader always finds a string slot
        // to consume.
        if (this.sizeType != null) {
            dest.writeString(this.sizeType.name());
        }else{
            dest.writeString("");
        }
    }

    protected AttributeBO(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        this.type = in.readString();
        this.property = in.readString();
        this.groupFilter = in.readParcelable(AttributeBO.class.getClassLoader());
        this.ranges = in.createTypedArrayList(RangeBO.CREATOR);
        this.selectedRange = in.readParcelable(RangeBO.class.getClassLoader());
        this.wrapperAttributeNameBO = in.readParcelable(WrapperAttributeNameBO.class.getClassLoader());
        // A null strategy from the parcel keeps the default from the field initializer instead of
        // clearing it.
        AttributeEqualsLogic attributeEqualsLogic = in.readParcelable(AttributeEqualsLogic.class.getClassLoader());
        if (attributeEqualsLogic != null) {
            this.attributeEqualsLogic = attributeEqualsLogic;
        }
        // readValue restores whatever writeValue stored, such as a String or Float, keeping the
        // type that compareTo and the name checks depend on.
        this.name = in.readValue(Object.class.getClassLoader());
        String sizeTypeString = in.readString();
        // Only a non-empty string is turned back into a SizeType; valueOf throws on a name that
        // matches no constant.
        if (StringExtensions.isNotEmpty(sizeTypeString))
        this.sizeType = SizeType.valueOf(sizeTypeString);
    }

    public static final Creator<AttributeBO> CREATOR = new Creator<AttributeBO>() {
        @Override
        public AttributeBO createFromParcel(Parcel source) {
            return new AttributeBO(source);
        }

        @Override
        public AttributeBO[] newArray(int size) {
            return new AttributeBO[size];
        }
    };
    //endregion

    public String getProductType()
    {
        return productType;
    }

    public void setProductType(String productType)
    {
        this.productType = productType;
    }

    public String getProductValue()
    {
        return productValue;
    }

    public void setProductValue(String productValue)
    {
        this.productValue = productValue;
    }

    /**
     * Treats productValue as a regular expression that must match the whole input, e.g.
     * productValue "AB.*" accepts "ABC1" but not "XABC". The pattern is compiled on every call,
     * and any exception, such as one from a null or malformed pattern, gives false.
     */
    public Boolean matchValue(String stringToMatch)
    {
        try{
            Pattern pattern = Pattern.compile(this.productValue);
            Matcher matcher = pattern.matcher(stringToMatch);
            return matcher.matches();
        }catch (Exception ex) {
            return false;
        }
    }

    public Float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(Float maxValue) {
        mMaxValue = maxValue;
    }

    public Float getMinValue() {
        return mMinValue;
    }

    public void setMinValue(Float minValue) {
        mMinValue = minValue;
    }

    public Set<String> getIds() {
        return ids;
    }

    public AttributeBO setIds(Set<String> ids) {
        this.ids = ids;
        return this;
    }
}
