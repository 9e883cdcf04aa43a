/*
 * Binds ReceiptStoreInfoRealm objects to rows of a Realm table that has four string columns: name,
 * address, city and zipCode. A managed instance is made by newProxyInstance, which puts the realm,
 * row and column indexes into the thread's object context so that realm$injectObjectContext can
 * take them during construction; from then on the getters and setters read and write that row
 * through ProxyState and the indexes in ReceiptStoreInfoRealmColumnInfo. The static methods move
 * data into the table from unmanaged objects (copyOrUpdate and copy, insert, insertOrUpdate) and
 * from JSON, and back out to unmanaged objects (createDetachedCopy). Their cache maps pair each
 * source object with the row or copy made for it, so a later encounter in the same copy, batch or
 * detach can reuse it.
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for ReceiptStoreInfoRealm: reads and writes its 4 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy extends es.braratra.elvatec.data.ReceiptStoreInfoRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, resolved by name from the schema once,
     * so the accessors can address the row by index on every call.
     */
    static final class ReceiptStoreInfoRealmColumnInfo extends ColumnInfo {
        long nameIndex;
        long addressIndex;
        long cityIndex;
        long zipCodeIndex;
        /**
         * Largest column index in the object schema; copy hands it to OsObjectBuilder together
         * with the table.
         */
        long maxColumnIndexValue;

        ReceiptStoreInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the four columns registered below; for each one the Java field name and the
            // column name are the same string.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceiptStoreInfoRealm");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.zipCodeIndex = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        ReceiptStoreInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass takes the mutable flag, and copy(src, this) then takes all five
            // values from src, which must be a ReceiptStoreInfoRealmColumnInfo or the cast in copy
            // throws ClassCastException.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReceiptStoreInfoRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReceiptStoreInfoRealmColumnInfo src = (ReceiptStoreInfoRealmColumnInfo) rawSrc;
            final ReceiptStoreInfoRealmColumnInfo dst = (ReceiptStoreInfoRealmColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.addressIndex = src.addressIndex;
            dst.cityIndex = src.cityIndex;
            dst.zipCodeIndex = src.zipCodeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects, built once when the class loads and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, so values assigned by realm$injectObjectContext while a
     * superclass constructor runs are not reset when this class's own field initialization runs.
     */
    private ReceiptStoreInfoRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.ReceiptStoreInfoRealm> proxyState;

    es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy() {
        // This body runs after the superclass constructor, so proxyState must already be non-null
        // here; it is only assigned in realm$injectObjectContext, and without that call this line
        // throws NullPointerException. Once construction is marked finished, the setters stop
        // taking their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first instead of reading a context that may since
        // have been cleared or refilled for another object.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is filled by newProxyInstance just before the constructor runs
        // and cleared right after, so this read only sees this object's realm, row and column info
        // inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceiptStoreInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.ReceiptStoreInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Validates the owning realm before touching the row; a null column value comes back as
        // null, which the schema allows.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction, writes go straight to the table at this row with a final true
        // argument, and only if the context accepted default values; newProxyInstance sets that to
        // false, so an assignment made before construction finishes is dropped and the stored
        // value stays.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is validated and the value written through the row; null is
        // stored as null because no column is marked required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        // Same two-path write as realmSet$name, applied to the address column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        // Same two-path write as realmSet$name, applied to the city column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipCodeIndex);
    }

    @Override
    public void realmSet$zipCode(String value) {
        // Same two-path write as realmSet$name, applied to the zipCode column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zipCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zipCodeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the class name, 4 persisted properties and 0 computed ones; each
        // STRING column gets false for primary key, indexed and required, so every field is
        // nullable and the table has no primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceiptStoreInfoRealm", 4, 0);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zipCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The given schema must contain a ReceiptStoreInfoRealm object schema, since the constructor
     * looks each column up in it by name.
     */
    public static ReceiptStoreInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceiptStoreInfoRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReceiptStoreInfoRealm";
    }

    /**
     * Class name as the schema holds it, the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReceiptStoreInfoRealm";
    }

    /**
     * Creates a managed object with default values accepted and no excluded fields, then applies
     * each of the four keys present in json through the setters. An absent key leaves that column
     * as the new row has it, while an explicit null stores null: {"name":"A","city":null} sets
     * name to A and city to null and leaves address and zipCode alone.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptStoreInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.ReceiptStoreInfoRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // Android's JSONObject.getString coerces non-string values to text, so a numeric
                // value such as 28001 is stored as "28001".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                objProxy.realmSet$zipCode(null);
            } else {
                objProxy.realmSet$zipCode((String) json.getString("zipCode"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream, then copies it into the realm, so the returned
     * object is the managed copy and not obj. The reader must be positioned at the start of a JSON
     * object; keys other than the four fields are skipped along with their values.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptStoreInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.ReceiptStoreInfoRealm obj = new es.braratra.elvatec.data.ReceiptStoreInfoRealm();
        final es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null token still has to be consumed with skipValue, or the next nextName
                // would meet the unread value; nextString also accepts a number token and returns
                // its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zipCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zipCode(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Unlike createOrUpdateUsingJsonObject, the setters above ran on an unmanaged object, so
        // the row is only created here in one copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread's object context, constructs the proxy so realm$injectObjectContext can
     * pick the realm, row and column info from it, then clears the context so a later construction
     * on this thread cannot pick up this row. Default values are not accepted and no fields are
     * excluded.
     */
    private static es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy obj = new es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm at the same path is returned as is, and one managed on
     * another thread is rejected with IllegalArgumentException. Otherwise the cache is consulted,
     * so an unmanaged object already copied in this call chain maps to its earlier proxy, and only
     * then does copy write a new row.
     */
    public static es.braratra.elvatec.data.ReceiptStoreInfoRealm copyOrUpdate(Realm realm, ReceiptStoreInfoRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptStoreInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so even an object from the
                // same file throws when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptStoreInfoRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because copy can be entered without going through copyOrUpdate. The
     * four values are gathered in the builder and written as one new row, then the source object
     * is mapped to the new proxy in the cache.
     */
    public static es.braratra.elvatec.data.ReceiptStoreInfoRealm copy(Realm realm, ReceiptStoreInfoRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptStoreInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptStoreInfoRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface obj = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.addressIndex, obj.realmGet$address());
        builder.addString(columnInfo.cityIndex, obj.realmGet$city());
        builder.addString(columnInfo.zipCodeIndex, obj.realmGet$zipCode());

        // The row is created holding all four values at once, and newProxyInstance wraps it in a
        // managed proxy.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Writes one object as a new row and returns the row index without building a proxy. An object
     * already managed in a realm at the same path writes nothing and returns its own row index.
     * Null fields are skipped, so those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.ReceiptStoreInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptStoreInfoRealmColumnInfo columnInfo = (ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added as soon as the row exists, before the fields are written.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) object;
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            // The final false is the flag that, in the setters' under-construction branch, is
            // true; here the value is not written as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$address = objProxy.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$zipCode = objProxy.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form that looks up the table pointer and column indexes once for the whole iterator.
     * An object already in the cache, such as the same instance listed twice, is skipped, and one
     * managed in this realm is recorded under its existing row index, so afterwards the cache
     * holds a row index for every object seen.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptStoreInfoRealmColumnInfo columnInfo = (ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        es.braratra.elvatec.data.ReceiptStoreInfoRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptStoreInfoRealm) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) object;
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$address = objProxy.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$zipCode = objProxy.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
            }
        }
    }

    /**
     * Same steps as insert for one object, except that null fields are written as explicit nulls
     * instead of being skipped. The schema has no primary key, so nothing is looked up: each
     * unmanaged object gets a fresh row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.ReceiptStoreInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptStoreInfoRealmColumnInfo columnInfo = (ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) object;
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$address = objProxy.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$zipCode = objProxy.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: cached objects
     * are skipped, objects managed in this realm are recorded under their own index, and every
     * other object gets a new row with all four columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptStoreInfoRealmColumnInfo columnInfo = (ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        es.braratra.elvatec.data.ReceiptStoreInfoRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptStoreInfoRealm) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) object;
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$address = objProxy.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$zipCode = objProxy.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth; with maxDepth 0, depth 0 copies and depth 1 returns null. The cache records each
     * source with its copy and the smallest depth at which it was reached.
     */
    public static es.braratra.elvatec.data.ReceiptStoreInfoRealm createDetachedCopy(es.braratra.elvatec.data.ReceiptStoreInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.ReceiptStoreInfoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.ReceiptStoreInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching a source again at depth 3 after depth 2 returns the earlier copy, but
            // reaching it at depth 1 after depth 2 refills that same copy from the source and
            // lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.ReceiptStoreInfoRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.ReceiptStoreInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first so the getters below are not called on an object that is
        // no longer valid. A valid object prints as ReceiptStoreInfoRealm =
        // proxy[{name:A},{address:null},{city:B},{zipCode:C}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceiptStoreInfoRealm = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built only from the realm path, table name and row index, the same three values equals
     * compares, so two proxies of one row hash alike whatever their field values. The row index is
     * folded to 32 bits: 5 gives 5, while 4294967297 XOR its upper half 1 gives 4294967296, which
     * casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means only another proxy of this class can be equal; an unmanaged
        // ReceiptStoreInfoRealm never compares equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy aReceiptStoreInfoRealm = (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReceiptStoreInfoRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceiptStoreInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path and table name are not enough; the two proxies must also point at the
        // same row index.
        if (proxyState.getRow$realm().getIndex() != aReceiptStoreInfoRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
