/*
 * Binds a WalletOrderRealm to one row of its Realm table and maps its 41 persisted fields onto
 * column indexes held in WalletOrderRealmColumnInfo. The accessors read and write that row
 * directly; while the proxy is still under construction, the setters instead record default values
 * and copy unmanaged children into the Realm. The static methods move data the other way: from
 * JSON objects and streams, from unmanaged objects (copyOrUpdate, copy, update), and in bulk
 * (insert, insertOrUpdate) straight into the native table by row index. The copy, insert and
 * detach paths each pass an identity cache, so an object reached twice maps to one row or one
 * copy. createDetachedCopy turns rows back into unmanaged objects, bounded by a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for WalletOrderRealm: reads and writes its 41 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_WalletOrderRealmRealmProxy extends es.braratra.elvatec.data.WalletOrderRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface {

    /**
     * Holds the column index of every field, looked up by name in the live schema, so the
     * accessors never hard-code positions. There is one long per persisted field, plus
     * maxColumnIndexValue, which copy and update hand to OsObjectBuilder.
     */
    static final class WalletOrderRealmColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. Every lookup by id in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate searches this column.
         */
        long idIndex;
        long statusIndex;
        long totalOrderIndex;
        long totalAdjustmentIndex;
        long totalProductIndex;
        long repayIndex;
        long dateIndex;
        /**
         * The five list columns (items, adjustments, mPayments, suborders, customizations) are
         * read through getModelList and wrapped in RealmList, never through scalar getters.
         */
        long itemsIndex;
        /**
         * Single-object link column. A null link means the order has no OrderTrackingRealm
         * attached, and realmGet$orderTracking returns null for it.
         */
        long orderTrackingIndex;
        long adjustmentsIndex;
        long mPaymentsIndex;
        long isPaperlessIndex;
        long shippingDescriptionIndex;
        long shippingMethodIndex;
        long mShippingPriceIndex;
        long paymentNameIndex;
        long barcodeIndex;
        long deliveryDateIndex;
        long isEnabledReturnableDateLimitIndex;
        long isReturnableDateIndex;
        long repayableIndex;
        long shippingKindIndex;
        long shippingMethodIdIndex;
        long courierIndex;
        long lastUpdateIndex;
        long subordersIndex;
        long mPhonePurchaseIndex;
        long mIsReplacementIndex;
        long mTeenUserIdIndex;
        long isNoNexusIndex;
        long giftMessageIndex;
        long giftTicketIndex;
        long giftPackingIndex;
        long sfiCartEnabledIndex;
        long eventIdIndex;
        long customizationsIndex;
        long eInvoiceStatusIndex;
        long taxIndex;
        long refundDataNeededIndex;
        long totalInitialOrderIndex;
        long totalDeletedOrderIndex;
        /**
         * Highest column index reported by the object schema, read after all field lookups. It can
         * differ from the field count of 41.
         */
        long maxColumnIndexValue;

        /**
         * super(41) reserves room for the 41 field entries. Each addColumnDetails call maps a Java
         * field name to the column of the same name in the WalletOrderRealm object schema and
         * returns that column's index. A new model field needs a line here and a line in
         * copy(ColumnInfo, ColumnInfo); without them its index keeps the default value 0 and no
         * longer tracks the schema.
         */
        WalletOrderRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(41);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WalletOrderRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.totalOrderIndex = addColumnDetails("totalOrder", "totalOrder", objectSchemaInfo);
            this.totalAdjustmentIndex = addColumnDetails("totalAdjustment", "totalAdjustment", objectSchemaInfo);
            this.totalProductIndex = addColumnDetails("totalProduct", "totalProduct", objectSchemaInfo);
            this.repayIndex = addColumnDetails("repay", "repay", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.orderTrackingIndex = addColumnDetails("orderTracking", "orderTracking", objectSchemaInfo);
            this.adjustmentsIndex = addColumnDetails("adjustments", "adjustments", objectSchemaInfo);
            this.mPaymentsIndex = addColumnDetails("mPayments", "mPayments", objectSchemaInfo);
            this.isPaperlessIndex = addColumnDetails("isPaperless", "isPaperless", objectSchemaInfo);
            this.shippingDescriptionIndex = addColumnDetails("shippingDescription", "shippingDescription", objectSchemaInfo);
            this.shippingMethodIndex = addColumnDetails("shippingMethod", "shippingMethod", objectSchemaInfo);
            this.mShippingPriceIndex = addColumnDetails("mShippingPrice", "mShippingPrice", objectSchemaInfo);
            this.paymentNameIndex = addColumnDetails("paymentName", "paymentName", objectSchemaInfo);
            this.barcodeIndex = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.deliveryDateIndex = addColumnDetails("deliveryDate", "deliveryDate", objectSchemaInfo);
            this.isEnabledReturnableDateLimitIndex = addColumnDetails("isEnabledReturnableDateLimit", "isEnabledReturnableDateLimit", objectSchemaInfo);
            this.isReturnableDateIndex = addColumnDetails("isReturnableDate", "isReturnableDate", objectSchemaInfo);
            this.repayableIndex = addColumnDetails("repayable", "repayable", objectSchemaInfo);
            this.shippingKindIndex = addColumnDetails("shippingKind", "shippingKind", objectSchemaInfo);
            this.shippingMethodIdIndex = addColumnDetails("shippingMethodId", "shippingMethodId", objectSchemaInfo);
            this.courierIndex = addColumnDetails("courier", "courier", objectSchemaInfo);
            this.lastUpdateIndex = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.subordersIndex = addColumnDetails("suborders", "suborders", objectSchemaInfo);
            this.mPhonePurchaseIndex = addColumnDetails("mPhonePurchase", "mPhonePurchase", objectSchemaInfo);
            this.mIsReplacementIndex = addColumnDetails("mIsReplacement", "mIsReplacement", objectSchemaInfo);
            this.mTeenUserIdIndex = addColumnDetails("mTeenUserId", "mTeenUserId", objectSchemaInfo);
            this.isNoNexusIndex = addColumnDetails("isNoNexus", "isNoNexus", objectSchemaInfo);
            this.giftMessageIndex = addColumnDetails("giftMessage", "giftMessage", objectSchemaInfo);
            this.giftTicketIndex = addColumnDetails("giftTicket", "giftTicket", objectSchemaInfo);
            this.giftPackingIndex = addColumnDetails("giftPacking", "giftPacking", objectSchemaInfo);
            this.sfiCartEnabledIndex = addColumnDetails("sfiCartEnabled", "sfiCartEnabled", objectSchemaInfo);
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.customizationsIndex = addColumnDetails("customizations", "customizations", objectSchemaInfo);
            this.eInvoiceStatusIndex = addColumnDetails("eInvoiceStatus", "eInvoiceStatus", objectSchemaInfo);
            this.taxIndex = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.refundDataNeededIndex = addColumnDetails("refundDataNeeded", "refundDataNeeded", objectSchemaInfo);
            this.totalInitialOrderIndex = addColumnDetails("totalInitialOrder", "totalInitialOrder", objectSchemaInfo);
            this.totalDeletedOrderIndex = addColumnDetails("totalDeletedOrder", "totalDeletedOrder", objectSchemaInfo);
            // Read last, once every name has been resolved against the same objectSchemaInfo.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column-info object. super(src, mutable) handles the base-class
         * state, then copy(src, this) transfers every index field declared in this subclass.
         */
        WalletOrderRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * The base class calls this when it needs a copy with the requested mutability. It
         * delegates to the copying constructor, so the new object carries all 41 indexes and
         * maxColumnIndexValue.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WalletOrderRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be WalletOrderRealmColumnInfo, or the casts throw
         * ClassCastException. Every index field, maxColumnIndexValue included, is transferred one
         * by one; a field left out here would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WalletOrderRealmColumnInfo src = (WalletOrderRealmColumnInfo) rawSrc;
            final WalletOrderRealmColumnInfo dst = (WalletOrderRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.statusIndex = src.statusIndex;
            dst.totalOrderIndex = src.totalOrderIndex;
            dst.totalAdjustmentIndex = src.totalAdjustmentIndex;
            dst.totalProductIndex = src.totalProductIndex;
            dst.repayIndex = src.repayIndex;
            dst.dateIndex = src.dateIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.orderTrackingIndex = src.orderTrackingIndex;
            dst.adjustmentsIndex = src.adjustmentsIndex;
            dst.mPaymentsIndex = src.mPaymentsIndex;
            dst.isPaperlessIndex = src.isPaperlessIndex;
            dst.shippingDescriptionIndex = src.shippingDescriptionIndex;
            dst.shippingMethodIndex = src.shippingMethodIndex;
            dst.mShippingPriceIndex = src.mShippingPriceIndex;
            dst.paymentNameIndex = src.paymentNameIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.deliveryDateIndex = src.deliveryDateIndex;
            dst.isEnabledReturnableDateLimitIndex = src.isEnabledReturnableDateLimitIndex;
            dst.isReturnableDateIndex = src.isReturnableDateIndex;
            dst.repayableIndex = src.repayableIndex;
            dst.shippingKindIndex = src.shippingKindIndex;
            dst.shippingMethodIdIndex = src.shippingMethodIdIndex;
            dst.courierIndex = src.courierIndex;
            dst.lastUpdateIndex = src.lastUpdateIndex;
            dst.subordersIndex = src.subordersIndex;
            dst.mPhonePurchaseIndex = src.mPhonePurchaseIndex;
            dst.mIsReplacementIndex = src.mIsReplacementIndex;
            dst.mTeenUserIdIndex = src.mTeenUserIdIndex;
            dst.isNoNexusIndex = src.isNoNexusIndex;
            dst.giftMessageIndex = src.giftMessageIndex;
            dst.giftTicketIndex = src.giftTicketIndex;
            dst.giftPackingIndex = src.giftPackingIndex;
            dst.sfiCartEnabledIndex = src.sfiCartEnabledIndex;
            dst.eventIdIndex = src.eventIdIndex;
            dst.customizationsIndex = src.customizationsIndex;
            dst.eInvoiceStatusIndex = src.eInvoiceStatusIndex;
            dst.taxIndex = src.taxIndex;
            dst.refundDataNeededIndex = src.refundDataNeededIndex;
            dst.totalInitialOrderIndex = src.totalInitialOrderIndex;
            dst.totalDeletedOrderIndex = src.totalDeletedOrderIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands every caller this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local object context. Every accessor finds
     * its column through it.
     */
    private WalletOrderRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, acceptDefaultValue and the excluded field
     * names for this proxy. It stays null until realm$injectObjectContext runs, and that null test
     * is what makes the injection happen only once.
     */
    private ProxyState<es.braratra.elvatec.data.WalletOrderRealm> proxyState;
    /**
     * Lazily created wrappers over the five list columns. Each getter builds its RealmList on the
     * first call and returns the same instance afterwards, so every reference obtained through the
     * getter works on the same underlying OsList.
     */
    private RealmList<es.braratra.elvatec.data.CartItemRealm> itemsRealmList;
    private RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsRealmList;
    private RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsRealmList;
    private RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersRealmList;
    private RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsRealmList;

    /**
     * The body assumes proxyState already exists, which requires realm$injectObjectContext to have
     * run first; the creators in this class fill the thread-local context right before calling
     * new. Marking construction finished moves every setter from the default-value branch to the
     * checked-write branch.
     */
    es_braratra_elvatec_data_WalletOrderRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of
     * BaseRealm's thread-local context into this proxy. The early return makes a second call a
     * no-op, so the state set by the first call is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The creator must have called objectContext.set on this same thread. newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject do so and clear the context again once
        // the proxy exists.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WalletOrderRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.WalletOrderRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check runs before the row is touched. A null cell returns null; otherwise the
     * stored long is boxed. The isNull test is needed because getLong returns a primitive that
     * cannot express absence.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction any value is dropped,
     * because the row was already created with its key. After construction every call throws
     * RealmException, even when the value equals the current one.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so a call on an invalid Realm reports that
        // problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Strings get no separate isNull test; the value from getString is returned as read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Two paths. While under construction, the value is written only if default values are
     * accepted, and it goes through the Table call whose trailing true marks a default-value
     * write. After construction the Realm is validated and the row is written directly. In both
     * paths null becomes a null cell, which the nullable schema entry for status allows.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false for proxies built over existing rows (newProxyInstance,
            // copyOrUpdate, the update branch of createOrUpdateUsingJsonObject). There the model's
            // construction-time defaults must not overwrite stored data, so the value is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path, reached only after setConstructionFinished. A call from a closed Realm or
        // another thread is expected to fail in checkIfValid before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Boxed Long column. For example, a row imported with "totalOrder": null reads back as null,
     * not 0, because the isNull test comes before getLong.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$totalOrder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalOrderIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalOrderIndex);
    }

    /**
     * Same two-branch scheme as realmSet$status, with setLong for values. The Long is unboxed only
     * on the non-null branch, so passing null never causes a NullPointerException.
     */
    @Override
    public void realmSet$totalOrder(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalOrderIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.totalOrderIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalOrderIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalOrderIndex, value);
        }
    }

    /**
     * Nullable like totalOrder. A stored null and a stored 0 stay distinguishable to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$totalAdjustment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalAdjustmentIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalAdjustmentIndex);
    }

    /**
     * Writes null or a long into the totalAdjustment column. During construction it honours
     * acceptDefaultValue exactly as the other scalar setters do.
     */
    @Override
    public void realmSet$totalAdjustment(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAdjustmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.totalAdjustmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAdjustmentIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalAdjustmentIndex, value);
        }
    }

    /**
     * Nullable integer read the same way as totalOrder. The (long) cast does not change the value,
     * since getLong already yields a long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$totalProduct() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalProductIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalProductIndex);
    }

    /**
     * A null argument clears the cell. A non-null argument is unboxed and stored as a 64-bit
     * integer. Under construction with defaults refused, the call has no effect.
     */
    @Override
    public void realmSet$totalProduct(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalProductIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.totalProductIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalProductIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalProductIndex, value);
        }
    }

    /**
     * Nullable Boolean. All three states (true, false, null) survive a round trip because isNull
     * is tested before getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$repay() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.repayIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.repayIndex);
    }

    /**
     * Boolean counterpart of the scalar setter pattern: null clears the cell, and a value is
     * unboxed for setBoolean. The Table call with the trailing true is used only while the proxy
     * is under construction.
     */
    @Override
    public void realmSet$repay(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repayIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.repayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repayIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.repayIndex, value);
        }
    }

    /**
     * Timestamp column. The isNull test keeps a missing value distinct from any real Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Null clears the cell. A Date is passed to setDate as is, so the stored value follows that
     * Date's instant.
     */
    @Override
    public void realmSet$date(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
        }
    }

    /**
     * After the validity check, returns the cached RealmList if there is one. Otherwise it wraps
     * the row's model list for the items column in a RealmList bound to this Realm and keeps it,
     * so later calls and the setter work on the same live list.
     */
    @Override
    public RealmList<es.braratra.elvatec.data.CartItemRealm> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<es.braratra.elvatec.data.CartItemRealm>(es.braratra.elvatec.data.CartItemRealm.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    /**
     * Replaces the items link list. Under construction it may first turn an unmanaged list into
     * one holding managed elements. Then it rewrites the OsList in place when sizes match, or
     * empties it and appends otherwise. Elements must end up as managed objects of this Realm,
     * because only their row indexes are stored.
     */
    @Override
    public void realmSet$items(RealmList<es.braratra.elvatec.data.CartItemRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are skipped during construction.
            // createOrUpdateUsingJsonObject adds every link field that its JSON contains, so the
            // JSON value, not a model default, fills the list.
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            // An unmanaged list cannot be linked directly. Each unmanaged element is copied in
            // with copyToRealm; null and already-managed elements are kept as they are, and order
            // is preserved. There is no return after this block, so the converted list falls
            // through to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.CartItemRealm> original = value;
                value = new RealmList<es.braratra.elvatec.data.CartItemRealm>();
                for (es.braratra.elvatec.data.CartItemRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both branches end here. With equal sizes the links are overwritten position by position;
        // otherwise the list is emptied and rebuilt. Example: a stored list of 3 and a new list of
        // 3 gives three setRow calls, a new list of 2 gives removeAll and two addRow calls, and
        // null only empties the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.CartItemRealm linkedObject = value.get(i);
                // Elements are checked one at a time, before each row index is read. An element
                // that fails the check at position i stops the loop after positions 0 to i-1 have
                // already been rewritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.CartItemRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A null link returns null. Otherwise a proxy for the linked row index is fetched from the
     * Realm on every call, with acceptDefaultValue false and no excluded fields. The result is not
     * cached the way the list fields are.
     */
    @Override
    public es.braratra.elvatec.data.OrderTrackingRealm realmGet$orderTracking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderTrackingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.OrderTrackingRealm.class, proxyState.getRow$realm().getLink(columnInfo.orderTrackingIndex), false, Collections.<String> emptyList());
    }

    /**
     * During construction the link honours acceptDefaultValue and excludeFields, and an unmanaged
     * value is first copied in with copyToRealm so that a row index exists to link to. After
     * construction no copying happens; the value only goes through checkValidObject. Null clears
     * the link in both paths.
     */
    @Override
    public void realmSet$orderTracking(es.braratra.elvatec.data.OrderTrackingRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderTracking")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderTrackingIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Only the target's row index is stored. The trailing true marks this as a
            // default-value write made during construction.
            row.getTable().setLink(columnInfo.orderTrackingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path. Unlike the construction branch, it neither consults excludeFields nor
        // copies unmanaged objects.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderTrackingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.orderTrackingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Lazy, cached wrapper over the adjustments column, built the same way as realmGet$items. The
     * first call fixes the instance for the life of this proxy.
     */
    @Override
    public RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> realmGet$adjustments() {
        proxyState.getRealm$realm().checkIfValid();
        if (adjustmentsRealmList != null) {
            return adjustmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adjustmentsIndex);
            adjustmentsRealmList = new RealmList<es.braratra.elvatec.data.AdjustmentCartRealm>(es.braratra.elvatec.data.AdjustmentCartRealm.class, osList, proxyState.getRealm$realm());
            return adjustmentsRealmList;
        }
    }

    /**
     * Same rules as realmSet$items, for AdjustmentCartRealm links. The exclusion check uses the
     * name "adjustments", which must match both the schema name and the name
     * createOrUpdateUsingJsonObject adds to excludeFields.
     */
    @Override
    public void realmSet$adjustments(RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("adjustments")) {
                return;
            }
            // Builds a new list rather than changing the caller's unmanaged list. Unmanaged
            // elements are replaced by their managed copies; nulls and managed elements pass
            // through.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> original = value;
                value = new RealmList<es.braratra.elvatec.data.AdjustmentCartRealm>();
                for (es.braratra.elvatec.data.AdjustmentCartRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adjustmentsIndex);
        // Reusing positions when sizes match avoids emptying and refilling the list. Any size
        // difference, including a null value, takes the removeAll path.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.AdjustmentCartRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.AdjustmentCartRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached RealmList over the mPayments column. Later calls return the same object, so a size
     * read through it reflects every later write to the column.
     */
    @Override
    public RealmList<es.braratra.elvatec.data.PaymentCartRealm> realmGet$mPayments() {
        proxyState.getRealm$realm().checkIfValid();
        if (mPaymentsRealmList != null) {
            return mPaymentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPaymentsIndex);
            mPaymentsRealmList = new RealmList<es.braratra.elvatec.data.PaymentCartRealm>(es.braratra.elvatec.data.PaymentCartRealm.class, osList, proxyState.getRealm$realm());
            return mPaymentsRealmList;
        }
    }

    /**
     * Same scheme as the other list setters, for PaymentCartRealm links. The exclusion name
     * "mPayments" matches the schema property and the JSON key.
     */
    @Override
    public void realmSet$mPayments(RealmList<es.braratra.elvatec.data.PaymentCartRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mPayments")) {
                return;
            }
            // Conversion happens only for unmanaged lists. A managed list passed in is used as is,
            // and its elements still go through checkValidObject below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.PaymentCartRealm> original = value;
                value = new RealmList<es.braratra.elvatec.data.PaymentCartRealm>();
                for (es.braratra.elvatec.data.PaymentCartRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mPaymentsIndex);
        // Example: a stored list of 2 payments and a new list of 2 gives two setRow calls. A new
        // list of 0 gives removeAll and leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.PaymentCartRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.PaymentCartRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable Boolean. Null is returned before getBoolean is read.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPaperless() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPaperlessIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPaperlessIndex);
    }

    /**
     * Writes true, false or null. The construction branch writes only when defaults are accepted.
     */
    @Override
    public void realmSet$isPaperless(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPaperlessIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPaperlessIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPaperlessIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPaperlessIndex, value);
        }
    }

    /**
     * Plain string column read without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingDescriptionIndex);
    }

    /**
     * Null clears the cell; any string, including an empty one, is stored as given.
     */
    @Override
    public void realmSet$shippingDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shippingDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingDescriptionIndex, value);
        }
    }

    /**
     * Read directly with getString; nullable in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingMethodIndex);
    }

    /**
     * Same two-branch string setter as status, targeting shippingMethodIndex.
     */
    @Override
    public void realmSet$shippingMethod(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingMethodIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shippingMethodIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingMethodIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingMethodIndex, value);
        }
    }

    /**
     * Required column: no null test, the stored long is returned directly, and the setter takes a
     * primitive, so null cannot reach it.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$mShippingPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mShippingPriceIndex);
    }

    /**
     * No null branch, because the value is a primitive long. During construction the model's value
     * is written only when acceptDefaultValue is true.
     */
    @Override
    public void realmSet$mShippingPrice(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mShippingPriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mShippingPriceIndex, value);
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentNameIndex);
    }

    /**
     * Null clears the cell; a string is stored as given. Under construction, the write is skipped
     * unless defaults are accepted.
     */
    @Override
    public void realmSet$paymentName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.paymentNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentNameIndex, value);
        }
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    /**
     * Two-branch string setter for barcode, with the same construction rules as status.
     */
    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.barcodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
        }
    }

    /**
     * deliveryDate is a plain string column, unlike date and lastUpdate, which are timestamps. No
     * parsing happens here or in the JSON readers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryDateIndex);
    }

    /**
     * Stores the string unchanged, or null. No date conversion is applied.
     */
    @Override
    public void realmSet$deliveryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryDateIndex, value);
        }
    }

    /**
     * Stored in a 64-bit integer column and narrowed with (int). Values written through the
     * Integer setter fit in int, so the cast keeps them intact. A null cell returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isEnabledReturnableDateLimit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEnabledReturnableDateLimitIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isEnabledReturnableDateLimitIndex);
    }

    /**
     * An Integer is widened to long for setLong. Null becomes a null cell.
     */
    @Override
    public void realmSet$isEnabledReturnableDateLimit(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEnabledReturnableDateLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.isEnabledReturnableDateLimitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEnabledReturnableDateLimitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isEnabledReturnableDateLimitIndex, value);
        }
    }

    /**
     * Nullable Integer read the same way as isEnabledReturnableDateLimit: null test first, then
     * getLong narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isReturnableDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isReturnableDateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isReturnableDateIndex);
    }

    /**
     * Null clears the cell; any int value is stored as a long.
     */
    @Override
    public void realmSet$isReturnableDate(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReturnableDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.isReturnableDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReturnableDateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isReturnableDateIndex, value);
        }
    }

    /**
     * Nullable Boolean. The null test comes first, so an unset cell is never reported as false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$repayable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.repayableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.repayableIndex);
    }

    /**
     * Stores true, false or null in repayableIndex, following the two-branch scheme.
     */
    @Override
    public void realmSet$repayable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repayableIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.repayableIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repayableIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.repayableIndex, value);
        }
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingKind() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingKindIndex);
    }

    /**
     * Two-branch string setter for shippingKind.
     */
    @Override
    public void realmSet$shippingKind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingKindIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shippingKindIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingKindIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingKindIndex, value);
        }
    }

    /**
     * Stored and returned as a string; no numeric parsing takes place.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingMethodIdIndex);
    }

    /**
     * Null clears the cell. Otherwise the string is written unchanged, both during construction
     * and afterwards.
     */
    @Override
    public void realmSet$shippingMethodId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingMethodIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shippingMethodIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingMethodIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingMethodIdIndex, value);
        }
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$courier() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courierIndex);
    }

    /**
     * Two-branch string setter for courier.
     */
    @Override
    public void realmSet$courier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.courierIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.courierIndex, value);
        }
    }

    /**
     * Timestamp column. The null test keeps an unset lastUpdate distinct from any real Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastUpdateIndex);
    }

    /**
     * Stores the Date through setDate, or null. Under construction, the write is skipped when
     * defaults are refused.
     */
    @Override
    public void realmSet$lastUpdate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.lastUpdateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastUpdateIndex, value);
        }
    }

    /**
     * Lazy, cached wrapper over the suborders link list, built on the first call after the
     * validity check.
     */
    @Override
    public RealmList<es.braratra.elvatec.data.SubOrderRealm> realmGet$suborders() {
        proxyState.getRealm$realm().checkIfValid();
        if (subordersRealmList != null) {
            return subordersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subordersIndex);
            subordersRealmList = new RealmList<es.braratra.elvatec.data.SubOrderRealm>(es.braratra.elvatec.data.SubOrderRealm.class, osList, proxyState.getRealm$realm());
            return subordersRealmList;
        }
    }

    /**
     * Same scheme as realmSet$items, for SubOrderRealm links. Under construction, unmanaged
     * sub-orders are copied into the Realm before linking.
     */
    @Override
    public void realmSet$suborders(RealmList<es.braratra.elvatec.data.SubOrderRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("suborders")) {
                return;
            }
            // Null entries and managed entries are added to the new list unchanged; only unmanaged
            // ones go through copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.SubOrderRealm> original = value;
                value = new RealmList<es.braratra.elvatec.data.SubOrderRealm>();
                for (es.braratra.elvatec.data.SubOrderRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subordersIndex);
        // Example: 4 stored links and 4 new sub-orders rewrite positions 0 to 3. With 5 new
        // sub-orders, all 4 links are removed and 5 are appended.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.SubOrderRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.SubOrderRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required boolean: read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mPhonePurchase() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mPhonePurchaseIndex);
    }

    /**
     * Primitive parameter, so there is no null branch. The construction branch still respects
     * acceptDefaultValue.
     */
    @Override
    public void realmSet$mPhonePurchase(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mPhonePurchaseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mPhonePurchaseIndex, value);
    }

    /**
     * Required boolean column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mIsReplacement() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsReplacementIndex);
    }

    /**
     * Writes the primitive through the Table during construction, or through the row afterwards.
     */
    @Override
    public void realmSet$mIsReplacement(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mIsReplacementIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mIsReplacementIndex, value);
    }

    /**
     * Required long column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$mTeenUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mTeenUserIdIndex);
    }

    /**
     * Primitive long, always written; construction-time writes are marked as defaults.
     */
    @Override
    public void realmSet$mTeenUserId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mTeenUserIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mTeenUserIdIndex, value);
    }

    /**
     * An int held in a 64-bit integer column and narrowed with (int). The column is required, so
     * there is no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isNoNexus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNoNexusIndex);
    }

    /**
     * The int is widened to long for storage. No null is possible.
     */
    @Override
    public void realmSet$isNoNexus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isNoNexusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isNoNexusIndex, value);
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$giftMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftMessageIndex);
    }

    /**
     * Two-branch string setter for giftMessage; null clears the cell.
     */
    @Override
    public void realmSet$giftMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.giftMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.giftMessageIndex, value);
        }
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$giftTicket() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftTicketIndex);
    }

    /**
     * Two-branch string setter for giftTicket.
     */
    @Override
    public void realmSet$giftTicket(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftTicketIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.giftTicketIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftTicketIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.giftTicketIndex, value);
        }
    }

    /**
     * Nullable Boolean with a null test before getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$giftPacking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.giftPackingIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.giftPackingIndex);
    }

    /**
     * Stores true, false or null for giftPacking.
     */
    @Override
    public void realmSet$giftPacking(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftPackingIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.giftPackingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftPackingIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.giftPackingIndex, value);
        }
    }

    /**
     * Nullable Boolean with a null test before getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$sfiCartEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sfiCartEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sfiCartEnabledIndex);
    }

    /**
     * Stores true, false or null for sfiCartEnabled.
     */
    @Override
    public void realmSet$sfiCartEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sfiCartEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.sfiCartEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sfiCartEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.sfiCartEnabledIndex, value);
        }
    }

    /**
     * Required long column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eventIdIndex);
    }

    /**
     * Primitive long, always written. Under construction it follows acceptDefaultValue.
     */
    @Override
    public void realmSet$eventId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventIdIndex, value);
    }

    /**
     * Lazy, cached wrapper over the customizations link list.
     */
    @Override
    public RealmList<es.braratra.elvatec.data.CustomizationRealm> realmGet$customizations() {
        proxyState.getRealm$realm().checkIfValid();
        if (customizationsRealmList != null) {
            return customizationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsIndex);
            customizationsRealmList = new RealmList<es.braratra.elvatec.data.CustomizationRealm>(es.braratra.elvatec.data.CustomizationRealm.class, osList, proxyState.getRealm$realm());
            return customizationsRealmList;
        }
    }

    /**
     * Same scheme as the other list setters, for CustomizationRealm links. The exclusion name
     * "customizations" matches the JSON key that createOrUpdateUsingJsonObject checks.
     */
    @Override
    public void realmSet$customizations(RealmList<es.braratra.elvatec.data.CustomizationRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customizations")) {
                return;
            }
            // Unmanaged customizations are copied into the Realm one by one, keeping list order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.CustomizationRealm> original = value;
                value = new RealmList<es.braratra.elvatec.data.CustomizationRealm>();
                for (es.braratra.elvatec.data.CustomizationRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.customizationsIndex);
        // Equal sizes lead to in-place setRow; anything else empties the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.CustomizationRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.CustomizationRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable string column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eInvoiceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eInvoiceStatusIndex);
    }

    /**
     * Two-branch string setter for eInvoiceStatus.
     */
    @Override
    public void realmSet$eInvoiceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eInvoiceStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eInvoiceStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eInvoiceStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eInvoiceStatusIndex, value);
        }
    }

    /**
     * Required long column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.taxIndex);
    }

    /**
     * Primitive long, always written.
     */
    @Override
    public void realmSet$tax(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taxIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taxIndex, value);
    }

    /**
     * Required boolean column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$refundDataNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refundDataNeededIndex);
    }

    /**
     * Primitive boolean, always written; construction-time writes are marked as defaults.
     */
    @Override
    public void realmSet$refundDataNeeded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.refundDataNeededIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.refundDataNeededIndex, value);
    }

    /**
     * Required long column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$totalInitialOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalInitialOrderIndex);
    }

    /**
     * Primitive long, always written.
     */
    @Override
    public void realmSet$totalInitialOrder(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalInitialOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalInitialOrderIndex, value);
    }

    /**
     * Required long column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$totalDeletedOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalDeletedOrderIndex);
    }

    /**
     * Primitive long, always written.
     */
    @Override
    public void realmSet$totalDeletedOrder(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalDeletedOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalDeletedOrderIndex, value);
    }

    /**
     * Describes the table this proxy expects: 41 persisted properties and 0 computed ones. For
     * plain properties the three flags are primary key, indexed and required. Only id sets the
     * first two, and 11 properties set required (id and the ten primitive-typed fields), which is
     * why the JSON readers reject null for them. Link properties name their target class instead
     * of flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WalletOrderRealm", 41, 0);
        // id is primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalOrder", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("totalAdjustment", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("totalProduct", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("repay", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        // LIST entries hold ordered links to rows of the named class; the OBJECT entry for
        // orderTracking holds at most one link.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "CartItemRealm");
        builder.addPersistedLinkProperty("orderTracking", RealmFieldType.OBJECT, "OrderTrackingRealm");
        builder.addPersistedLinkProperty("adjustments", RealmFieldType.LIST, "AdjustmentCartRealm");
        builder.addPersistedLinkProperty("mPayments", RealmFieldType.LIST, "PaymentCartRealm");
        builder.addPersistedProperty("isPaperless", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("shippingDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shippingMethod", RealmFieldType.STRING, false, false, false);
        // The final true marks a required column, matching the primitive long accessors for
        // mShippingPrice.
        builder.addPersistedProperty("mShippingPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paymentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEnabledReturnableDateLimit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isReturnableDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("repayable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("shippingKind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("shippingMethodId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("courier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastUpdate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("suborders", RealmFieldType.LIST, "SubOrderRealm");
        // The required flags from mPhonePurchase to totalDeletedOrder line up with the primitive
        // accessor types used for those fields.
        builder.addPersistedProperty("mPhonePurchase", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mIsReplacement", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mTeenUserId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isNoNexus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("giftMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("giftTicket", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("giftPacking", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("sfiCartEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("eventId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("customizations", RealmFieldType.LIST, "CustomizationRealm");
        builder.addPersistedProperty("eInvoiceStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tax", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("refundDataNeeded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("totalInitialOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalDeletedOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; it is never rebuilt.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object by looking up the 41 field names in the given
     * schema.
     */
    public static WalletOrderRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletOrderRealmColumnInfo(schemaInfo);
    }

    /**
     * Same name as the one passed to the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "WalletOrderRealm";
    }

    /**
     * Table name used for this model, kept as a constant alongside getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WalletOrderRealm";
    }

    /**
     * Creates or updates one order from a JSONObject. With update true, an existing row with the
     * same id is reused; otherwise a new row is created with the id as key. Every key present in
     * the JSON is then applied, nested objects are resolved recursively, and keys that are absent
     * leave the field untouched.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.WalletOrderRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields that may be added below.
        final List<String> excludeFields = new ArrayList<String>(6);
        es.braratra.elvatec.data.WalletOrderRealm obj = null;
        // Looks for an existing row only when update is requested.
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
            WalletOrderRealmColumnInfo columnInfo = (WalletOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A missing id and a JSON-null id both search for a row whose key is null, because
            // JSONObject.isNull is also true for absent keys.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so model defaults applied during construction
                    // cannot overwrite the stored row. The finally block clears the thread-local
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_WalletOrderRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was found, or update is false, so a new row is created. Link fields
        // present in the JSON are excluded from default handling during construction, since the
        // code below sets them from the JSON.
        if (obj == null) {
            if (json.has("items")) {
                excludeFields.add("items");
            }
            if (json.has("orderTracking")) {
                excludeFields.add("orderTracking");
            }
            if (json.has("adjustments")) {
                excludeFields.add("adjustments");
            }
            if (json.has("mPayments")) {
                excludeFields.add("mPayments");
            }
            if (json.has("suborders")) {
                excludeFields.add("suborders");
            }
            if (json.has("customizations")) {
                excludeFields.add("customizations");
            }
            // A JSON null id creates a row with a null key; a non-null id is read with getLong.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (es_braratra_elvatec_data_WalletOrderRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.WalletOrderRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_WalletOrderRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.WalletOrderRealm.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Reached when the key is absent and no row was reused, so every new object must
                // carry an id.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, the same code fills both new and reused rows. An absent key leaves the
        // field alone. A JSON null clears nullable fields and throws IllegalArgumentException for
        // required ones.
        final es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) obj;
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("totalOrder")) {
            if (json.isNull("totalOrder")) {
                objProxy.realmSet$totalOrder(null);
            } else {
                objProxy.realmSet$totalOrder((long) json.getLong("totalOrder"));
            }
        }
        if (json.has("totalAdjustment")) {
            if (json.isNull("totalAdjustment")) {
                objProxy.realmSet$totalAdjustment(null);
            } else {
                objProxy.realmSet$totalAdjustment((long) json.getLong("totalAdjustment"));
            }
        }
        if (json.has("totalProduct")) {
            if (json.isNull("totalProduct")) {
                objProxy.realmSet$totalProduct(null);
            } else {
                objProxy.realmSet$totalProduct((long) json.getLong("totalProduct"));
            }
        }
        if (json.has("repay")) {
            if (json.isNull("repay")) {
                objProxy.realmSet$repay(null);
            } else {
                objProxy.realmSet$repay((boolean) json.getBoolean("repay"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // date accepts either form: a string is parsed by JsonUtils.stringToDate, anything
                // else is read as epoch milliseconds with getLong. For example, 1000 becomes a
                // Date one second after the epoch.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // JSON null clears the list through the setter. An array replaces the list's contents.
        if (json.has("items")) {
            if (json.isNull("items")) {
                objProxy.realmSet$items(null);
            } else {
                // The managed list is cleared first, so the array replaces the old links instead
                // of appending. Each element is created or updated through the CartItemRealm proxy
                // with the same update flag and appended in array order.
                objProxy.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.CartItemRealm item = es_braratra_elvatec_data_CartItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$items().add(item);
                }
            }
        }
        if (json.has("orderTracking")) {
            if (json.isNull("orderTracking")) {
                objProxy.realmSet$orderTracking(null);
            } else {
                // The nested object is created or updated first with the same update flag, then
                // linked through the setter.
                es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderTracking"), update);
                objProxy.realmSet$orderTracking(orderTrackingObj);
            }
        }
        if (json.has("adjustments")) {
            if (json.isNull("adjustments")) {
                objProxy.realmSet$adjustments(null);
            } else {
                // Same replace-then-append handling as items, using AdjustmentCartRealm's JSON
                // reader.
                objProxy.realmGet$adjustments().clear();
                JSONArray array = json.getJSONArray("adjustments");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.AdjustmentCartRealm item = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$adjustments().add(item);
                }
            }
        }
        if (json.has("mPayments")) {
            if (json.isNull("mPayments")) {
                objProxy.realmSet$mPayments(null);
            } else {
                // Same replace-then-append handling as items, using PaymentCartRealm's JSON
                // reader.
                objProxy.realmGet$mPayments().clear();
                JSONArray array = json.getJSONArray("mPayments");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.PaymentCartRealm item = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mPayments().add(item);
                }
            }
        }
        if (json.has("isPaperless")) {
            if (json.isNull("isPaperless")) {
                objProxy.realmSet$isPaperless(null);
            } else {
                objProxy.realmSet$isPaperless((boolean) json.getBoolean("isPaperless"));
            }
        }
        if (json.has("shippingDescription")) {
            if (json.isNull("shippingDescription")) {
                objProxy.realmSet$shippingDescription(null);
            } else {
                objProxy.realmSet$shippingDescription((String) json.getString("shippingDescription"));
            }
        }
        if (json.has("shippingMethod")) {
            if (json.isNull("shippingMethod")) {
                objProxy.realmSet$shippingMethod(null);
            } else {
                objProxy.realmSet$shippingMethod((String) json.getString("shippingMethod"));
            }
        }
        // mShippingPrice is required: an explicit null is rejected, while an absent key leaves the
        // current value.
        if (json.has("mShippingPrice")) {
            if (json.isNull("mShippingPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mShippingPrice' to null.");
            } else {
                objProxy.realmSet$mShippingPrice((long) json.getLong("mShippingPrice"));
            }
        }
        if (json.has("paymentName")) {
            if (json.isNull("paymentName")) {
                objProxy.realmSet$paymentName(null);
            } else {
                objProxy.realmSet$paymentName((String) json.getString("paymentName"));
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("deliveryDate")) {
            if (json.isNull("deliveryDate")) {
                objProxy.realmSet$deliveryDate(null);
            } else {
                objProxy.realmSet$deliveryDate((String) json.getString("deliveryDate"));
            }
        }
        // Nullable Integer: JSON null clears it, otherwise the value is read with getInt.
        if (json.has("isEnabledReturnableDateLimit")) {
            if (json.isNull("isEnabledReturnableDateLimit")) {
                objProxy.realmSet$isEnabledReturnableDateLimit(null);
            } else {
                objProxy.realmSet$isEnabledReturnableDateLimit((int) json.getInt("isEnabledReturnableDateLimit"));
            }
        }
        if (json.has("isReturnableDate")) {
            if (json.isNull("isReturnableDate")) {
                objProxy.realmSet$isReturnableDate(null);
            } else {
                objProxy.realmSet$isReturnableDate((int) json.getInt("isReturnableDate"));
            }
        }
        if (json.has("repayable")) {
            if (json.isNull("repayable")) {
                objProxy.realmSet$repayable(null);
            } else {
                objProxy.realmSet$repayable((boolean) json.getBoolean("repayable"));
            }
        }
        if (json.has("shippingKind")) {
            if (json.isNull("shippingKind")) {
                objProxy.realmSet$shippingKind(null);
            } else {
                objProxy.realmSet$shippingKind((String) json.getString("shippingKind"));
            }
        }
        if (json.has("shippingMethodId")) {
            if (json.isNull("shippingMethodId")) {
                objProxy.realmSet$shippingMethodId(null);
            } else {
                objProxy.realmSet$shippingMethodId((String) json.getString("shippingMethodId"));
            }
        }
        if (json.has("courier")) {
            if (json.isNull("courier")) {
                objProxy.realmSet$courier(null);
            } else {
                objProxy.realmSet$courier((String) json.getString("courier"));
            }
        }
        if (json.has("lastUpdate")) {
            if (json.isNull("lastUpdate")) {
                objProxy.realmSet$lastUpdate(null);
            } else {
                // Same dual handling as date: a string is parsed with stringToDate, otherwise the
                // number is read as epoch milliseconds.
                Object timestamp = json.get("lastUpdate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$lastUpdate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$lastUpdate(new Date(json.getLong("lastUpdate")));
                }
            }
        }
        if (json.has("suborders")) {
            if (json.isNull("suborders")) {
                objProxy.realmSet$suborders(null);
            } else {
                // Array replaces the suborders list; each element goes through SubOrderRealm's
                // JSON reader with the same update flag.
                objProxy.realmGet$suborders().clear();
                JSONArray array = json.getJSONArray("suborders");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.SubOrderRealm item = es_braratra_elvatec_data_SubOrderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$suborders().add(item);
                }
            }
        }
        // The required fields from here on (mPhonePurchase, mIsReplacement, mTeenUserId,
        // isNoNexus, eventId, tax, refundDataNeeded, totalInitialOrder, totalDeletedOrder) follow
        // the mShippingPrice rule.
        if (json.has("mPhonePurchase")) {
            if (json.isNull("mPhonePurchase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mPhonePurchase' to null.");
            } else {
                objProxy.realmSet$mPhonePurchase((boolean) json.getBoolean("mPhonePurchase"));
            }
        }
        if (json.has("mIsReplacement")) {
            if (json.isNull("mIsReplacement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mIsReplacement' to null.");
            } else {
                objProxy.realmSet$mIsReplacement((boolean) json.getBoolean("mIsReplacement"));
            }
        }
        if (json.has("mTeenUserId")) {
            if (json.isNull("mTeenUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mTeenUserId' to null.");
            } else {
                objProxy.realmSet$mTeenUserId((long) json.getLong("mTeenUserId"));
            }
        }
        if (json.has("isNoNexus")) {
            if (json.isNull("isNoNexus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoNexus' to null.");
            } else {
                objProxy.realmSet$isNoNexus((int) json.getInt("isNoNexus"));
            }
        }
        if (json.has("giftMessage")) {
            if (json.isNull("giftMessage")) {
                objProxy.realmSet$giftMessage(null);
            } else {
                objProxy.realmSet$giftMessage((String) json.getString("giftMessage"));
            }
        }
        if (json.has("giftTicket")) {
            if (json.isNull("giftTicket")) {
                objProxy.realmSet$giftTicket(null);
            } else {
                objProxy.realmSet$giftTicket((String) json.getString("giftTicket"));
            }
        }
        if (json.has("giftPacking")) {
            if (json.isNull("giftPacking")) {
                objProxy.realmSet$giftPacking(null);
            } else {
                objProxy.realmSet$giftPacking((boolean) json.getBoolean("giftPacking"));
            }
        }
        if (json.has("sfiCartEnabled")) {
            if (json.isNull("sfiCartEnabled")) {
                objProxy.realmSet$sfiCartEnabled(null);
            } else {
                objProxy.realmSet$sfiCartEnabled((boolean) json.getBoolean("sfiCartEnabled"));
            }
        }
        if (json.has("eventId")) {
            if (json.isNull("eventId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            } else {
                objProxy.realmSet$eventId((long) json.getLong("eventId"));
            }
        }
        if (json.has("customizations")) {
            if (json.isNull("customizations")) {
                objProxy.realmSet$customizations(null);
            } else {
                // Array replaces the customizations list; each element is created or updated
                // through CustomizationRealm's JSON reader.
                objProxy.realmGet$customizations().clear();
                JSONArray array = json.getJSONArray("customizations");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.CustomizationRealm item = es_braratra_elvatec_data_CustomizationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$customizations().add(item);
                }
            }
        }
        if (json.has("eInvoiceStatus")) {
            if (json.isNull("eInvoiceStatus")) {
                objProxy.realmSet$eInvoiceStatus(null);
            } else {
                objProxy.realmSet$eInvoiceStatus((String) json.getString("eInvoiceStatus"));
            }
        }
        // tax is required, so a JSON null throws; the value is read with getLong.
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
            } else {
                objProxy.realmSet$tax((long) json.getLong("tax"));
            }
        }
        if (json.has("refundDataNeeded")) {
            if (json.isNull("refundDataNeeded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refundDataNeeded' to null.");
            } else {
                objProxy.realmSet$refundDataNeeded((boolean) json.getBoolean("refundDataNeeded"));
            }
        }
        if (json.has("totalInitialOrder")) {
            if (json.isNull("totalInitialOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalInitialOrder' to null.");
            } else {
                objProxy.realmSet$totalInitialOrder((long) json.getLong("totalInitialOrder"));
            }
        }
        if (json.has("totalDeletedOrder")) {
            if (json.isNull("totalDeletedOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDeletedOrder' to null.");
            } else {
                objProxy.realmSet$totalDeletedOrder((long) json.getLong("totalDeletedOrder"));
            }
        }
        // Returns the proxy that was filled: the existing row when update found a match, otherwise
        // the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged WalletOrderRealm and then copies
     * it into the Realm with copyToRealm. Unlike the JSONObject variant, there is no lookup of an
     * existing row here. Nested objects and list elements are read by their own proxies' stream
     * readers as they appear.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.WalletOrderRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id name was seen. The check runs only after the whole object has been
        // read.
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.WalletOrderRealm obj = new es.braratra.elvatec.data.WalletOrderRealm();
        final es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id is rejected. skipValue consumes the null token before throwing, so the
            // reader is positioned past it.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("totalOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalOrder((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalOrder(null);
                }
            } else if (name.equals("totalAdjustment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalAdjustment((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalAdjustment(null);
                }
            } else if (name.equals("totalProduct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalProduct((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalProduct(null);
                }
            } else if (name.equals("repay")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$repay((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$repay(null);
                }
            } else if (name.equals("date")) {
                // date accepts null, a number of epoch milliseconds or a string. Only numbers
                // greater than -1 are stored: -5 leaves date unset on the new object, while 0 is
                // stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("items")) {
                // JSON null sets the list to null. An array starts a new list that its elements
                // are appended to.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$items(null);
                } else {
                    // A fresh unmanaged RealmList is set first and then filled through
                    // realmGet$items, so the elements go into this new list in array order.
                    objProxy.realmSet$items(new RealmList<es.braratra.elvatec.data.CartItemRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.CartItemRealm item = es_braratra_elvatec_data_CartItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("orderTracking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderTracking(null);
                } else {
                    // The nested object is read by OrderTrackingRealm's stream reader and linked
                    // to the unmanaged order before the final copy.
                    es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$orderTracking(orderTrackingObj);
                }
            } else if (name.equals("adjustments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$adjustments(null);
                } else {
                    objProxy.realmSet$adjustments(new RealmList<es.braratra.elvatec.data.AdjustmentCartRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.AdjustmentCartRealm item = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$adjustments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mPayments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mPayments(null);
                } else {
                    objProxy.realmSet$mPayments(new RealmList<es.braratra.elvatec.data.PaymentCartRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.PaymentCartRealm item = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mPayments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isPaperless")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPaperless((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPaperless(null);
                }
            } else if (name.equals("shippingDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingDescription(null);
                }
            } else if (name.equals("shippingMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingMethod((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingMethod(null);
                }
            } else if (name.equals("mShippingPrice")) {
                // Required field: a null token is skipped and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mShippingPrice((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mShippingPrice' to null.");
                }
            } else if (name.equals("paymentName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentName(null);
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                }
            } else if (name.equals("deliveryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deliveryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deliveryDate(null);
                }
            } else if (name.equals("isEnabledReturnableDateLimit")) {
                // Read with nextInt for the Integer field; a null token clears it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEnabledReturnableDateLimit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEnabledReturnableDateLimit(null);
                }
            } else if (name.equals("isReturnableDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isReturnableDate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isReturnableDate(null);
                }
            } else if (name.equals("repayable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$repayable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$repayable(null);
                }
            } else if (name.equals("shippingKind")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingKind((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingKind(null);
                }
            } else if (name.equals("shippingMethodId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingMethodId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingMethodId(null);
                }
            } else if (name.equals("courier")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$courier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$courier(null);
                }
            } else if (name.equals("lastUpdate")) {
                // Same three-way handling as date: null, a number greater than -1, or a string
                // parsed by stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$lastUpdate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$lastUpdate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("suborders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$suborders(null);
                } else {
                    // A new list is started and filled from SubOrderRealm's stream reader, one
                    // element per array entry.
                    objProxy.realmSet$suborders(new RealmList<es.braratra.elvatec.data.SubOrderRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.SubOrderRealm item = es_braratra_elvatec_data_SubOrderRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$suborders().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mPhonePurchase")) {
                // Required boolean: a null token is skipped and then rejected with
                // IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPhonePurchase((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mPhonePurchase' to null.");
                }
            } else if (name.equals("mIsReplacement")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mIsReplacement((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mIsReplacement' to null.");
                }
            } else if (name.equals("mTeenUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mTeenUserId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mTeenUserId' to null.");
                }
            } else if (name.equals("isNoNexus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isNoNexus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoNexus' to null.");
                }
            } else if (name.equals("giftMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$giftMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$giftMessage(null);
                }
            } else if (name.equals("giftTicket")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$giftTicket((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$giftTicket(null);
                }
            } else if (name.equals("giftPacking")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$giftPacking((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$giftPacking(null);
                }
            } else if (name.equals("sfiCartEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sfiCartEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sfiCartEnabled(null);
                }
            } else if (name.equals("eventId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
                }
            } else if (name.equals("customizations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customizations(null);
                } else {
                    // A new list is started and filled from CustomizationRealm's stream reader.
                    objProxy.realmSet$customizations(new RealmList<es.braratra.elvatec.data.CustomizationRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.CustomizationRealm item = es_braratra_elvatec_data_CustomizationRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$customizations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("eInvoiceStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eInvoiceStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eInvoiceStatus(null);
                }
            } else if (name.equals("tax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tax((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
                }
            } else if (name.equals("refundDataNeeded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refundDataNeeded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refundDataNeeded' to null.");
                }
            } else if (name.equals("totalInitialOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalInitialOrder((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalInitialOrder' to null.");
                }
            } else if (name.equals("totalDeletedOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalDeletedOrder((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDeletedOrder' to null.");
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON members do
                // not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed first. An object without id
        // throws even when every other field was valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged order, together with what it references, is persisted here in one call.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy over an existing row. The thread-local context is filled so that
     * realm$injectObjectContext can pick up the Realm, row and column info; the proxy is built
     * with defaults refused; then the context is cleared for the next creation on this thread.
     */
    private static es_braratra_elvatec_data_WalletOrderRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_WalletOrderRealmRealmProxy obj = new es_braratra_elvatec_data_WalletOrderRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for turning an order into a managed object. Already-managed objects of this
     * Realm come back unchanged, and cached objects come back from the cache. With update and an
     * existing row for the id, the row is overwritten through update; otherwise a new row is built
     * by copy.
     */
    public static es.braratra.elvatec.data.WalletOrderRealm copyOrUpdate(Realm realm, WalletOrderRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletOrderRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied in this pass, for example through a second
        // reference in another list. The earlier result is returned, keeping one row per source
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.WalletOrderRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.WalletOrderRealm realmObject = null;
        // update is only a request. It turns false when no row with the same id exists, and the
        // object is then created by copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number value = ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id searches for a row whose key is null, as the JSON path does.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy over the found row is created with defaults refused and put into
                    // the cache before update runs, so children that point back to this order
                    // resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_WalletOrderRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with a stored id of 7 runs update on row 7; update true with no
        // stored id of 7 falls back to copy with update still true for the children.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged order. Scalars are gathered first, the row and its proxy
     * are created and cached, and then each link field is filled from cached or newly copied
     * children.
     */
    public static es.braratra.elvatec.data.WalletOrderRealm copy(Realm realm, WalletOrderRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletOrderRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against copying the same source object twice within one pass.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.WalletOrderRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface obj = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
        // All 35 non-link columns are gathered in one builder and written as a single new row.
        // Links are attached afterwards because they need this row to exist.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // id is written with the other scalars. Because realmSet$id rejects changes later, this is
        // where the new row gets its key in this method.
        builder.addInteger(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.statusIndex, obj.realmGet$status());
        builder.addInteger(columnInfo.totalOrderIndex, obj.realmGet$totalOrder());
        builder.addInteger(columnInfo.totalAdjustmentIndex, obj.realmGet$totalAdjustment());
        builder.addInteger(columnInfo.totalProductIndex, obj.realmGet$totalProduct());
        builder.addBoolean(columnInfo.repayIndex, obj.realmGet$repay());
        builder.addDate(columnInfo.dateIndex, obj.realmGet$date());
        builder.addBoolean(columnInfo.isPaperlessIndex, obj.realmGet$isPaperless());
        builder.addString(columnInfo.shippingDescriptionIndex, obj.realmGet$shippingDescription());
        builder.addString(columnInfo.shippingMethodIndex, obj.realmGet$shippingMethod());
        builder.addInteger(columnInfo.mShippingPriceIndex, obj.realmGet$mShippingPrice());
        builder.addString(columnInfo.paymentNameIndex, obj.realmGet$paymentName());
        builder.addString(columnInfo.barcodeIndex, obj.realmGet$barcode());
        builder.addString(columnInfo.deliveryDateIndex, obj.realmGet$deliveryDate());
        builder.addInteger(columnInfo.isEnabledReturnableDateLimitIndex, obj.realmGet$isEnabledReturnableDateLimit());
        builder.addInteger(columnInfo.isReturnableDateIndex, obj.realmGet$isReturnableDate());
        builder.addBoolean(columnInfo.repayableIndex, obj.realmGet$repayable());
        builder.addString(columnInfo.shippingKindIndex, obj.realmGet$shippingKind());
        builder.addString(columnInfo.shippingMethodIdIndex, obj.realmGet$shippingMethodId());
        builder.addString(columnInfo.courierIndex, obj.realmGet$courier());
        builder.addDate(columnInfo.lastUpdateIndex, obj.realmGet$lastUpdate());
        builder.addBoolean(columnInfo.mPhonePurchaseIndex, obj.realmGet$mPhonePurchase());
        builder.addBoolean(columnInfo.mIsReplacementIndex, obj.realmGet$mIsReplacement());
        builder.addInteger(columnInfo.mTeenUserIdIndex, obj.realmGet$mTeenUserId());
        builder.addInteger(columnInfo.isNoNexusIndex, obj.realmGet$isNoNexus());
        builder.addString(columnInfo.giftMessageIndex, obj.realmGet$giftMessage());
        builder.addString(columnInfo.giftTicketIndex, obj.realmGet$giftTicket());
        builder.addBoolean(columnInfo.giftPackingIndex, obj.realmGet$giftPacking());
        builder.addBoolean(columnInfo.sfiCartEnabledIndex, obj.realmGet$sfiCartEnabled());
        builder.addInteger(columnInfo.eventIdIndex, obj.realmGet$eventId());
        builder.addString(columnInfo.eInvoiceStatusIndex, obj.realmGet$eInvoiceStatus());
        builder.addInteger(columnInfo.taxIndex, obj.realmGet$tax());
        builder.addBoolean(columnInfo.refundDataNeededIndex, obj.realmGet$refundDataNeeded());
        builder.addInteger(columnInfo.totalInitialOrderIndex, obj.realmGet$totalInitialOrder());
        builder.addInteger(columnInfo.totalDeletedOrderIndex, obj.realmGet$totalDeletedOrder());

        // createNewObject inserts the row. The proxy is then built over it and cached before any
        // child is copied, so a child that refers back to this order finds the proxy instead of
        // starting a second copy.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_WalletOrderRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        // A null source list leaves the new row's list untouched. Otherwise it is cleared and
        // refilled in order, reusing cached children and copying the rest with copyOrUpdate, using
        // the same update flag and cache.
        RealmList<es.braratra.elvatec.data.CartItemRealm> itemsList = obj.realmGet$items();
        if (itemsList != null) {
            RealmList<es.braratra.elvatec.data.CartItemRealm> itemsRealmList = proxy.realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                es.braratra.elvatec.data.CartItemRealm itemsItem = itemsList.get(i);
                es.braratra.elvatec.data.CartItemRealm cacheitems = (es.braratra.elvatec.data.CartItemRealm) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(es_braratra_elvatec_data_CartItemRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CartItemRealmRealmProxy.CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CartItemRealm.class), itemsItem, update, cache, flags));
                }
            }
        }

        // A null link is written as null. Otherwise the cached copy is linked, or the object is
        // copied first with copyOrUpdate.
        es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = obj.realmGet$orderTracking();
        if (orderTrackingObj == null) {
            proxy.realmSet$orderTracking(null);
        } else {
            es.braratra.elvatec.data.OrderTrackingRealm cacheorderTracking = (es.braratra.elvatec.data.OrderTrackingRealm) cache.get(orderTrackingObj);
            if (cacheorderTracking != null) {
                proxy.realmSet$orderTracking(cacheorderTracking);
            } else {
                proxy.realmSet$orderTracking(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.OrderTrackingRealm.class), orderTrackingObj, update, cache, flags));
            }
        }

        // Same rebuild as items, for adjustments.
        RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsList = obj.realmGet$adjustments();
        if (adjustmentsList != null) {
            RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsRealmList = proxy.realmGet$adjustments();
            adjustmentsRealmList.clear();
            for (int i = 0; i < adjustmentsList.size(); i++) {
                es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem = adjustmentsList.get(i);
                es.braratra.elvatec.data.AdjustmentCartRealm cacheadjustments = (es.braratra.elvatec.data.AdjustmentCartRealm) cache.get(adjustmentsItem);
                if (cacheadjustments != null) {
                    adjustmentsRealmList.add(cacheadjustments);
                } else {
                    adjustmentsRealmList.add(es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class), adjustmentsItem, update, cache, flags));
                }
            }
        }

        // Same rebuild as items, for payments.
        RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsList = obj.realmGet$mPayments();
        if (mPaymentsList != null) {
            RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsRealmList = proxy.realmGet$mPayments();
            mPaymentsRealmList.clear();
            for (int i = 0; i < mPaymentsList.size(); i++) {
                es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem = mPaymentsList.get(i);
                es.braratra.elvatec.data.PaymentCartRealm cachemPayments = (es.braratra.elvatec.data.PaymentCartRealm) cache.get(mPaymentsItem);
                if (cachemPayments != null) {
                    mPaymentsRealmList.add(cachemPayments);
                } else {
                    mPaymentsRealmList.add(es_braratra_elvatec_data_PaymentCartRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_PaymentCartRealmRealmProxy.PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class), mPaymentsItem, update, cache, flags));
                }
            }
        }

        // Same rebuild as items, for suborders.
        RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersList = obj.realmGet$suborders();
        if (subordersList != null) {
            RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersRealmList = proxy.realmGet$suborders();
            subordersRealmList.clear();
            for (int i = 0; i < subordersList.size(); i++) {
                es.braratra.elvatec.data.SubOrderRealm subordersItem = subordersList.get(i);
                es.braratra.elvatec.data.SubOrderRealm cachesuborders = (es.braratra.elvatec.data.SubOrderRealm) cache.get(subordersItem);
                if (cachesuborders != null) {
                    subordersRealmList.add(cachesuborders);
                } else {
                    subordersRealmList.add(es_braratra_elvatec_data_SubOrderRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_SubOrderRealmRealmProxy.SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class), subordersItem, update, cache, flags));
                }
            }
        }

        // Same rebuild as items, for customizations.
        RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsList = obj.realmGet$customizations();
        if (customizationsList != null) {
            RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsRealmList = proxy.realmGet$customizations();
            customizationsRealmList.clear();
            for (int i = 0; i < customizationsList.size(); i++) {
                es.braratra.elvatec.data.CustomizationRealm customizationsItem = customizationsList.get(i);
                es.braratra.elvatec.data.CustomizationRealm cachecustomizations = (es.braratra.elvatec.data.CustomizationRealm) cache.get(customizationsItem);
                if (cachecustomizations != null) {
                    customizationsRealmList.add(cachecustomizations);
                } else {
                    customizationsRealmList.add(es_braratra_elvatec_data_CustomizationRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationRealmRealmProxy.CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class), customizationsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row, with every link field filled.
        return proxy;
    }

    /**
     * Writes one order straight into the native table and returns its row index. It creates a row
     * for the id and throws on an existing key. Nested objects are inserted recursively unless the
     * cache already maps them to a row.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.WalletOrderRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // A managed object from the same Realm file needs no write; its row index is returned
            // as is, without a cache entry.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletOrderRealmColumnInfo columnInfo = (WalletOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Looks up the key column for a null key or for the long id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created with the key. An existing row with the same key goes to
        // throwDuplicatePrimaryKeyException, so insert does not overwrite stored rows.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before children are written, so a child that links back to this order
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object;
        // Nullable fields are written only when non-null. A null value leaves the new row's cell
        // at its initial value.
        String realmGet$status = objProxy.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Long realmGet$totalOrder = objProxy.realmGet$totalOrder();
        if (realmGet$totalOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder, false);
        }
        Long realmGet$totalAdjustment = objProxy.realmGet$totalAdjustment();
        if (realmGet$totalAdjustment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalAdjustmentIndex, rowIndex, realmGet$totalAdjustment, false);
        }
        Long realmGet$totalProduct = objProxy.realmGet$totalProduct();
        if (realmGet$totalProduct != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalProductIndex, rowIndex, realmGet$totalProduct, false);
        }
        Boolean realmGet$repay = objProxy.realmGet$repay();
        if (realmGet$repay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.repayIndex, rowIndex, realmGet$repay, false);
        }
        java.util.Date realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            // Dates are written as epoch milliseconds through getTime and stored as a timestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        
        // The OsList wraps the new row's items column. Each element's row index comes from the
        // cache or from inserting the element recursively, and is appended in source order.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<es.braratra.elvatec.data.CartItemRealm> itemsList = objProxy.realmGet$items();
        if (itemsList != null) {
            for (es.braratra.elvatec.data.CartItemRealm itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        
        // orderTracking is linked only when non-null; its row comes from the cache or from a
        // recursive insert.
        es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = objProxy.realmGet$orderTracking();
        if (orderTrackingObj != null) {
            Long cacheorderTracking = cache.get(orderTrackingObj);
            if (cacheorderTracking == null) {
                cacheorderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, orderTrackingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderTrackingIndex, rowIndex, cacheorderTracking, false);
        }
        
        // Same append-by-row-index loop as items, for adjustments.
        OsList adjustmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adjustmentsIndex);
        RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsList = objProxy.realmGet$adjustments();
        if (adjustmentsList != null) {
            for (es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem : adjustmentsList) {
                Long cacheItemIndexadjustments = cache.get(adjustmentsItem);
                if (cacheItemIndexadjustments == null) {
                    cacheItemIndexadjustments = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insert(realm, adjustmentsItem, cache);
                }
                adjustmentsOsList.addRow(cacheItemIndexadjustments);
            }
        }
        
        // Same append-by-row-index loop as items, for payments.
        OsList mPaymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPaymentsIndex);
        RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsList = objProxy.realmGet$mPayments();
        if (mPaymentsList != null) {
            for (es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem : mPaymentsList) {
                Long cacheItemIndexmPayments = cache.get(mPaymentsItem);
                if (cacheItemIndexmPayments == null) {
                    cacheItemIndexmPayments = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insert(realm, mPaymentsItem, cache);
                }
                mPaymentsOsList.addRow(cacheItemIndexmPayments);
            }
        }
        Boolean realmGet$isPaperless = objProxy.realmGet$isPaperless();
        if (realmGet$isPaperless != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaperlessIndex, rowIndex, realmGet$isPaperless, false);
        }
        String realmGet$shippingDescription = objProxy.realmGet$shippingDescription();
        if (realmGet$shippingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionIndex, rowIndex, realmGet$shippingDescription, false);
        }
        String realmGet$shippingMethod = objProxy.realmGet$shippingMethod();
        if (realmGet$shippingMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, realmGet$shippingMethod, false);
        }
        // Required primitives are written unconditionally, since they cannot be null.
        long realmGet$mShippingPrice = objProxy.realmGet$mShippingPrice();
        Table.nativeSetLong(tableNativePtr, columnInfo.mShippingPriceIndex, rowIndex, realmGet$mShippingPrice, false);
        String realmGet$paymentName = objProxy.realmGet$paymentName();
        if (realmGet$paymentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentNameIndex, rowIndex, realmGet$paymentName, false);
        }
        String realmGet$barcode = objProxy.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        }
        String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
        }
        Integer realmGet$isEnabledReturnableDateLimit = objProxy.realmGet$isEnabledReturnableDateLimit();
        if (realmGet$isEnabledReturnableDateLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isEnabledReturnableDateLimitIndex, rowIndex, realmGet$isEnabledReturnableDateLimit, false);
        }
        Integer realmGet$isReturnableDate = objProxy.realmGet$isReturnableDate();
        if (realmGet$isReturnableDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isReturnableDateIndex, rowIndex, realmGet$isReturnableDate, false);
        }
        Boolean realmGet$repayable = objProxy.realmGet$repayable();
        if (realmGet$repayable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.repayableIndex, rowIndex, realmGet$repayable, false);
        }
        String realmGet$shippingKind = objProxy.realmGet$shippingKind();
        if (realmGet$shippingKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingKindIndex, rowIndex, realmGet$shippingKind, false);
        }
        String realmGet$shippingMethodId = objProxy.realmGet$shippingMethodId();
        if (realmGet$shippingMethodId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIdIndex, rowIndex, realmGet$shippingMethodId, false);
        }
        String realmGet$courier = objProxy.realmGet$courier();
        if (realmGet$courier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courierIndex, rowIndex, realmGet$courier, false);
        }
        java.util.Date realmGet$lastUpdate = objProxy.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.getTime(), false);
        }
        
        // Same append-by-row-index loop as items, for suborders.
        OsList subordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subordersIndex);
        RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersList = objProxy.realmGet$suborders();
        if (subordersList != null) {
            for (es.braratra.elvatec.data.SubOrderRealm subordersItem : subordersList) {
                Long cacheItemIndexsuborders = cache.get(subordersItem);
                if (cacheItemIndexsuborders == null) {
                    cacheItemIndexsuborders = es_braratra_elvatec_data_SubOrderRealmRealmProxy.insert(realm, subordersItem, cache);
                }
                subordersOsList.addRow(cacheItemIndexsuborders);
            }
        }
        // The required booleans and longs that follow are written unconditionally, in the same
        // order as the schema.
        boolean realmGet$mPhonePurchase = objProxy.realmGet$mPhonePurchase();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mPhonePurchaseIndex, rowIndex, realmGet$mPhonePurchase, false);
        boolean realmGet$mIsReplacement = objProxy.realmGet$mIsReplacement();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsReplacementIndex, rowIndex, realmGet$mIsReplacement, false);
        long realmGet$mTeenUserId = objProxy.realmGet$mTeenUserId();
        Table.nativeSetLong(tableNativePtr, columnInfo.mTeenUserIdIndex, rowIndex, realmGet$mTeenUserId, false);
        int realmGet$isNoNexus = objProxy.realmGet$isNoNexus();
        Table.nativeSetLong(tableNativePtr, columnInfo.isNoNexusIndex, rowIndex, realmGet$isNoNexus, false);
        String realmGet$giftMessage = objProxy.realmGet$giftMessage();
        if (realmGet$giftMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftMessageIndex, rowIndex, realmGet$giftMessage, false);
        }
        String realmGet$giftTicket = objProxy.realmGet$giftTicket();
        if (realmGet$giftTicket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftTicketIndex, rowIndex, realmGet$giftTicket, false);
        }
        Boolean realmGet$giftPacking = objProxy.realmGet$giftPacking();
        if (realmGet$giftPacking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.giftPackingIndex, rowIndex, realmGet$giftPacking, false);
        }
        Boolean realmGet$sfiCartEnabled = objProxy.realmGet$sfiCartEnabled();
        if (realmGet$sfiCartEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sfiCartEnabledIndex, rowIndex, realmGet$sfiCartEnabled, false);
        }
        long realmGet$eventId = objProxy.realmGet$eventId();
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        
        // Same append-by-row-index loop as items, for customizations.
        OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
        RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsList = objProxy.realmGet$customizations();
        if (customizationsList != null) {
            for (es.braratra.elvatec.data.CustomizationRealm customizationsItem : customizationsList) {
                Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                if (cacheItemIndexcustomizations == null) {
                    cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, customizationsItem, cache);
                }
                customizationsOsList.addRow(cacheItemIndexcustomizations);
            }
        }
        String realmGet$eInvoiceStatus = objProxy.realmGet$eInvoiceStatus();
        if (realmGet$eInvoiceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eInvoiceStatusIndex, rowIndex, realmGet$eInvoiceStatus, false);
        }
        long realmGet$tax = objProxy.realmGet$tax();
        Table.nativeSetLong(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
        boolean realmGet$refundDataNeeded = objProxy.realmGet$refundDataNeeded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refundDataNeededIndex, rowIndex, realmGet$refundDataNeeded, false);
        long realmGet$totalInitialOrder = objProxy.realmGet$totalInitialOrder();
        Table.nativeSetLong(tableNativePtr, columnInfo.totalInitialOrderIndex, rowIndex, realmGet$totalInitialOrder, false);
        long realmGet$totalDeletedOrder = objProxy.realmGet$totalDeletedOrder();
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDeletedOrderIndex, rowIndex, realmGet$totalDeletedOrder, false);
        // Returns the new row index so a caller can link to it, as this method does with its own
        // children's indexes.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are looked up once for all
     * objects. Each object is handled like a single insert, including the duplicate-key error,
     * except that objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Fetched outside the loop, so every object in the batch shares the same table and column
        // indexes.
        Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletOrderRealmColumnInfo columnInfo = (WalletOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class);
        es.braratra.elvatec.data.WalletOrderRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.WalletOrderRealm) objects.next();
            // Objects already handled in this batch, or reached earlier as children, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // Managed objects of the same file are recorded in the cache with their row index
                // and otherwise left alone.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.idIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A second object with an existing id stops the batch here; rows written for
                // earlier objects in the loop are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the fields and children are written, so back-references inside this
            // object resolve to this row.
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object;
            // As in single insert, nullable values are written only when present.
            String realmGet$status = objProxy.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            Long realmGet$totalOrder = objProxy.realmGet$totalOrder();
            if (realmGet$totalOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder, false);
            }
            Long realmGet$totalAdjustment = objProxy.realmGet$totalAdjustment();
            if (realmGet$totalAdjustment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAdjustmentIndex, rowIndex, realmGet$totalAdjustment, false);
            }
            Long realmGet$totalProduct = objProxy.realmGet$totalProduct();
            if (realmGet$totalProduct != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalProductIndex, rowIndex, realmGet$totalProduct, false);
            }
            Boolean realmGet$repay = objProxy.realmGet$repay();
            if (realmGet$repay != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repayIndex, rowIndex, realmGet$repay, false);
            }
            java.util.Date realmGet$date = objProxy.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            }
            
            // Each list gets a new OsList wrapper over this object's row. Elements are appended by
            // cached or freshly inserted row index.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            RealmList<es.braratra.elvatec.data.CartItemRealm> itemsList = objProxy.realmGet$items();
            if (itemsList != null) {
                for (es.braratra.elvatec.data.CartItemRealm itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
            
            // Links orderTracking when present; nothing is written for null.
            es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = objProxy.realmGet$orderTracking();
            if (orderTrackingObj != null) {
                Long cacheorderTracking = cache.get(orderTrackingObj);
                if (cacheorderTracking == null) {
                    cacheorderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, orderTrackingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderTrackingIndex, rowIndex, cacheorderTracking, false);
            }
            
            OsList adjustmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adjustmentsIndex);
            RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsList = objProxy.realmGet$adjustments();
            if (adjustmentsList != null) {
                for (es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem : adjustmentsList) {
                    Long cacheItemIndexadjustments = cache.get(adjustmentsItem);
                    if (cacheItemIndexadjustments == null) {
                        cacheItemIndexadjustments = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insert(realm, adjustmentsItem, cache);
                    }
                    adjustmentsOsList.addRow(cacheItemIndexadjustments);
                }
            }
            
            OsList mPaymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPaymentsIndex);
            RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsList = objProxy.realmGet$mPayments();
            if (mPaymentsList != null) {
                for (es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem : mPaymentsList) {
                    Long cacheItemIndexmPayments = cache.get(mPaymentsItem);
                    if (cacheItemIndexmPayments == null) {
                        cacheItemIndexmPayments = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insert(realm, mPaymentsItem, cache);
                    }
                    mPaymentsOsList.addRow(cacheItemIndexmPayments);
                }
            }
            Boolean realmGet$isPaperless = objProxy.realmGet$isPaperless();
            if (realmGet$isPaperless != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaperlessIndex, rowIndex, realmGet$isPaperless, false);
            }
            String realmGet$shippingDescription = objProxy.realmGet$shippingDescription();
            if (realmGet$shippingDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionIndex, rowIndex, realmGet$shippingDescription, false);
            }
            String realmGet$shippingMethod = objProxy.realmGet$shippingMethod();
            if (realmGet$shippingMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, realmGet$shippingMethod, false);
            }
            // Required long written without a null test.
            long realmGet$mShippingPrice = objProxy.realmGet$mShippingPrice();
            Table.nativeSetLong(tableNativePtr, columnInfo.mShippingPriceIndex, rowIndex, realmGet$mShippingPrice, false);
            String realmGet$paymentName = objProxy.realmGet$paymentName();
            if (realmGet$paymentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentNameIndex, rowIndex, realmGet$paymentName, false);
            }
            String realmGet$barcode = objProxy.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            }
            String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
            }
            Integer realmGet$isEnabledReturnableDateLimit = objProxy.realmGet$isEnabledReturnableDateLimit();
            if (realmGet$isEnabledReturnableDateLimit != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isEnabledReturnableDateLimitIndex, rowIndex, realmGet$isEnabledReturnableDateLimit, false);
            }
            Integer realmGet$isReturnableDate = objProxy.realmGet$isReturnableDate();
            if (realmGet$isReturnableDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isReturnableDateIndex, rowIndex, realmGet$isReturnableDate, false);
            }
            Boolean realmGet$repayable = objProxy.realmGet$repayable();
            if (realmGet$repayable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repayableIndex, rowIndex, realmGet$repayable, false);
            }
            String realmGet$shippingKind = objProxy.realmGet$shippingKind();
            if (realmGet$shippingKind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingKindIndex, rowIndex, realmGet$shippingKind, false);
            }
            String realmGet$shippingMethodId = objProxy.realmGet$shippingMethodId();
            if (realmGet$shippingMethodId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIdIndex, rowIndex, realmGet$shippingMethodId, false);
            }
            String realmGet$courier = objProxy.realmGet$courier();
            if (realmGet$courier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courierIndex, rowIndex, realmGet$courier, false);
            }
            java.util.Date realmGet$lastUpdate = objProxy.realmGet$lastUpdate();
            if (realmGet$lastUpdate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.getTime(), false);
            }
            
            // Suborders appended by row index, inserting any not yet cached.
            OsList subordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subordersIndex);
            RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersList = objProxy.realmGet$suborders();
            if (subordersList != null) {
                for (es.braratra.elvatec.data.SubOrderRealm subordersItem : subordersList) {
                    Long cacheItemIndexsuborders = cache.get(subordersItem);
                    if (cacheItemIndexsuborders == null) {
                        cacheItemIndexsuborders = es_braratra_elvatec_data_SubOrderRealmRealmProxy.insert(realm, subordersItem, cache);
                    }
                    subordersOsList.addRow(cacheItemIndexsuborders);
                }
            }
            boolean realmGet$mPhonePurchase = objProxy.realmGet$mPhonePurchase();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mPhonePurchaseIndex, rowIndex, realmGet$mPhonePurchase, false);
            boolean realmGet$mIsReplacement = objProxy.realmGet$mIsReplacement();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsReplacementIndex, rowIndex, realmGet$mIsReplacement, false);
            long realmGet$mTeenUserId = objProxy.realmGet$mTeenUserId();
            Table.nativeSetLong(tableNativePtr, columnInfo.mTeenUserIdIndex, rowIndex, realmGet$mTeenUserId, false);
            int realmGet$isNoNexus = objProxy.realmGet$isNoNexus();
            Table.nativeSetLong(tableNativePtr, columnInfo.isNoNexusIndex, rowIndex, realmGet$isNoNexus, false);
            String realmGet$giftMessage = objProxy.realmGet$giftMessage();
            if (realmGet$giftMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftMessageIndex, rowIndex, realmGet$giftMessage, false);
            }
            String realmGet$giftTicket = objProxy.realmGet$giftTicket();
            if (realmGet$giftTicket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftTicketIndex, rowIndex, realmGet$giftTicket, false);
            }
            Boolean realmGet$giftPacking = objProxy.realmGet$giftPacking();
            if (realmGet$giftPacking != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.giftPackingIndex, rowIndex, realmGet$giftPacking, false);
            }
            Boolean realmGet$sfiCartEnabled = objProxy.realmGet$sfiCartEnabled();
            if (realmGet$sfiCartEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sfiCartEnabledIndex, rowIndex, realmGet$sfiCartEnabled, false);
            }
            long realmGet$eventId = objProxy.realmGet$eventId();
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            
            // Customizations appended by row index, inserting any not yet cached.
            OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
            RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsList = objProxy.realmGet$customizations();
            if (customizationsList != null) {
                for (es.braratra.elvatec.data.CustomizationRealm customizationsItem : customizationsList) {
                    Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                    if (cacheItemIndexcustomizations == null) {
                        cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, customizationsItem, cache);
                    }
                    customizationsOsList.addRow(cacheItemIndexcustomizations);
                }
            }
            String realmGet$eInvoiceStatus = objProxy.realmGet$eInvoiceStatus();
            if (realmGet$eInvoiceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eInvoiceStatusIndex, rowIndex, realmGet$eInvoiceStatus, false);
            }
            long realmGet$tax = objProxy.realmGet$tax();
            Table.nativeSetLong(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
            boolean realmGet$refundDataNeeded = objProxy.realmGet$refundDataNeeded();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refundDataNeededIndex, rowIndex, realmGet$refundDataNeeded, false);
            long realmGet$totalInitialOrder = objProxy.realmGet$totalInitialOrder();
            Table.nativeSetLong(tableNativePtr, columnInfo.totalInitialOrderIndex, rowIndex, realmGet$totalInitialOrder, false);
            long realmGet$totalDeletedOrder = objProxy.realmGet$totalDeletedOrder();
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDeletedOrderIndex, rowIndex, realmGet$totalDeletedOrder, false);
        }
    }

    /**
     * Writes one order by primary key, creating the row if missing and overwriting it otherwise.
     * Every field is written, nulls included, so the row ends up matching the source object.
     * Children go through insertOrUpdate recursively.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.WalletOrderRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // A managed object of the same file is returned by its row index with no writes.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletOrderRealmColumnInfo columnInfo = (WalletOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, a found row is reused instead of raising a duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before children are written so cycles back to this order resolve to this row.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object;
        // Null values are written as nulls here, so a field that is null in the source clears what
        // the row held before.
        String realmGet$status = objProxy.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Long realmGet$totalOrder = objProxy.realmGet$totalOrder();
        if (realmGet$totalOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, false);
        }
        Long realmGet$totalAdjustment = objProxy.realmGet$totalAdjustment();
        if (realmGet$totalAdjustment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalAdjustmentIndex, rowIndex, realmGet$totalAdjustment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAdjustmentIndex, rowIndex, false);
        }
        Long realmGet$totalProduct = objProxy.realmGet$totalProduct();
        if (realmGet$totalProduct != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalProductIndex, rowIndex, realmGet$totalProduct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalProductIndex, rowIndex, false);
        }
        Boolean realmGet$repay = objProxy.realmGet$repay();
        if (realmGet$repay != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.repayIndex, rowIndex, realmGet$repay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repayIndex, rowIndex, false);
        }
        java.util.Date realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        
        // Example: a row with 3 items and a source with 3 items gives three setRow calls reusing
        // positions; a source with 1 item empties the list and appends one; a null source list
        // empties it.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<es.braratra.elvatec.data.CartItemRealm> itemsList = objProxy.realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.CartItemRealm itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (es.braratra.elvatec.data.CartItemRealm itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }
        
        // A null orderTracking removes the existing link through nativeNullifyLink instead of
        // leaving it in place.
        es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = objProxy.realmGet$orderTracking();
        if (orderTrackingObj != null) {
            Long cacheorderTracking = cache.get(orderTrackingObj);
            if (cacheorderTracking == null) {
                cacheorderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, orderTrackingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderTrackingIndex, rowIndex, cacheorderTracking, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderTrackingIndex, rowIndex);
        }
        
        // Same reuse-or-rebuild logic as items, for adjustments.
        OsList adjustmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adjustmentsIndex);
        RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsList = objProxy.realmGet$adjustments();
        if (adjustmentsList != null && adjustmentsList.size() == adjustmentsOsList.size()) {
            int objectCount = adjustmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem = adjustmentsList.get(i);
                Long cacheItemIndexadjustments = cache.get(adjustmentsItem);
                if (cacheItemIndexadjustments == null) {
                    cacheItemIndexadjustments = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, adjustmentsItem, cache);
                }
                adjustmentsOsList.setRow(i, cacheItemIndexadjustments);
            }
        } else {
            adjustmentsOsList.removeAll();
            if (adjustmentsList != null) {
                for (es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem : adjustmentsList) {
                    Long cacheItemIndexadjustments = cache.get(adjustmentsItem);
                    if (cacheItemIndexadjustments == null) {
                        cacheItemIndexadjustments = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, adjustmentsItem, cache);
                    }
                    adjustmentsOsList.addRow(cacheItemIndexadjustments);
                }
            }
        }
        
        // Same reuse-or-rebuild logic as items, for payments.
        OsList mPaymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPaymentsIndex);
        RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsList = objProxy.realmGet$mPayments();
        if (mPaymentsList != null && mPaymentsList.size() == mPaymentsOsList.size()) {
            int objectCount = mPaymentsList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem = mPaymentsList.get(i);
                Long cacheItemIndexmPayments = cache.get(mPaymentsItem);
                if (cacheItemIndexmPayments == null) {
                    cacheItemIndexmPayments = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, mPaymentsItem, cache);
                }
                mPaymentsOsList.setRow(i, cacheItemIndexmPayments);
            }
        } else {
            mPaymentsOsList.removeAll();
            if (mPaymentsList != null) {
                for (es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem : mPaymentsList) {
                    Long cacheItemIndexmPayments = cache.get(mPaymentsItem);
                    if (cacheItemIndexmPayments == null) {
                        cacheItemIndexmPayments = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, mPaymentsItem, cache);
                    }
                    mPaymentsOsList.addRow(cacheItemIndexmPayments);
                }
            }
        }
        Boolean realmGet$isPaperless = objProxy.realmGet$isPaperless();
        if (realmGet$isPaperless != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaperlessIndex, rowIndex, realmGet$isPaperless, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPaperlessIndex, rowIndex, false);
        }
        String realmGet$shippingDescription = objProxy.realmGet$shippingDescription();
        if (realmGet$shippingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionIndex, rowIndex, realmGet$shippingDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingDescriptionIndex, rowIndex, false);
        }
        String realmGet$shippingMethod = objProxy.realmGet$shippingMethod();
        if (realmGet$shippingMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, realmGet$shippingMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, false);
        }
        // Required long, always overwritten.
        long realmGet$mShippingPrice = objProxy.realmGet$mShippingPrice();
        Table.nativeSetLong(tableNativePtr, columnInfo.mShippingPriceIndex, rowIndex, realmGet$mShippingPrice, false);
        String realmGet$paymentName = objProxy.realmGet$paymentName();
        if (realmGet$paymentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentNameIndex, rowIndex, realmGet$paymentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentNameIndex, rowIndex, false);
        }
        String realmGet$barcode = objProxy.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, false);
        }
        Integer realmGet$isEnabledReturnableDateLimit = objProxy.realmGet$isEnabledReturnableDateLimit();
        if (realmGet$isEnabledReturnableDateLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isEnabledReturnableDateLimitIndex, rowIndex, realmGet$isEnabledReturnableDateLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledReturnableDateLimitIndex, rowIndex, false);
        }
        Integer realmGet$isReturnableDate = objProxy.realmGet$isReturnableDate();
        if (realmGet$isReturnableDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isReturnableDateIndex, rowIndex, realmGet$isReturnableDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReturnableDateIndex, rowIndex, false);
        }
        Boolean realmGet$repayable = objProxy.realmGet$repayable();
        if (realmGet$repayable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.repayableIndex, rowIndex, realmGet$repayable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repayableIndex, rowIndex, false);
        }
        String realmGet$shippingKind = objProxy.realmGet$shippingKind();
        if (realmGet$shippingKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingKindIndex, rowIndex, realmGet$shippingKind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingKindIndex, rowIndex, false);
        }
        String realmGet$shippingMethodId = objProxy.realmGet$shippingMethodId();
        if (realmGet$shippingMethodId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIdIndex, rowIndex, realmGet$shippingMethodId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodIdIndex, rowIndex, false);
        }
        String realmGet$courier = objProxy.realmGet$courier();
        if (realmGet$courier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courierIndex, rowIndex, realmGet$courier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courierIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastUpdate = objProxy.realmGet$lastUpdate();
        if (realmGet$lastUpdate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, false);
        }
        
        // Same reuse-or-rebuild logic as items, for suborders.
        OsList subordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subordersIndex);
        RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersList = objProxy.realmGet$suborders();
        if (subordersList != null && subordersList.size() == subordersOsList.size()) {
            int objectCount = subordersList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.SubOrderRealm subordersItem = subordersList.get(i);
                Long cacheItemIndexsuborders = cache.get(subordersItem);
                if (cacheItemIndexsuborders == null) {
                    cacheItemIndexsuborders = es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, subordersItem, cache);
                }
                subordersOsList.setRow(i, cacheItemIndexsuborders);
            }
        } else {
            subordersOsList.removeAll();
            if (subordersList != null) {
                for (es.braratra.elvatec.data.SubOrderRealm subordersItem : subordersList) {
                    Long cacheItemIndexsuborders = cache.get(subordersItem);
                    if (cacheItemIndexsuborders == null) {
                        cacheItemIndexsuborders = es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, subordersItem, cache);
                    }
                    subordersOsList.addRow(cacheItemIndexsuborders);
                }
            }
        }
        boolean realmGet$mPhonePurchase = objProxy.realmGet$mPhonePurchase();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mPhonePurchaseIndex, rowIndex, realmGet$mPhonePurchase, false);
        boolean realmGet$mIsReplacement = objProxy.realmGet$mIsReplacement();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsReplacementIndex, rowIndex, realmGet$mIsReplacement, false);
        long realmGet$mTeenUserId = objProxy.realmGet$mTeenUserId();
        Table.nativeSetLong(tableNativePtr, columnInfo.mTeenUserIdIndex, rowIndex, realmGet$mTeenUserId, false);
        int realmGet$isNoNexus = objProxy.realmGet$isNoNexus();
        Table.nativeSetLong(tableNativePtr, columnInfo.isNoNexusIndex, rowIndex, realmGet$isNoNexus, false);
        String realmGet$giftMessage = objProxy.realmGet$giftMessage();
        if (realmGet$giftMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftMessageIndex, rowIndex, realmGet$giftMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftMessageIndex, rowIndex, false);
        }
        String realmGet$giftTicket = objProxy.realmGet$giftTicket();
        if (realmGet$giftTicket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftTicketIndex, rowIndex, realmGet$giftTicket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftTicketIndex, rowIndex, false);
        }
        Boolean realmGet$giftPacking = objProxy.realmGet$giftPacking();
        if (realmGet$giftPacking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.giftPackingIndex, rowIndex, realmGet$giftPacking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftPackingIndex, rowIndex, false);
        }
        Boolean realmGet$sfiCartEnabled = objProxy.realmGet$sfiCartEnabled();
        if (realmGet$sfiCartEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sfiCartEnabledIndex, rowIndex, realmGet$sfiCartEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sfiCartEnabledIndex, rowIndex, false);
        }
        long realmGet$eventId = objProxy.realmGet$eventId();
        Table.nativeSetLong(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        
        // Same reuse-or-rebuild logic as items, for customizations.
        OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
        RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsList = objProxy.realmGet$customizations();
        if (customizationsList != null && customizationsList.size() == customizationsOsList.size()) {
            int objectCount = customizationsList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.CustomizationRealm customizationsItem = customizationsList.get(i);
                Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                if (cacheItemIndexcustomizations == null) {
                    cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                }
                customizationsOsList.setRow(i, cacheItemIndexcustomizations);
            }
        } else {
            customizationsOsList.removeAll();
            if (customizationsList != null) {
                for (es.braratra.elvatec.data.CustomizationRealm customizationsItem : customizationsList) {
                    Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                    if (cacheItemIndexcustomizations == null) {
                        cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                    }
                    customizationsOsList.addRow(cacheItemIndexcustomizations);
                }
            }
        }
        String realmGet$eInvoiceStatus = objProxy.realmGet$eInvoiceStatus();
        if (realmGet$eInvoiceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eInvoiceStatusIndex, rowIndex, realmGet$eInvoiceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eInvoiceStatusIndex, rowIndex, false);
        }
        long realmGet$tax = objProxy.realmGet$tax();
        Table.nativeSetLong(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
        boolean realmGet$refundDataNeeded = objProxy.realmGet$refundDataNeeded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refundDataNeededIndex, rowIndex, realmGet$refundDataNeeded, false);
        long realmGet$totalInitialOrder = objProxy.realmGet$totalInitialOrder();
        Table.nativeSetLong(tableNativePtr, columnInfo.totalInitialOrderIndex, rowIndex, realmGet$totalInitialOrder, false);
        long realmGet$totalDeletedOrder = objProxy.realmGet$totalDeletedOrder();
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDeletedOrderIndex, rowIndex, realmGet$totalDeletedOrder, false);
        // Returns the row index, whether the row was created or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column info are looked up once, cached and same-file
     * managed objects are skipped, and each remaining object is upserted by id with nulls written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletOrderRealmColumnInfo columnInfo = (WalletOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class);
        es.braratra.elvatec.data.WalletOrderRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.WalletOrderRealm) objects.next();
            // Skips objects written earlier in this batch or reached as children.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // Managed objects of the same file are recorded with their row index and not
                // rewritten.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.idIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object).realmGet$id());
            }
            // Missing keys get a new row; an existing key reuses its row without error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) object;
            // Every nullable field is written either as its value or as null, so stale values on a
            // reused row are cleared.
            String realmGet$status = objProxy.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            Long realmGet$totalOrder = objProxy.realmGet$totalOrder();
            if (realmGet$totalOrder != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, realmGet$totalOrder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalOrderIndex, rowIndex, false);
            }
            Long realmGet$totalAdjustment = objProxy.realmGet$totalAdjustment();
            if (realmGet$totalAdjustment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAdjustmentIndex, rowIndex, realmGet$totalAdjustment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAdjustmentIndex, rowIndex, false);
            }
            Long realmGet$totalProduct = objProxy.realmGet$totalProduct();
            if (realmGet$totalProduct != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalProductIndex, rowIndex, realmGet$totalProduct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalProductIndex, rowIndex, false);
            }
            Boolean realmGet$repay = objProxy.realmGet$repay();
            if (realmGet$repay != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repayIndex, rowIndex, realmGet$repay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repayIndex, rowIndex, false);
            }
            java.util.Date realmGet$date = objProxy.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            
            // Items list: rewritten in place when the sizes match, otherwise emptied and refilled.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            RealmList<es.braratra.elvatec.data.CartItemRealm> itemsList = objProxy.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.CartItemRealm itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (es.braratra.elvatec.data.CartItemRealm itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }
            
            // Links orderTracking when present and clears the link when absent.
            es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = objProxy.realmGet$orderTracking();
            if (orderTrackingObj != null) {
                Long cacheorderTracking = cache.get(orderTrackingObj);
                if (cacheorderTracking == null) {
                    cacheorderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, orderTrackingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderTrackingIndex, rowIndex, cacheorderTracking, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.orderTrackingIndex, rowIndex);
            }
            
            OsList adjustmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adjustmentsIndex);
            RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsList = objProxy.realmGet$adjustments();
            if (adjustmentsList != null && adjustmentsList.size() == adjustmentsOsList.size()) {
                int objectCount = adjustmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem = adjustmentsList.get(i);
                    Long cacheItemIndexadjustments = cache.get(adjustmentsItem);
                    if (cacheItemIndexadjustments == null) {
                        cacheItemIndexadjustments = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, adjustmentsItem, cache);
                    }
                    adjustmentsOsList.setRow(i, cacheItemIndexadjustments);
                }
            } else {
                adjustmentsOsList.removeAll();
                if (adjustmentsList != null) {
                    for (es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem : adjustmentsList) {
                        Long cacheItemIndexadjustments = cache.get(adjustmentsItem);
                        if (cacheItemIndexadjustments == null) {
                            cacheItemIndexadjustments = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, adjustmentsItem, cache);
                        }
                        adjustmentsOsList.addRow(cacheItemIndexadjustments);
                    }
                }
            }
            
            OsList mPaymentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mPaymentsIndex);
            RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsList = objProxy.realmGet$mPayments();
            if (mPaymentsList != null && mPaymentsList.size() == mPaymentsOsList.size()) {
                int objectCount = mPaymentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem = mPaymentsList.get(i);
                    Long cacheItemIndexmPayments = cache.get(mPaymentsItem);
                    if (cacheItemIndexmPayments == null) {
                        cacheItemIndexmPayments = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, mPaymentsItem, cache);
                    }
                    mPaymentsOsList.setRow(i, cacheItemIndexmPayments);
                }
            } else {
                mPaymentsOsList.removeAll();
                if (mPaymentsList != null) {
                    for (es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem : mPaymentsList) {
                        Long cacheItemIndexmPayments = cache.get(mPaymentsItem);
                        if (cacheItemIndexmPayments == null) {
                            cacheItemIndexmPayments = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, mPaymentsItem, cache);
                        }
                        mPaymentsOsList.addRow(cacheItemIndexmPayments);
                    }
                }
            }
            Boolean realmGet$isPaperless = objProxy.realmGet$isPaperless();
            if (realmGet$isPaperless != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaperlessIndex, rowIndex, realmGet$isPaperless, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPaperlessIndex, rowIndex, false);
            }
            String realmGet$shippingDescription = objProxy.realmGet$shippingDescription();
            if (realmGet$shippingDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionIndex, rowIndex, realmGet$shippingDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingDescriptionIndex, rowIndex, false);
            }
            String realmGet$shippingMethod = objProxy.realmGet$shippingMethod();
            if (realmGet$shippingMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, realmGet$shippingMethod, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodIndex, rowIndex, false);
            }
            // Required long, always overwritten.
            long realmGet$mShippingPrice = objProxy.realmGet$mShippingPrice();
            Table.nativeSetLong(tableNativePtr, columnInfo.mShippingPriceIndex, rowIndex, realmGet$mShippingPrice, false);
            String realmGet$paymentName = objProxy.realmGet$paymentName();
            if (realmGet$paymentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentNameIndex, rowIndex, realmGet$paymentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentNameIndex, rowIndex, false);
            }
            String realmGet$barcode = objProxy.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
            }
            String realmGet$deliveryDate = objProxy.realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, realmGet$deliveryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, rowIndex, false);
            }
            Integer realmGet$isEnabledReturnableDateLimit = objProxy.realmGet$isEnabledReturnableDateLimit();
            if (realmGet$isEnabledReturnableDateLimit != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isEnabledReturnableDateLimitIndex, rowIndex, realmGet$isEnabledReturnableDateLimit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledReturnableDateLimitIndex, rowIndex, false);
            }
            Integer realmGet$isReturnableDate = objProxy.realmGet$isReturnableDate();
            if (realmGet$isReturnableDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isReturnableDateIndex, rowIndex, realmGet$isReturnableDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isReturnableDateIndex, rowIndex, false);
            }
            Boolean realmGet$repayable = objProxy.realmGet$repayable();
            if (realmGet$repayable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repayableIndex, rowIndex, realmGet$repayable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repayableIndex, rowIndex, false);
            }
            String realmGet$shippingKind = objProxy.realmGet$shippingKind();
            if (realmGet$shippingKind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingKindIndex, rowIndex, realmGet$shippingKind, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingKindIndex, rowIndex, false);
            }
            String realmGet$shippingMethodId = objProxy.realmGet$shippingMethodId();
            if (realmGet$shippingMethodId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingMethodIdIndex, rowIndex, realmGet$shippingMethodId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingMethodIdIndex, rowIndex, false);
            }
            String realmGet$courier = objProxy.realmGet$courier();
            if (realmGet$courier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courierIndex, rowIndex, realmGet$courier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courierIndex, rowIndex, false);
            }
            java.util.Date realmGet$lastUpdate = objProxy.realmGet$lastUpdate();
            if (realmGet$lastUpdate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, realmGet$lastUpdate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, false);
            }
            
            // Suborders list: rewritten in place on equal size, otherwise rebuilt.
            OsList subordersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subordersIndex);
            RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersList = objProxy.realmGet$suborders();
            if (subordersList != null && subordersList.size() == subordersOsList.size()) {
                int objectCount = subordersList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.SubOrderRealm subordersItem = subordersList.get(i);
                    Long cacheItemIndexsuborders = cache.get(subordersItem);
                    if (cacheItemIndexsuborders == null) {
                        cacheItemIndexsuborders = es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, subordersItem, cache);
                    }
                    subordersOsList.setRow(i, cacheItemIndexsuborders);
                }
            } else {
                subordersOsList.removeAll();
                if (subordersList != null) {
                    for (es.braratra.elvatec.data.SubOrderRealm subordersItem : subordersList) {
                        Long cacheItemIndexsuborders = cache.get(subordersItem);
                        if (cacheItemIndexsuborders == null) {
                            cacheItemIndexsuborders = es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, subordersItem, cache);
                        }
                        subordersOsList.addRow(cacheItemIndexsuborders);
                    }
                }
            }
            boolean realmGet$mPhonePurchase = objProxy.realmGet$mPhonePurchase();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mPhonePurchaseIndex, rowIndex, realmGet$mPhonePurchase, false);
            boolean realmGet$mIsReplacement = objProxy.realmGet$mIsReplacement();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsReplacementIndex, rowIndex, realmGet$mIsReplacement, false);
            long realmGet$mTeenUserId = objProxy.realmGet$mTeenUserId();
            Table.nativeSetLong(tableNativePtr, columnInfo.mTeenUserIdIndex, rowIndex, realmGet$mTeenUserId, false);
            int realmGet$isNoNexus = objProxy.realmGet$isNoNexus();
            Table.nativeSetLong(tableNativePtr, columnInfo.isNoNexusIndex, rowIndex, realmGet$isNoNexus, false);
            String realmGet$giftMessage = objProxy.realmGet$giftMessage();
            if (realmGet$giftMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftMessageIndex, rowIndex, realmGet$giftMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.giftMessageIndex, rowIndex, false);
            }
            String realmGet$giftTicket = objProxy.realmGet$giftTicket();
            if (realmGet$giftTicket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftTicketIndex, rowIndex, realmGet$giftTicket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.giftTicketIndex, rowIndex, false);
            }
            Boolean realmGet$giftPacking = objProxy.realmGet$giftPacking();
            if (realmGet$giftPacking != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.giftPackingIndex, rowIndex, realmGet$giftPacking, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.giftPackingIndex, rowIndex, false);
            }
            Boolean realmGet$sfiCartEnabled = objProxy.realmGet$sfiCartEnabled();
            if (realmGet$sfiCartEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sfiCartEnabledIndex, rowIndex, realmGet$sfiCartEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sfiCartEnabledIndex, rowIndex, false);
            }
            long realmGet$eventId = objProxy.realmGet$eventId();
            Table.nativeSetLong(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            
            // Customizations list: rewritten in place on equal size, otherwise rebuilt.
            OsList customizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.customizationsIndex);
            RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsList = objProxy.realmGet$customizations();
            if (customizationsList != null && customizationsList.size() == customizationsOsList.size()) {
                int objectCount = customizationsList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.CustomizationRealm customizationsItem = customizationsList.get(i);
                    Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                    if (cacheItemIndexcustomizations == null) {
                        cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                    }
                    customizationsOsList.setRow(i, cacheItemIndexcustomizations);
                }
            } else {
                customizationsOsList.removeAll();
                if (customizationsList != null) {
                    for (es.braratra.elvatec.data.CustomizationRealm customizationsItem : customizationsList) {
                        Long cacheItemIndexcustomizations = cache.get(customizationsItem);
                        if (cacheItemIndexcustomizations == null) {
                            cacheItemIndexcustomizations = es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, customizationsItem, cache);
                        }
                        customizationsOsList.addRow(cacheItemIndexcustomizations);
                    }
                }
            }
            String realmGet$eInvoiceStatus = objProxy.realmGet$eInvoiceStatus();
            if (realmGet$eInvoiceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eInvoiceStatusIndex, rowIndex, realmGet$eInvoiceStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eInvoiceStatusIndex, rowIndex, false);
            }
            long realmGet$tax = objProxy.realmGet$tax();
            Table.nativeSetLong(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
            boolean realmGet$refundDataNeeded = objProxy.realmGet$refundDataNeeded();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refundDataNeededIndex, rowIndex, realmGet$refundDataNeeded, false);
            long realmGet$totalInitialOrder = objProxy.realmGet$totalInitialOrder();
            Table.nativeSetLong(tableNativePtr, columnInfo.totalInitialOrderIndex, rowIndex, realmGet$totalInitialOrder, false);
            long realmGet$totalDeletedOrder = objProxy.realmGet$totalDeletedOrder();
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDeletedOrderIndex, rowIndex, realmGet$totalDeletedOrder, false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed order, following links until maxDepth. The cache maps
     * each source object to its copy and the shallowest depth it was copied at, so shared children
     * are copied once and recopied only when reached again at a shallower depth.
     */
    public static es.braratra.elvatec.data.WalletOrderRealm createDetachedCopy(es.braratra.elvatec.data.WalletOrderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, nothing is copied and null is returned. This ends
        // recursion for children passed currentDepth + 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit creates the copy and records its depth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.WalletOrderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.WalletOrderRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 2: an object first reached at depth 2 gets null lists. If it
            // is reached again at depth 1, currentDepth 1 is below minDepth 2, so the same copy is
            // refilled and its lists get children at depth 2. Reaching it at depth 2 or deeper
            // just returns the copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.WalletOrderRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.WalletOrderRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) realmObject;
        // Scalars, id included, are copied from the managed source onto the unmanaged copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$totalOrder(realmSource.realmGet$totalOrder());
        unmanagedCopy.realmSet$totalAdjustment(realmSource.realmGet$totalAdjustment());
        unmanagedCopy.realmSet$totalProduct(realmSource.realmGet$totalProduct());
        unmanagedCopy.realmSet$repay(realmSource.realmGet$repay());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // At maxDepth list fields become null rather than an empty list. For example, maxDepth 0
        // yields an order whose five lists and orderTracking are all null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<es.braratra.elvatec.data.CartItemRealm> manageditemsList = realmSource.realmGet$items();
            RealmList<es.braratra.elvatec.data.CartItemRealm> unmanageditemsList = new RealmList<es.braratra.elvatec.data.CartItemRealm>();
            unmanagedCopy.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.CartItemRealm item = es_braratra_elvatec_data_CartItemRealmRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }
        // orderTracking is always passed one level deeper; at maxDepth that call returns null,
        // matching the nulled lists.
        unmanagedCopy.realmSet$orderTracking(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createDetachedCopy(realmSource.realmGet$orderTracking(), currentDepth + 1, maxDepth, cache));

        // Same depth rule as items, for adjustments.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$adjustments(null);
        } else {
            RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> managedadjustmentsList = realmSource.realmGet$adjustments();
            RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> unmanagedadjustmentsList = new RealmList<es.braratra.elvatec.data.AdjustmentCartRealm>();
            unmanagedCopy.realmSet$adjustments(unmanagedadjustmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedadjustmentsList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.AdjustmentCartRealm item = es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createDetachedCopy(managedadjustmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedadjustmentsList.add(item);
            }
        }

        // Same depth rule as items, for payments.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mPayments(null);
        } else {
            RealmList<es.braratra.elvatec.data.PaymentCartRealm> managedmPaymentsList = realmSource.realmGet$mPayments();
            RealmList<es.braratra.elvatec.data.PaymentCartRealm> unmanagedmPaymentsList = new RealmList<es.braratra.elvatec.data.PaymentCartRealm>();
            unmanagedCopy.realmSet$mPayments(unmanagedmPaymentsList);
            int nextDepth = currentDepth + 1;
            int size = managedmPaymentsList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.PaymentCartRealm item = es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createDetachedCopy(managedmPaymentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmPaymentsList.add(item);
            }
        }
        unmanagedCopy.realmSet$isPaperless(realmSource.realmGet$isPaperless());
        unmanagedCopy.realmSet$shippingDescription(realmSource.realmGet$shippingDescription());
        unmanagedCopy.realmSet$shippingMethod(realmSource.realmGet$shippingMethod());
        unmanagedCopy.realmSet$mShippingPrice(realmSource.realmGet$mShippingPrice());
        unmanagedCopy.realmSet$paymentName(realmSource.realmGet$paymentName());
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$deliveryDate(realmSource.realmGet$deliveryDate());
        unmanagedCopy.realmSet$isEnabledReturnableDateLimit(realmSource.realmGet$isEnabledReturnableDateLimit());
        unmanagedCopy.realmSet$isReturnableDate(realmSource.realmGet$isReturnableDate());
        unmanagedCopy.realmSet$repayable(realmSource.realmGet$repayable());
        unmanagedCopy.realmSet$shippingKind(realmSource.realmGet$shippingKind());
        unmanagedCopy.realmSet$shippingMethodId(realmSource.realmGet$shippingMethodId());
        unmanagedCopy.realmSet$courier(realmSource.realmGet$courier());
        unmanagedCopy.realmSet$lastUpdate(realmSource.realmGet$lastUpdate());

        // Same depth rule as items, for suborders.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$suborders(null);
        } else {
            RealmList<es.braratra.elvatec.data.SubOrderRealm> managedsubordersList = realmSource.realmGet$suborders();
            RealmList<es.braratra.elvatec.data.SubOrderRealm> unmanagedsubordersList = new RealmList<es.braratra.elvatec.data.SubOrderRealm>();
            unmanagedCopy.realmSet$suborders(unmanagedsubordersList);
            int nextDepth = currentDepth + 1;
            int size = managedsubordersList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.SubOrderRealm item = es_braratra_elvatec_data_SubOrderRealmRealmProxy.createDetachedCopy(managedsubordersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubordersList.add(item);
            }
        }
        // Required primitives are copied as values; they have no null state to carry over.
        unmanagedCopy.realmSet$mPhonePurchase(realmSource.realmGet$mPhonePurchase());
        unmanagedCopy.realmSet$mIsReplacement(realmSource.realmGet$mIsReplacement());
        unmanagedCopy.realmSet$mTeenUserId(realmSource.realmGet$mTeenUserId());
        unmanagedCopy.realmSet$isNoNexus(realmSource.realmGet$isNoNexus());
        unmanagedCopy.realmSet$giftMessage(realmSource.realmGet$giftMessage());
        unmanagedCopy.realmSet$giftTicket(realmSource.realmGet$giftTicket());
        unmanagedCopy.realmSet$giftPacking(realmSource.realmGet$giftPacking());
        unmanagedCopy.realmSet$sfiCartEnabled(realmSource.realmGet$sfiCartEnabled());
        unmanagedCopy.realmSet$eventId(realmSource.realmGet$eventId());

        // Same depth rule as items, for customizations.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$customizations(null);
        } else {
            RealmList<es.braratra.elvatec.data.CustomizationRealm> managedcustomizationsList = realmSource.realmGet$customizations();
            RealmList<es.braratra.elvatec.data.CustomizationRealm> unmanagedcustomizationsList = new RealmList<es.braratra.elvatec.data.CustomizationRealm>();
            unmanagedCopy.realmSet$customizations(unmanagedcustomizationsList);
            int nextDepth = currentDepth + 1;
            int size = managedcustomizationsList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.CustomizationRealm item = es_braratra_elvatec_data_CustomizationRealmRealmProxy.createDetachedCopy(managedcustomizationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcustomizationsList.add(item);
            }
        }
        // The remaining scalars are copied last, in the same field order as the schema.
        unmanagedCopy.realmSet$eInvoiceStatus(realmSource.realmGet$eInvoiceStatus());
        unmanagedCopy.realmSet$tax(realmSource.realmGet$tax());
        unmanagedCopy.realmSet$refundDataNeeded(realmSource.realmGet$refundDataNeeded());
        unmanagedCopy.realmSet$totalInitialOrder(realmSource.realmGet$totalInitialOrder());
        unmanagedCopy.realmSet$totalDeletedOrder(realmSource.realmGet$totalDeletedOrder());

        // Returns the copy stored in the cache, so the caller and every other reference share one
        // object.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed order with the values of newObject. Every column, links
     * included, is collected into one builder and then applied in a single step. Children are
     * resolved to managed objects through the cache or copyOrUpdate with update true.
     */
    static es.braratra.elvatec.data.WalletOrderRealm update(Realm realm, WalletOrderRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletOrderRealm realmObject, es.braratra.elvatec.data.WalletOrderRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_WalletOrderRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.WalletOrderRealm.class);
        // Uses maxColumnIndexValue and flags the same way copy does.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Every column, id included, is collected from the source object.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.totalOrderIndex, realmObjectSource.realmGet$totalOrder());
        builder.addInteger(columnInfo.totalAdjustmentIndex, realmObjectSource.realmGet$totalAdjustment());
        builder.addInteger(columnInfo.totalProductIndex, realmObjectSource.realmGet$totalProduct());
        builder.addBoolean(columnInfo.repayIndex, realmObjectSource.realmGet$repay());
        builder.addDate(columnInfo.dateIndex, realmObjectSource.realmGet$date());

        // Each child is resolved to a managed object, from the cache or through copyOrUpdate with
        // update true so that children with a matching key are updated too, and the whole list
        // goes to the builder. A null source list is written as an empty list, clearing the stored
        // links.
        RealmList<es.braratra.elvatec.data.CartItemRealm> itemsList = realmObjectSource.realmGet$items();
        if (itemsList != null) {
            RealmList<es.braratra.elvatec.data.CartItemRealm> itemsManagedCopy = new RealmList<es.braratra.elvatec.data.CartItemRealm>();
            for (int i = 0; i < itemsList.size(); i++) {
                es.braratra.elvatec.data.CartItemRealm itemsItem = itemsList.get(i);
                es.braratra.elvatec.data.CartItemRealm cacheitems = (es.braratra.elvatec.data.CartItemRealm) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    itemsManagedCopy.add(es_braratra_elvatec_data_CartItemRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CartItemRealmRealmProxy.CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CartItemRealm.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemsIndex, new RealmList<es.braratra.elvatec.data.CartItemRealm>());
        }

        // A null orderTracking is written as a null link; otherwise the cached or upserted object
        // is linked.
        es.braratra.elvatec.data.OrderTrackingRealm orderTrackingObj = realmObjectSource.realmGet$orderTracking();
        if (orderTrackingObj == null) {
            builder.addNull(columnInfo.orderTrackingIndex);
        } else {
            es.braratra.elvatec.data.OrderTrackingRealm cacheorderTracking = (es.braratra.elvatec.data.OrderTrackingRealm) cache.get(orderTrackingObj);
            if (cacheorderTracking != null) {
                builder.addObject(columnInfo.orderTrackingIndex, cacheorderTracking);
            } else {
                builder.addObject(columnInfo.orderTrackingIndex, es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.OrderTrackingRealm.class), orderTrackingObj, true, cache, flags));
            }
        }

        // Same resolution as items, for adjustments; null becomes an empty list.
        RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsList = realmObjectSource.realmGet$adjustments();
        if (adjustmentsList != null) {
            RealmList<es.braratra.elvatec.data.AdjustmentCartRealm> adjustmentsManagedCopy = new RealmList<es.braratra.elvatec.data.AdjustmentCartRealm>();
            for (int i = 0; i < adjustmentsList.size(); i++) {
                es.braratra.elvatec.data.AdjustmentCartRealm adjustmentsItem = adjustmentsList.get(i);
                es.braratra.elvatec.data.AdjustmentCartRealm cacheadjustments = (es.braratra.elvatec.data.AdjustmentCartRealm) cache.get(adjustmentsItem);
                if (cacheadjustments != null) {
                    adjustmentsManagedCopy.add(cacheadjustments);
                } else {
                    adjustmentsManagedCopy.add(es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class), adjustmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.adjustmentsIndex, adjustmentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.adjustmentsIndex, new RealmList<es.braratra.elvatec.data.AdjustmentCartRealm>());
        }

        // Same resolution as items, for payments; null becomes an empty list.
        RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsList = realmObjectSource.realmGet$mPayments();
        if (mPaymentsList != null) {
            RealmList<es.braratra.elvatec.data.PaymentCartRealm> mPaymentsManagedCopy = new RealmList<es.braratra.elvatec.data.PaymentCartRealm>();
            for (int i = 0; i < mPaymentsList.size(); i++) {
                es.braratra.elvatec.data.PaymentCartRealm mPaymentsItem = mPaymentsList.get(i);
                es.braratra.elvatec.data.PaymentCartRealm cachemPayments = (es.braratra.elvatec.data.PaymentCartRealm) cache.get(mPaymentsItem);
                if (cachemPayments != null) {
                    mPaymentsManagedCopy.add(cachemPayments);
                } else {
                    mPaymentsManagedCopy.add(es_braratra_elvatec_data_PaymentCartRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_PaymentCartRealmRealmProxy.PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class), mPaymentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mPaymentsIndex, mPaymentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mPaymentsIndex, new RealmList<es.braratra.elvatec.data.PaymentCartRealm>());
        }
        // Scalars between the list blocks are added in schema order, like the rest.
        builder.addBoolean(columnInfo.isPaperlessIndex, realmObjectSource.realmGet$isPaperless());
        builder.addString(columnInfo.shippingDescriptionIndex, realmObjectSource.realmGet$shippingDescription());
        builder.addString(columnInfo.shippingMethodIndex, realmObjectSource.realmGet$shippingMethod());
        builder.addInteger(columnInfo.mShippingPriceIndex, realmObjectSource.realmGet$mShippingPrice());
        builder.addString(columnInfo.paymentNameIndex, realmObjectSource.realmGet$paymentName());
        builder.addString(columnInfo.barcodeIndex, realmObjectSource.realmGet$barcode());
        builder.addString(columnInfo.deliveryDateIndex, realmObjectSource.realmGet$deliveryDate());
        builder.addInteger(columnInfo.isEnabledReturnableDateLimitIndex, realmObjectSource.realmGet$isEnabledReturnableDateLimit());
        builder.addInteger(columnInfo.isReturnableDateIndex, realmObjectSource.realmGet$isReturnableDate());
        builder.addBoolean(columnInfo.repayableIndex, realmObjectSource.realmGet$repayable());
        builder.addString(columnInfo.shippingKindIndex, realmObjectSource.realmGet$shippingKind());
        builder.addString(columnInfo.shippingMethodIdIndex, realmObjectSource.realmGet$shippingMethodId());
        builder.addString(columnInfo.courierIndex, realmObjectSource.realmGet$courier());
        builder.addDate(columnInfo.lastUpdateIndex, realmObjectSource.realmGet$lastUpdate());

        // Same resolution as items, for suborders; null becomes an empty list.
        RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersList = realmObjectSource.realmGet$suborders();
        if (subordersList != null) {
            RealmList<es.braratra.elvatec.data.SubOrderRealm> subordersManagedCopy = new RealmList<es.braratra.elvatec.data.SubOrderRealm>();
            for (int i = 0; i < subordersList.size(); i++) {
                es.braratra.elvatec.data.SubOrderRealm subordersItem = subordersList.get(i);
                es.braratra.elvatec.data.SubOrderRealm cachesuborders = (es.braratra.elvatec.data.SubOrderRealm) cache.get(subordersItem);
                if (cachesuborders != null) {
                    subordersManagedCopy.add(cachesuborders);
                } else {
                    subordersManagedCopy.add(es_braratra_elvatec_data_SubOrderRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_SubOrderRealmRealmProxy.SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class), subordersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subordersIndex, subordersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.subordersIndex, new RealmList<es.braratra.elvatec.data.SubOrderRealm>());
        }
        builder.addBoolean(columnInfo.mPhonePurchaseIndex, realmObjectSource.realmGet$mPhonePurchase());
        builder.addBoolean(columnInfo.mIsReplacementIndex, realmObjectSource.realmGet$mIsReplacement());
        builder.addInteger(columnInfo.mTeenUserIdIndex, realmObjectSource.realmGet$mTeenUserId());
        builder.addInteger(columnInfo.isNoNexusIndex, realmObjectSource.realmGet$isNoNexus());
        builder.addString(columnInfo.giftMessageIndex, realmObjectSource.realmGet$giftMessage());
        builder.addString(columnInfo.giftTicketIndex, realmObjectSource.realmGet$giftTicket());
        builder.addBoolean(columnInfo.giftPackingIndex, realmObjectSource.realmGet$giftPacking());
        builder.addBoolean(columnInfo.sfiCartEnabledIndex, realmObjectSource.realmGet$sfiCartEnabled());
        builder.addInteger(columnInfo.eventIdIndex, realmObjectSource.realmGet$eventId());

        // Same resolution as items, for customizations; null becomes an empty list.
        RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsList = realmObjectSource.realmGet$customizations();
        if (customizationsList != null) {
            RealmList<es.braratra.elvatec.data.CustomizationRealm> customizationsManagedCopy = new RealmList<es.braratra.elvatec.data.CustomizationRealm>();
            for (int i = 0; i < customizationsList.size(); i++) {
                es.braratra.elvatec.data.CustomizationRealm customizationsItem = customizationsList.get(i);
                es.braratra.elvatec.data.CustomizationRealm cachecustomizations = (es.braratra.elvatec.data.CustomizationRealm) cache.get(customizationsItem);
                if (cachecustomizations != null) {
                    customizationsManagedCopy.add(cachecustomizations);
                } else {
                    customizationsManagedCopy.add(es_braratra_elvatec_data_CustomizationRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationRealmRealmProxy.CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class), customizationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.customizationsIndex, customizationsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.customizationsIndex, new RealmList<es.braratra.elvatec.data.CustomizationRealm>());
        }
        // Last scalars, then the single write below.
        builder.addString(columnInfo.eInvoiceStatusIndex, realmObjectSource.realmGet$eInvoiceStatus());
        builder.addInteger(columnInfo.taxIndex, realmObjectSource.realmGet$tax());
        builder.addBoolean(columnInfo.refundDataNeededIndex, realmObjectSource.realmGet$refundDataNeeded());
        builder.addInteger(columnInfo.totalInitialOrderIndex, realmObjectSource.realmGet$totalInitialOrder());
        builder.addInteger(columnInfo.totalDeletedOrderIndex, realmObjectSource.realmGet$totalDeletedOrder());

        // The gathered values are written onto the existing object. The proxy passed in is
        // returned, now reflecting the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists appear as type and size, and orderTracking as its type name or null, so the output
     * never recurses into linked objects. For example, an order with id 7 and no status starts
     * "WalletOrderRealm = proxy[{id:7},{status:null},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed string instead of letting the getters below fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WalletOrderRealm = proxy[");
        stringBuilder.append("{id:");
        // Null values print as the text null; other values use their own string form.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOrder:");
        stringBuilder.append(realmGet$totalOrder() != null ? realmGet$totalOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAdjustment:");
        stringBuilder.append(realmGet$totalAdjustment() != null ? realmGet$totalAdjustment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalProduct:");
        stringBuilder.append(realmGet$totalProduct() != null ? realmGet$totalProduct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repay:");
        stringBuilder.append(realmGet$repay() != null ? realmGet$repay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Reads only the list size, which builds and caches the RealmList if this is the first
        // access.
        stringBuilder.append("RealmList<CartItemRealm>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderTracking:");
        // Calls realmGet$orderTracking only to test for null; the linked object's fields are not
        // printed.
        stringBuilder.append(realmGet$orderTracking() != null ? "OrderTrackingRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustments:");
        stringBuilder.append("RealmList<AdjustmentCartRealm>[").append(realmGet$adjustments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPayments:");
        stringBuilder.append("RealmList<PaymentCartRealm>[").append(realmGet$mPayments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaperless:");
        stringBuilder.append(realmGet$isPaperless() != null ? realmGet$isPaperless() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingDescription:");
        stringBuilder.append(realmGet$shippingDescription() != null ? realmGet$shippingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMethod:");
        stringBuilder.append(realmGet$shippingMethod() != null ? realmGet$shippingMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShippingPrice:");
        stringBuilder.append(realmGet$mShippingPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentName:");
        stringBuilder.append(realmGet$paymentName() != null ? realmGet$paymentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDate:");
        stringBuilder.append(realmGet$deliveryDate() != null ? realmGet$deliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnabledReturnableDateLimit:");
        stringBuilder.append(realmGet$isEnabledReturnableDateLimit() != null ? realmGet$isEnabledReturnableDateLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReturnableDate:");
        stringBuilder.append(realmGet$isReturnableDate() != null ? realmGet$isReturnableDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repayable:");
        stringBuilder.append(realmGet$repayable() != null ? realmGet$repayable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingKind:");
        stringBuilder.append(realmGet$shippingKind() != null ? realmGet$shippingKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMethodId:");
        stringBuilder.append(realmGet$shippingMethodId() != null ? realmGet$shippingMethodId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courier:");
        stringBuilder.append(realmGet$courier() != null ? realmGet$courier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate() != null ? realmGet$lastUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suborders:");
        stringBuilder.append("RealmList<SubOrderRealm>[").append(realmGet$suborders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPhonePurchase:");
        stringBuilder.append(realmGet$mPhonePurchase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsReplacement:");
        stringBuilder.append(realmGet$mIsReplacement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTeenUserId:");
        stringBuilder.append(realmGet$mTeenUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoNexus:");
        stringBuilder.append(realmGet$isNoNexus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftMessage:");
        stringBuilder.append(realmGet$giftMessage() != null ? realmGet$giftMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftTicket:");
        stringBuilder.append(realmGet$giftTicket() != null ? realmGet$giftTicket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftPacking:");
        stringBuilder.append(realmGet$giftPacking() != null ? realmGet$giftPacking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sfiCartEnabled:");
        stringBuilder.append(realmGet$sfiCartEnabled() != null ? realmGet$sfiCartEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizations:");
        stringBuilder.append("RealmList<CustomizationRealm>[").append(realmGet$customizations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eInvoiceStatus:");
        stringBuilder.append(realmGet$eInvoiceStatus() != null ? realmGet$eInvoiceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundDataNeeded:");
        stringBuilder.append(realmGet$refundDataNeeded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalInitialOrder:");
        stringBuilder.append(realmGet$totalInitialOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDeletedOrder:");
        stringBuilder.append(realmGet$totalDeletedOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the copy and insert methods, which use it to find the Realm and
     * row index of managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: Realm file path, table name and row index,
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. With both names hashing to 0 and row 5, the result is ((17 *
        // 31) * 31) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones. Example: row 2^32 + 3 gives 3
        // XOR 1 = 2 in the low word, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof: only another proxy of this exact class can be equal, so
        // an unmanaged WalletOrderRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_WalletOrderRealmRealmProxy aWalletOrderRealm = (es_braratra_elvatec_data_WalletOrderRealmRealmProxy)o;

        // Paths are compared with null on either side handled, so two null paths count as equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWalletOrderRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWalletOrderRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index: two proxies created separately for one row are
        // equal.
        if (proxyState.getRow$realm().getIndex() != aWalletOrderRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
