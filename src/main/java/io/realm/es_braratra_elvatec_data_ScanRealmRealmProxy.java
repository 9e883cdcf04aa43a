/*
 * Binds the ScanRealm model to one Realm table row, with five string columns and partnumber as the
 * primary key. A proxy gets its realm, row and column indexes from the thread-local object context
 * in realm$injectObjectContext, so each place in this class that builds a proxy sets that context
 * first and clears it afterwards; the getters and setters then read and write the bound row
 * directly. Static helpers turn unmanaged objects, JSON objects and JSON streams into rows.
 * copyOrUpdate looks up the primary key and hands off to update or copy, insert adds rows and
 * rejects existing keys, and insertOrUpdate overwrites matching rows. createDetachedCopy goes the
 * other way, building an unmanaged object. The cache maps let copy return the proxy it already
 * made for an object and let the iterator versions skip objects they have already written.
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
 * Realm proxy for ScanRealm: reads and writes its 5 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_ScanRealmRealmProxy extends es.braratra.elvatec.data.ScanRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_ScanRealmRealmProxyInterface {

    /**
     * Column indexes for the five fields, resolved by name from the schema actually open, so the
     * accessors find the right cells whatever order the columns have in the file.
     * maxColumnIndexValue sizes the OsObjectBuilder in copy and update.
     */
    static final class ScanRealmColumnInfo extends ColumnInfo {
        long referenceIndex;
        long partnumberIndex;
        long nameIndex;
        long dateIndex;
        long imageIndex;
        long maxColumnIndexValue;

        /**
         * super(5) reserves room for five column entries. Each addColumnDetails call looks the
         * column up by field name and stored column name, which are identical here, inside the
         * "ScanRealm" object schema.
         */
        ScanRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScanRealm");
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.partnumberIndex = addColumnDetails("partnumber", "partnumber", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean); after the base class records the mutable flag, every index is
         * copied from src through copy(src, this).
         */
        ScanRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScanRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ScanRealmColumnInfo, or the casts throw
         * ClassCastException. A column field added to this class must also be copied here, or
         * copies keep the long default of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScanRealmColumnInfo src = (ScanRealmColumnInfo) rawSrc;
            final ScanRealmColumnInfo dst = (ScanRealmColumnInfo) rawDst;
            dst.referenceIndex = src.referenceIndex;
            dst.partnumberIndex = src.partnumberIndex;
            dst.nameIndex = src.nameIndex;
            dst.dateIndex = src.dateIndex;
            dst.imageIndex = src.imageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the schema
     * this proxy expects the file to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. The accessors use it without a null check, so a
     * proxy is only usable once the context has been injected.
     */
    private ScanRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and exclude list for this proxy; equals and
     * hashCode compare through it as well.
     */
    private ProxyState<es.braratra.elvatec.data.ScanRealm> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that method must already have
     * run during superclass construction before this line. Marking construction finished changes
     * what the setters do, since they branch on isUnderConstruction.
     */
    es_braratra_elvatec_data_ScanRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and exclude list out of the thread-local
     * context set by newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject. The early
     * return turns a second call into a no-op, so a proxy stays bound to the first row it was
     * given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must set it on the same thread just before
        // constructing the proxy and clear it just after, or the proxy would pick up whatever row
        // was left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScanRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.ScanRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        // checkIfValid runs before every read, so a realm it rejects throws before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Two paths. While the object is under construction, a write is only kept if the context
     * allowed default values (every context set in this class passes false) and goes through the
     * table with the default flag true. After construction the realm is checked and the row is
     * written directly. Null becomes a null cell, which the schema allows because reference is not
     * required.
     */
    @Override
    public void realmSet$reference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.referenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Ordinary writes go straight to the row, so a caller needs whatever write access the
        // realm itself demands for row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$partnumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partnumberIndex);
    }

    /**
     * The primary key cannot change. Writes during construction are dropped, and any later write
     * throws RealmException after the validity check, even if the new value equals the current
     * key. Callers must set the key when the row is created, as createObjectInternal,
     * OsObjectBuilder and createRowWithPrimaryKey do in this class.
     */
    @Override
    public void realmSet$partnumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'partnumber' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path rule as realmSet$reference, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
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
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * Same two-path rule as realmSet$reference. date is stored as a plain string, so no format is
     * checked here.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    /**
     * Same two-path rule as realmSet$reference, applied to the image column.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
        }
    }

    /**
     * The builder is given the class name, 5 persisted properties and 0 computed ones. The three
     * flags of addPersistedProperty mark primary key, indexed and required. partnumber is primary
     * and indexed but not required, which is why every key lookup in this class has a
     * findFirstNull branch for a null key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ScanRealm", 5, 0);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("partnumber", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("image", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of a specific file, so the indexes match that file rather than this
     * class's declaration order.
     */
    public static ScanRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ScanRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ScanRealm";
    }

    /**
     * INTERNAL_CLASS_NAME, getSimpleClassName and the names used in the schema builder and
     * ScanRealmColumnInfo are all "ScanRealm". Changing one alone would break the table lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ScanRealm";
    }

    /**
     * With update true, the method first looks for a row whose key equals the JSON partnumber and
     * binds a proxy to it. Otherwise, or when no row matches, it creates a new object carrying
     * that key, and a JSON object with no "partnumber" key throws IllegalArgumentException. After
     * that only keys present in the JSON are written: absent keys keep their values and an
     * explicit null clears them. For example, {"partnumber":"A1","name":null} with update true and
     * an existing row A1 clears name and leaves reference, date and image untouched. partnumber
     * never goes through its setter here, since that would throw.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ScanRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        es.braratra.elvatec.data.ScanRealm obj = null;
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
            ScanRealmColumnInfo columnInfo = (ScanRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class);
            long pkColumnIndex = columnInfo.partnumberIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update true a JSON
            // object lacking partnumber is matched against a row whose key is null, and if one
            // exists it is updated without the IllegalArgumentException below.
            if (json.isNull("partnumber")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("partnumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so the next proxy built on this thread cannot inherit this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_ScanRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. createObjectInternal gets the key up
        // front because the proxy's partnumber setter refuses changes later.
        if (obj == null) {
            if (json.has("partnumber")) {
                if (json.isNull("partnumber")) {
                    obj = (es_braratra_elvatec_data_ScanRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.ScanRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_ScanRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.ScanRealm.class, json.getString("partnumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnumber'.");
            }
        }

        // Either branch yields a managed proxy, so each setter below writes straight to the row.
        final es_braratra_elvatec_data_ScanRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) obj;
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                objProxy.realmSet$reference(null);
            } else {
                objProxy.realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged ScanRealm first, accepting keys in any order and skipping unknown ones,
     * then hands it to copyToRealm. Because obj is a plain model instance, realmSet$partnumber
     * here runs on the model class rather than the throwing proxy setter. The key check runs only
     * after the whole object has been consumed, and a key given as null still counts as present.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ScanRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.ScanRealm obj = new es.braratra.elvatec.data.ScanRealm();
        final es_braratra_elvatec_data_ScanRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reference")) {
                // peek comes first because nextString would fail on a JSON null. Nulls are
                // consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reference((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reference(null);
                }
            } else if (name.equals("partnumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$partnumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$partnumber(null);
                }
                // Set even when the value was null, so {"partnumber":null} passes the check below
                // and is copied with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else {
                // Unknown keys are skipped value and all, including nested objects or arrays, so
                // the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'partnumber'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to a row created by copy. The column info comes from the realm's
     * schema, not from the caller, and the context is cleared once the constructor has read it.
     */
    private static es_braratra_elvatec_data_ScanRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_ScanRealmRealmProxy obj = new es_braratra_elvatec_data_ScanRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a realm at the same path. A managed
     * object from a realm on another thread is refused with IllegalArgumentException, a check made
     * before the path comparison. A cache hit returns the copy made earlier. Otherwise, with
     * update true, the key is looked up: a hit binds a proxy to that row and calls update, a miss
     * falls back to copy. Example: update true, an unmanaged object with partnumber "P7" and no
     * row "P7" in the table leaves canUpdate false, so copy creates the row.
     */
    public static es.braratra.elvatec.data.ScanRealm copyOrUpdate(Realm realm, ScanRealmColumnInfo columnInfo, es.braratra.elvatec.data.ScanRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // Only used on the update path below, to bind a proxy to the matched row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ScanRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.ScanRealm realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the key, which
        // picks copy over update at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
            long pkColumnIndex = columnInfo.partnumberIndex;
            String value = ((es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object).realmGet$partnumber();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_ScanRealmRealmProxy();
                    // Cached before update runs, so later references to the same source object in
                    // this operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all five columns, the key included, into one OsObjectBuilder and creates the row in a
     * single createNewObject call, then binds a proxy to it. The proxy is cached under the source
     * object so a second reference to it returns this proxy instead of a second row. The flags set
     * is passed to the builder unchanged.
     */
    public static es.braratra.elvatec.data.ScanRealm copy(Realm realm, ScanRealmColumnInfo columnInfo, es.braratra.elvatec.data.ScanRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ScanRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_ScanRealmRealmProxyInterface obj = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
        // The builder is sized by the highest column index, so every index in columnInfo fits in
        // it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.referenceIndex, obj.realmGet$reference());
        builder.addString(columnInfo.partnumberIndex, obj.realmGet$partnumber());
        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.dateIndex, obj.realmGet$date());
        builder.addString(columnInfo.imageIndex, obj.realmGet$image());

        Row row = builder.createNewObject();
        es_braratra_elvatec_data_ScanRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Inserts without binding a proxy and returns the row index. An object already managed by a
     * realm at the same path just returns its own row index, with nothing written. Otherwise an
     * existing row with the same key, a null key included, goes to
     * throwDuplicatePrimaryKeyException instead of being overwritten. A new row is created with
     * the key, and only non-null fields are written, so null fields keep whatever the new row was
     * created with.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.ScanRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
        // Native table pointer fetched once so the field writes below call the static native
        // setters directly.
        long tableNativePtr = table.getNativePtr();
        ScanRealmColumnInfo columnInfo = (ScanRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class);
        long pkColumnIndex = columnInfo.partnumberIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object).realmGet$partnumber();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when the key already exists. The field writes below are meant for the
            // freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ScanRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object;
        String realmGet$reference = objProxy.realmGet$reference();
        if (realmGet$reference != null) {
            // The final false is the default-value flag, so these count as ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$image = objProxy.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are resolved once for the whole
     * iterator. Objects already in the cache are skipped, so a list [a, b, a] of unmanaged objects
     * with keys "X" and "Y" writes a and b once each. Managed objects from the same path only
     * record their row index. Two distinct objects sharing key "X" are not caught by the cache, so
     * the second one reaches the duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScanRealmColumnInfo columnInfo = (ScanRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class);
        es.braratra.elvatec.data.ScanRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ScanRealm) objects.next();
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
            long pkColumnIndex = columnInfo.partnumberIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object).realmGet$partnumber();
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
            es_braratra_elvatec_data_ScanRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object;
            String realmGet$reference = objProxy.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$date = objProxy.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            }
            String realmGet$image = objProxy.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
            }
        }
    }

    /**
     * Like insert, except that a matching key reuses the existing row instead of failing. Every
     * non-key field is written, null ones through nativeSetNull, so the object fully replaces the
     * row's other values. Example: an existing row "P1" with name "Valve" and an object with key
     * "P1" and name null ends with name null.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.ScanRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScanRealmColumnInfo columnInfo = (ScanRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class);
        long pkColumnIndex = columnInfo.partnumberIndex;
        String primaryKeyValue = ((es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object).realmGet$partnumber();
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
        es_braratra_elvatec_data_ScanRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object;
        String realmGet$reference = objProxy.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        } else {
            // Explicit null write, unlike insert, because a reused row may hold an old value that
            // has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$image = objProxy.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object short cut as the
     * batch insert. Two objects in one batch with the same key both write to one row, and the
     * later object's values are the ones that remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScanRealmColumnInfo columnInfo = (ScanRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class);
        es.braratra.elvatec.data.ScanRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ScanRealm) objects.next();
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
            long pkColumnIndex = columnInfo.partnumberIndex;
            String primaryKeyValue = ((es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object).realmGet$partnumber();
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
            es_braratra_elvatec_data_ScanRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) object;
            String realmGet$reference = objProxy.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$date = objProxy.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            String realmGet$image = objProxy.realmGet$image();
            if (realmGet$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies the five fields of a managed object into a new unmanaged ScanRealm. A null object, or
     * a depth past maxDepth, gives null. If the object was already copied at this depth or
     * shallower, that copy is returned as is. If it was copied deeper, the same copy is reused,
     * its minDepth is lowered and its fields are rewritten. Example: copied first at depth 2 and
     * met again at depth 1, minDepth becomes 1 and the fields are copied again; met again at depth
     * 3, the copy is returned unchanged. With no link fields, depth only decides when null is
     * returned.
     */
    public static es.braratra.elvatec.data.ScanRealm createDetachedCopy(es.braratra.elvatec.data.ScanRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.ScanRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.ScanRealm();
            // Cached before the fields are filled, so any later lookup of the same object in this
            // detach pass gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.ScanRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.ScanRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_ScanRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_ScanRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
        // unmanagedCopy is a plain model instance, so setting partnumber here does not reach the
        // throwing proxy setter.
        unmanagedCopy.realmSet$partnumber(realmSource.realmGet$partnumber());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());

        return unmanagedObject;
    }

    /**
     * Loads all five source values into a builder and applies them with updateExistingObject.
     * Source nulls go in unchanged, so the update replaces values rather than merging them. The
     * key written is the one just matched in copyOrUpdate. realmObject is not written through; it
     * is returned as the proxy bound to the matched row.
     */
    static es.braratra.elvatec.data.ScanRealm update(Realm realm, ScanRealmColumnInfo columnInfo, es.braratra.elvatec.data.ScanRealm realmObject, es.braratra.elvatec.data.ScanRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_ScanRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_ScanRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_ScanRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.ScanRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.referenceIndex, realmObjectSource.realmGet$reference());
        builder.addString(columnInfo.partnumberIndex, realmObjectSource.realmGet$partnumber());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.imageIndex, realmObjectSource.realmGet$image());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" instead of throwing from the getters. Otherwise
     * each field is printed in braces, with null shown as "null". Example: reference "R",
     * partnumber "P1" and the rest null give ScanRealm =
     * proxy[{reference:R},{partnumber:P1},{name:null},{date:null},{image:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ScanRealm = proxy[");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnumber:");
        stringBuilder.append(realmGet$partnumber() != null ? realmGet$partnumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the realm path, table name and row index, never from field values, so it
     * stays the same when fields change, and two proxies for one row hash alike. The long row
     * index is folded to an int as rowIndex ^ (rowIndex >>> 32); for row 5 that adds 5 to 31 times
     * the running result.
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
     * Two proxies are equal when they are the same class and share realm path, table name and row
     * index. An unmanaged ScanRealm is never equal to a proxy, because the class check fails even
     * with identical field values. Two proxies obtained for the same row by separate lookups
     * compare equal, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_ScanRealmRealmProxy aScanRealm = (es_braratra_elvatec_data_ScanRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aScanRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScanRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aScanRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
