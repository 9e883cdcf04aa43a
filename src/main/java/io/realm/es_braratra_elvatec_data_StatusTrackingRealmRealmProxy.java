/*
 * Maps the StatusTrackingRealm model's three nullable string fields (descripcion,
 * fechaActualizacion, subStatus) onto a Realm table row, and converts between managed rows,
 * unmanaged objects and JSON. The nested column-info class resolves each field's column index from
 * the schema once, and the accessors and the copy and insert routines use those indexes to address
 * cells. A proxy instance is bound to its row in two steps: newProxyInstance places the Realm, row
 * and column info in the thread's object context before construction, and
 * realm$injectObjectContext then moves them into proxyState. Managed getters and setters go
 * through proxyState. The static copy, insert and detach routines read the source object's getters
 * and write the matching cells or fields, using identity caches so that each source object maps to
 * one row or one copy.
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
 * Realm proxy for StatusTrackingRealm: reads and writes its 3 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_StatusTrackingRealmRealmProxy extends es.braratra.elvatec.data.StatusTrackingRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the StatusTrackingRealm table, plus the
     * highest column index, so cell access needs no lookup by name.
     */
    static final class StatusTrackingRealmColumnInfo extends ColumnInfo {
        long descripcionIndex;
        long fechaActualizacionIndex;
        long subStatusIndex;
        /**
         * Highest column index in the table's schema; copy passes it to OsObjectBuilder so the
         * builder can size its per-column storage.
         */
        long maxColumnIndexValue;

        StatusTrackingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the three columns registered below; this count must change
            // together with the number of addColumnDetails calls.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StatusTrackingRealm");
            // Each addColumnDetails call registers the field under the same Java and internal name
            // and returns the column index that the accessors later read.
            this.descripcionIndex = addColumnDetails("descripcion", "descripcion", objectSchemaInfo);
            this.fechaActualizacionIndex = addColumnDetails("fechaActualizacion", "fechaActualizacion", objectSchemaInfo);
            this.subStatusIndex = addColumnDetails("subStatus", "subStatus", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) fills in the four index fields.
         */
        StatusTrackingRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StatusTrackingRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StatusTrackingRealmColumnInfo src = (StatusTrackingRealmColumnInfo) rawSrc;
            final StatusTrackingRealmColumnInfo dst = (StatusTrackingRealmColumnInfo) rawDst;
            dst.descripcionIndex = src.descripcionIndex;
            dst.fechaActualizacionIndex = src.fechaActualizacionIndex;
            dst.subStatusIndex = src.subStatusIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; this is the table shape this proxy expects
     * StatusTrackingRealm to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null before that, so an accessor called on an
     * unbound proxy throws NullPointerException.
     */
    private StatusTrackingRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.StatusTrackingRealm> proxyState;

    /**
     * Relies on proxyState already being set when this body runs, which realm$injectObjectContext
     * does from the thread's object context. Marking construction finished makes later setter
     * calls take the normal row-write path instead of the under-construction path.
     */
    es_braratra_elvatec_data_StatusTrackingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the StatusTrackingRealm kind, which newProxyInstance
        // guarantees by fetching it for this class.
        this.columnInfo = (StatusTrackingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.StatusTrackingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$descripcion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descripcionIndex);
    }

    @Override
    public void realmSet$descripcion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descripcionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descripcionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descripcionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descripcionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fechaActualizacion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fechaActualizacionIndex);
    }

    @Override
    public void realmSet$fechaActualizacion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fechaActualizacionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fechaActualizacionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fechaActualizacionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fechaActualizacionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subStatusIndex);
    }

    @Override
    public void realmSet$subStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subStatusIndex, value);
        }
    }

    /**
     * Describes the expected table as three persisted properties and no computed ones. Each is a
     * STRING that is not a primary key, not indexed and not required, so every column accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatusTrackingRealm", 3, 0);
        builder.addPersistedProperty("descripcion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fechaActualizacion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column indexes against the given schema; the accessors and the copy
     * and insert routines read the result.
     */
    public static StatusTrackingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StatusTrackingRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StatusTrackingRealm";
    }

    /**
     * Class name as stored in the schema, the same string that getSimpleClassName returns and that
     * the schema builders use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StatusTrackingRealm";
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.StatusTrackingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.StatusTrackingRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.StatusTrackingRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) obj;
        if (json.has("descripcion")) {
            if (json.isNull("descripcion")) {
                objProxy.realmSet$descripcion(null);
            } else {
                objProxy.realmSet$descripcion((String) json.getString("descripcion"));
            }
        }
        if (json.has("fechaActualizacion")) {
            if (json.isNull("fechaActualizacion")) {
                objProxy.realmSet$fechaActualizacion(null);
            } else {
                objProxy.realmSet$fechaActualizacion((String) json.getString("fechaActualizacion"));
            }
        }
        if (json.has("subStatus")) {
            if (json.isNull("subStatus")) {
                objProxy.realmSet$subStatus(null);
            } else {
                objProxy.realmSet$subStatus((String) json.getString("subStatus"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.StatusTrackingRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.StatusTrackingRealm obj = new es.braratra.elvatec.data.StatusTrackingRealm();
        final es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("descripcion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descripcion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descripcion(null);
                }
            } else if (name.equals("fechaActualizacion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fechaActualizacion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fechaActualizacion(null);
                }
            } else if (name.equals("subStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subStatus(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    private static es_braratra_elvatec_data_StatusTrackingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Publishes the Realm, row and column info through the thread-local context so that
        // realm$injectObjectContext can bind the new proxy, with default values not accepted and
        // no excluded fields. The context is cleared right afterwards so it does not carry over to
        // the next object built on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.StatusTrackingRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxy obj = new es_braratra_elvatec_data_StatusTrackingRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static es.braratra.elvatec.data.StatusTrackingRealm copyOrUpdate(Realm realm, StatusTrackingRealmColumnInfo columnInfo, es.braratra.elvatec.data.StatusTrackingRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on another thread is rejected with
        // IllegalArgumentException. One managed by a Realm with the same path is returned as is,
        // without copying.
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
        // The cache maps source objects to proxies already made during this copy operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.StatusTrackingRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static es.braratra.elvatec.data.StatusTrackingRealm copy(Realm realm, StatusTrackingRealmColumnInfo columnInfo, es.braratra.elvatec.data.StatusTrackingRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so that copy behaves the same whether it is called directly or
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.StatusTrackingRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface obj = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.StatusTrackingRealm.class);
        // Collects the three string values and creates the row in one createNewObject step; the
        // flags set is passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.descripcionIndex, obj.realmGet$descripcion());
        builder.addString(columnInfo.fechaActualizacionIndex, obj.realmGet$fechaActualizacion());
        builder.addString(columnInfo.subStatusIndex, obj.realmGet$subStatus());

        Row row = builder.createNewObject();
        // The new proxy is cached against its source before returning, so later references to the
        // same source resolve to this row.
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Returns the existing row index without writing anything when the object is already managed
     * by a Realm with the same path. Otherwise it creates a row, records its index in cache, and
     * writes each field only when it is non-null; a null field leaves that cell as the new row
     * holds it.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.StatusTrackingRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.StatusTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        StatusTrackingRealmColumnInfo columnInfo = (StatusTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.StatusTrackingRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The index is recorded before the fields are written; callers learn this object's row
        // from the cache as well as from the return value.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) object;
        String realmGet$descripcion = objProxy.realmGet$descripcion();
        if (realmGet$descripcion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
        }
        String realmGet$fechaActualizacion = objProxy.realmGet$fechaActualizacion();
        if (realmGet$fechaActualizacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
        }
        String realmGet$subStatus = objProxy.realmGet$subStatus();
        if (realmGet$subStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subStatusIndex, rowIndex, realmGet$subStatus, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table and column info once for all objects. An object
     * already in cache, such as one that appears twice in the iterator, is skipped, so it produces
     * a single row. A managed object from the same Realm is recorded with its existing index and
     * gets no new row. Nothing is returned; row indexes are reported only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.StatusTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        StatusTrackingRealmColumnInfo columnInfo = (StatusTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.StatusTrackingRealm.class);
        es.braratra.elvatec.data.StatusTrackingRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.StatusTrackingRealm) objects.next();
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
            es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) object;
            String realmGet$descripcion = objProxy.realmGet$descripcion();
            if (realmGet$descripcion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
            }
            String realmGet$fechaActualizacion = objProxy.realmGet$fechaActualizacion();
            if (realmGet$fechaActualizacion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
            }
            String realmGet$subStatus = objProxy.realmGet$subStatus();
            if (realmGet$subStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subStatusIndex, rowIndex, realmGet$subStatus, false);
            }
        }
    }

    /**
     * Follows the same steps as the single insert and creates a new row for any object not already
     * managed by this Realm. The difference is that a null field is written explicitly with
     * nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.StatusTrackingRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.StatusTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        StatusTrackingRealmColumnInfo columnInfo = (StatusTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.StatusTrackingRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) object;
        String realmGet$descripcion = objProxy.realmGet$descripcion();
        if (realmGet$descripcion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descripcionIndex, rowIndex, false);
        }
        String realmGet$fechaActualizacion = objProxy.realmGet$fechaActualizacion();
        if (realmGet$fechaActualizacion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, false);
        }
        String realmGet$subStatus = objProxy.realmGet$subStatus();
        if (realmGet$subStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subStatusIndex, rowIndex, realmGet$subStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached and already-managed objects exactly as the
     * batch insert does and writes nulls explicitly as the single insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.StatusTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        StatusTrackingRealmColumnInfo columnInfo = (StatusTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.StatusTrackingRealm.class);
        es.braratra.elvatec.data.StatusTrackingRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.StatusTrackingRealm) objects.next();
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
            es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) object;
            String realmGet$descripcion = objProxy.realmGet$descripcion();
            if (realmGet$descripcion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descripcionIndex, rowIndex, realmGet$descripcion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descripcionIndex, rowIndex, false);
            }
            String realmGet$fechaActualizacion = objProxy.realmGet$fechaActualizacion();
            if (realmGet$fechaActualizacion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, realmGet$fechaActualizacion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fechaActualizacionIndex, rowIndex, false);
            }
            String realmGet$subStatus = objProxy.realmGet$subStatus();
            if (realmGet$subStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subStatusIndex, rowIndex, realmGet$subStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subStatusIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, for example
     * currentDepth 2 with maxDepth 1. Each cache entry holds the copy and the smallest depth it
     * was made at. A hit at the same or a deeper depth returns that copy unchanged. A hit at a
     * shallower depth, such as 1 against a recorded 3, lowers the recorded depth to 1 and fills
     * the same copy again.
     */
    public static es.braratra.elvatec.data.StatusTrackingRealm createDetachedCopy(es.braratra.elvatec.data.StatusTrackingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.StatusTrackingRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.StatusTrackingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.StatusTrackingRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.StatusTrackingRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxyInterface) realmObject;
        // Copies each field value from the managed source into the plain object through the shared
        // proxy interface.
        unmanagedCopy.realmSet$descripcion(realmSource.realmGet$descripcion());
        unmanagedCopy.realmSet$fechaActualizacion(realmSource.realmGet$fechaActualizacion());
        unmanagedCopy.realmSet$subStatus(realmSource.realmGet$subStatus());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StatusTrackingRealm = proxy[");
        stringBuilder.append("{descripcion:");
        stringBuilder.append(realmGet$descripcion() != null ? realmGet$descripcion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fechaActualizacion:");
        stringBuilder.append(realmGet$fechaActualizacion() != null ? realmGet$fechaActualizacion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subStatus:");
        stringBuilder.append(realmGet$subStatus() != null ? realmGet$subStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR-ing its high half into its low half; an index of 5
        // contributes 5 on top of 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_StatusTrackingRealmRealmProxy aStatusTrackingRealm = (es_braratra_elvatec_data_StatusTrackingRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStatusTrackingRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStatusTrackingRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aStatusTrackingRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
