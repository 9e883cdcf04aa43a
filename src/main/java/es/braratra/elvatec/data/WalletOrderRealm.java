/*
 * Stores one wallet order as a Realm object: nullable and non-null totals, status, shipping,
 * payment and gift details, a single tracking link, and lists of items, adjustments, payments,
 * suborders and customizations. Every public getter and setter goes through a matching
 * realmGet$/realmSet$ pair instead of touching the field directly. On a plain instance those pairs
 * just read and write the Java fields. On a managed Realm proxy they are overridden to read and
 * write the stored columns. The constructor's proxy check binds a managed instance to its object
 * context before any accessor is used.
 */
package es.braratra.elvatec.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implementing the proxy interface fixes the exact names and signatures of the realmGet$/realmSet$
 * methods, so renaming a field means renaming its pair to match.
 */
public class WalletOrderRealm extends RealmObject
        implements es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface {

    /**
     * Must stay equal to the name of the primary-key field below, because it names that column as
     * a string.
     */
    public static final String FIELD_ID = "id";

    @PrimaryKey
    @Required
    private Long id;
    private String status;
    /**
     * The boxed Long totals can hold null, unlike the primitive long totals near the end of the
     * field list, so their getters may return null.
     */
    private Long totalOrder;
    private Long totalAdjustment;
    private Long totalProduct;
    private Boolean repay;
    private Date date;
    /**
     * RealmList fields are to-many links to other stored objects; orderTracking just below is a
     * single link that may be null.
     */
    private RealmList<CartItemRealm> items;
    private OrderTrackingRealm orderTracking;
    private RealmList<AdjustmentCartRealm> adjustments;
    /**
     * The m prefix is dropped in getPayments/setPayments but kept in
     * realmGet$mPayments/realmSet$mPayments, which must follow the field name.
     */
    private RealmList<PaymentCartRealm> mPayments;
    private Boolean isPaperless;
    private String shippingDescription;
    private String shippingMethod;
    /**
     * Primitive, so the column is never null and reads 0 until set.
     */
    private long mShippingPrice;
    private String paymentName;
    private String barcode;
    private String deliveryDate;
    private Integer isEnabledReturnableDateLimit;
    private Integer isReturnableDate;
    private Boolean repayable;
    private String shippingKind;
    private String shippingMethodId;
    private String courier;
    private Date lastUpdate;
    private RealmList<SubOrderRealm> suborders;
    /**
     * Read through isAssistedPurchase but written through setPhonePurchase; both names refer to
     * this one column.
     */
    private boolean mPhonePurchase;
    private boolean mIsReplacement;
    private long mTeenUserId;
    private int isNoNexus;
    private String giftMessage;
    private String giftTicket;
    private Boolean giftPacking;
    /**
     * Boxed, so a fresh object holds null here, but the public setter only accepts a primitive
     * boolean.
     */
    private Boolean sfiCartEnabled;
    private long eventId;
    private RealmList<CustomizationRealm> customizations;
    private String eInvoiceStatus;
    /**
     * These primitive longs default to 0 when never set; nothing here derives one total from
     * another.
     */
    private long tax;
    private boolean refundDataNeeded;
    private long totalInitialOrder;
    private long totalDeletedOrder;

    public void setLastUpdate(Date lastUpdate) {
        realmSet$lastUpdate(lastUpdate);
    }

    /**
     * On a new unmanaged object this returns null until setId is called.
     */
    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public Long getTotalOrder() {
        return realmGet$totalOrder();
    }

    public void setTotalOrder(Long totalOrder) {
        realmSet$totalOrder(totalOrder);
    }

    public Long getTotalAdjustment() {
        return realmGet$totalAdjustment();
    }

    public void setTotalAdjustment(Long totalAdjustment) {
        realmSet$totalAdjustment(totalAdjustment);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    /**
     * Backed by the primitive mShippingPrice, so it returns 0 rather than null when nothing was
     * stored.
     */
    public long getShippingPrice() {
        return realmGet$mShippingPrice();
    }

    public void setShippingPrice(long shippingPrice) {
        this.realmSet$mShippingPrice(shippingPrice);
    }

    public RealmList<CartItemRealm> getItems() {
        return realmGet$items();
    }

    /**
     * Replaces the whole list reference; it does not append to the list already held.
     */
    public void setItems(RealmList<CartItemRealm> items) {
        realmSet$items(items);
    }

    public OrderTrackingRealm getOrderTracking() {
        return realmGet$orderTracking();
    }

    /**
     * Returns this so calls can be chained, e.g.
     * order.setOrderTracking(t).setAdjustments(a).setPayments(p). Only these three setters chain;
     * the rest return void.
     */
    public WalletOrderRealm setOrderTracking(OrderTrackingRealm orderTracking) {
        realmSet$orderTracking(orderTracking);
        return this;
    }

    public RealmList<AdjustmentCartRealm> getAdjustments() {
        return realmGet$adjustments();
    }

    public WalletOrderRealm setAdjustments(RealmList<AdjustmentCartRealm> adjustments) {
        realmSet$adjustments(adjustments);
        return this;
    }

    public RealmList<PaymentCartRealm> getPayments() {
        return realmGet$mPayments();
    }

    public WalletOrderRealm setPayments(RealmList<PaymentCartRealm> payments) {
        realmSet$mPayments(payments);
        return this;
    }

    public Long getTotalProduct() {
        return realmGet$totalProduct();
    }

    public void setTotalProduct(Long totalProduct) {
        realmSet$totalProduct(totalProduct);
    }

    public Boolean getRepay() {
        return realmGet$repay();
    }

    public void setRepay(Boolean repay) {
        realmSet$repay(repay);
    }

    /**
     * Returns the boxed value, so an unset flag comes back as null rather than false, unlike
     * isSfiCartEnabled.
     */
    public Boolean getPaperless() {
        return realmGet$isPaperless();
    }

    public void setPaperless(Boolean paperless) {
        realmSet$isPaperless(paperless);
    }

    public String getShippingDescription() {
        return realmGet$shippingDescription();
    }

    public void setShippingDescription(String shippingDescription) {
        realmSet$shippingDescription(shippingDescription);
    }

    public String getShippingMethod() {
        return realmGet$shippingMethod();
    }

    public void setShippingMethod(String shippingMethod) {
        realmSet$shippingMethod(shippingMethod);
    }

    public String getPaymentName() {
        return realmGet$paymentName();
    }

    public void setPaymentName(String paymentName) {
        realmSet$paymentName(paymentName);
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public String getDeliveryDate() {
        return realmGet$deliveryDate();
    }

    public void setDeliveryDate(String deliveryDate) {
        realmSet$deliveryDate(deliveryDate);
    }

    public Integer getIsEnabledReturnableDateLimit() {
        return realmGet$isEnabledReturnableDateLimit();
    }

    public void setIsEnabledReturnableDateLimit(Integer isEnabledReturnableDateLimit) {
        realmSet$isEnabledReturnableDateLimit(isEnabledReturnableDateLimit);
    }

    public Integer getIsReturnableDate() {
        return realmGet$isReturnableDate();
    }

    public void setIsReturnableDate(Integer isReturnableDate) {
        realmSet$isReturnableDate(isReturnableDate);
    }

    public Boolean getRepayable() {
        return realmGet$repayable();
    }

    public void setRepayable(Boolean repayable) {
        realmSet$repayable(repayable);
    }

    public String getShippingKind() {
        return realmGet$shippingKind();
    }

    public void setShippingKind(String shippingKind) {
        realmSet$shippingKind(shippingKind);
    }

    public String getShippingMethodId() {
        return realmGet$shippingMethodId();
    }

    public void setShippingMethodId(String shippingMethodId) {
        realmSet$shippingMethodId(shippingMethodId);
    }

    public String getCourier() {
        return realmGet$courier();
    }

    public void setCourier(String courier) {
        realmSet$courier(courier);
    }

    public Date getLastUpdate() {
        return realmGet$lastUpdate();
    }

    public RealmList<SubOrderRealm> getSuborders() {
        return realmGet$suborders();
    }

    public void setSuborders(RealmList<SubOrderRealm> suborders) {
        realmSet$suborders(suborders);
    }

    /**
     * Reads mPhonePurchase, the same column setPhonePurchase writes.
     */
    public boolean isAssistedPurchase() {
        return realmGet$mPhonePurchase();
    }

    public void setPhonePurchase(boolean phonePurchase) {
        realmSet$mPhonePurchase(phonePurchase);
    }

    public boolean isReplacement() {
        return realmGet$mIsReplacement();
    }

    public void setReplacement(boolean replacement) {
        realmSet$mIsReplacement(replacement);
    }

    public long getTeenUserId() {
        return realmGet$mTeenUserId();
    }

    public void setTeenUserId(long teenUserId) {
        realmSet$mTeenUserId(teenUserId);
    }

    /**
     * The lowercase e after get and set mirrors the eInvoiceStatus field name.
     */
    public String geteInvoiceStatus() {
        return realmGet$eInvoiceStatus();
    }

    public void seteInvoiceStatus(String eInvoiceStatus) {
        realmSet$eInvoiceStatus(eInvoiceStatus);
    }

    public long getTax() {
        return realmGet$tax();
    }

    public void setTax(long tax) {
        realmSet$tax(tax);
    }

    public int getIsNoNexus() {
        return realmGet$isNoNexus();
    }

    public void setIsNoNexus(int isNoNexus) {
        realmSet$isNoNexus(isNoNexus);
    }

    public String getGiftMessage() {
        return realmGet$giftMessage();
    }

    public void setGiftMessage(String giftMessage) {
        realmSet$giftMessage(giftMessage);
    }

    /**
     * Returns a boxed Boolean that is null when never set, so callers must check for null before
     * using it as a condition.
     */
    public Boolean isGiftPacking() {
        return realmGet$giftPacking();
    }

    public void setGiftPacking(Boolean giftPacking) {
        realmSet$giftPacking(giftPacking);
    }

    public String getGiftTicket() {
        return realmGet$giftTicket();
    }

    public void setGiftTicket(String giftTicket) {
        realmSet$giftTicket(giftTicket);
    }

    /**
     * Boolean.TRUE.equals never unboxes, so null gives false, FALSE gives false and only TRUE
     * gives true.
     */
    public boolean isSfiCartEnabled() {
        // An unset value counts as disabled
        return Boolean.TRUE.equals(realmGet$sfiCartEnabled());
    }

    /**
     * The primitive argument is autoboxed, so once this setter has run the stored value can no
     * longer be null.
     */
    public void setSfiCartEnabled(boolean sfiCartEnabled) {
        realmSet$sfiCartEnabled(sfiCartEnabled);
    }

    public long getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(long eventId) {
        realmSet$eventId(eventId);
    }

    public RealmList<CustomizationRealm> getCustomizations() {
        return realmGet$customizations();
    }

    public void setCustomizations(RealmList<CustomizationRealm> customizations) {
        realmSet$customizations(customizations);
    }

    public boolean isRefundDataNeeded() {
        return realmGet$refundDataNeeded();
    }

    public void setRefundDataNeeded(boolean refundDataNeeded) {
        realmSet$refundDataNeeded(refundDataNeeded);
    }

    public long getTotalInitialOrder() {
        return realmGet$totalInitialOrder();
    }

    public void setTotalInitialOrder(long totalInitialOrder) {
        realmSet$totalInitialOrder(totalInitialOrder);
    }

    public long getTotalDeletedOrder() {
        return realmGet$totalDeletedOrder();
    }

    public void setTotalDeletedOrder(long totalDeletedOrder) {
        realmSet$totalDeletedOrder(totalDeletedOrder);
    }

    /**
     * Returns a raw RealmList; getAdjustments hands it back as RealmList<AdjustmentCartRealm>
     * through an unchecked conversion, as the other list getters do.
     */
    @Override
    public RealmList realmGet$adjustments() {
        return this.adjustments;
    }

    /**
     * On an unmanaged object these field reads are the whole lookup. A managed proxy overrides
     * each one to read its column instead, which is why the public getters call these methods
     * rather than reading fields.
     */
    public String realmGet$barcode() {
        return this.barcode;
    }

    public String realmGet$courier() {
        return this.courier;
    }

    public RealmList realmGet$customizations() {
        return this.customizations;
    }

    public Date realmGet$date() {
        return this.date;
    }

    public String realmGet$deliveryDate() {
        return this.deliveryDate;
    }

    public String realmGet$eInvoiceStatus() {
        return this.eInvoiceStatus;
    }

    public long realmGet$eventId() {
        return this.eventId;
    }

    public String realmGet$giftMessage() {
        return this.giftMessage;
    }

    public Boolean realmGet$giftPacking() {
        return this.giftPacking;
    }

    public String realmGet$giftTicket() {
        return this.giftTicket;
    }

    public Long realmGet$id() {
        return this.id;
    }

    public Integer realmGet$isEnabledReturnableDateLimit() {
        return this.isEnabledReturnableDateLimit;
    }

    public int realmGet$isNoNexus() {
        return this.isNoNexus;
    }

    public Boolean realmGet$isPaperless() {
        return this.isPaperless;
    }

    public Integer realmGet$isReturnableDate() {
        return this.isReturnableDate;
    }

    public RealmList realmGet$items() {
        return this.items;
    }

    public Date realmGet$lastUpdate() {
        return this.lastUpdate;
    }

    public boolean realmGet$mIsReplacement() {
        return this.mIsReplacement;
    }

    public RealmList realmGet$mPayments() {
        return this.mPayments;
    }

    public boolean realmGet$mPhonePurchase() {
        return this.mPhonePurchase;
    }

    /**
     * Primitive return, so the shipping price is 0 when never set.
     */
    public long realmGet$mShippingPrice() {
        return this.mShippingPrice;
    }

    public long realmGet$mTeenUserId() {
        return this.mTeenUserId;
    }

    public OrderTrackingRealm realmGet$orderTracking() {
        return this.orderTracking;
    }

    public String realmGet$paymentName() {
        return this.paymentName;
    }

    public boolean realmGet$refundDataNeeded() {
        return this.refundDataNeeded;
    }

    public Boolean realmGet$repay() {
        return this.repay;
    }

    public Boolean realmGet$repayable() {
        return this.repayable;
    }

    /**
     * May return null; isSfiCartEnabled is the getter that turns null into false.
     */
    public Boolean realmGet$sfiCartEnabled() {
        return this.sfiCartEnabled;
    }

    public String realmGet$shippingDescription() {
        return this.shippingDescription;
    }

    public String realmGet$shippingKind() {
        return this.shippingKind;
    }

    public String realmGet$shippingMethod() {
        return this.shippingMethod;
    }

    public String realmGet$shippingMethodId() {
        return this.shippingMethodId;
    }

    public String realmGet$status() {
        return this.status;
    }

    public RealmList realmGet$suborders() {
        return this.suborders;
    }

    public long realmGet$tax() {
        return this.tax;
    }

    public Long realmGet$totalAdjustment() {
        return this.totalAdjustment;
    }

    public long realmGet$totalDeletedOrder() {
        return this.totalDeletedOrder;
    }

    public long realmGet$totalInitialOrder() {
        return this.totalInitialOrder;
    }

    public Long realmGet$totalOrder() {
        return this.totalOrder;
    }

    public Long realmGet$totalProduct() {
        return this.totalProduct;
    }

    /**
     * Each realmSet$ method stores the argument in its field. A managed proxy overrides these so
     * the value is written to the stored object instead.
     */
    public void realmSet$adjustments(RealmList<AdjustmentCartRealm> adjustments) {
        this.adjustments = adjustments;
    }

    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    public void realmSet$courier(String courier) {
        this.courier = courier;
    }

    public void realmSet$customizations(RealmList<CustomizationRealm> customizations) {
        this.customizations = customizations;
    }

    public void realmSet$date(Date date) {
        this.date = date;
    }

    public void realmSet$deliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void realmSet$eInvoiceStatus(String eInvoiceStatus) {
        this.eInvoiceStatus = eInvoiceStatus;
    }

    public void realmSet$eventId(long eventId) {
        this.eventId = eventId;
    }

    public void realmSet$giftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void realmSet$giftPacking(Boolean giftPacking) {
        this.giftPacking = giftPacking;
    }

    public void realmSet$giftTicket(String giftTicket) {
        this.giftTicket = giftTicket;
    }

    /**
     * Assign the id before the object is copied into Realm, since the primary key of a stored
     * object cannot be changed afterward.
     */
    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$isEnabledReturnableDateLimit(Integer isEnabledReturnableDateLimit) {
        this.isEnabledReturnableDateLimit = isEnabledReturnableDateLimit;
    }

    public void realmSet$isNoNexus(int isNoNexus) {
        this.isNoNexus = isNoNexus;
    }

    public void realmSet$isPaperless(Boolean isPaperless) {
        this.isPaperless = isPaperless;
    }

    public void realmSet$isReturnableDate(Integer isReturnableDate) {
        this.isReturnableDate = isReturnableDate;
    }

    /**
     * Keeps the caller's list reference as is, so on an unmanaged object later changes to that
     * list show up through getItems.
     */
    public void realmSet$items(RealmList<CartItemRealm> items) {
        this.items = items;
    }

    public void realmSet$lastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void realmSet$mIsReplacement(boolean mIsReplacement) {
        this.mIsReplacement = mIsReplacement;
    }

    public void realmSet$mPayments(RealmList<PaymentCartRealm> mPayments) {
        this.mPayments = mPayments;
    }

    public void realmSet$mPhonePurchase(boolean mPhonePurchase) {
        this.mPhonePurchase = mPhonePurchase;
    }

    public void realmSet$mShippingPrice(long mShippingPrice) {
        this.mShippingPrice = mShippingPrice;
    }

    public void realmSet$mTeenUserId(long mTeenUserId) {
        this.mTeenUserId = mTeenUserId;
    }

    public void realmSet$orderTracking(OrderTrackingRealm orderTracking) {
        this.orderTracking = orderTracking;
    }

    public void realmSet$paymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void realmSet$refundDataNeeded(boolean refundDataNeeded) {
        this.refundDataNeeded = refundDataNeeded;
    }

    public void realmSet$repay(Boolean repay) {
        this.repay = repay;
    }

    public void realmSet$repayable(Boolean repayable) {
        this.repayable = repayable;
    }

    /**
     * Takes a boxed Boolean, so unlike the public setter it can store null.
     */
    public void realmSet$sfiCartEnabled(Boolean sfiCartEnabled) {
        this.sfiCartEnabled = sfiCartEnabled;
    }

    public void realmSet$shippingDescription(String shippingDescription) {
        this.shippingDescription = shippingDescription;
    }

    public void realmSet$shippingKind(String shippingKind) {
        this.shippingKind = shippingKind;
    }

    public void realmSet$shippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void realmSet$shippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$suborders(RealmList<SubOrderRealm> suborders) {
        this.suborders = suborders;
    }

    public void realmSet$tax(long tax) {
        this.tax = tax;
    }

    public void realmSet$totalAdjustment(Long totalAdjustment) {
        this.totalAdjustment = totalAdjustment;
    }

    public void realmSet$totalDeletedOrder(long totalDeletedOrder) {
        this.totalDeletedOrder = totalDeletedOrder;
    }

    public void realmSet$totalInitialOrder(long totalInitialOrder) {
        this.totalInitialOrder = totalInitialOrder;
    }

    public void realmSet$totalOrder(Long totalOrder) {
        this.totalOrder = totalOrder;
    }

    public void realmSet$totalProduct(Long totalProduct) {
        this.totalProduct = totalProduct;
    }

    /**
     * For a plain new WalletOrderRealm() the check is false and nothing happens. When a managed
     * proxy subclass is built, it injects that object's Realm context before any accessor runs.
     */
    public WalletOrderRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
