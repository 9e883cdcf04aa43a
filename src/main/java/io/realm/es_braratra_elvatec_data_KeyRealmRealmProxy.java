/*
 * Realm proxy for KeyRealm that binds an object to one table row, where `id` is a string primary
 * key and `key` is a nullable string. Every way a proxy is built here first fills the thread-local
 * `BaseRealm.objectContext` with realm, row and column info and then calls the constructor, so
 * `realm$injectObjectContext` can pick that context up. Static helpers serve the mediator.
 * `copyOrUpdate` picks between `copy` (a new row via `OsObjectBuilder`) and `update` (an existing
 * row) by looking up the primary key. `insert` and `insertOrUpdate` write through native table
 * calls and record row indexes in a caller-owned cache. The JSON readers and `createDetachedCopy`
 * move data between rows and unmanaged `KeyRealm` objects.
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
 * Realm proxy for KeyRealm: reads and writes its 2 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_KeyRealmRealmProxy extends es.braratra.elvatec.data.KeyRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_KeyRealmRealmProxyInterface {

    /**
     * Caches the column indexes of the two KeyRealm columns for one schema, so that accessors and
     * builders do not look columns up by name on every call.
     */
    static final class KeyRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long keyIndex;
        /**
         * Taken from the schema's highest column index and passed to each `OsObjectBuilder` so it
         * can size its column buffer.
         */
        long maxColumnIndexValue;

        KeyRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the two columns registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeyRealm");
            // Maps the Java field name to the stored column name and returns that column's index
            // in the KeyRealm table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by `copy(boolean)`, so the schema can hand out mutable or
         * immutable snapshots of these indexes.
         */
        KeyRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new KeyRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final KeyRealmColumnInfo src = (KeyRealmColumnInfo) rawSrc;
            final KeyRealmColumnInfo dst = (KeyRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by `getExpectedObjectSchemaInfo`.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * `columnInfo` and `proxyState` are filled only by `realm$injectObjectContext`; accessors
     * dereference both with no null check.
     */
    private KeyRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.KeyRealm> proxyState;

    es_braratra_elvatec_data_KeyRealmRealmProxy() {
        // `proxyState` must already be set here, which relies on the object context having been
        // filled before construction; after this call the setters stop treating writes as
        // construction-time defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once, and a second call keeps the first binding.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that the
        // creator stored in the thread-local context just before `new`.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KeyRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.KeyRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Throws if the realm is closed or used from the wrong thread before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction the call is ignored, so a field initializer on `id` cannot
        // overwrite the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once built, any call fails after the validity check, whatever the value, so a row's
        // primary key can only be set when the row is created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // During construction, a field initializer's value is written only when the creator asked
        // for defaults to be accepted; otherwise the row keeps what the creator stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setters take the row index and a trailing `true`, which marks
                // the write as a default value rather than a normal change.
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, a null clears the column and any other value is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("KeyRealm", 2, 0);
        // `id` is a string that is the primary key and indexed and is not required, so a null id
        // is allowed.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // `key` is a plain nullable string with no key or index.
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static KeyRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KeyRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the table key in the schema lookups above and in
     * `ClassNameHelper`.
     */
    public static String getSimpleClassName() {
        return "KeyRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "KeyRealm";
    }

    /**
     * With `update` true, a row whose id matches the JSON id is reused. Because
     * `JSONObject.isNull` is true for an absent key, JSON with no "id" searches for the row with a
     * null id and reuses it if one exists. In every other case a new row is created with the JSON
     * id, and a missing "id" then throws `IllegalArgumentException`. Only a "key" present in the
     * JSON is written, so an absent "key" leaves an existing row's value as it was.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.KeyRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list: no field is excluded from default-value handling when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.KeyRealm obj = null;
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
            KeyRealmColumnInfo columnInfo = (KeyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The `false` flag stops the bound proxy from applying field defaults, so an
                    // existing row is not overwritten by initializers.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_KeyRealmRealmProxy();
                } finally {
                    // Clears the thread-local context even if construction throws, so a later
                    // creation cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The `true` flag asks `createObjectInternal` to accept default values for the
                    // new row.
                    obj = (es_braratra_elvatec_data_KeyRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.KeyRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_KeyRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.KeyRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final es_braratra_elvatec_data_KeyRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) obj;
        if (json.has("key")) {
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged `KeyRealm` from the stream, checks for the primary key only after the
     * whole object has been read, and then hands it to `copyToRealm`. JSON names other than "id"
     * and "key" are skipped, and an explicit JSON null becomes a null field.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.KeyRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.KeyRealm obj = new es.braratra.elvatec.data.KeyRealm();
        final es_braratra_elvatec_data_KeyRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token still has to be consumed before the setter is called, or the
                    // reader would stay on this value.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // A null id still counts as present; only an absent "id" name triggers the
                // exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to `row` through the thread-local context, with no default values and no
     * excluded fields.
     */
    private static es_braratra_elvatec_data_KeyRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_KeyRealmRealmProxy obj = new es_braratra_elvatec_data_KeyRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned as it is. A managed object
     * from another thread is rejected. An object already handled in this pass is answered from
     * `cache`. With `update` true, a matching primary key sends the call to `update`; otherwise,
     * including when no row matches, a new row is built by `copy`.
     */
    public static es.braratra.elvatec.data.KeyRealm copyOrUpdate(Realm realm, KeyRealmColumnInfo columnInfo, es.braratra.elvatec.data.KeyRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are compared by path, so a managed object from a different file on the
                // same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.KeyRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.KeyRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the object is copied as new even though an update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_KeyRealmRealmProxy();
                    // Cached before `update` runs, so a repeat visit of the same source object
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both fields of `newObject` into a fresh row in one builder call. `update` is not used
     * here beyond the signature. The new proxy is cached under the source object.
     */
    public static es.braratra.elvatec.data.KeyRealm copy(Realm realm, KeyRealmColumnInfo columnInfo, es.braratra.elvatec.data.KeyRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.KeyRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_KeyRealmRealmProxyInterface obj = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.keyIndex, obj.realmGet$key());

        // Creates the row from the buffered values; whether a duplicate primary key is rejected
        // depends on the builder and the `flags` passed in.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_KeyRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Inserts one object without building a proxy and returns its row index. A managed object from
     * a Realm at the same path just returns its own row index. An id that already exists is
     * reported through `throwDuplicatePrimaryKeyException` rather than being overwritten.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.KeyRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
        long tableNativePtr = table.getNativePtr();
        KeyRealmColumnInfo columnInfo = (KeyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set, so only `key` has to be written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, mapping the source object to its new row index.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_KeyRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object;
        String realmGet$key = objProxy.realmGet$key();
        // A null `key` is skipped here, unlike in `insertOrUpdate`, which writes the null
        // explicitly.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of `insert`. It looks up the table and column info once for the whole batch, skips
     * objects already in `cache`, and records the existing row index of same-Realm managed objects
     * without touching them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
        long tableNativePtr = table.getNativePtr();
        KeyRealmColumnInfo columnInfo = (KeyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class);
        es.braratra.elvatec.data.KeyRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.KeyRealm) objects.next();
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
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_KeyRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object;
            String realmGet$key = objProxy.realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            }
        }
    }

    /**
     * Like `insert`, except that an existing row with the same id is reused instead of rejected.
     * Every call then rewrites `key`.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.KeyRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
        long tableNativePtr = table.getNativePtr();
        KeyRealmColumnInfo columnInfo = (KeyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_KeyRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object;
        String realmGet$key = objProxy.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            // An explicit null write clears any value left from an earlier version of the row; for
            // example, a stored "abc" becomes null when the incoming object's key is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of `insertOrUpdate`, with the same skipping of cached objects and same-Realm
     * managed objects as the bulk `insert`.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
        long tableNativePtr = table.getNativePtr();
        KeyRealmColumnInfo columnInfo = (KeyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class);
        es.braratra.elvatec.data.KeyRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.KeyRealm) objects.next();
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
            long pkColumnIndex = columnInfo.idIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_KeyRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) object;
            String realmGet$key = objProxy.realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a row's fields, or null when `realmObject` is null or
     * `currentDepth` exceeds `maxDepth` (for example depth 1 with max 0). The cache stores the
     * shallowest depth at which each object was copied. An object seen again at that depth or
     * deeper gets the earlier copy back. An object reached at a shallower depth is copied again
     * into the same instance, and its recorded depth is lowered.
     */
    public static es.braratra.elvatec.data.KeyRealm createDetachedCopy(es.braratra.elvatec.data.KeyRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.KeyRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.KeyRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object first copied at depth 3 and reached now at depth 3 or 4
            // returns the cached copy at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.KeyRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.KeyRealm) cachedObject.object;
            // For example, an object cached at depth 3 and now reached at depth 1 keeps its
            // instance, refills its fields below and records depth 1.
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_KeyRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_KeyRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        return unmanagedObject;
    }

    /**
     * Rewrites both columns of the existing row bound to `realmObject` with the values from
     * `newObject` and returns the same managed object. The id written equals the one used to find
     * the row in `copyOrUpdate`.
     */
    static es.braratra.elvatec.data.KeyRealm update(Realm realm, KeyRealmColumnInfo columnInfo, es.braratra.elvatec.data.KeyRealm realmObject, es.braratra.elvatec.data.KeyRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_KeyRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_KeyRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_KeyRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.KeyRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.keyIndex, realmObjectSource.realmGet$key());

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object renders as "Invalid object" instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id "a" and a null key give `KeyRealm = proxy[{id:a},{key:null}]`.
        StringBuilder stringBuilder = new StringBuilder("KeyRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from where the object is stored (Realm path, table name, row index) rather
     * than from field values, so it matches `equals`. The standard 17/31 combination is used.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same runtime class, Realm path, table and row
     * index. Two rows holding equal field values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_KeyRealmRealmProxy aKeyRealm = (es_braratra_elvatec_data_KeyRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aKeyRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aKeyRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aKeyRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
