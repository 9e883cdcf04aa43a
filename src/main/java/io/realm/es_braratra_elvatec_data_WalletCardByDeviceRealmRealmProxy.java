/*
 * Binds the WalletCardByDeviceRealm model to a Realm table with seventeen persisted columns. A
 * nested column-info type resolves each property name to a column index, and the proxy subclass
 * overrides the realmGet$/realmSet$ accessors so reads and writes go straight to a native row held
 * in a ProxyState. Static helpers move data in and out of that table: JSON objects and streams
 * become managed objects, unmanaged objects are copied through an OsObjectBuilder or written cell
 * by cell by the insert helpers, and createDetachedCopy reads a managed row back into a plain
 * object. A proxy works only after realm$injectObjectContext has taken the Realm, row and column
 * info from the thread-local object context, which newProxyInstance fills before construction and
 * clears afterwards. Equality and hashing rest on Realm path, table name and row index, not on
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.WalletCardByDeviceRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row of the table and reads or writes that row on every accessor
 * call instead of keeping values in Java fields; the managed accessors never call the superclass
 * versions. columnInfo and proxyState start as null and are set once by realm$injectObjectContext,
 * which returns early on any later call.
 */
public class es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy extends es.braratra.elvatec.data.WalletCardByDeviceRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the current table. One instance is built
     * from the live schema by createColumnInfo, and further instances come from the two copy
     * overrides; every accessor of the proxy reads its index from here, so the indices must belong
     * to the table that holds the proxy's row.
     */
    static final class WalletCardByDeviceRealmColumnInfo extends ColumnInfo {
        long paymentCodeIndex;
        long aliasIndex;
        long printablePanIndex;
        long attempsIndex;
        long expireMonthIndex;
        long expireYearIndex;
        long holderNameIndex;
        long defaultCardIndex;
        long paymentCodeNameIndex;
        long isEmployeeCardIndex;
        long cardGuidIndex;
        long secureIdIndex;
        long activeIndex;
        long hashIndex;
        long expiredIndex;
        long isMigratedGiftCardIndex;
        long giftCardBalanceIndex;
        /**
         * Highest column index reported by the object schema; copy passes it together with the
         * table to the OsObjectBuilder constructor, and the copy override carries it over like the
         * property indices.
         */
        long maxColumnIndexValue;

        /**
         * super(17) sizes the base class for the seventeen addColumnDetails calls that follow.
         * Each call looks up a property of the 'WalletCardByDeviceRealm' object schema by name and
         * keeps the returned index, so the names used here must be the same ones registered in
         * createExpectedObjectSchemaInfo. Both the Java field name and the stored property name
         * are passed, and they are identical for every property.
         */
        WalletCardByDeviceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WalletCardByDeviceRealm");
            this.paymentCodeIndex = addColumnDetails("paymentCode", "paymentCode", objectSchemaInfo);
            this.aliasIndex = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.printablePanIndex = addColumnDetails("printablePan", "printablePan", objectSchemaInfo);
            this.attempsIndex = addColumnDetails("attemps", "attemps", objectSchemaInfo);
            this.expireMonthIndex = addColumnDetails("expireMonth", "expireMonth", objectSchemaInfo);
            this.expireYearIndex = addColumnDetails("expireYear", "expireYear", objectSchemaInfo);
            this.holderNameIndex = addColumnDetails("holderName", "holderName", objectSchemaInfo);
            this.defaultCardIndex = addColumnDetails("defaultCard", "defaultCard", objectSchemaInfo);
            this.paymentCodeNameIndex = addColumnDetails("paymentCodeName", "paymentCodeName", objectSchemaInfo);
            this.isEmployeeCardIndex = addColumnDetails("isEmployeeCard", "isEmployeeCard", objectSchemaInfo);
            this.cardGuidIndex = addColumnDetails("cardGuid", "cardGuid", objectSchemaInfo);
            this.secureIdIndex = addColumnDetails("secureId", "secureId", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.hashIndex = addColumnDetails("hash", "hash", objectSchemaInfo);
            this.expiredIndex = addColumnDetails("expired", "expired", objectSchemaInfo);
            this.isMigratedGiftCardIndex = addColumnDetails("isMigratedGiftCard", "isMigratedGiftCard", objectSchemaInfo);
            this.giftCardBalanceIndex = addColumnDetails("giftCardBalance", "giftCardBalance", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of an existing column info; the base constructor receives the mutable
         * flag, and the subclass index fields are then filled by the copy override below.
         */
        WalletCardByDeviceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Hook the base class uses to duplicate itself; it chains to the copy constructor with the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WalletCardByDeviceRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every index from src to dst, maxColumnIndexValue included. Both arguments are
         * cast to this type without a check, so passing column info of another model throws
         * ClassCastException. A property added to the model needs a line here as well; without
         * one, a copy keeps the Java default of 0 for that index and its accessors would address
         * column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WalletCardByDeviceRealmColumnInfo src = (WalletCardByDeviceRealmColumnInfo) rawSrc;
            final WalletCardByDeviceRealmColumnInfo dst = (WalletCardByDeviceRealmColumnInfo) rawDst;
            dst.paymentCodeIndex = src.paymentCodeIndex;
            dst.aliasIndex = src.aliasIndex;
            dst.printablePanIndex = src.printablePanIndex;
            dst.attempsIndex = src.attempsIndex;
            dst.expireMonthIndex = src.expireMonthIndex;
            dst.expireYearIndex = src.expireYearIndex;
            dst.holderNameIndex = src.holderNameIndex;
            dst.defaultCardIndex = src.defaultCardIndex;
            dst.paymentCodeNameIndex = src.paymentCodeNameIndex;
            dst.isEmployeeCardIndex = src.isEmployeeCardIndex;
            dst.cardGuidIndex = src.cardGuidIndex;
            dst.secureIdIndex = src.secureIdIndex;
            dst.activeIndex = src.activeIndex;
            dst.hashIndex = src.hashIndex;
            dst.expiredIndex = src.expiredIndex;
            dst.isMigratedGiftCardIndex = src.isMigratedGiftCardIndex;
            dst.giftCardBalanceIndex = src.giftCardBalanceIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the builder in createExpectedObjectSchemaInfo runs a single
     * time per class loading.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the row's table, taken from the thread-local object context; null until
     * realm$injectObjectContext runs.
     */
    private WalletCardByDeviceRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy;
     * every accessor goes through it, so any accessor call before injection fails with
     * NullPointerException.
     */
    private ProxyState<es.braratra.elvatec.data.WalletCardByDeviceRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes; because proxyState has no field initializer, a value assigned before this
     * body, for example during the superclass constructor, is not reset. Marking construction
     * finished switches every setter from the default-value branch to the normal managed write.
     */
    es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists the call returns at once, so repeated calls cannot rebind
     * the proxy to another row. The first call copies everything from the per-thread
     * RealmObjectContext, so that context must be filled before the proxy is constructed, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is a thread-local, so the context read here is the one set on
        // this same thread by whoever is constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info; newProxyInstance fetches
        // exactly that from the schema for the WalletCardByDeviceRealm class.
        this.columnInfo = (WalletCardByDeviceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.WalletCardByDeviceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called before construction finishes write
        // anything or return at once; see realmSet$paymentCode.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getters read the row on each call, after checkIfValid, which in Realm throws when the
     * instance is closed or used from another thread. String columns are returned as getString
     * gives them, with no isNull test, unlike the Long and Boolean getters further down.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentCodeIndex);
    }

    /**
     * Two write paths. While the proxy is under construction the value is dropped unless the
     * context allowed default values; when allowed, it is written through the table and
     * checkIfValid is skipped. After construction the Realm is validated and the row is written
     * directly. In both paths a null argument turns into setNull instead of setString, which the
     * nullable column accepts. The same shape repeats in every nullable setter below.
     */
    public void realmSet$paymentCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so when an existing row is wrapped, any
            // setter reached during construction returns here and the stored value is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, which the managed branch
                // below does not pass; row.getIndex() is needed because the table-level setter is
                // addressed by column and row position.
                row.getTable().setNull(columnInfo.paymentCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentCodeIndex, row.getIndex(), value, true);
            return;
        }

        // Managed writes only happen once construction is over; they validate the Realm first and
        // then write through the row, which in Realm must happen inside an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    /**
     * Same two-path write as realmSet$paymentCode, aimed at the alias column; a null alias stores
     * a null cell, not an empty string.
     */
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$printablePan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.printablePanIndex);
    }

    public void realmSet$printablePan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.printablePanIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.printablePanIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printablePanIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.printablePanIndex, value);
    }

    /**
     * isNull is tested first because getLong returns a primitive long that cannot express a
     * missing value; a null cell yields null, otherwise the value is boxed. Example: after
     * realmSet$attemps(3L) the getter returns Long 3, after realmSet$attemps(null) it returns
     * null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$attemps() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attempsIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.attempsIndex);
    }

    /**
     * The Long argument is unboxed when handed to setLong, which is why the null test must come
     * first in both branches; unboxing null would throw NullPointerException.
     */
    public void realmSet$attemps(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attempsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.attempsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attempsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.attempsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$expireMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireMonthIndex);
    }

    /**
     * expireMonth and expireYear are plain string columns, so no range or format is enforced here;
     * any text, the empty string included, is stored as given.
     */
    public void realmSet$expireMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireMonthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireMonthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireMonthIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireMonthIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$expireYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireYearIndex);
    }

    public void realmSet$expireYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireYearIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expireYearIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireYearIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expireYearIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$holderName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holderNameIndex);
    }

    public void realmSet$holderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.holderNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.holderNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.holderNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.holderNameIndex, value);
    }

    /**
     * Follows the attemps pattern: isNull comes first, so a null defaultCard cell yields null
     * instead of false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$defaultCard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.defaultCardIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.defaultCardIndex);
    }

    /**
     * Nullable Boolean column: null clears the cell, while true or false is unboxed into
     * setBoolean.
     */
    public void realmSet$defaultCard(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultCardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.defaultCardIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultCardIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.defaultCardIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$paymentCodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentCodeNameIndex);
    }

    public void realmSet$paymentCodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentCodeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentCodeNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentCodeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentCodeNameIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isEmployeeCard() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEmployeeCardIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEmployeeCardIndex);
    }

    public void realmSet$isEmployeeCard(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEmployeeCardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEmployeeCardIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEmployeeCardIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEmployeeCardIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cardGuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardGuidIndex);
    }

    public void realmSet$cardGuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardGuidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardGuidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardGuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardGuidIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$secureId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secureIdIndex);
    }

    public void realmSet$secureId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secureIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.secureIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secureIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secureIdIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashIndex);
    }

    public void realmSet$hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.hashIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashIndex, value);
    }

    /**
     * Read as a primitive boolean with no isNull test; the schema marks expired as required, so
     * every row holds true or false for it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$expired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.expiredIndex);
    }

    /**
     * Takes a primitive boolean, so neither branch has a null case; both JSON readers reject a
     * null for this property before the setter could be reached.
     */
    public void realmSet$expired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.expiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.expiredIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isMigratedGiftCard() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMigratedGiftCardIndex);
    }

    /**
     * Same shape as realmSet$expired: isMigratedGiftCard is required, so each branch only writes
     * the value.
     */
    public void realmSet$isMigratedGiftCard(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMigratedGiftCardIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMigratedGiftCardIndex, value);
    }

    /**
     * giftCardBalance lives in a nullable string column, not a numeric one, so the getter returns
     * the stored text unchanged and its setter accepts any string, including one that does not
     * read as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$giftCardBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftCardBalanceIndex);
    }

    public void realmSet$giftCardBalance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftCardBalanceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.giftCardBalanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftCardBalanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.giftCardBalanceIndex, value);
    }

    /**
     * Describes the table layout this class expects: seventeen persisted properties in this order,
     * each with its Realm field type. The order matches the column info constructor and every bulk
     * reader and writer below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, the count of persisted properties (17, one per
        // addPersistedProperty call) and the count of computed properties (0).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WalletCardByDeviceRealm", 17, 0);
        // The three booleans after the type are the primary-key, indexed and required flags; all
        // are false for paymentCode, so the column has no key or index and accepts null.
        builder.addPersistedProperty("paymentCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("printablePan", RealmFieldType.STRING, false, false, false);
        // attemps is an INTEGER column that is not required, which is why its accessors use the
        // boxed Long type.
        builder.addPersistedProperty("attemps", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("expireMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expireYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("holderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("defaultCard", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("paymentCodeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEmployeeCard", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("cardGuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("secureId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("hash", RealmFieldType.STRING, false, false, false);
        // Only expired and isMigratedGiftCard set the required flag, matching their primitive
        // boolean accessors and the IllegalArgumentException both JSON readers throw when either
        // arrives as null.
        builder.addPersistedProperty("expired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isMigratedGiftCard", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("giftCardBalance", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the given schema on each call; nothing is cached here.
     */
    public static WalletCardByDeviceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletCardByDeviceRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same 'WalletCardByDeviceRealm' text that ClassNameHelper holds and that names
     * the table in createExpectedObjectSchemaInfo and the column info constructor; these copies
     * have to stay equal.
     */
    public static String getSimpleClassName() {
        return "WalletCardByDeviceRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WalletCardByDeviceRealm";
    }

    /**
     * Creates a new managed object and copies into it each property the JSON object contains. A
     * present key holding JSON null clears a nullable property and throws IllegalArgumentException
     * for expired or isMigratedGiftCard; an absent key leaves the property as the new row holds
     * it. Keys are read in a fixed order, not in the order they appear in the JSON.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.WalletCardByDeviceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created before any key is read, with true as the second argument and no
        // excluded fields; an exception from a later key is therefore raised after the row already
        // exists.
        es.braratra.elvatec.data.WalletCardByDeviceRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.WalletCardByDeviceRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface) obj;
        // has detects the key and isNull an explicit JSON null; together they tell an absent key,
        // which is skipped, from a null value, which is written as null.
        if (json.has("paymentCode")) {
            if (json.isNull("paymentCode")) {
                objProxy.realmSet$paymentCode(null);
            } else {
                objProxy.realmSet$paymentCode((String) json.getString("paymentCode"));
            }
        }
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                objProxy.realmSet$alias(null);
            } else {
                objProxy.realmSet$alias((String) json.getString("alias"));
            }
        }
        if (json.has("printablePan")) {
            if (json.isNull("printablePan")) {
                objProxy.realmSet$printablePan(null);
            } else {
                objProxy.realmSet$printablePan((String) json.getString("printablePan"));
            }
        }
        if (json.has("attemps")) {
            if (json.isNull("attemps")) {
                objProxy.realmSet$attemps(null);
            } else {
                // getLong yields a primitive long that is boxed to Long for the setter; org.json
                // throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$attemps((long) json.getLong("attemps"));
            }
        }
        if (json.has("expireMonth")) {
            if (json.isNull("expireMonth")) {
                objProxy.realmSet$expireMonth(null);
            } else {
                objProxy.realmSet$expireMonth((String) json.getString("expireMonth"));
            }
        }
        if (json.has("expireYear")) {
            if (json.isNull("expireYear")) {
                objProxy.realmSet$expireYear(null);
            } else {
                objProxy.realmSet$expireYear((String) json.getString("expireYear"));
            }
        }
        if (json.has("holderName")) {
            if (json.isNull("holderName")) {
                objProxy.realmSet$holderName(null);
            } else {
                objProxy.realmSet$holderName((String) json.getString("holderName"));
            }
        }
        if (json.has("defaultCard")) {
            if (json.isNull("defaultCard")) {
                objProxy.realmSet$defaultCard(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean; the
                // result is boxed for the nullable setter.
                objProxy.realmSet$defaultCard((boolean) json.getBoolean("defaultCard"));
            }
        }
        if (json.has("paymentCodeName")) {
            if (json.isNull("paymentCodeName")) {
                objProxy.realmSet$paymentCodeName(null);
            } else {
                objProxy.realmSet$paymentCodeName((String) json.getString("paymentCodeName"));
            }
        }
        if (json.has("isEmployeeCard")) {
            if (json.isNull("isEmployeeCard")) {
                objProxy.realmSet$isEmployeeCard(null);
            } else {
                objProxy.realmSet$isEmployeeCard((boolean) json.getBoolean("isEmployeeCard"));
            }
        }
        if (json.has("cardGuid")) {
            if (json.isNull("cardGuid")) {
                objProxy.realmSet$cardGuid(null);
            } else {
                objProxy.realmSet$cardGuid((String) json.getString("cardGuid"));
            }
        }
        if (json.has("secureId")) {
            if (json.isNull("secureId")) {
                objProxy.realmSet$secureId(null);
            } else {
                objProxy.realmSet$secureId((String) json.getString("secureId"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                objProxy.realmSet$active(null);
            } else {
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("hash")) {
            if (json.isNull("hash")) {
                objProxy.realmSet$hash(null);
            } else {
                objProxy.realmSet$hash((String) json.getString("hash"));
            }
        }
        // expired cannot hold null, so a JSON null for it ends the call with
        // IllegalArgumentException; properties handled earlier in this method have already been
        // written by then.
        if (json.has("expired")) {
            if (json.isNull("expired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expired' to null.");
            } else {
                objProxy.realmSet$expired((boolean) json.getBoolean("expired"));
            }
        }
        if (json.has("isMigratedGiftCard")) {
            if (json.isNull("isMigratedGiftCard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMigratedGiftCard' to null.");
            } else {
                objProxy.realmSet$isMigratedGiftCard((boolean) json.getBoolean("isMigratedGiftCard"));
            }
        }
        if (json.has("giftCardBalance")) {
            if (json.isNull("giftCardBalance")) {
                objProxy.realmSet$giftCardBalance(null);
            } else {
                objProxy.realmSet$giftCardBalance((String) json.getString("giftCardBalance"));
            }
        }
        // Returns the managed object created at the top, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain model object, then copies it into the
     * Realm with copyToRealm and returns the managed result. Keys are matched by exact name in
     * whatever order they arrive; unknown keys are skipped, and a repeated key overwrites the
     * earlier value on the plain object.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.WalletCardByDeviceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance created with new, not a proxy; the parsed values are set on it
        // and only reach the Realm through copyToRealm at the end.
        es.braratra.elvatec.data.WalletCardByDeviceRealm obj = new es.braratra.elvatec.data.WalletCardByDeviceRealm();
        final es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface) obj;
        // beginObject and endObject bracket the loop; if the next token is not the start of an
        // object, beginObject throws and nothing is copied.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("paymentCode")) {
                // peek checks for a JSON null before reading; a null token is consumed with
                // skipValue so the reader moves on to the next name, and the property is set to
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentCode(null);
                }
            } else if (name.equals("alias")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alias((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alias(null);
                }
            } else if (name.equals("printablePan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$printablePan((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$printablePan(null);
                }
            } else if (name.equals("attemps")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong throws NumberFormatException when the token cannot be read as a
                    // long, for example a fractional 2.5.
                    objProxy.realmSet$attemps((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attemps(null);
                }
            } else if (name.equals("expireMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireMonth(null);
                }
            } else if (name.equals("expireYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireYear(null);
                }
            } else if (name.equals("holderName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$holderName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$holderName(null);
                }
            } else if (name.equals("defaultCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultCard((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultCard(null);
                }
            } else if (name.equals("paymentCodeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentCodeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentCodeName(null);
                }
            } else if (name.equals("isEmployeeCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEmployeeCard((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEmployeeCard(null);
                }
            } else if (name.equals("cardGuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardGuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardGuid(null);
                }
            } else if (name.equals("secureId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secureId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$secureId(null);
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$active(null);
                }
            } else if (name.equals("hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hash(null);
                }
            } else if (name.equals("expired")) {
                // For the required booleans the null test is reversed: a null is consumed and then
                // rejected with IllegalArgumentException, which ends the read before copyToRealm,
                // so no row is created from this stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expired' to null.");
                } else {
                    objProxy.realmSet$expired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isMigratedGiftCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMigratedGiftCard' to null.");
                } else {
                    objProxy.realmSet$isMigratedGiftCard((boolean) reader.nextBoolean());
                }
            } else if (name.equals("giftCardBalance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$giftCardBalance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$giftCardBalance(null);
                }
            } else {
                // Unknown names are consumed whole with skipValue, nested objects and arrays
                // included, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object into a managed one in this Realm; the returned
        // object, not obj, is the one backed by a row.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with the Realm, the
     * row, the column info for this model, false for default values and an empty exclusion list;
     * the proxy is then constructed, realm$injectObjectContext reads that context, and the context
     * is cleared so a later construction on this thread cannot pick up this row.
     */
    private static es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false makes setters reached during construction drop their values, so wrapping a row
        // leaves what it already stores unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardByDeviceRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy obj = new es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy();
        // Clearing right after construction keeps this row's context from reaching the next proxy
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path, throws
     * when its Realm is on another thread, and otherwise returns the copy already recorded in
     * cache or makes a new one through copy. update and flags are passed on to copy as received.
     */
    public static es.braratra.elvatec.data.WalletCardByDeviceRealm copyOrUpdate(Realm realm, WalletCardByDeviceRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletCardByDeviceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy attached to a Realm takes the checks below; any other object goes on to
            // the cache lookup and copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread is rejected even
                // when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so it is
                // returned rather than duplicated; a managed object from a Realm at another path
                // is copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // an object met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.WalletCardByDeviceRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding the values of newObject and returns a proxy for it. All seventeen
     * values are read through the proxy interface getters into an OsObjectBuilder, and the row is
     * created in one step by createNewObject; the new proxy is then cached under the source
     * object.
     */
    public static es.braratra.elvatec.data.WalletCardByDeviceRealm copy(Realm realm, WalletCardByDeviceRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletCardByDeviceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that callers that reach copy directly, not through copyOrUpdate,
        // also reuse an earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.WalletCardByDeviceRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface unmanagedObject = (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        // maxColumnIndexValue comes from the column info passed in, so that column info must match
        // this Realm's table; flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.paymentCodeIndex, unmanagedObject.realmGet$paymentCode());
        builder.addString(columnInfo.aliasIndex, unmanagedObject.realmGet$alias());
        builder.addString(columnInfo.printablePanIndex, unmanagedObject.realmGet$printablePan());
        // attemps, defaultCard, isEmployeeCard and active are passed boxed, so null source values
        // reach the builder as null; expired and isMigratedGiftCard are primitive and always carry
        // true or false.
        builder.addInteger(columnInfo.attempsIndex, unmanagedObject.realmGet$attemps());
        builder.addString(columnInfo.expireMonthIndex, unmanagedObject.realmGet$expireMonth());
        builder.addString(columnInfo.expireYearIndex, unmanagedObject.realmGet$expireYear());
        builder.addString(columnInfo.holderNameIndex, unmanagedObject.realmGet$holderName());
        builder.addBoolean(columnInfo.defaultCardIndex, unmanagedObject.realmGet$defaultCard());
        builder.addString(columnInfo.paymentCodeNameIndex, unmanagedObject.realmGet$paymentCodeName());
        builder.addBoolean(columnInfo.isEmployeeCardIndex, unmanagedObject.realmGet$isEmployeeCard());
        builder.addString(columnInfo.cardGuidIndex, unmanagedObject.realmGet$cardGuid());
        builder.addString(columnInfo.secureIdIndex, unmanagedObject.realmGet$secureId());
        builder.addBoolean(columnInfo.activeIndex, unmanagedObject.realmGet$active());
        builder.addString(columnInfo.hashIndex, unmanagedObject.realmGet$hash());
        builder.addBoolean(columnInfo.expiredIndex, unmanagedObject.realmGet$expired());
        builder.addBoolean(columnInfo.isMigratedGiftCardIndex, unmanagedObject.realmGet$isMigratedGiftCard());
        builder.addString(columnInfo.giftCardBalanceIndex, unmanagedObject.realmGet$giftCardBalance());

        // The row is created only here, after every value has been gathered, so the builder writes
        // the new object with all its values in one step.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row with default values off, so the constructor cannot change
        // what the builder just wrote.
        es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later occurrences of the same source object in this
        // operation resolve to this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table cell by cell and returns its row index. An object already
     * managed by a Realm at the same path is not written again; its row index is returned.
     * Otherwise a new row is created and each nullable property is written only when non-null, so
     * null properties keep whatever the new row starts with; the two required booleans are written
     * every time.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.WalletCardByDeviceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A match is decided by Realm path alone; a hit returns the row index without touching
            // the row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        // The raw table pointer feeds the static Table.native setters below, which write without
        // building a Row; their trailing false is the default-value flag, left off for these
        // writes.
        long tableNativePtr = table.getNativePtr();
        WalletCardByDeviceRealmColumnInfo columnInfo = (WalletCardByDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        // createRow adds an empty row and returns its index; every write that follows targets that
        // index.
        long rowIndex = OsObject.createRow(table);
        // The index is recorded in cache as soon as the row exists, before any cell is written.
        cache.put(object, rowIndex);
        String realmGet$paymentCode = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCode();
        if (realmGet$paymentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeIndex, rowIndex, realmGet$paymentCode, false);
        }
        String realmGet$alias = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        }
        String realmGet$printablePan = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$printablePan();
        if (realmGet$printablePan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printablePanIndex, rowIndex, realmGet$printablePan, false);
        }
        // attemps is read as Number and written with longValue(); a null value writes nothing to
        // the cell.
        Number realmGet$attemps = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$attemps();
        if (realmGet$attemps != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attempsIndex, rowIndex, realmGet$attemps.longValue(), false);
        }
        String realmGet$expireMonth = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireMonth();
        if (realmGet$expireMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireMonthIndex, rowIndex, realmGet$expireMonth, false);
        }
        String realmGet$expireYear = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireYear();
        if (realmGet$expireYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireYearIndex, rowIndex, realmGet$expireYear, false);
        }
        String realmGet$holderName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$holderName();
        if (realmGet$holderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderNameIndex, rowIndex, realmGet$holderName, false);
        }
        Boolean realmGet$defaultCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$defaultCard();
        if (realmGet$defaultCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultCardIndex, rowIndex, realmGet$defaultCard, false);
        }
        String realmGet$paymentCodeName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCodeName();
        if (realmGet$paymentCodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeNameIndex, rowIndex, realmGet$paymentCodeName, false);
        }
        Boolean realmGet$isEmployeeCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isEmployeeCard();
        if (realmGet$isEmployeeCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeCardIndex, rowIndex, realmGet$isEmployeeCard, false);
        }
        String realmGet$cardGuid = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$cardGuid();
        if (realmGet$cardGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardGuidIndex, rowIndex, realmGet$cardGuid, false);
        }
        String realmGet$secureId = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$secureId();
        if (realmGet$secureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secureIdIndex, rowIndex, realmGet$secureId, false);
        }
        Boolean realmGet$active = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        }
        String realmGet$hash = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
        }
        // expired and isMigratedGiftCard are primitive, so there is no null test and both cells
        // are written for every row this method creates.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedGiftCardIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isMigratedGiftCard(), false);
        String realmGet$giftCardBalance = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$giftCardBalance();
        if (realmGet$giftCardBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftCardBalanceIndex, rowIndex, realmGet$giftCardBalance, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column info are looked up once, then each object
     * from the iterator is handled in turn. Objects already in cache are skipped, so an object
     * listed twice gets one row; objects already managed at this Realm's path have their existing
     * row index cached instead of a new row. Nothing is returned; the cache carries the row index
     * of every object handled.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardByDeviceRealmColumnInfo columnInfo = (WalletCardByDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        // Reassigned on each pass; the cast throws ClassCastException if the iterator yields
        // another model type.
        es.braratra.elvatec.data.WalletCardByDeviceRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.WalletCardByDeviceRealm) objects.next();
            // The cache may already hold entries from an earlier call that shared the same map,
            // and those objects are skipped too.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // A managed object at the same path gets its current row index cached, so later
                // cache lookups find it without a new row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here each object gets the same null-skipping writes as the single-object
            // insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$paymentCode = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCode();
            if (realmGet$paymentCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeIndex, rowIndex, realmGet$paymentCode, false);
            }
            String realmGet$alias = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            }
            String realmGet$printablePan = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$printablePan();
            if (realmGet$printablePan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.printablePanIndex, rowIndex, realmGet$printablePan, false);
            }
            Number realmGet$attemps = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$attemps();
            if (realmGet$attemps != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.attempsIndex, rowIndex, realmGet$attemps.longValue(), false);
            }
            String realmGet$expireMonth = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireMonth();
            if (realmGet$expireMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireMonthIndex, rowIndex, realmGet$expireMonth, false);
            }
            String realmGet$expireYear = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireYear();
            if (realmGet$expireYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireYearIndex, rowIndex, realmGet$expireYear, false);
            }
            String realmGet$holderName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$holderName();
            if (realmGet$holderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.holderNameIndex, rowIndex, realmGet$holderName, false);
            }
            Boolean realmGet$defaultCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$defaultCard();
            if (realmGet$defaultCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultCardIndex, rowIndex, realmGet$defaultCard, false);
            }
            String realmGet$paymentCodeName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCodeName();
            if (realmGet$paymentCodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeNameIndex, rowIndex, realmGet$paymentCodeName, false);
            }
            Boolean realmGet$isEmployeeCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isEmployeeCard();
            if (realmGet$isEmployeeCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeCardIndex, rowIndex, realmGet$isEmployeeCard, false);
            }
            String realmGet$cardGuid = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$cardGuid();
            if (realmGet$cardGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardGuidIndex, rowIndex, realmGet$cardGuid, false);
            }
            String realmGet$secureId = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$secureId();
            if (realmGet$secureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secureIdIndex, rowIndex, realmGet$secureId, false);
            }
            Boolean realmGet$active = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
            }
            String realmGet$hash = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$hash();
            if (realmGet$hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expired(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedGiftCardIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isMigratedGiftCard(), false);
            String realmGet$giftCardBalance = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$giftCardBalance();
            if (realmGet$giftCardBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftCardBalanceIndex, rowIndex, realmGet$giftCardBalance, false);
            }
        }
    }

    /**
     * Same flow as insert, with one difference in the writes: every nullable property is written,
     * and a null value becomes an explicit null cell through nativeSetNull instead of being
     * skipped. An object not already managed at this Realm's path gets a new row from
     * OsObject.createRow, and that row index is cached and returned.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.WalletCardByDeviceRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardByDeviceRealmColumnInfo columnInfo = (WalletCardByDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before any cell is written, as in insert.
        cache.put(object, rowIndex);
        String realmGet$paymentCode = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCode();
        if (realmGet$paymentCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeIndex, rowIndex, realmGet$paymentCode, false);
        } else {
            // Writing null explicitly leaves the cell null whatever value the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentCodeIndex, rowIndex, false);
        }
        String realmGet$alias = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        String realmGet$printablePan = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$printablePan();
        if (realmGet$printablePan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printablePanIndex, rowIndex, realmGet$printablePan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printablePanIndex, rowIndex, false);
        }
        // Example: attemps 4 is written as 4L; attemps null writes a null cell, where insert would
        // have left the cell as created.
        Number realmGet$attemps = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$attemps();
        if (realmGet$attemps != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attempsIndex, rowIndex, realmGet$attemps.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attempsIndex, rowIndex, false);
        }
        String realmGet$expireMonth = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireMonth();
        if (realmGet$expireMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireMonthIndex, rowIndex, realmGet$expireMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireMonthIndex, rowIndex, false);
        }
        String realmGet$expireYear = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireYear();
        if (realmGet$expireYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireYearIndex, rowIndex, realmGet$expireYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireYearIndex, rowIndex, false);
        }
        String realmGet$holderName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$holderName();
        if (realmGet$holderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holderNameIndex, rowIndex, realmGet$holderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.holderNameIndex, rowIndex, false);
        }
        Boolean realmGet$defaultCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$defaultCard();
        if (realmGet$defaultCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultCardIndex, rowIndex, realmGet$defaultCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultCardIndex, rowIndex, false);
        }
        String realmGet$paymentCodeName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCodeName();
        if (realmGet$paymentCodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeNameIndex, rowIndex, realmGet$paymentCodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentCodeNameIndex, rowIndex, false);
        }
        Boolean realmGet$isEmployeeCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isEmployeeCard();
        if (realmGet$isEmployeeCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeCardIndex, rowIndex, realmGet$isEmployeeCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEmployeeCardIndex, rowIndex, false);
        }
        String realmGet$cardGuid = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$cardGuid();
        if (realmGet$cardGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardGuidIndex, rowIndex, realmGet$cardGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardGuidIndex, rowIndex, false);
        }
        String realmGet$secureId = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$secureId();
        if (realmGet$secureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secureIdIndex, rowIndex, realmGet$secureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secureIdIndex, rowIndex, false);
        }
        Boolean realmGet$active = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        String realmGet$hash = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedGiftCardIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isMigratedGiftCard(), false);
        String realmGet$giftCardBalance = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$giftCardBalance();
        if (realmGet$giftCardBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftCardBalanceIndex, rowIndex, realmGet$giftCardBalance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftCardBalanceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the skip rules of the bulk insert: cached objects are
     * passed over, and same-path managed objects only have their existing row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardByDeviceRealmColumnInfo columnInfo = (WalletCardByDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        es.braratra.elvatec.data.WalletCardByDeviceRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.WalletCardByDeviceRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // New rows here get the explicit-null writes of the single-object insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$paymentCode = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCode();
            if (realmGet$paymentCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeIndex, rowIndex, realmGet$paymentCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentCodeIndex, rowIndex, false);
            }
            String realmGet$alias = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
            }
            String realmGet$printablePan = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$printablePan();
            if (realmGet$printablePan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.printablePanIndex, rowIndex, realmGet$printablePan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.printablePanIndex, rowIndex, false);
            }
            Number realmGet$attemps = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$attemps();
            if (realmGet$attemps != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.attempsIndex, rowIndex, realmGet$attemps.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attempsIndex, rowIndex, false);
            }
            String realmGet$expireMonth = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireMonth();
            if (realmGet$expireMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireMonthIndex, rowIndex, realmGet$expireMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireMonthIndex, rowIndex, false);
            }
            String realmGet$expireYear = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expireYear();
            if (realmGet$expireYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireYearIndex, rowIndex, realmGet$expireYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireYearIndex, rowIndex, false);
            }
            String realmGet$holderName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$holderName();
            if (realmGet$holderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.holderNameIndex, rowIndex, realmGet$holderName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.holderNameIndex, rowIndex, false);
            }
            Boolean realmGet$defaultCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$defaultCard();
            if (realmGet$defaultCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultCardIndex, rowIndex, realmGet$defaultCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultCardIndex, rowIndex, false);
            }
            String realmGet$paymentCodeName = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$paymentCodeName();
            if (realmGet$paymentCodeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentCodeNameIndex, rowIndex, realmGet$paymentCodeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentCodeNameIndex, rowIndex, false);
            }
            Boolean realmGet$isEmployeeCard = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isEmployeeCard();
            if (realmGet$isEmployeeCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeCardIndex, rowIndex, realmGet$isEmployeeCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEmployeeCardIndex, rowIndex, false);
            }
            String realmGet$cardGuid = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$cardGuid();
            if (realmGet$cardGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardGuidIndex, rowIndex, realmGet$cardGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardGuidIndex, rowIndex, false);
            }
            String realmGet$secureId = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$secureId();
            if (realmGet$secureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secureIdIndex, rowIndex, realmGet$secureId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secureIdIndex, rowIndex, false);
            }
            Boolean realmGet$active = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$active();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
            }
            String realmGet$hash = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$hash();
            if (realmGet$hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.expiredIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$expired(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedGiftCardIndex, rowIndex, ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$isMigratedGiftCard(), false);
            String realmGet$giftCardBalance = ((es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface)object).realmGet$giftCardBalance();
            if (realmGet$giftCardBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.giftCardBalanceIndex, rowIndex, realmGet$giftCardBalance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.giftCardBalanceIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object by reading each property through the proxy
     * getters and setting it on a new model instance. Depth limits the walk: past maxDepth, or for
     * a null input, the result is null. The cache keeps one copy per source plus the smallest
     * depth it was reached at, so repeated sources share one copy.
     */
    public static es.braratra.elvatec.data.WalletCardByDeviceRealm createDetachedCopy(es.braratra.elvatec.data.WalletCardByDeviceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object and a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.WalletCardByDeviceRealm unmanagedObject;
        // First visit: a new model instance is cached with the depth it was reached at, before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.WalletCardByDeviceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.WalletCardByDeviceRealm)cachedObject.object;
            }
            // Reached only on a revisit at a smaller depth: the cached instance is kept and
            // refilled, and minDepth drops. Example: copied first at depth 2 and met again at
            // depth 1, minDepth becomes 1 and the fields are set again; a later visit at depth 3
            // returns the cached copy at once.
            unmanagedObject = (es.braratra.elvatec.data.WalletCardByDeviceRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface) realmObject;
        // Each getter runs on the managed source, so the source's Realm must be valid on this
        // thread; the values are set on the unmanaged copy, with null passed through for nullable
        // properties.
        unmanagedCopy.realmSet$paymentCode(realmSource.realmGet$paymentCode());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$printablePan(realmSource.realmGet$printablePan());
        unmanagedCopy.realmSet$attemps(realmSource.realmGet$attemps());
        unmanagedCopy.realmSet$expireMonth(realmSource.realmGet$expireMonth());
        unmanagedCopy.realmSet$expireYear(realmSource.realmGet$expireYear());
        unmanagedCopy.realmSet$holderName(realmSource.realmGet$holderName());
        unmanagedCopy.realmSet$defaultCard(realmSource.realmGet$defaultCard());
        unmanagedCopy.realmSet$paymentCodeName(realmSource.realmGet$paymentCodeName());
        unmanagedCopy.realmSet$isEmployeeCard(realmSource.realmGet$isEmployeeCard());
        unmanagedCopy.realmSet$cardGuid(realmSource.realmGet$cardGuid());
        unmanagedCopy.realmSet$secureId(realmSource.realmGet$secureId());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
        unmanagedCopy.realmSet$expired(realmSource.realmGet$expired());
        unmanagedCopy.realmSet$isMigratedGiftCard(realmSource.realmGet$isMigratedGiftCard());
        unmanagedCopy.realmSet$giftCardBalance(realmSource.realmGet$giftCardBalance());

        return unmanagedObject;
    }

    /**
     * Builds a readable dump of every property from the live row, or returns 'Invalid object' when
     * RealmObject.isValid reports false, so no getter is called on a row that can no longer be
     * read. Example output begins 'WalletCardByDeviceRealm =
     * proxy[{paymentCode:null},{alias:Home},' and ends with '{giftCardBalance:null}]'.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WalletCardByDeviceRealm = proxy[");
        stringBuilder.append("{paymentCode:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // such property reads the row twice; null prints as the text null.
        stringBuilder.append(realmGet$paymentCode() != null ? realmGet$paymentCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printablePan:");
        stringBuilder.append(realmGet$printablePan() != null ? realmGet$printablePan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attemps:");
        stringBuilder.append(realmGet$attemps() != null ? realmGet$attemps() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireMonth:");
        stringBuilder.append(realmGet$expireMonth() != null ? realmGet$expireMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireYear:");
        stringBuilder.append(realmGet$expireYear() != null ? realmGet$expireYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holderName:");
        stringBuilder.append(realmGet$holderName() != null ? realmGet$holderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultCard:");
        stringBuilder.append(realmGet$defaultCard() != null ? realmGet$defaultCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentCodeName:");
        stringBuilder.append(realmGet$paymentCodeName() != null ? realmGet$paymentCodeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEmployeeCard:");
        stringBuilder.append(realmGet$isEmployeeCard() != null ? realmGet$isEmployeeCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardGuid:");
        stringBuilder.append(realmGet$cardGuid() != null ? realmGet$cardGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secureId:");
        stringBuilder.append(realmGet$secureId() != null ? realmGet$secureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash() != null ? realmGet$hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expired:");
        // Primitive booleans are appended directly and print as true or false.
        stringBuilder.append(realmGet$expired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMigratedGiftCard:");
        stringBuilder.append(realmGet$isMigratedGiftCard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftCardBalance:");
        stringBuilder.append(realmGet$giftCardBalance() != null ? realmGet$giftCardBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the shared state to other code, such as the managed checks in copyOrUpdate and the
     * insert helpers; it is null until realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: result = 31 * result + part, seeded with 17, applied to the
     * Realm path, the table name and the row index in that order. Two proxies for the same row
     * hash alike whatever their field values, in line with equals. Both lookups go through
     * proxyState, so the proxy must have been injected.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. Example: row
        // index 5 gives 5 ^ 0 = 5; row index 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index;
     * field values are never compared, so two rows with identical data remain unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain unmanaged model object is never
        // equal to a proxy even when it holds the same data.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy aWalletCardByDeviceRealm = (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWalletCardByDeviceRealm.proxyState.getRealm$realm().getPath();
        // The ternary lets a null path match only another null path, avoiding a
        // NullPointerException from calling equals on null; the table names below are compared the
        // same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWalletCardByDeviceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the final test; reaching the end means path, table name and row index all
        // matched.
        if (proxyState.getRow$realm().getIndex() != aWalletCardByDeviceRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
