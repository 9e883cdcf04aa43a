/*
 * Holds one record as Gson deserializes it: each field is bound to the JSON key in its
 * @SerializedName annotation and exposed only through getters, so instances are filled by
 * deserialization rather than by callers. RmaMapper reads it to build an RmaBO, and RmaResponseDTO
 * carries a list of these.
 */
package es.braratra.elvatec.dataobject.rma.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;

import java.util.ArrayList;
import java.util.List;

public class RmaDTO extends CaptchableDTO {

    @SerializedName("id")
    private Long mId;
    @SerializedName("orgentityId")
    private Integer mOrgentityId;
    @SerializedName("policyId")
    private Integer mPolicyId;
    @SerializedName("rmaDate")
    private String mRmaDate;
    @SerializedName("totalCredit")
    private Double mTotalCredit;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("comments")
    private String mComments;
    @SerializedName("lastUpdate")
    private String mLastUpdate;
    @SerializedName("inuse")
    private String mInuse;
    @SerializedName("currency")
    private String mCurrency;
    @SerializedName("prepared")
    private String mPrepared;
    /**
     * Item entries of this record. RmaMapper converts them with RmaItemMapper only when the list
     * is non-empty.
     */
    @SerializedName("rmaItems")
    private List<RmaItemDTO> mRmaItems;

    /**
     * The list starts empty, so a payload without the rmaItems key leaves getRmaItems returning an
     * empty list instead of null, because Gson calls an available no-argument constructor.
     */
    public RmaDTO() {
        mRmaItems = new ArrayList<>();
    }

    public Long getId() {
        return mId;
    }

    public Integer getOrgentityId() {
        return mOrgentityId;
    }

    public Integer getPolicyId() {
        return mPolicyId;
    }

    public String getRmaDate() {
        return mRmaDate;
    }

    public Double getTotalCredit() {
        return mTotalCredit;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getComments() {
        return mComments;
    }

    public String getLastUpdate() {
        return mLastUpdate;
    }

    public String getInuse() {
        return mInuse;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getPrepared() {
        return mPrepared;
    }

    public List<RmaItemDTO> getRmaItems() {
        return mRmaItems;
    }
}
