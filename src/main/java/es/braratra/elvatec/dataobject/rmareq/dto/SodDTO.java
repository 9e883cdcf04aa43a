/*
 * Carries one SOD record as Gson maps it from JSON, with each annotated field filled from the key
 * named in its SerializedName, on top of the members inherited from CaptchableDTO. Values are read
 * back through getters that return the stored objects unchanged, or null where the key was absent.
 * Only the status history and the return type can be changed afterwards, through their setters.
 */
package es.braratra.elvatec.dataobject.rmareq.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;

import java.util.List;

public class SodDTO extends CaptchableDTO {

    @SerializedName("id")
    private Long mId;

    @SerializedName("orderId")
    private Long mOrderId;

    @SerializedName("name")
    private String mName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("middleName")
    private String mMiddleName;

    @SerializedName("municipality")
    private String mMunicipality;

    @SerializedName("colony")
    private String mColony;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("city")
    private String mCity;

    @SerializedName("province")
    private String mProvince;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("postCode")
    private String mPostCode;

    @SerializedName("destination")
    private String mDestination;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("comments")
    private String mComments;

    @SerializedName("rmaReqStatus")
    private String mRmaReqStatus;

    /**
     * This field has no SerializedName, so under Gson's default naming the JSON key is the field
     * name itself; renaming the field changes which key fills it.
     */
    private List<RmaRequestStatusDTO> rmaReqChronos;

    @SerializedName("createdAt")
    private String mCreatedAt;

    /**
     * This is a boxed Integer, so it stays null when the key is missing, and unboxing it into an
     * int would then throw NullPointerException.
     */
    @SerializedName("numBoxes")
    private Integer mNumBoxes;

    @SerializedName("barcode")
    private String mBarcode;

    /**
     * Like rmaReqChronos, this list is keyed by its own field name under Gson's default naming.
     */
    private List<SodItemDTO> rmaReqItems;

    @SerializedName("creditType")
    private String mCreditType;

    @SerializedName("rmaCreditPost")
    private RmaCreditPostDTO mRmaCreditPost;

    @SerializedName ("rangoHorasRecogida")
    private String mRangoHorasRecogida;

    @SerializedName ("fechaSolicitadaRecogida")
    private String mFechaSolicitadaRecogida;

    /**
     * This is a boxed Boolean, so it is null when the key is absent rather than false.
     */
    @SerializedName("isStoreReturn")
    private Boolean mIsStoreReturn;

    @SerializedName("returnType")
    private String returnType;

    public Long getId() {
        return mId;
    }

    public Long getOrderId() {
        return mOrderId;
    }

    public String getName() { return mName; }

    public String getLastName() {
        return mLastName;
    }

    public String getMiddleName() { return mMiddleName; }

    public String getMunicipality() {
        return mMunicipality;
    }

    public String getColony() { return mColony; }

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getProvince() { return mProvince; }

    public String getCountry() {
        return mCountry;
    }

    public String getPostCode() { return mPostCode; }

    public String getDestination() {
        return mDestination;
    }

    public String getPhone() { return mPhone; }

    public String getComments() {
        return mComments;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Integer getNumBoxes() {
        return mNumBoxes;
    }

    public String getRmaReqStatus() {
        return mRmaReqStatus;
    }

    /**
     * The list reference itself is returned, so changes made through it alter this object; it is
     * null if the key was absent and the setter was never called.
     */
    public List<RmaRequestStatusDTO> getRmaReqChronos() {
        return rmaReqChronos;
    }

    /**
     * The given list replaces the whole history and is stored as is, without a copy.
     */
    public void setRmaReqChronos(List<RmaRequestStatusDTO> rmaReqChronos) {
        this.rmaReqChronos = rmaReqChronos;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public String getEmail() {
        return mEmail;
    }

    /**
     * The list is returned directly, not as a read-only view.
     */
    public List<SodItemDTO> getRmaReqItems() { return rmaReqItems; }

    public String getCreditType () { return mCreditType; }

    public RmaCreditPostDTO getRmaCreditPost() { return mRmaCreditPost; }

    public String getRangoHorasRecogida() {
        return mRangoHorasRecogida;
    }

    public String getFechaSolicitadaRecogida() { return mFechaSolicitadaRecogida; }

    /**
     * The result can be null, so test it before using it in a boolean condition.
     */
    public Boolean getStoreReturn() { return mIsStoreReturn; }

    public String getReturnType() {
        return returnType;
    }
    /**
     * Whatever returnType Gson read from the JSON is overwritten here.
     */
    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
