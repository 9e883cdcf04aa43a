/*
 * Binds the CustomizationColorRealm model to a Realm table with three nullable columns: id, an
 * integer, and name and hex, both strings. A managed instance reads and writes its row through
 * proxyState, using the column indices held in CustomizationColorRealmColumnInfo. The static
 * helpers turn unmanaged objects or JSON into rows. newProxyInstance puts the realm, row and
 * column info into the thread's object context, constructs the proxy, then clears the context, so
 * that realm$injectObjectContext can pick those values up. The copy and insert helpers share
 * caches keyed by source object, so an object met twice maps to one row.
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
 * Realm proxy for CustomizationColorRealm: reads and writes its 3 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_CustomizationColorRealmRealmProxy extends es.braratra.elvatec.data.CustomizationColorRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface {

    /**
     * Holds the table column index for each of the three fields. They are resolved by name from
     * the schema, so the accessors never look columns up again. maxColumnIndexValue sizes the
     * OsObjectBuilder in copy.
     */
    static final class CustomizationColorRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long hexIndex;
        long maxColumnIndexValue;

        /**
         * super(3) matches the three addColumnDetails calls below. Each call maps the Java field
         * name to the column of the same name and returns that column's index.
         */
        CustomizationColorRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomizationColorRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.hexIndex = addColumnDetails("hex", "hex", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The subclass index fields are carried over by copy(src, this)
         * after the superclass constructor has run.
         */
        CustomizationColorRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomizationColorRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CustomizationColorRealmColumnInfo, or the casts throw
         * ClassCastException. All four fields are copied, so the destination resolves the same
         * columns as the source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomizationColorRealmColumnInfo src = (CustomizationColorRealmColumnInfo) rawSrc;
            final CustomizationColorRealmColumnInfo dst = (CustomizationColorRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.hexIndex = src.hexIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without checking.
     */
    private CustomizationColorRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.CustomizationColorRealm> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be non-null when
     * this body runs. Setters called before this point take the under-construction branch.
     */
    es_braratra_elvatec_data_CustomizationColorRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because the null check returns early on later calls. It copies
     * the realm, row, column info, default-value flag and excluded fields from the thread-local
     * context that newProxyInstance fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomizationColorRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.CustomizationColorRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // The validity check runs before the row is touched, so a closed or invalid realm fails
        // here first.
        proxyState.getRealm$realm().checkIfValid();
        // A null column yields null. Otherwise the stored long is narrowed by an int cast, so a
        // value outside int range wraps; for example, 4294967297 reads back as 1.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // While the proxy is under construction, a write is dropped unless the context accepted
        // default values. An accepted write goes through the table, with true as the final
        // argument, unlike the normal path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction is over, each write checks the realm and then sets null or the value
        // directly on the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Returns the stored value unchanged, null included; no default is substituted.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same two-phase pattern as realmSet$id. Writes during construction are gated
        // by the default-value flag, and later writes go to the row after a validity check.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hexIndex);
    }

    @Override
    public void realmSet$hex(String value) {
        // The same gating applies to hex. With acceptDefaultValue false, as newProxyInstance sets
        // it, a call made during construction writes nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hexIndex, value);
        }
    }

    /**
     * Declares the class with 3 persisted properties and 0 computed ones. The three false flags on
     * each property make it neither primary key nor indexed, and not required, which is why every
     * setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomizationColorRealm", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hex", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomizationColorRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomizationColorRealmColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in createExpectedObjectSchemaInfo, ClassNameHelper and the column
     * info constructor, or the schema lookups would not find the table.
     */
    public static String getSimpleClassName() {
        return "CustomizationColorRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomizationColorRealm";
    }

    /**
     * Creates a managed object first, then applies only the keys present in the JSON. An absent
     * key leaves the column at its default, while an explicit JSON null writes null. The update
     * flag is not read, and excludeFields is empty, so no field is skipped. For
     * {"id":7,"hex":null}, id becomes 7, hex becomes null and name is left untouched.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.CustomizationColorRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.CustomizationColorRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.CustomizationColorRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, for
                // example "abc", and that exception leaves this method.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("hex")) {
            if (json.isNull("hex")) {
                objProxy.realmSet$hex(null);
            } else {
                objProxy.realmSet$hex((String) json.getString("hex"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object while streaming, then copies it into the realm in one step.
     * Unknown keys are consumed with skipValue so the reader stays aligned.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.CustomizationColorRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.CustomizationColorRealm obj = new es.braratra.elvatec.data.CustomizationColorRealm();
        final es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // A null token must be consumed before calling the setter; otherwise the next
                    // nextName call would land on the null instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("hex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hex(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just past this object for whoever reads
        // next.
        reader.endObject();
        // copyToRealm returns the managed copy, which is what the caller gets. The unmanaged obj
        // built above is not itself managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local object context before the constructor, so realm$injectObjectContext
     * can read the realm, row and column info. The context is cleared afterwards, so a later
     * construction on this thread cannot reuse this row. acceptDefaultValue is false, so any
     * setter called during construction writes nothing.
     */
    private static es_braratra_elvatec_data_CustomizationColorRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxy obj = new es_braratra_elvatec_data_CustomizationColorRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static es.braratra.elvatec.data.CustomizationColorRealm copyOrUpdate(Realm realm, CustomizationColorRealmColumnInfo columnInfo, es.braratra.elvatec.data.CustomizationColorRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm on another thread is rejected. One managed by a
        // realm with the same path is returned as it is, with no copy.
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
        // An object already copied during this call returns its earlier proxy, so shared
        // references map to one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.CustomizationColorRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field through the proxy interface, creates the row in one OsObjectBuilder step,
     * and caches the new proxy under the source object. The update flag is not consulted here.
     */
    public static es.braratra.elvatec.data.CustomizationColorRealm copy(Realm realm, CustomizationColorRealmColumnInfo columnInfo, es.braratra.elvatec.data.CustomizationColorRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.CustomizationColorRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface obj = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationColorRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.hexIndex, obj.realmGet$hex());

        // createNewObject writes all three values into a new row at once. newProxyInstance then
        // binds a proxy to that row.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * For an object already managed under this realm's path, returns its existing row index
     * instead of adding a row. Otherwise a new row is created and cached before the fields are
     * written. Only non-null values are written, so a null field keeps the new row's default.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.CustomizationColorRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationColorRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationColorRealmColumnInfo columnInfo = (CustomizationColorRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) object;
        Integer realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$hex = objProxy.realmGet$hex();
        if (realmGet$hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hexIndex, rowIndex, realmGet$hex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for all
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationColorRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationColorRealmColumnInfo columnInfo = (CustomizationColorRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class);
        es.braratra.elvatec.data.CustomizationColorRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.CustomizationColorRealm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // A managed object of this realm is recorded with its own row index and is not
                // copied.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) object;
            Integer realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$hex = objProxy.realmGet$hex();
            if (realmGet$hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hexIndex, rowIndex, realmGet$hex, false);
            }
        }
    }

    /**
     * Unlike insert, null fields are written explicitly with nativeSetNull, so every column of the
     * new row reflects the object. The schema declares no primary key, so a new row is created for
     * each unmanaged object rather than matched to an existing one.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.CustomizationColorRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationColorRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationColorRealmColumnInfo columnInfo = (CustomizationColorRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) object;
        Integer realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$hex = objProxy.realmGet$hex();
        if (realmGet$hex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hexIndex, rowIndex, realmGet$hex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hexIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and same-realm skips as the batch
     * insert, and writes explicit nulls like the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationColorRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationColorRealmColumnInfo columnInfo = (CustomizationColorRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class);
        es.braratra.elvatec.data.CustomizationColorRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.CustomizationColorRealm) objects.next();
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
            es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) object;
            Integer realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$hex = objProxy.realmGet$hex();
            if (realmGet$hex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hexIndex, rowIndex, realmGet$hex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hexIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy. It returns null for a null object or when currentDepth exceeds
     * maxDepth.
     */
    public static es.braratra.elvatec.data.CustomizationColorRealm createDetachedCopy(es.braratra.elvatec.data.CustomizationColorRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied. A later visit at
        // the same or greater depth reuses the cached copy, while a shallower visit copies the
        // fields again and lowers minDepth. For example, an object cached at depth 2 and met again
        // at depth 1 is refreshed, and its minDepth becomes 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.CustomizationColorRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.CustomizationColorRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.CustomizationColorRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.CustomizationColorRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxyInterface) realmObject;
        // Each field is read from the source and set on the plain copy. This class has no links,
        // so depth matters only for the cache check above.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$hex(realmSource.realmGet$hex());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" when the object is no longer valid, before any getter can fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 3, name "Red" and hex null, this builds CustomizationColorRealm =
        // proxy[{id:3},{name:Red},{hex:null}].
        StringBuilder stringBuilder = new StringBuilder("CustomizationColorRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hex:");
        stringBuilder.append(realmGet$hex() != null ? realmGet$hex() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than contents: the realm path, table name and row index are combined
     * using the multiplier 31. The long index is folded to an int by XORing its high and low
     * halves. Two proxies on the same row therefore hash equally, whatever their field values.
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
     * Two proxies are equal only when they share class, realm path, table name and row index.
     * Field values are never compared, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_CustomizationColorRealmRealmProxy aCustomizationColorRealm = (es_braratra_elvatec_data_CustomizationColorRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomizationColorRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomizationColorRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCustomizationColorRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
