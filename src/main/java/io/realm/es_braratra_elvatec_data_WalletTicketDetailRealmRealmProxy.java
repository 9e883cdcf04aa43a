/*
 * Maps the three persisted fields barcode, pdfData and mBarcodeType of WalletTicketDetailRealm
 * onto one row of a Realm table, and moves objects of that type between unmanaged memory, JSON and
 * the database. A managed proxy is built by newProxyInstance, which fills the thread's object
 * context that realm$injectObjectContext then reads to bind the realm, row and column indices. The
 * accessors all go through that ProxyState and the WalletTicketDetailRealmColumnInfo column
 * indices. The static copy, insert, JSON and detached-copy routines share caches keyed by the
 * source object, so one object seen twice in a batch maps to a single row or copy.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for WalletTicketDetailRealm: reads and writes its 3 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy extends es.braratra.elvatec.data.WalletTicketDetailRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by name in the schema, so
     * accessors and inserts address columns by number rather than by name.
     */
    static final class WalletTicketDetailRealmColumnInfo extends ColumnInfo {
        long barcodeIndex;
        long pdfDataIndex;
        long mBarcodeTypeIndex;
        /**
         * Highest column index in the table; copy passes it to OsObjectBuilder.
         */
        long maxColumnIndexValue;

        WalletTicketDetailRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns this info tracks, matching the three addColumnDetails
            // calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WalletTicketDetailRealm");
            this.barcodeIndex = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.pdfDataIndex = addColumnDetails("pdfData", "pdfData", objectSchemaInfo);
            this.mBarcodeTypeIndex = addColumnDetails("mBarcodeType", "mBarcodeType", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor; the mutable flag goes to ColumnInfo and the index values are copied by
         * copy(src, dst) below.
         */
        WalletTicketDetailRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WalletTicketDetailRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts require both arguments to be instances of this class; any other ColumnInfo
            // subtype throws ClassCastException.
            final WalletTicketDetailRealmColumnInfo src = (WalletTicketDetailRealmColumnInfo) rawSrc;
            final WalletTicketDetailRealmColumnInfo dst = (WalletTicketDetailRealmColumnInfo) rawDst;
            dst.barcodeIndex = src.barcodeIndex;
            dst.pdfDataIndex = src.pdfDataIndex;
            dst.mBarcodeTypeIndex = src.mBarcodeTypeIndex;
            // maxColumnIndexValue is copied too, so a copied info still sizes OsObjectBuilder the
            // same way in copy.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads column indices from it.
     */
    private WalletTicketDetailRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row, the default-value
     * flag and the excluded fields.
     */
    private ProxyState<es.braratra.elvatec.data.WalletTicketDetailRealm> proxyState;

    es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy() {
        // Needs proxyState to be set already by realm$injectObjectContext, which reads the context
        // that newProxyInstance prepares before calling this constructor. After this line, setters
        // write straight to the row instead of taking the under-construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call cannot replace an existing binding with whatever the
        // thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are those set on the same thread,
        // as in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WalletTicketDetailRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.WalletTicketDetailRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        // checkIfValid runs before each read so that a closed Realm or a wrong thread fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    @Override
    public void realmSet$barcode(String value) {
        // During construction, setter calls, for example from field initializers in the model
        // class, count as default values. With acceptDefaultValue false, which newProxyInstance
        // passes, they are dropped so they cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The write goes through the table with the trailing true flag, marking it as a
                // default-value write rather than a normal row update.
                row.getTable().setNull(columnInfo.barcodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.barcodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the Realm is checked for validity and the value or null is written
        // through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public byte[] realmGet$pdfData() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the column's bytes as a byte array; a null column gives null, matching the null
        // branch of the setter.
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.pdfDataIndex);
    }

    @Override
    public void realmSet$pdfData(byte[] value) {
        // Same construction rule as realmSet$barcode: default values are written only when the
        // context accepted them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null array stores a null column value instead of an empty binary, so readers
                // can tell null from zero length.
                row.getTable().setNull(columnInfo.pdfDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.pdfDataIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfDataIndex);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.pdfDataIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBarcodeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mBarcodeTypeIndex);
    }

    @Override
    public void realmSet$mBarcodeType(String value) {
        // Same construction and null handling as the other two setters, applied to the
        // mBarcodeType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mBarcodeTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mBarcodeTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBarcodeTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBarcodeTypeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 is the count of persisted properties and the 0 the count of computed ones, so the
        // model has no links or backlinks.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WalletTicketDetailRealm", 3, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so each column may hold null; that is why every setter accepts null.
        builder.addPersistedProperty("barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pdfData", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("mBarcodeType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema, which may differ from the expected
     * schema built above.
     */
    public static WalletTicketDetailRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletTicketDetailRealmColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema object and the ColumnInfo lookup use; changing one without the
     * others would break the lookup.
     */
    public static String getSimpleClassName() {
        return "WalletTicketDetailRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WalletTicketDetailRealm";
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.WalletTicketDetailRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list, so no field is kept out of the default-value handling when the
        // object is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        // The object is created managed and empty first; the JSON keys are then written through
        // the proxy setters one by one.
        es.braratra.elvatec.data.WalletTicketDetailRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.WalletTicketDetailRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) obj;
        // A missing key leaves the field as created, while an explicit JSON null writes null. For
        // example, {"barcode":null} clears barcode and leaves pdfData and mBarcodeType untouched.
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("pdfData")) {
            if (json.isNull("pdfData")) {
                objProxy.realmSet$pdfData(null);
            } else {
                // The JSON string is converted to bytes by JsonUtils.stringToBytes before storage.
                objProxy.realmSet$pdfData(JsonUtils.stringToBytes(json.getString("pdfData")));
            }
        }
        if (json.has("mBarcodeType")) {
            if (json.isNull("mBarcodeType")) {
                objProxy.realmSet$mBarcodeType(null);
            } else {
                objProxy.realmSet$mBarcodeType((String) json.getString("mBarcodeType"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.WalletTicketDetailRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain unmanaged object, and only the finished object is copied
        // into the Realm at the end.
        final es.braratra.elvatec.data.WalletTicketDetailRealm obj = new es.braratra.elvatec.data.WalletTicketDetailRealm();
        final es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("barcode")) {
                // A JSON null token must still be consumed with skipValue before setting null, or
                // the reader would be left on that value and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                }
            } else if (name.equals("pdfData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pdfData(JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pdfData(null);
                }
            } else if (name.equals("mBarcodeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mBarcodeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mBarcodeType(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one; the returned object is
        // the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a managed proxy bound to the given row.
     */
    private static es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs because realm$injectObjectContext
        // reads realm, row and column info from it. The false flag drops default values set during
        // construction, so the row's current data survives.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletTicketDetailRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy obj = new es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy();
        // Clearing afterwards keeps this row and realm from leaking into the next object built on
        // the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object unchanged when it already lives in a Realm with the same
     * path, and otherwise copies it.
     */
    public static es.braratra.elvatec.data.WalletTicketDetailRealm copyOrUpdate(Realm realm, WalletTicketDetailRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletTicketDetailRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread's Realm instance, so one from another
                // thread is rejected here before any copy begins.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored in this Realm; it is returned
                // as is and no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation returns its managed copy, so shared
        // references keep pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.WalletTicketDetailRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all three fields into a new row in one step through OsObjectBuilder and returns a
     * proxy bound to that row.
     */
    public static es.braratra.elvatec.data.WalletTicketDetailRealm copy(Realm realm, WalletTicketDetailRealmColumnInfo columnInfo, es.braratra.elvatec.data.WalletTicketDetailRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.WalletTicketDetailRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface obj = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        // maxColumnIndexValue sizes the builder so every column index from columnInfo falls in its
        // range.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.barcodeIndex, obj.realmGet$barcode());
        builder.addByteArray(columnInfo.pdfDataIndex, obj.realmGet$pdfData());
        builder.addString(columnInfo.mBarcodeTypeIndex, obj.realmGet$mBarcodeType());

        // The row is created only after all three values are added, so it never exists half
        // filled.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy proxy = newProxyInstance(realm, row);
        // Caching the proxy under the source object lets a later reference to the same source, in
        // this call or a nested one, reuse this row.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Inserts without building a proxy and returns the row index. An object already managed by a
     * Realm with the same path returns its current row index and writes nothing.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.WalletTicketDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletTicketDetailRealmColumnInfo columnInfo = (WalletTicketDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        // The row is made first and cached before its fields are written, so a repeated reference
        // to this object maps to this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) object;
        String realmGet$barcode = objProxy.realmGet$barcode();
        // Null values are skipped, so the column keeps whatever value the new row was created
        // with. insertOrUpdate writes null explicitly instead.
        if (realmGet$barcode != null) {
            // The final false argument marks this as a normal write, not a default-value one.
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        }
        byte[] realmGet$pdfData = objProxy.realmGet$pdfData();
        if (realmGet$pdfData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.pdfDataIndex, rowIndex, realmGet$pdfData, false);
        }
        String realmGet$mBarcodeType = objProxy.realmGet$mBarcodeType();
        if (realmGet$mBarcodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeTypeIndex, rowIndex, realmGet$mBarcodeType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are looked up once
     * and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletTicketDetailRealmColumnInfo columnInfo = (WalletTicketDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        es.braratra.elvatec.data.WalletTicketDetailRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.WalletTicketDetailRealm) objects.next();
            // An object already in the cache was inserted or mapped earlier in this batch, so it
            // is skipped; a list with the same object twice yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm with the same path is mapped to its existing
                    // row index in the cache rather than copied.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) object;
            String realmGet$barcode = objProxy.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            }
            byte[] realmGet$pdfData = objProxy.realmGet$pdfData();
            if (realmGet$pdfData != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.pdfDataIndex, rowIndex, realmGet$pdfData, false);
            }
            String realmGet$mBarcodeType = objProxy.realmGet$mBarcodeType();
            if (realmGet$mBarcodeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeTypeIndex, rowIndex, realmGet$mBarcodeType, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null field value is written as an explicit null instead
     * of being skipped.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.WalletTicketDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletTicketDetailRealmColumnInfo columnInfo = (WalletTicketDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        // A new row is created each time; nothing here looks up an existing row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) object;
        String realmGet$barcode = objProxy.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            // Writing null explicitly means the column ends up null, whatever the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        byte[] realmGet$pdfData = objProxy.realmGet$pdfData();
        if (realmGet$pdfData != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.pdfDataIndex, rowIndex, realmGet$pdfData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfDataIndex, rowIndex, false);
        }
        String realmGet$mBarcodeType = objProxy.realmGet$mBarcodeType();
        if (realmGet$mBarcodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeTypeIndex, rowIndex, realmGet$mBarcodeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBarcodeTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-skip and same-path rules as the batch
     * insert, plus explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletTicketDetailRealmColumnInfo columnInfo = (WalletTicketDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        es.braratra.elvatec.data.WalletTicketDetailRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.WalletTicketDetailRealm) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce one
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // A managed object from a Realm with the same path is only recorded with its
                // existing row index and is not written again.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) object;
            String realmGet$barcode = objProxy.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
            }
            byte[] realmGet$pdfData = objProxy.realmGet$pdfData();
            if (realmGet$pdfData != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.pdfDataIndex, rowIndex, realmGet$pdfData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfDataIndex, rowIndex, false);
            }
            String realmGet$mBarcodeType = objProxy.realmGet$mBarcodeType();
            if (realmGet$mBarcodeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mBarcodeTypeIndex, rowIndex, realmGet$mBarcodeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mBarcodeTypeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at
     * depth 0 copies and a call at depth 1 returns null.
     */
    public static es.braratra.elvatec.data.WalletTicketDetailRealm createDetachedCopy(es.braratra.elvatec.data.WalletTicketDetailRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth it was copied
        // at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.WalletTicketDetailRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.WalletTicketDetailRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at an equal or shallower depth is returned as is. With minDepth
            // 2, a visit at depth 3 returns the cached copy, while a visit at depth 1 refills it
            // below and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.WalletTicketDetailRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.WalletTicketDetailRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxyInterface) realmObject;
        // Each field is read through the managed getter, so the copy holds the values the row has
        // at this moment.
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$pdfData(realmSource.realmGet$pdfData());
        unmanagedCopy.realmSet$mBarcodeType(realmSource.realmGet$mBarcodeType());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Reading fields of a deleted or closed object would throw, so an invalid object prints a
        // fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WalletTicketDetailRealm = proxy[");
        stringBuilder.append("{barcode:");
        // Null strings print as the word null; the getter is called a second time to append the
        // value.
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfData:");
        // pdfData is passed to append as the array object itself.
        stringBuilder.append(realmGet$pdfData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBarcodeType:");
        stringBuilder.append(realmGet$mBarcodeType() != null ? realmGet$mBarcodeType() : "null");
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
        // The hash is made from the Realm file path, table name and row index, the same three
        // values equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. For row 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means only another proxy of this exact class can be equal, never an
        // unmanaged WalletTicketDetailRealm.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy aWalletTicketDetailRealm = (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWalletTicketDetailRealm.proxyState.getRealm$realm().getPath();
        // Equality is about identity in storage, not field values: two proxies are equal when
        // path, table name and row index all match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWalletTicketDetailRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have both matched.
        if (proxyState.getRow$realm().getIndex() != aWalletTicketDetailRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
