/*
 * Binds RecentSearchRealm model objects to rows of the RecentSearchRealm table, whose single
 * persisted column, termSearch, is the primary key and may hold null. Column positions are
 * resolved once into RecentSearchRealmColumnInfo and reach each new proxy through the thread's
 * BaseRealm.objectContext: callers set that context, construct the proxy (which reads it in
 * realm$injectObjectContext), then clear it. The static copy, insert and JSON methods first look
 * up the row by key, matching null with a null search and other values with a string search. They
 * then create a row, bind a proxy to an existing one, or reject a duplicate, and record each
 * handled object in the caller's identity cache so an object seen twice is handled once. Equality
 * and hashing use the Realm path, table name and row index, not the stored value.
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
 * Realm proxy for RecentSearchRealm: reads and writes its 1 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_RecentSearchRealmRealmProxy extends es.braratra.elvatec.data.RecentSearchRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface {

    /**
     * Caches where termSearch lives in the current schema so accessors can address the row by
     * column index instead of looking the name up on every read.
     */
    static final class RecentSearchRealmColumnInfo extends ColumnInfo {
        /**
         * Column index of termSearch, used for every row read, key search and builder write in
         * this class.
         */
        long termSearchIndex;
        /**
         * Highest column index in the table, passed to OsObjectBuilder so it can size its buffer
         * for the whole row.
         */
        long maxColumnIndexValue;

        /**
         * The 1 passed to super matches the single column registered below; addColumnDetails maps
         * the Java field name to the stored column name, here both termSearch.
         */
        RecentSearchRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentSearchRealm");
            this.termSearchIndex = addColumnDetails("termSearch", "termSearch", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is handed to ColumnInfo
         * unchanged and copy(src, this) then duplicates both indices.
         */
        RecentSearchRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecentSearchRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RecentSearchRealmColumnInfo, otherwise the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentSearchRealmColumnInfo src = (RecentSearchRealmColumnInfo) rawSrc;
            final RecentSearchRealmColumnInfo dst = (RecentSearchRealmColumnInfo) rawDst;
            dst.termSearchIndex = src.termSearchIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RecentSearchRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor, equals and hashCode dereference
     * it without a null check.
     */
    private ProxyState<es.braratra.elvatec.data.RecentSearchRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or the call throws NullPointerException; marking construction finished is
     * what makes later realmSet$termSearch calls throw instead of being ignored.
     */
    es_braratra_elvatec_data_RecentSearchRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, since an existing proxyState returns early. It pulls the Realm,
     * row, column info and flags from the thread-local context, so it only works while a caller
     * has set that context and not yet cleared it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentSearchRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.RecentSearchRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the current value straight from the bound row each time, after checkIfValid confirms
     * the Realm instance can still be used, so the result reflects the latest committed or
     * in-transaction state.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$termSearch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termSearchIndex);
    }

    /**
     * The primary key is fixed once the row exists: a write during construction is ignored, and
     * any later write throws RealmException. Changing a search term therefore means creating a new
     * row.
     */
    @Override
    public void realmSet$termSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'termSearch' cannot be changed after object was created.");
    }

    /**
     * Declares the schema this class expects: a table named RecentSearchRealm sized for one
     * persisted property and no computed ones. termSearch is a string marked as primary key and
     * indexed, with the final false leaving it optional, which is why null keys are handled
     * throughout.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentSearchRealm", 1, 0);
        builder.addPersistedProperty("termSearch", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RecentSearchRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentSearchRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the schema name; the
     * three must stay equal.
     */
    public static String getSimpleClassName() {
        return "RecentSearchRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecentSearchRealm";
    }

    /**
     * With update true, an existing row whose key matches the JSON value is bound and returned.
     * JSONObject.isNull is also true when the key is absent, so a missing key searches for a null
     * key first. If nothing is bound, a new row is created with the JSON key, and a JSON object
     * without termSearch throws IllegalArgumentException. For example, update=false with
     * {"termSearch":"shoes"} creates a row keyed "shoes".
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.RecentSearchRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.RecentSearchRealm obj = null;
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
            RecentSearchRealmColumnInfo columnInfo = (RecentSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class);
            long pkColumnIndex = columnInfo.termSearchIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("termSearch")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("termSearch"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally so a failure in the constructor does not
                    // leave this row attached to the thread for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_RecentSearchRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("termSearch")) {
                if (json.isNull("termSearch")) {
                    obj = (es_braratra_elvatec_data_RecentSearchRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.RecentSearchRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_RecentSearchRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.RecentSearchRealm.class, json.getString("termSearch"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'termSearch'.");
            }
        }

        final es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) obj;
        return obj;
    }

    /**
     * Parses into an unmanaged object first, where setting the key is allowed, then copies it into
     * the Realm in one step. Fields other than termSearch are skipped, and an explicit JSON null
     * becomes a null key.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.RecentSearchRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.RecentSearchRealm obj = new es.braratra.elvatec.data.RecentSearchRealm();
        final es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("termSearch")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$termSearch((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would fail on the unread value.
                    reader.skipValue();
                    objProxy.realmSet$termSearch(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream that never named termSearch is rejected before anything is written, so no row
        // is created with a default key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'termSearch'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread context, constructs the proxy so realm$injectObjectContext picks up this
     * row, then clears the context. Unlike the other call sites, the clear is not in a finally
     * block.
     */
    private static es_braratra_elvatec_data_RecentSearchRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_RecentSearchRealmRealmProxy obj = new es_braratra_elvatec_data_RecentSearchRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a Realm with the same path, and
     * throws when it belongs to a Realm on another thread. An object already in the cache yields
     * its earlier result. With update true and a row matching the key, the existing row is
     * updated; otherwise copy inserts a new row.
     */
    public static es.braratra.elvatec.data.RecentSearchRealm copyOrUpdate(Realm realm, RecentSearchRealmColumnInfo columnInfo, es.braratra.elvatec.data.RecentSearchRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache is keyed by object identity from the caller's traversal, so an object reached
        // twice maps to the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.RecentSearchRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.RecentSearchRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
            long pkColumnIndex = columnInfo.termSearchIndex;
            String value = ((es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object).realmGet$termSearch();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row for this key, so the update request falls back to creating a new
                // row through copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_RecentSearchRealmRealmProxy();
                    // Caching before update runs lets any later reference to the same source
                    // object reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the source's termSearch into a new row through OsObjectBuilder, honouring the import
     * flags. It then binds a proxy to that row and caches it under the source object, so repeated
     * copies of the same source return one proxy.
     */
    public static es.braratra.elvatec.data.RecentSearchRealm copy(Realm realm, RecentSearchRealmColumnInfo columnInfo, es.braratra.elvatec.data.RecentSearchRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.RecentSearchRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface obj = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.termSearchIndex, obj.realmGet$termSearch());

        Row row = builder.createNewObject();
        es_braratra_elvatec_data_RecentSearchRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Inserts one object and returns its row index without creating a proxy. An object already
     * managed by a Realm at the same path returns its current row index unchanged; only the path
     * is compared, not the thread. If a row with the same key already exists,
     * throwDuplicatePrimaryKeyException is called; for example, inserting "shoes" twice creates
     * the row on the first call and fails on the second.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.RecentSearchRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecentSearchRealmColumnInfo columnInfo = (RecentSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class);
        long pkColumnIndex = columnInfo.termSearchIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object).realmGet$termSearch();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is written as part of creating the row, which is why no further column
            // writes follow for this single-column model.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object;
        return rowIndex;
    }

    /**
     * Batch form of insert that reuses one table pointer and one column info for every object.
     * Objects already in the cache are skipped, so the same instance listed twice is inserted
     * once. Two distinct objects with the same key still reach the duplicate check, and the second
     * one fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecentSearchRealmColumnInfo columnInfo = (RecentSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class);
        es.braratra.elvatec.data.RecentSearchRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.RecentSearchRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm are recorded with their existing row index
                    // so later references in the same batch resolve without a search.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.termSearchIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object).realmGet$termSearch();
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
            es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object;
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused rather than rejected. Since
     * termSearch is the only column and already equals the key, a found row needs no writes and
     * its index is returned as is.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.RecentSearchRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecentSearchRealmColumnInfo columnInfo = (RecentSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class);
        long pkColumnIndex = columnInfo.termSearchIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object).realmGet$termSearch();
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
        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object;
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not already cached ends up mapped to either its
     * existing row or a newly created row keyed by its termSearch, and duplicate keys never raise
     * an error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecentSearchRealmColumnInfo columnInfo = (RecentSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class);
        es.braratra.elvatec.data.RecentSearchRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.RecentSearchRealm) objects.next();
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
            long pkColumnIndex = columnInfo.termSearchIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object).realmGet$termSearch();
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
            es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) object;
        }
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for a null input. The cache stores
     * the shallowest depth at which each source was copied: an object cached at depth 2 and seen
     * again at depth 3 returns the cached copy, while meeting it at depth 1 lowers minDepth to 1
     * and copies its fields again. With maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static es.braratra.elvatec.data.RecentSearchRealm createDetachedCopy(es.braratra.elvatec.data.RecentSearchRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.RecentSearchRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.RecentSearchRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.RecentSearchRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.RecentSearchRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) realmObject;
        // The copy is unmanaged, so setting the key here goes through the model's own setter and
        // does not hit the proxy's primary-key check.
        unmanagedCopy.realmSet$termSearch(realmSource.realmGet$termSearch());

        return unmanagedObject;
    }

    /**
     * Writes the source object's termSearch through an OsObjectBuilder with the given import flags
     * and returns the already bound managed object, not the source.
     */
    static es.braratra.elvatec.data.RecentSearchRealm update(Realm realm, RecentSearchRealmColumnInfo columnInfo, es.braratra.elvatec.data.RecentSearchRealm realmObject, es.braratra.elvatec.data.RecentSearchRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_RecentSearchRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.RecentSearchRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.termSearchIndex, realmObjectSource.realmGet$termSearch());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Checks validity first so that a deleted row or closed Realm gives "Invalid object" instead
     * of an exception from the getter; a null key is printed as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentSearchRealm = proxy[");
        stringBuilder.append("{termSearch:");
        stringBuilder.append(realmGet$termSearch() != null ? realmGet$termSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the static methods use to tell whether an object is managed and by
     * which Realm path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines path, table name and row index with the usual 31 multiplier, so two proxies for the
     * same row hash alike even though they are distinct Java objects. The row index is folded to
     * an int by XOR of its high and low halves; for example, index 7 contributes 7, and index
     * 4294967297 folds to 0.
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
     * Two proxies are equal only when they are the same proxy class and point at the same row
     * index of the same table in a Realm with the same path. Field values are not compared, so
     * unmanaged objects with equal search terms are not equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_RecentSearchRealmRealmProxy aRecentSearchRealm = (es_braratra_elvatec_data_RecentSearchRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecentSearchRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentSearchRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aRecentSearchRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
