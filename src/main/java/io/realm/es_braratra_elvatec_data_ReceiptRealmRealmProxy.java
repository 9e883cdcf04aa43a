/*
 * Binds a ReceiptRealm object to one row of the Realm table of the same name, and moves its data
 * between Java objects, JSON and that table. Column positions are resolved once into
 * ReceiptRealmColumnInfo. After that, each accessor checks that the Realm is still valid and then
 * reads or writes the bound Row through those positions. Objects reach the table by two routes:
 * copyOrUpdate, copy and update build rows with OsObjectBuilder and return live proxies, while
 * insert and insertOrUpdate write through native table calls and return only row indexes. Both
 * routes key rows by receiptUID and use an identity cache, so a linked ReceiptStoreInfoRealm is
 * handled once per call and its own proxy's matching method does the work. createDetachedCopy goes
 * the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for ReceiptRealm: reads and writes its 6 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_ReceiptRealmRealmProxy extends es.braratra.elvatec.data.ReceiptRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted ReceiptRealm field, resolved from the live schema,
     * so accessors never look up columns by name.
     */
    static final class ReceiptRealmColumnInfo extends ColumnInfo {
        long receiptUIDIndex;
        long dateIndex;
        long totalAmountIndex;
        long currencyIndex;
        long movementTypeIndex;
        long storeInfoIndex;
        /**
         * Highest column index reported by the schema; copy and update pass it to every
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves the six indexes from the ReceiptRealm schema entry. The count passed to super
         * matches the six addColumnDetails calls, so a new field needs both a new call and a
         * larger count.
         */
        ReceiptRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceiptRealm");
            // The Java field name and the internal column name are the same for every field here.
            this.receiptUIDIndex = addColumnDetails("receiptUID", "receiptUID", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.totalAmountIndex = addColumnDetails("totalAmount", "totalAmount", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.movementTypeIndex = addColumnDetails("movementType", "movementType", objectSchemaInfo);
            this.storeInfoIndex = addColumnDetails("storeInfo", "storeInfo", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): copies every index from src, so the new instance starts identical
         * with the requested mutability.
         */
        ReceiptRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReceiptRealmColumnInfo(this, mutable);
        }

        /**
         * Every index field has to be listed here; a field added to the class but left out would
         * stay 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReceiptRealmColumnInfo src = (ReceiptRealmColumnInfo) rawSrc;
            final ReceiptRealmColumnInfo dst = (ReceiptRealmColumnInfo) rawDst;
            dst.receiptUIDIndex = src.receiptUIDIndex;
            dst.dateIndex = src.dateIndex;
            dst.totalAmountIndex = src.totalAmountIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.movementTypeIndex = src.movementTypeIndex;
            dst.storeInfoIndex = src.storeInfoIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout this proxy expects the Realm
     * file to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the thread's object context.
     */
    private ReceiptRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row this proxy reads and writes, and the construction-time flags; every
     * accessor goes through it.
     */
    private ProxyState<es.braratra.elvatec.data.ReceiptRealm> proxyState;

    /**
     * proxyState must already be non-null here, set by realm$injectObjectContext; otherwise this
     * call throws a NullPointerException. Ending construction switches the setters from their
     * default-value branch to ordinary row writes.
     */
    es_braratra_elvatec_data_ReceiptRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info and flags that the caller placed in the thread-local
     * context just before constructing the proxy. The early return stops a second call from
     * replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Callers fill this context right before calling new and clear it after, as
        // newProxyInstance and copyOrUpdate do, so at this point it holds this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceiptRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.ReceiptRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The validity check runs first, so a read on a Realm that can no longer be used fails before
     * the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$receiptUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiptUIDIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction any value is dropped,
     * because the row was created already holding its key; after construction every call throws
     * RealmException.
     */
    @Override
    public void realmSet$receiptUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a Realm that can no longer be used reports that error
        // instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'receiptUID' cannot be changed after object was created.");
    }

    /**
     * Dates are nullable, so the isNull test has to come before getDate.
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

    @Override
    public void realmSet$date(java.util.Date value) {
        // During construction the value is either dropped, when the context does not accept
        // defaults, or written straight to the table with the trailing true flag instead of
        // through the Row. newProxyInstance and the JSON update path refuse defaults, so
        // constructing a proxy over an existing row leaves its stored values alone.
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

        // Normal path for a finished proxy: null clears the column, and any other value is written
        // as a date.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateIndex, value);
        }
    }

    /**
     * getDouble returns a primitive, so a stored null is caught by isNull first and returned as
     * null rather than 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalAmountIndex);
    }

    /**
     * Follows the same construction rules as realmSet$date; null clears the column instead of
     * storing 0.0.
     */
    @Override
    public void realmSet$totalAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.totalAmountIndex, value);
        }
    }

    /**
     * The currency column is not required, so it may hold null and this getter then returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    /**
     * Uses the same default-value handling as the other scalar setters.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
        }
    }

    /**
     * movementType is a nullable integer column; null is checked first because getLong cannot
     * express it.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$movementType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.movementTypeIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.movementTypeIndex);
    }

    /**
     * Null is routed to setNull before any write, because the other branch unboxes value.
     */
    @Override
    public void realmSet$movementType(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.movementTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.movementTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.movementTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.movementTypeIndex, value);
        }
    }

    /**
     * Follows the link column to a ReceiptStoreInfoRealm proxy for the linked row, and returns
     * null for an empty link. The false flag and empty exclude list build that proxy without
     * accepting defaults.
     */
    @Override
    public es.braratra.elvatec.data.ReceiptStoreInfoRealm realmGet$storeInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.storeInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.storeInfoIndex), false, Collections.<String> emptyList());
    }

    /**
     * Links this receipt to a store info object; only the target's row index is stored.
     */
    @Override
    public void realmSet$storeInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import puts storeInfo in excludeFields, so a value assigned during construction
            // is ignored here and the link is set later from the JSON itself.
            if (proxyState.getExcludeFields$realm().contains("storeInfo")) {
                return;
            }
            // An unmanaged value has no row to link to, so it is first copied into this Realm and
            // the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.storeInfoIndex);
                return;
            }
            // The target goes through proxyState.checkValidObject before its row index is read and
            // stored in the link column.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.storeInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction no copy is made: value is passed to checkValidObject and then cast
        // to RealmObjectProxy as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.storeInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.storeInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares 6 persisted properties and no computed ones. receiptUID is flagged as primary key
     * and indexed but not required, which is why every key lookup below also handles a null key.
     * The other scalars are optional, and storeInfo links to the ReceiptStoreInfoRealm table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceiptRealm", 6, 0);
        builder.addPersistedProperty("receiptUID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("totalAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("movementType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("storeInfo", RealmFieldType.OBJECT, "ReceiptStoreInfoRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema; the casts to ReceiptRealmColumnInfo
     * elsewhere in this class expect objects built this way.
     */
    public static ReceiptRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceiptRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReceiptRealm";
    }

    /**
     * Holds the table name as a compile-time constant, the same value getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReceiptRealm";
    }

    /**
     * Returns a managed ReceiptRealm filled from json. With update true, an existing row with the
     * same receiptUID is reused; otherwise a new row is created with that key, which requires the
     * key to be present. Only fields present in json are written, so absent keys keep the row's
     * current or default values.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        es.braratra.elvatec.data.ReceiptRealm obj = null;
        // org.json's isNull is also true for a missing key, so in update mode a json without
        // receiptUID searches for the row whose key is null.
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
            ReceiptRealmColumnInfo columnInfo = (ReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class);
            long pkColumnIndex = columnInfo.receiptUIDIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("receiptUID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("receiptUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the existing row with defaults refused, so its
                    // construction does not overwrite stored values. Clearing in finally keeps the
                    // thread context from leaking into later constructions.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_ReceiptRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. For example, update true with a
        // receiptUID of "A" that is not in the table still creates a new row here.
        if (obj == null) {
            // Listing storeInfo as excluded makes its setter ignore the value assigned during
            // construction, because the JSON value is applied below.
            if (json.has("storeInfo")) {
                excludeFields.add("storeInfo");
            }
            if (json.has("receiptUID")) {
                if (json.isNull("receiptUID")) {
                    obj = (es_braratra_elvatec_data_ReceiptRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.ReceiptRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_ReceiptRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.ReceiptRealm.class, json.getString("receiptUID"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without its primary key, so a missing key fails
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'receiptUID'.");
            }
        }

        final es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) obj;
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                objProxy.realmSet$totalAmount(null);
            } else {
                // The cast only unboxes getDouble's result; an integer such as 12 in json is
                // stored as 12.0.
                objProxy.realmSet$totalAmount((double) json.getDouble("totalAmount"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("movementType")) {
            if (json.isNull("movementType")) {
                objProxy.realmSet$movementType(null);
            } else {
                objProxy.realmSet$movementType((long) json.getLong("movementType"));
            }
        }
        // The nested object is imported first with the same update flag and then linked; a JSON
        // null clears the link.
        if (json.has("storeInfo")) {
            if (json.isNull("storeInfo")) {
                objProxy.realmSet$storeInfo(null);
            } else {
                es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("storeInfo"), update);
                objProxy.realmSet$storeInfo(storeInfoObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged ReceiptRealm from the stream and then copies it into the Realm in one
     * step. Unlike createOrUpdateUsingJsonObject it has no update mode: it ends in copyToRealm, so
     * existing rows are not merged.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on a plain object first, so the JSON keys may come in any order.
        final es.braratra.elvatec.data.ReceiptRealm obj = new es.braratra.elvatec.data.ReceiptRealm();
        final es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("receiptUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiptUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiptUID(null);
                }
                // Set even for a null key, since the key column allows null; only a missing key
                // fails below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("date")) {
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
            } else if (name.equals("totalAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalAmount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalAmount(null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("movementType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$movementType((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$movementType(null);
                }
            } else if (name.equals("storeInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeInfo(null);
                } else {
                    // The nested call consumes the whole nested object, which leaves the reader at
                    // the next field of this object.
                    es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$storeInfo(storeInfoObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'receiptUID'.");
        }
        // Returns the managed copy made by copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy: it fills the thread context, constructs the proxy, then
     * clears the context. Defaults are refused so the row keeps what the builder wrote.
     */
    private static es_braratra_elvatec_data_ReceiptRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_ReceiptRealmRealmProxy obj = new es_braratra_elvatec_data_ReceiptRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this Realm for object. A proxy already in this Realm is
     * returned unchanged, and one from another thread is rejected. Otherwise, with update true, a
     * row holding the same receiptUID is refreshed from object by update; in every other case copy
     * builds a new row. The cache maps source objects to their managed results, so shared or
     * circular references are copied once.
     */
    public static es.braratra.elvatec.data.ReceiptRealm copyOrUpdate(Realm realm, ReceiptRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means object is already managed here, so nothing is
                // copied; a proxy from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already handled earlier in the same copy, for example when a
        // graph reaches it twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.ReceiptRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
            long pkColumnIndex = columnInfo.receiptUIDIndex;
            String value = ((es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object).realmGet$receiptUID();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no matching key the call becomes a plain copy, but update is still passed on,
            // so linked objects may be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_ReceiptRealmRealmProxy();
                    // The target proxy is cached before update runs, so references back to object
                    // from its links resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields in one builder call, wraps it in a proxy,
     * then sets the storeInfo link. The linked object is taken from the cache or copied or updated
     * first.
     */
    public static es.braratra.elvatec.data.ReceiptRealm copy(Realm realm, ReceiptRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface obj = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
        // flags are handed to the builder as given; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.receiptUIDIndex, obj.realmGet$receiptUID());
        builder.addDate(columnInfo.dateIndex, obj.realmGet$date());
        builder.addDouble(columnInfo.totalAmountIndex, obj.realmGet$totalAmount());
        builder.addString(columnInfo.currencyIndex, obj.realmGet$currency());
        builder.addInteger(columnInfo.movementTypeIndex, obj.realmGet$movementType());

        // The row is created with its key and scalars already in place; the link is set afterwards
        // through the finished proxy.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_ReceiptRealmRealmProxy proxy = newProxyInstance(realm, row);
        // Caching before the link is followed lets a cycle that leads back to newObject reuse this
        // proxy instead of creating a second row.
        cache.put(newObject, proxy);

        es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = obj.realmGet$storeInfo();
        if (storeInfoObj == null) {
            proxy.realmSet$storeInfo(null);
        } else {
            // A cached store info object was already copied during this call, so it is linked
            // directly.
            es.braratra.elvatec.data.ReceiptStoreInfoRealm cachestoreInfo = (es.braratra.elvatec.data.ReceiptStoreInfoRealm) cache.get(storeInfoObj);
            if (cachestoreInfo != null) {
                proxy.realmSet$storeInfo(cachestoreInfo);
            } else {
                // If it is not in the cache, it goes through the store info proxy's copyOrUpdate
                // with this call's update flag and the shared cache.
                proxy.realmSet$storeInfo(es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class), storeInfoObj, update, cache, flags));
            }
        }

        return proxy;
    }

    /**
     * Writes object into the table and returns its row index without creating any proxy. A fresh
     * row is made for the key, and a key that already exists throws through
     * throwDuplicatePrimaryKeyException. Null fields are skipped because the new row holds nothing
     * to overwrite.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.ReceiptRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // An object already managed by a Realm at the same path is not written again; its own
            // row index is returned.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The native calls take the raw table pointer, so it is fetched once and reused for every
        // column write.
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptRealmColumnInfo columnInfo = (ReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class);
        long pkColumnIndex = columnInfo.receiptUIDIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object).realmGet$receiptUID();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with nativeFindFirstNull, because the key column allows null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row already holding its key, so the key column is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this key exists: insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a link chain that returns to this object finds
        // its row in the cache.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object;
        java.util.Date realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            // Stored as epoch milliseconds taken from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        Double realmGet$totalAmount = objProxy.realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
        }
        String realmGet$currency = objProxy.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        }
        Long realmGet$movementType = objProxy.realmGet$movementType();
        if (realmGet$movementType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.movementTypeIndex, rowIndex, realmGet$movementType, false);
        }
        
        // The linked object is inserted first unless the cache already has its row, and that row
        // index is then written into the link column. A null storeInfo leaves the link unset.
        es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = objProxy.realmGet$storeInfo();
        if (storeInfoObj != null) {
            Long cachestoreInfo = cache.get(storeInfoObj);
            if (cachestoreInfo == null) {
                cachestoreInfo = es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insert(realm, storeInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeInfoIndex, rowIndex, cachestoreInfo, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch under the same rules as the single-object insert, fetching the table, native
     * pointer and column info once for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptRealmColumnInfo columnInfo = (ReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class);
        es.braratra.elvatec.data.ReceiptRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptRealm) objects.next();
            // Objects already handled, for example as the link of an earlier item, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are only recorded with their row, so links
                    // from later objects can point at them.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.receiptUIDIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object).realmGet$receiptUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Same rule as the single insert: an existing key stops the batch with an
                // exception, and this method does not undo rows written for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object;
            java.util.Date realmGet$date = objProxy.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            }
            Double realmGet$totalAmount = objProxy.realmGet$totalAmount();
            if (realmGet$totalAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
            }
            String realmGet$currency = objProxy.realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
            }
            Long realmGet$movementType = objProxy.realmGet$movementType();
            if (realmGet$movementType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.movementTypeIndex, rowIndex, realmGet$movementType, false);
            }
            
            es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = objProxy.realmGet$storeInfo();
            if (storeInfoObj != null) {
                Long cachestoreInfo = cache.get(storeInfoObj);
                if (cachestoreInfo == null) {
                    cachestoreInfo = es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insert(realm, storeInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeInfoIndex, rowIndex, cachestoreInfo, false);
            }
        }
    }

    /**
     * Writes object into the row holding its key, creating that row if none exists, and returns
     * the row index. Unlike insert, every column is written, including explicit nulls and a
     * cleared link, so the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.ReceiptRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptRealmColumnInfo columnInfo = (ReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class);
        long pkColumnIndex = columnInfo.receiptUIDIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object).realmGet$receiptUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused without error, which is what separates this method from
        // insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, as in insert.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object;
        java.util.Date realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            // Null has to be written here, because an existing row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Double realmGet$totalAmount = objProxy.realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, false);
        }
        String realmGet$currency = objProxy.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        Long realmGet$movementType = objProxy.realmGet$movementType();
        if (realmGet$movementType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.movementTypeIndex, rowIndex, realmGet$movementType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.movementTypeIndex, rowIndex, false);
        }
        
        es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = objProxy.realmGet$storeInfo();
        if (storeInfoObj != null) {
            Long cachestoreInfo = cache.get(storeInfoObj);
            if (cachestoreInfo == null) {
                // The linked object goes through the store info proxy's insertOrUpdate with the
                // same cache, so it is upserted rather than strictly inserted.
                cachestoreInfo = es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insertOrUpdate(realm, storeInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.storeInfoIndex, rowIndex, cachestoreInfo, false);
        } else {
            // A null storeInfo clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.storeInfoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and one cache across all objects.
     * Items already in the cache are skipped, and managed objects of this Realm are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptRealmColumnInfo columnInfo = (ReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class);
        es.braratra.elvatec.data.ReceiptRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.receiptUIDIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object).realmGet$receiptUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // The row is created only when no row carries this key; otherwise the found row is
            // overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) object;
            java.util.Date realmGet$date = objProxy.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            } else {
                // Nulls are written explicitly, as in the single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            Double realmGet$totalAmount = objProxy.realmGet$totalAmount();
            if (realmGet$totalAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, false);
            }
            String realmGet$currency = objProxy.realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
            }
            Long realmGet$movementType = objProxy.realmGet$movementType();
            if (realmGet$movementType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.movementTypeIndex, rowIndex, realmGet$movementType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.movementTypeIndex, rowIndex, false);
            }
            
            es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = objProxy.realmGet$storeInfo();
            if (storeInfoObj != null) {
                Long cachestoreInfo = cache.get(storeInfoObj);
                if (cachestoreInfo == null) {
                    cachestoreInfo = es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insertOrUpdate(realm, storeInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.storeInfoIndex, rowIndex, cachestoreInfo, false);
            } else {
                // Clearing keeps a link from an earlier state of the row from surviving.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.storeInfoIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. The cache stores
     * each copy with the smallest depth it was reached at. A later visit at the same or greater
     * depth reuses that copy, while a visit at a smaller depth refills it so its links can go
     * deeper. With maxDepth 0 the storeInfo call gets depth 1, which exceeds 0, so storeInfo comes
     * back null.
     */
    public static es.braratra.elvatec.data.ReceiptRealm createDetachedCopy(es.braratra.elvatec.data.ReceiptRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.ReceiptRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.ReceiptRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy cached at minDepth 1 and reached now at depth 2 is returned as
            // it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.ReceiptRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.ReceiptRealm) cachedObject.object;
            // Lowering minDepth before the fields are refilled means the links below are followed
            // one level further this time.
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) realmObject;
        // Scalars are copied by value from the managed object; storeInfo is copied recursively one
        // level deeper.
        unmanagedCopy.realmSet$receiptUID(realmSource.realmGet$receiptUID());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$totalAmount(realmSource.realmGet$totalAmount());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$movementType(realmSource.realmGet$movementType());
        unmanagedCopy.realmSet$storeInfo(es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$storeInfo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject, including the key,
     * and returns realmObject. A null storeInfo is written as a null link. Otherwise the cached
     * store info object, or one obtained through copyOrUpdate with update always true, is linked.
     */
    static es.braratra.elvatec.data.ReceiptRealm update(Realm realm, ReceiptRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptRealm realmObject, es.braratra.elvatec.data.ReceiptRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_ReceiptRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.receiptUIDIndex, realmObjectSource.realmGet$receiptUID());
        builder.addDate(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addDouble(columnInfo.totalAmountIndex, realmObjectSource.realmGet$totalAmount());
        builder.addString(columnInfo.currencyIndex, realmObjectSource.realmGet$currency());
        builder.addInteger(columnInfo.movementTypeIndex, realmObjectSource.realmGet$movementType());

        es.braratra.elvatec.data.ReceiptStoreInfoRealm storeInfoObj = realmObjectSource.realmGet$storeInfo();
        if (storeInfoObj == null) {
            builder.addNull(columnInfo.storeInfoIndex);
        } else {
            es.braratra.elvatec.data.ReceiptStoreInfoRealm cachestoreInfo = (es.braratra.elvatec.data.ReceiptStoreInfoRealm) cache.get(storeInfoObj);
            if (cachestoreInfo != null) {
                builder.addObject(columnInfo.storeInfoIndex, cachestoreInfo);
            } else {
                builder.addObject(columnInfo.storeInfoIndex, es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class), storeInfoObj, true, cache, flags));
            }
        }

        // Every column collected above is applied here in one call; the row is unchanged until
        // this call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints each field in order, but storeInfo only by its type name, so linked objects are not
     * printed. An invalid object prints fixed text without touching its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceiptRealm = proxy[");
        stringBuilder.append("{receiptUID:");
        stringBuilder.append(realmGet$receiptUID() != null ? realmGet$receiptUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount() != null ? realmGet$totalAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{movementType:");
        stringBuilder.append(realmGet$movementType() != null ? realmGet$movementType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeInfo:");
        stringBuilder.append(realmGet$storeInfo() != null ? "ReceiptStoreInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives access to the Realm and Row bound to this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm path, table name and row index, matching equals, so two
     * proxies of the same row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For index 5 the high half is 0 and the term is 5;
        // for 4294967297 the halves 1 and 1 cancel to 0. With a null path and null table name the
        // result is 31*(31*(31*17)) plus that term, which is 506452 for index 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row of the same
     * table in the same Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged ReceiptRealm never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_ReceiptRealmRealmProxy aReceiptRealm = (es_braratra_elvatec_data_ReceiptRealmRealmProxy)o;

        // Paths are compared with null allowed on either side; null equals only null.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReceiptRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceiptRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table with a different row index means different objects.
        if (proxyState.getRow$realm().getIndex() != aReceiptRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
