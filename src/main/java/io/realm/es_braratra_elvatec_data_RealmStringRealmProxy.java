/*
 * Binds the RealmString model to a table with a single nullable string column named value. The
 * accessors read and write that column through the row held in proxyState. That field and
 * columnInfo are filled by realm$injectObjectContext from a thread-local context, which
 * newProxyInstance sets just before constructing a proxy and clears right after. The static
 * helpers do four jobs: copyOrUpdate and copy build rows from unmanaged objects; insert and
 * insertOrUpdate write rows through native table calls; the JSON readers create objects;
 * createDetachedCopy makes unmanaged copies. The copy, insert and detach helpers take a cache map,
 * so an object met twice resolves to one result.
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
 * Realm proxy for RealmString: reads and writes its 1 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_RealmStringRealmProxy extends es.braratra.elvatec.data.RealmString
    implements RealmObjectProxy, es_braratra_elvatec_data_RealmStringRealmProxyInterface {

    /**
     * Holds the column index of the value field plus the table's highest column index, resolved
     * once from the live schema so that accessors never look columns up by name.
     */
    static final class RealmStringColumnInfo extends ColumnInfo {
        long valueIndex;
        long maxColumnIndexValue;

        RealmStringColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmString");
            // Maps the Java field name to the stored column name, both value here, and keeps the
            // returned index for every later getString, setString and native call.
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            // Kept so that copy can size its OsObjectBuilder for the table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds an empty copy and then fills both indices through copy(src, this), which is how
         * copy(boolean) clones this object.
         */
        RealmStringColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmStringColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmStringColumnInfo src = (RealmStringColumnInfo) rawSrc;
            final RealmStringColumnInfo dst = (RealmStringColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor and
     * equals/hashCode dereferences proxyState.
     */
    private RealmStringColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.RealmString> proxyState;

    es_braratra_elvatec_data_RealmStringRealmProxy() {
        // After this, realmSet$value leaves its under-construction branch and writes through the
        // managed path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps an already bound proxy from being rebound to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been set on this same thread, as
        // newProxyInstance does, before the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmStringColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.RealmString>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        // Validity is checked before the row is touched, so a Realm that can't be used fails here
        // instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // While the object is still being built, field initializers may call this setter; if the
        // context rejects default values the call is dropped, so those initializers don't
        // overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table at this row's index with a trailing true flag, instead
                // of through the Row itself as the managed path does.
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Past construction, a null value clears the column rather than storing an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for one persisted property and none of the other kind.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmString", 1, 0);
        // The three false flags leave the column without a primary key or index and not required,
        // so it may hold null.
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmStringColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmStringColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmString";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmString";
    }

    /**
     * Creates the managed object first and then sets value only when the key exists:
     * {"value":null} stores null, {"value":"a"} stores a, and {} leaves the column as created.
     * Other keys are ignored.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.RealmString createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.RealmString obj = realm.createObjectInternal(es.braratra.elvatec.data.RealmString.class, true, excludeFields);

        final es_braratra_elvatec_data_RealmStringRealmProxyInterface objProxy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) obj;
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object while streaming and copies it into the Realm only at the end, so a
     * malformed stream throws IOException before any row is created.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.RealmString createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.RealmString obj = new es.braratra.elvatec.data.RealmString();
        final es_braratra_elvatec_data_RealmStringRealmProxyInterface objProxy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    // The null token still has to be consumed, or the next nextName call would hit
                    // it.
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor runs, since construction triggers
     * realm$injectObjectContext; clearing it afterwards keeps later constructions on this thread
     * from binding to the same row.
     */
    private static es_braratra_elvatec_data_RealmStringRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off default values, so field initializers of the new proxy can't
        // overwrite the row's stored value.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_RealmStringRealmProxy obj = new es_braratra_elvatec_data_RealmStringRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path comes back as is. One owned by another
     * thread's Realm throws. One from a Realm at a different path on this thread falls through and
     * is copied like an unmanaged object.
     */
    public static es.braratra.elvatec.data.RealmString copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, es.braratra.elvatec.data.RealmString object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source copied earlier in the same operation returns its existing proxy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.RealmString) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds one new row holding the value of newObject and returns a proxy bound to it; the source
     * object itself stays unmanaged.
     */
    public static es.braratra.elvatec.data.RealmString copy(Realm realm, RealmStringColumnInfo columnInfo, es.braratra.elvatec.data.RealmString newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.RealmString) cachedRealmObject;
        }

        es_braratra_elvatec_data_RealmStringRealmProxyInterface obj = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.RealmString.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.valueIndex, obj.realmGet$value());

        Row row = builder.createNewObject();
        es_braratra_elvatec_data_RealmStringRealmProxy proxy = newProxyInstance(realm, row);
        // Recorded before returning, so any later reference to the same source during this copy
        // reuses this proxy.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Returns the row index. A managed object from a Realm at the same path returns its own index
     * and nothing is written.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.RealmString object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its field is written, so the map points at the new row as
        // soon as it exists.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_RealmStringRealmProxyInterface objProxy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) object;
        String realmGet$value = objProxy.realmGet$value();
        // A null value is not written, so the new row keeps whatever the column holds at creation.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Handles the whole iterator against one table and one column lookup. An object appearing
     * twice is inserted once, because the second encounter finds it in the cache and is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class);
        es.braratra.elvatec.data.RealmString object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.RealmString) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path is cached with its existing
                    // row index instead of being copied.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_RealmStringRealmProxyInterface objProxy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) object;
            String realmGet$value = objProxy.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except that a null value is written explicitly as null
     * rather than left unwritten.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.RealmString object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_RealmStringRealmProxyInterface objProxy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) object;
        String realmGet$value = objProxy.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same iteration and caching rules as the batch insert, with nulls written explicitly as in
     * the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.RealmString.class);
        long tableNativePtr = table.getNativePtr();
        RealmStringColumnInfo columnInfo = (RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class);
        es.braratra.elvatec.data.RealmString object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.RealmString) objects.next();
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
            es_braratra_elvatec_data_RealmStringRealmProxyInterface objProxy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) object;
            String realmGet$value = objProxy.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth: with maxDepth 0, a call at currentDepth 1 gives null. The cache
     * stores the shallowest depth at which each source was reached. If it was cached at depth 2, a
     * visit at depth 3 returns the cached copy as is, while a visit at depth 1 reuses that copy,
     * lowers minDepth to 1 and fills it again.
     */
    public static es.braratra.elvatec.data.RealmString createDetachedCopy(es.braratra.elvatec.data.RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.RealmString unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.RealmString();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.RealmString) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.RealmString) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_RealmStringRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_RealmStringRealmProxyInterface realmSource = (es_braratra_elvatec_data_RealmStringRealmProxyInterface) realmObject;
        // Reading value here goes through the managed accessor, which checks that the source Realm
        // is valid.
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading the row, which would fail the
        // validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A stored "abc" prints as RealmString = proxy[{value:abc}], and a null value prints the
        // text null.
        StringBuilder stringBuilder = new StringBuilder("RealmString = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes on where the object lives (Realm path, table name, row index) rather than on its
     * value, which matches equals. The last step folds the 64-bit index into 32 bits.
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

    /**
     * Two proxies are equal only when they are the same class and point at the same row of the
     * same table in a Realm at the same path; proxies on different rows are unequal even if their
     * values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_RealmStringRealmProxy aRealmString = (es_braratra_elvatec_data_RealmStringRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmString.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmString.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRealmString.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
