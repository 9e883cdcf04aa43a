/*
 * Represents one return request and presents it through the ReturnDetail interface. Only the id,
 * status, items, date and total are backed by fields; the card, address, order, phone and
 * return-type accessors answer null. Items are converted to CartItemBO on each call, and the date
 * string is turned into a Date on each call to getCreationDate.
 */
package es.braratra.elvatec.dataobject.rma.bo;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.dataobject.rma.mapper.ReturnDetailMapper;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetail;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.DateUtilsObjects;
import es.braratra.elvatec.util.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RmaBO implements ReturnDetail {

    /**
     * Pattern used to read mRmaDate: four-digit year, month, day, then 24-hour time with seconds.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private Long mId;

    private String mRmaDate;

    private ReturnStatus.RmaStatus mStatus;

    private String mInuse;

    /**
     * Starts as an empty list so getItemCount works on a new object; after setRmaItems(null),
     * getItemCount throws NullPointerException while getCartItemBOList returns null.
     */
    private List<RmaItemBO> mRmaItems = new ArrayList<>();

    private Double totalCredit;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getRmaDate() {
        return mRmaDate;
    }

    public void setRmaDate(String rmaDate) {
        mRmaDate = rmaDate;
    }

    @Override
    public ReturnStatus.RmaStatus getStatus() {
        return mStatus;
    }

    public void setStatus(ReturnStatus.RmaStatus status) {
        mStatus = status;
    }

    public String getInuse() {
        return mInuse;
    }

    public void setInuse(String inuse) {
        mInuse = inuse;
    }

    public List<RmaItemBO> getRmaItems() {
        return mRmaItems;
    }

    public void setRmaItems(List<RmaItemBO> rmaItems) {
        mRmaItems = rmaItems;
    }

    public Double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(Double totalCredit) {
        this.totalCredit = totalCredit;
    }

    @Override
    public String getCardHolder() {
        return null;
    }

    @Override
    public String getCardNumber() {
        return null;
    }

    @Override
    public String getCardType() {
        return null;
    }

    @Override
    public String getFormattedAddress() {
        return null;
    }

    @Override
    public Long getOrderIdentifier() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public Long getReturnId() {
        return getId();
    }

    @Override
    public String getReturnType() {
        return null;
    }

    /**
     * Maps each RmaItemBO through ReturnDetailMapper.toCartItemBO with KotlinCompat.map; a null
     * item list gives null rather than an empty list.
     */
    @Override
    public List<CartItemBO> getCartItemBOList() {
        return mRmaItems != null ?
                KotlinCompat.map(mRmaItems, ReturnDetailMapper::toCartItemBO)
                : null;
    }

    @Override
    public int getItemCount(){
        return mRmaItems.size();
    }

    @Override
    public Date getCreationDate() {
        // A new formatter each call, in the device's default locale, avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        //noinspection ConstantConditions
        return DateUtilsObjects.format(mRmaDate, simpleDateFormat);
    }

    /**
     * Derives the total from totalCredit through NumberUtils.asIntegerOrNull.
     */
    @Override public Integer getTotal() {
        return NumberUtils.asIntegerOrNull(totalCredit);
    }
}
