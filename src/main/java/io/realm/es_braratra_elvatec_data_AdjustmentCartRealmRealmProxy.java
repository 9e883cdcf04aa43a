/*
 * Binds the AdjustmentCartRealm model to one row of its Realm table. A proxy instance learns its
 * realm, row and column indexes from the thread's object context in realm$injectObjectContext, and
 * every accessor then reads or writes that row by the column index held in
 * AdjustmentCartRealmColumnInfo. The static side declares the expected schema (three nullable
 * strings and one required boolean) and resolves column indexes against an opened schema.
 * Unmanaged objects enter the table through copy, which fills an OsObjectBuilder, or through
 * insert and insertOrUpdate, which write native cells directly, and JSON objects and streams are
 * fed through the same setters. createDetachedCopy goes the other way, filling a plain object from
 * a managed one.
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
 * Realm proxy for AdjustmentCartRealm: reads and writes its 4 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy extends es.braratra.elvatec.data.AdjustmentCartRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields as resolved from the opened schema, so
     * accessors never look columns up by name at read or write time.
     */
    static final class AdjustmentCartRealmColumnInfo extends ColumnInfo {
        long descriptionIndex;
        long amountIndex;
        long mShippingIndex;
        long typeIndex;
        /**
         * Highest column index in the table's schema, passed to the OsObjectBuilder in copy.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each field by name in the schema entry "AdjustmentCartRealm"; super(4) matches
         * the four addColumnDetails calls, and each name is used both as Java field name and as
         * column name.
         */
        AdjustmentCartRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdjustmentCartRealm");
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.mShippingIndex = addColumnDetails("mShipping", "mShipping", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base class copies its own state, and the local copy(src,
         * this) then fills the four indexes and the maximum, which the base class does not know
         * about.
         */
        AdjustmentCartRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indexes; mutable is passed through to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AdjustmentCartRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AdjustmentCartRealmColumnInfo or the casts throw
         * ClassCastException; every index field is copied so the destination stays in step with
         * its source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdjustmentCartRealmColumnInfo src = (AdjustmentCartRealmColumnInfo) rawSrc;
            final AdjustmentCartRealmColumnInfo dst = (AdjustmentCartRealmColumnInfo) rawDst;
            dst.descriptionIndex = src.descriptionIndex;
            dst.amountIndex = src.amountIndex;
            dst.mShippingIndex = src.mShippingIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor below dereferences it and so relies on
     * injection having run.
     */
    private AdjustmentCartRealmColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value and exclude-field settings of this managed object; its
     * null check is what makes injection run only once.
     */
    private ProxyState<es.braratra.elvatec.data.AdjustmentCartRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread's object context; newProxyInstance sets that context before calling this
     * constructor. Marking construction finished moves the setters from their construction-time
     * branch to the checked branch.
     */
    es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state already bound to a row is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have placed realm, row, column info and flags in this thread's context
        // beforehand; the cast requires that context's column info to be of this class's type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdjustmentCartRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.AdjustmentCartRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Validating the realm first makes reads on a closed realm or from the wrong thread fail
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // During construction, writes go straight to the table with the default flag set to true,
        // and are dropped entirely unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null is stored as a null cell through setNull instead of
            // being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write first validates the realm, then sets the cell on the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amount() {
        // Same checked read as realmGet$description, on the amount column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(String value) {
        // Same construction-time and checked paths as realmSet$description, on the amount column;
        // null is stored as a null cell, not as an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.amountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mShipping() {
        // No null case: the schema declares this column required, so the cell always holds true or
        // false.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mShippingIndex);
    }

    @Override
    public void realmSet$mShipping(boolean value) {
        // The parameter is a primitive and the column is required, so unlike the string setters
        // there is no setNull branch; during construction the write is still skipped unless
        // default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mShippingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mShippingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        // Same checked read as the other string getters, on the type column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same construction-time and checked paths as the other string setters, on the type
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Declares four persisted properties and no computed ones; the last flag of each
     * addPersistedProperty call marks the property required, and only mShipping sets it, which is
     * why both JSON readers reject null for that key alone.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdjustmentCartRealm", 4, 0);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mShipping", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The names resolved here must match those declared in createExpectedObjectSchemaInfo.
     */
    public static AdjustmentCartRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdjustmentCartRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdjustmentCartRealm";
    }

    /**
     * Internal table class name, the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AdjustmentCartRealm";
    }

    /**
     * Creates a managed row first and then sets only the keys present in json, so absent keys
     * leave the new row's values as they were created. A JSON null on a string key stores null,
     * while on mShipping it throws IllegalArgumentException. Example: {"amount":"5"} sets amount
     * to "5" and touches neither description, type nor mShipping.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.AdjustmentCartRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.AdjustmentCartRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.AdjustmentCartRealm.class, true, excludeFields);

        // The cast reaches the realmSet$ methods of the managed proxy, so each value below is
        // written straight into the row.
        final es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) obj;
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                objProxy.realmSet$amount((String) json.getString("amount"));
            }
        }
        // mShipping is required, so an explicit null is rejected rather than stored.
        if (json.has("mShipping")) {
            if (json.isNull("mShipping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mShipping' to null.");
            } else {
                objProxy.realmSet$mShipping((boolean) json.getBoolean("mShipping"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance and copies it into the realm only after the whole object
     * has been read, so a parse failure creates no row. Unknown keys are skipped, and a repeated
     * key calls its setter again, so the last occurrence wins.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.AdjustmentCartRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.AdjustmentCartRealm obj = new es.braratra.elvatec.data.AdjustmentCartRealm();
        final es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("description")) {
                // Peeking first avoids calling nextString on a JSON null; the null token itself is
                // consumed with skipValue so the reader can advance to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
            } else if (name.equals("mShipping")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mShipping((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed, then rejected because mShipping is required.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mShipping' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else {
                // Keys this model does not declare are skipped along with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed proxy that copyToRealm returns, not the unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the realm, row and column info into the thread's object context, with default values
     * not accepted and no excluded fields, so the constructor's injection binds the new proxy to
     * that row; clearing afterwards keeps a later construction from picking up this row.
     */
    private static es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy obj = new es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is already managed by a realm at the same path, and
     * rejects a managed object owned by a realm on another thread. Otherwise a proxy already
     * produced for this object during the same operation is taken from cache, and only then is a
     * new row built by copy.
     */
    public static es.braratra.elvatec.data.AdjustmentCartRealm copyOrUpdate(Realm realm, AdjustmentCartRealmColumnInfo columnInfo, es.braratra.elvatec.data.AdjustmentCartRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from a realm at the
                // same path but on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a second reference to the same unmanaged
        // object maps to the proxy made for the first.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.AdjustmentCartRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because copy can also be called directly. Reads all four values
     * through the accessor interface into an OsObjectBuilder, creates the row in one step and
     * wraps it with newProxyInstance; caching the new proxy under the source object means a
     * repeated object yields the same row instead of a duplicate.
     */
    public static es.braratra.elvatec.data.AdjustmentCartRealm copy(Realm realm, AdjustmentCartRealmColumnInfo columnInfo, es.braratra.elvatec.data.AdjustmentCartRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.AdjustmentCartRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface obj = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        // flags is passed to the builder unchanged, and maxColumnIndexValue tells it how many
        // columns the row spans.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.descriptionIndex, obj.realmGet$description());
        builder.addString(columnInfo.amountIndex, obj.realmGet$amount());
        builder.addBoolean(columnInfo.mShippingIndex, obj.realmGet$mShipping());
        builder.addString(columnInfo.typeIndex, obj.realmGet$type());

        // All four added values are written into one new row here.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Writes an object without creating a proxy and returns its row index. If the object is
     * already managed by a realm at the same path, its existing index is returned and nothing is
     * written. Only non-null strings are written, so a null leaves that cell as the new row was
     * created, while the boolean is always written.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.AdjustmentCartRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdjustmentCartRealmColumnInfo columnInfo = (AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached under the source object before any field is written, so the
        // caller's cache maps the object to its row.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) object;
        String realmGet$description = objProxy.realmGet$description();
        // The trailing false marks each write as an ordinary value rather than a default.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$amount = objProxy.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        }
        boolean realmGet$mShipping = objProxy.realmGet$mShipping();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mShippingIndex, rowIndex, realmGet$mShipping, false);
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in cache are skipped, so a duplicate produces one row only,
     * and same-path managed objects just have their existing row index recorded. Example:
     * iterating [a, b, a] over an empty cache creates two rows and caches a and b.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdjustmentCartRealmColumnInfo columnInfo = (AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        es.braratra.elvatec.data.AdjustmentCartRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.AdjustmentCartRealm) objects.next();
            // The cache check runs before the managed check, so an object handled earlier in this
            // or a previous call is never written twice.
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
            es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) object;
            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$amount = objProxy.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            }
            boolean realmGet$mShipping = objProxy.realmGet$mShipping();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mShippingIndex, rowIndex, realmGet$mShipping, false);
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
        }
    }

    /**
     * Same flow as the single insert, but each string column receives either its value or an
     * explicit null, so every cell of the new row is set. Each unmanaged object gets a fresh row
     * from OsObject.createRow, and the returned value is that row's index.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.AdjustmentCartRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdjustmentCartRealmColumnInfo columnInfo = (AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) object;
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$amount = objProxy.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        boolean realmGet$mShipping = objProxy.realmGet$mShipping();
        // The boolean has no null case, so it is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mShippingIndex, rowIndex, realmGet$mShipping, false);
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate with the same skipping rules as the bulk insert: cached
     * objects are skipped and same-path managed objects only have their row index recorded; every
     * written string cell gets either its value or an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdjustmentCartRealmColumnInfo columnInfo = (AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        es.braratra.elvatec.data.AdjustmentCartRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.AdjustmentCartRealm) objects.next();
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
            es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) object;
            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$amount = objProxy.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }
            boolean realmGet$mShipping = objProxy.realmGet$mShipping();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mShippingIndex, rowIndex, realmGet$mShipping, false);
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for a depth-limited detach. The cache stores
     * each copy with the smallest depth at which its source was reached: a source reached again at
     * the same or a deeper level returns the existing copy, while one reached at a shallower level
     * is refilled and its minDepth lowered. Example: first seen at depth 2, later at depth 1, so
     * the fields are copied again and minDepth becomes 1.
     */
    public static es.braratra.elvatec.data.AdjustmentCartRealm createDetachedCopy(es.braratra.elvatec.data.AdjustmentCartRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source, null is returned and nothing is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.AdjustmentCartRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.AdjustmentCartRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.AdjustmentCartRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.AdjustmentCartRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxyInterface) realmObject;
        // Source values are read through the managed getters, so each read validates the realm
        // first.
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$mShipping(realmSource.realmGet$mShipping());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm gives "Invalid object" instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in declaration order with null strings printed as the text null. Example:
        // description "Fee", amount null, mShipping true, type "x" gives AdjustmentCartRealm =
        // proxy[{description:Fee},{amount:null},{mShipping:true},{type:x}].
        StringBuilder stringBuilder = new StringBuilder("AdjustmentCartRealm = proxy[");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShipping:");
        stringBuilder.append(realmGet$mShipping());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers tell whether an object is managed, and by which realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the row's location, not its field values: realm path, table name and row index
     * are folded with the 17/31 scheme, so two proxies for the same row hash alike even when
     * constructed separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is reduced to an int by xoring its high and low 32-bit halves, so indexes
        // above the int range still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point to the same realm
     * path, table name and row index, the same inputs hashCode uses, which keeps the two
     * consistent; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy aAdjustmentCartRealm = (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAdjustmentCartRealm.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as equal, and a null on one side only counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdjustmentCartRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAdjustmentCartRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
