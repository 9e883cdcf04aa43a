/*
 * Keeps a mutable set of values for one request: contact and address fields, its items, a
 * SodStatus with its status history, pickup data and the linked ShopCartBO. Through ReturnDetail
 * it exposes these under shared names, some by delegating to its own getters and others by
 * deriving them from the items or the cart. When sodItems is null, the item count falls back to
 * the cart, and price and total always come from the cart. The card getters always return null.
 */
package es.braratra.elvatec.dataobject.rmareq.bo;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;
import es.braratra.elvatec.dataobject.rma.mapper.ReturnDetailMapper;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;

import java.util.Date;
import java.util.List;

public class SodBO extends CaptchableDTO implements ReturnDetail {

    /**
     * Identifier returned both by getId and by getReturnId.
     */
    private Long mId;
    private Long mOrderId;
    private String mName;
    private String mLastName;
    private String mMiddleName;
    private String mMunicipality;
    private String mColony;
    private String mAddress;
    private String mCity;
    private String mProvince;
    private String mCountry;
    private String mPostCode;
    private String mDestination;
    private String mPhone;
    private String mComments;
    /**
     * Exposed through getCreationDate as well as getCreatedAt.
     */
    private Date createdAt;
    private Integer mNumBoxes;
    /**
     * getStatus also returns this field typed as ReturnStatus, so SodStatus must be a
     * ReturnStatus; isPending dereferences it directly.
     */
    private ReturnStatus.SodStatus sodStatus;
    private List<SodStatusBO> rmaReqChronos;
    private String mBarcode;
    private String mEmail;
    /**
     * When non-null, this list takes priority over the cart in getItemCount and is the only source
     * for getCartItemBOList.
     */
    private List<SodItemBO> sodItems;
    private String mCreditType;
    private RmaCreditPostBO rmaCreditPost;
    private String mRangoHorasRecogida;
    private String mFechaSolicitadaRecogida;
    private Boolean mIsStoreReturn;
    /**
     * Linked cart: the fallback for getItemCount and the source of getPrice and getTotal, both of
     * which give zero when it is null.
     */
    private ShopCartBO order;

    private String returnType;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getOrderId() {
        return mOrderId;
    }

    public void setOrderId(Long orderId) {
        mOrderId = orderId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    public void setMiddleName(String middleName) {
        mMiddleName = middleName;
    }

    public String getMunicipality() {
        return mMunicipality;
    }

    public void setMunicipality(String municipality) {
        mMunicipality = municipality;
    }

    public String getColony() {
        return mColony;
    }

    public void setColony(String colony) {
        mColony = colony;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getPostCode() {
        return mPostCode;
    }

    public void setPostCode(String postCode) {
        mPostCode = postCode;
    }

    public String getDestination() {
        return mDestination;
    }

    public void setDestination(String destination) {
        mDestination = destination;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getComments() {
        return mComments;
    }

    public void setComments(String comments) {
        mComments = comments;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getNumBoxes() {
        return mNumBoxes;
    }

    public void setNumBoxes(Integer numBoxes) {
        mNumBoxes = numBoxes;
    }

    public ReturnStatus.SodStatus getSodStatus() {
        return sodStatus;
    }

    public void setSodStatus(ReturnStatus.SodStatus sodStatus) {
        this.sodStatus = sodStatus;
    }

    public List<SodStatusBO> getRmaReqChronos() {
        return rmaReqChronos;
    }

    public void setRmaReqChronos(List<SodStatusBO> rmaReqChronos) {
        this.rmaReqChronos = rmaReqChronos;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        this.mBarcode = barcode;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public List<SodItemBO> getSodItems() {
        return sodItems;
    }

    public void setSodItems(List<SodItemBO> sodItems) {
        this.sodItems = sodItems;
    }

    public String getCreditType() {
        return mCreditType;
    }

    public void setCreditType(String creditType) {
        this.mCreditType = creditType;
    }

    public RmaCreditPostBO getRmaCreditPost() {
        return rmaCreditPost;
    }

    public void setRmaCreditPost(RmaCreditPostBO rmaCreditPost) {
        this.rmaCreditPost = rmaCreditPost;
    }

    public String getRangoHorasRecogida() {
        return mRangoHorasRecogida;
    }

    public void setRangoHorasRecogida(String rangoHorasRecogida) {
        this.mRangoHorasRecogida = rangoHorasRecogida;
    }

    public String getFechaSolicitadaRecogida() {
        return mFechaSolicitadaRecogida;
    }

    public void setFechaSolicitadaRecogida(String fechaSolicitadaRecogida) {
        this.mFechaSolicitadaRecogida = fechaSolicitadaRecogida;
    }

    public Boolean getStoreReturn() {
        return mIsStoreReturn;
    }

    public void setStoreReturn(Boolean storeReturn) {
        this.mIsStoreReturn = storeReturn;
    }

    public ShopCartBO getOrder() {
        return order;
    }

    public void setOrder(ShopCartBO order) {
        this.order = order;
    }

    @Override
    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    @Override
    public String toString() {
        // Formats the id, the type in parentheses and the status identifier. With id 42, type null
        // and no status this gives "42 (null), null", because %s prints null references as null.
        return String.format("%s (%s), %s", getId(), returnType, (sodStatus != null) ? sodStatus.getIdentifier() : "null");
    }

    @Override
    public Long getReturnId() {
        return getId();
    }

    @Override
    public Long getOrderIdentifier() {
        // Yields the same value as mOrderId, null included.
        return mOrderId != null ? mOrderId : null;
    }

    @Override
    public Date getCreationDate() {
        return getCreatedAt();
    }

    /**
     * This class keeps no card data, so this getter and the next two card getters return null.
     */
    @Override
    public String getCardHolder() {
        return null;
    }

    @Override
    public String getCardType() {
        return null;
    }

    @Override
    public String getCardNumber() {
        return null;
    }

    public String setPrice(Integer price) {
        return String.valueOf(price);
    }

    public String getPrice() {
        // Renders the cart total as text without the int cast that getTotal applies; with no cart
        // it returns the string "0".
        return order != null ? String.valueOf(order.getTotalPriceCart()) : "0";
    }

    @Override
    public ReturnStatus getStatus() {
        return sodStatus;
    }

    @Override
    public int getItemCount() {
        // The item list takes priority even when empty. An empty sodItems gives 0 even if a linked
        // cart holds items, and only a null list falls back to the cart.
        if (sodItems != null) {
            return sodItems.size();
        } else if (order != null) {
            return order.getCartItemCount();
        }
        return 0;
    }

    public boolean isPending() {
        // Requires sodStatus to be set; with a null status this throws NullPointerException.
        return sodStatus.isPending();
    }

    @Override
    public List<CartItemBO> getCartItemBOList() {
        // Each SodItemBO is converted with ReturnDetailMapper.toCartItemBO. A null item list gives
        // null, not an empty list.
        return sodItems != null ? KotlinCompat.map(sodItems, ReturnDetailMapper::toCartItemBO) : null;
    }

    @Override
    public String getFormattedAddress() {
        // Builds one line from name, last name, address, post code, municipality and province;
        // middle name, colony, city, country and phone are left out.
        StringBuilder formattedComment = new StringBuilder();

        StringBuilderExtensions.addContent(formattedComment, mName);
        // The space call is made whether or not either name is present.
        StringBuilderExtensions.addSpace(formattedComment);
        StringBuilderExtensions.addContent(formattedComment, mLastName);
        // Address and post code use addPreparedContent, unlike the names, municipality and
        // province, which use addContent.
        StringBuilderExtensions.addPreparedContent(formattedComment, mAddress);
        StringBuilderExtensions.addPreparedContent(formattedComment, mPostCode);
        StringBuilderExtensions.addContent(formattedComment, mMunicipality);

        // The dot is added only when post code or municipality has text. TextUtils.isEmpty treats
        // null and empty alike, so a null post code with an empty municipality skips the dot.
        if (!TextUtils.isEmpty(mPostCode) || !TextUtils.isEmpty(mMunicipality)) {
            StringBuilderExtensions.addDot(formattedComment);
        }

        // Province is upper-cased with the default locale; a null province passes an empty string
        // instead.
        StringBuilderExtensions.addContent(formattedComment, mProvince != null ? mProvince.toUpperCase() : "");

        return formattedComment.toString();
    }

    @Override
    public String getPhoneNumber() {
        // Delegates to getPhone, so it returns the stored phone text unchanged.
        return getPhone();
    }

    @Override
    public Integer getTotal() {
        // Casts the cart total to int; with no linked cart the total is 0.
        return order != null ? (int) order.getTotalPriceCart() : 0;
    }
}
