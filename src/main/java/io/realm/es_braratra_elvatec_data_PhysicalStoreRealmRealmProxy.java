/*
 * Binds the model class PhysicalStoreRealm to a Realm table row and implements the static hooks
 * Realm uses to move such objects in and out of storage. A column-index cache
 * (PhysicalStoreRealmColumnInfo) maps the eight fields to table columns. A proxy instance gets its
 * Realm, row and column indexes from a thread-local object context that callers fill just before
 * construction and clear right after. Every accessor then reads or writes that row directly. The
 * static methods build new rows from unmanaged objects or JSON, update rows matched by the id
 * primary key, and copy rows back into plain objects. Each of them shares a per-operation cache so
 * an object reached twice is handled once.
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
 * Realm proxy for PhysicalStoreRealm: reads and writes its 8 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy extends es.braratra.elvatec.data.PhysicalStoreRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one opened schema, plus the highest
     * column index, which sizes OsObjectBuilder. Accessors index rows through these values, so
     * they must come from the same schema as the row being read.
     */
    static final class PhysicalStoreRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long cityIndex;
        long addressIndex;
        long sectionsIndex;
        long latitudeIndex;
        long longitudeIndex;
        long phoneIndex;
        long maxColumnIndexValue;

        PhysicalStoreRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 8 is the number of persisted fields registered below; it has to move in step with
            // the addColumnDetails calls.
            super(8);
            // The lookup name must equal the class name used in createExpectedObjectSchemaInfo and
            // ClassNameHelper, or no schema entry is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhysicalStoreRealm");
            // addColumnDetails takes the Java field name and the stored column name, identical
            // here, and returns the column index the accessors use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.sectionsIndex = addColumnDetails("sections", "sections", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used for snapshots; the base class records mutability and copy(src,
         * this) then transfers the field-specific indexes it does not know about.
         */
        PhysicalStoreRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy, so a snapshot does not change when this instance is later
         * overwritten through copy(src, dst).
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PhysicalStoreRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PhysicalStoreRealmColumnInfo src = (PhysicalStoreRealmColumnInfo) rawSrc;
            final PhysicalStoreRealmColumnInfo dst = (PhysicalStoreRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.cityIndex = src.cityIndex;
            dst.addressIndex = src.addressIndex;
            dst.sectionsIndex = src.sectionsIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers; it describes the table layout
     * this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor dereferences it without a null
     * check, so a proxy built without a prepared object context fails on first use.
     */
    private PhysicalStoreRealmColumnInfo columnInfo;
    /**
     * Carries this proxy's Realm, row, default-value flag and excluded fields; the static helpers
     * reach it through realmGet$proxyState.
     */
    private ProxyState<es.braratra.elvatec.data.PhysicalStoreRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that must already have run,
     * reading the context each caller sets before `new`. Marking construction finished switches
     * the setters from default-value handling to ordinary checked writes.
     */
    es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection run once; a second call would otherwise replace the row
        // binding with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must have called set on this same thread just
        // before constructing the proxy; a cleared context yields no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PhysicalStoreRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.PhysicalStoreRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive, so a null cell is tested first to keep null distinct from
        // 0.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Long value) {
        // While the object is being built, writes to id from the model's field initializers are
        // dropped; the key is supplied when the row is created, not through this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once constructed, id is read-only, and every such call throws after the validity check,
        // even when the value is unchanged.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the numeric getters there is no isNull test; a null cell comes back from
        // getString as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction a value can only come from the model's own field initializers. It is
        // written only when the context accepted default values, and the trailing true marks the
        // table write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values take different table calls, because setString is not
                // given null here.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validity is checked before each normal write, so a write through a proxy whose Realm is
        // no longer valid fails here rather than reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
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
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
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
    public String realmGet$sections() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sectionsIndex);
    }

    @Override
    public void realmSet$sections(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sectionsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sectionsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sectionsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sectionsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // As with id, null is checked first because getDouble returns a primitive and would turn a
        // null latitude into 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 is the persisted property count and the 0 the computed property count. In
        // addPersistedProperty the flags are primary key, indexed and required, in that order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PhysicalStoreRealm", 8, 0);
        // id is the primary key and indexed but not required, so a null key is allowed. This is
        // why the lookups in this class call findFirstNull when the id is null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        // The remaining seven columns are neither indexed nor required, so each may be null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sections", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called when a schema is opened; the result is what the proxy constructors and static helpers
     * receive as columnInfo.
     */
    public static PhysicalStoreRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PhysicalStoreRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PhysicalStoreRealm";
    }

    /**
     * INTERNAL_CLASS_NAME repeats the table name used in the schema and column lookups; all copies
     * must stay identical.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PhysicalStoreRealm";
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.PhysicalStoreRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays empty here, so no field is excluded when a new object is created from JSON.
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.PhysicalStoreRealm obj = null;
        // With update set, an existing row whose id matches is reused. JSONObject.isNull is also
        // true when the key is absent, so a JSON object without id searches for the row whose id
        // is null.
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
            PhysicalStoreRealmColumnInfo columnInfo = (PhysicalStoreRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with false for accepting defaults, so the wrapped row
                    // keeps its stored values. The finally clear stops the row leaking into later
                    // constructions on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This runs when update is off or no row matched. A new row needs an explicit id key,
        // whose value may be JSON null; without the key the call throws.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.PhysicalStoreRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.PhysicalStoreRealm.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Only keys present in the JSON are written. An absent key leaves the current value
        // untouched, while an explicit JSON null clears it; for example {"id":5,"name":null} on
        // row 5 empties name and keeps city.
        final es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("sections")) {
            if (json.isNull("sections")) {
                objProxy.realmSet$sections(null);
            } else {
                objProxy.realmSet$sections((String) json.getString("sections"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude(null);
            } else {
                // getDouble accepts a number or a numeric string and throws JSONException
                // otherwise; the value is then boxed for the Double setter.
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude(null);
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.PhysicalStoreRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.PhysicalStoreRealm obj = new es.braratra.elvatec.data.PhysicalStoreRealm();
        final es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Seeing the id key, even with a null value, satisfies the primary-key check below; a
            // JSON null is consumed with skipValue so the reader advances past it.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("sections")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sections((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sections(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is consumed, so a missing id is reported
        // after the reader has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context, constructs the proxy so realm$injectObjectContext binds it to
     * row, then clears the context so no later construction reuses this row.
     */
    private static es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy obj = new es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static es.braratra.elvatec.data.PhysicalStoreRealm copyOrUpdate(Realm realm, PhysicalStoreRealmColumnInfo columnInfo, es.braratra.elvatec.data.PhysicalStoreRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm on this thread with the same path is returned
        // unchanged. One from another thread throws. One from a different Realm file falls through
        // and is copied in.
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
        // The cache maps source objects to their managed results for one operation, so an object
        // reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.PhysicalStoreRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.PhysicalStoreRealm realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by the source's id, with a null id matching the
        // null-key row. A match is wrapped and cached before update runs; no match clears
        // canUpdate, so a new row is copied in instead.
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number value = ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and id 7 already stored, update overwrites row 7 in place;
        // with id 7 absent, copy creates it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static es.braratra.elvatec.data.PhysicalStoreRealm copy(Realm realm, PhysicalStoreRealmColumnInfo columnInfo, es.braratra.elvatec.data.PhysicalStoreRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the object already created for this source in the current operation
        // rather than inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.PhysicalStoreRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface obj = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        // maxColumnIndexValue sizes the builder's value slots so every column index registered
        // above fits. The flags are passed through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Every column, the id included, is staged before the row exists. createNewObject then
        // writes them in one step, so the object appears with all values set.
        builder.addInteger(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.cityIndex, obj.realmGet$city());
        builder.addString(columnInfo.addressIndex, obj.realmGet$address());
        builder.addString(columnInfo.sectionsIndex, obj.realmGet$sections());
        builder.addDouble(columnInfo.latitudeIndex, obj.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeIndex, obj.realmGet$longitude());
        builder.addString(columnInfo.phoneIndex, obj.realmGet$phone());

        Row row = builder.createNewObject();
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy proxy = newProxyInstance(realm, row);
        // The source is cached only after the row exists, so later references to it in the same
        // operation resolve to this proxy.
        cache.put(newObject, proxy);

        return proxy;
    }

    public static long insert(Realm realm, es.braratra.elvatec.data.PhysicalStoreRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its current row
        // index is returned. Managed objects from another file are read through their getters like
        // plain objects.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        PhysicalStoreRealmColumnInfo columnInfo = (PhysicalStoreRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Looks for an existing row with this key first, searching for the null-key row when id is
        // null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created already holding the key. A match instead raises the
            // duplicate-key exception, so insert never overwrites an existing object.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written; callers use the cache to skip
        // objects already inserted.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object;
        String realmGet$name = objProxy.realmGet$name();
        // Null fields are skipped, leaving whatever the new row already holds in that column. The
        // trailing false marks each write as an ordinary, non-default value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$address = objProxy.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$sections = objProxy.realmGet$sections();
        if (realmGet$sections != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionsIndex, rowIndex, realmGet$sections, false);
        }
        Double realmGet$latitude = objProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = objProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        }
        String realmGet$phone = objProxy.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator, and the per-object steps match the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        PhysicalStoreRealmColumnInfo columnInfo = (PhysicalStoreRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        es.braratra.elvatec.data.PhysicalStoreRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.PhysicalStoreRealm) objects.next();
            // Objects already in the cache, from earlier in this call or a previous call sharing
            // the map, are skipped, so duplicates in the iterator are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // Objects managed by this Realm file record their existing row index and are not
                // inserted.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long pkColumnIndex = columnInfo.idIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A key already in the table throws part way through the loop; rows inserted for
                // earlier objects in the iterator remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object;
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$address = objProxy.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            }
            String realmGet$sections = objProxy.realmGet$sections();
            if (realmGet$sections != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionsIndex, rowIndex, realmGet$sections, false);
            }
            Double realmGet$latitude = objProxy.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = objProxy.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
            }
            String realmGet$phone = objProxy.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses the existing row instead of throwing, so the
     * call both creates and overwrites.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.PhysicalStoreRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        PhysicalStoreRealmColumnInfo columnInfo = (PhysicalStoreRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a new row holding the key; a match leaves rowIndex pointing at the
        // existing row, whose other columns are all overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object;
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Null values are written explicitly here, unlike in insert, so a field the object
            // holds as null clears any stale value; for example an existing phone value is cleared
            // when the object's phone is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$address = objProxy.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$sections = objProxy.realmGet$sections();
        if (realmGet$sections != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionsIndex, rowIndex, realmGet$sections, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionsIndex, rowIndex, false);
        }
        Double realmGet$latitude = objProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
        }
        Double realmGet$longitude = objProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
        }
        String realmGet$phone = objProxy.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping as the bulk insert. Existing rows
     * are overwritten and new keys create rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        PhysicalStoreRealmColumnInfo columnInfo = (PhysicalStoreRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        es.braratra.elvatec.data.PhysicalStoreRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.PhysicalStoreRealm) objects.next();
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
            Object primaryKeyValue = ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object).realmGet$id());
            }
            // As in the single-object form, a found row is reused and every column, null ones
            // included, is written below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) object;
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$city = objProxy.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$address = objProxy.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
            }
            String realmGet$sections = objProxy.realmGet$sections();
            if (realmGet$sections != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionsIndex, rowIndex, realmGet$sections, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionsIndex, rowIndex, false);
            }
            Double realmGet$latitude = objProxy.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex, false);
            }
            Double realmGet$longitude = objProxy.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex, false);
            }
            String realmGet$phone = objProxy.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PhysicalStoreRealm. Beyond maxDepth, or for a
     * null object, it returns null. The cache records the shallowest depth at which each source
     * was copied.
     */
    public static es.braratra.elvatec.data.PhysicalStoreRealm createDetachedCopy(es.braratra.elvatec.data.PhysicalStoreRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.PhysicalStoreRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.PhysicalStoreRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at this depth or shallower is reused as is. Reached at a
            // shallower depth, for example depth 1 after an earlier copy at depth 3, its fields
            // are copied again into the same instance and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.PhysicalStoreRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.PhysicalStoreRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) realmObject;
        // These setters act on a plain unmanaged instance, so copying id here is an ordinary field
        // assignment and not the proxy's primary-key guard.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$sections(realmSource.realmGet$sections());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored object with every value from newObject, nulls included. The builder
     * receives only the table and column values, so the target row is found through the staged id,
     * which equals realmObject's key because copyOrUpdate matched on it.
     */
    static es.braratra.elvatec.data.PhysicalStoreRealm update(Realm realm, PhysicalStoreRealmColumnInfo columnInfo, es.braratra.elvatec.data.PhysicalStoreRealm realmObject, es.braratra.elvatec.data.PhysicalStoreRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.sectionsIndex, realmObjectSource.realmGet$sections());
        builder.addDouble(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.phoneIndex, realmObjectSource.realmGet$phone());

        // Applying the staged values in a single updateExistingObject call changes all columns
        // together, and realmObject, now holding the new values, is returned.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters below validate the Realm on each read, so an invalid object is reported as a
        // fixed string instead of failing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output lists each field as {name:value}, with null shown as the text null, for
        // example {id:3},{name:null}.
        StringBuilder stringBuilder = new StringBuilder("PhysicalStoreRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        stringBuilder.append(realmGet$sections() != null ? realmGet$sections() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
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
        // The hash covers the Realm file path, table name and row index, so it identifies the
        // stored row rather than the field values and stays stable while those values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to 32 bits by XORing its high half into its low half; for
        // row 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a proxy never equals an unmanaged PhysicalStoreRealm, even
        // one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy aPhysicalStoreRealm = (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPhysicalStoreRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal, one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhysicalStoreRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies are equal only when path, table name and row index all match, that is, when they
        // refer to the same stored row.
        if (proxyState.getRow$realm().getIndex() != aPhysicalStoreRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
