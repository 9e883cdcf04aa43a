/*
 * Maps a delivery record of two nullable strings and one nullable integer onto a table row in a
 * Realm database, and back. A managed instance takes its realm, row and column positions from the
 * per-thread object context when it is injected. Its getters and setters then read and write that
 * row directly, using the column indexes held in the nested column-info class. Static helpers
 * build the expected schema, create rows from JSON objects or streams, copy unmanaged objects in
 * through an object builder, insert rows through native table calls, and make detached unmanaged
 * copies. The copy and insert paths record handled objects in a caller-supplied cache so that a
 * source object met twice maps to one row, and equality and hashing compare realm path, table name
 * and row index rather than field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.DeliveryRequestedInfoRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy
        extends DeliveryRequestedInfoRealm
        implements RealmObjectProxy, es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface {

    /**
     * Holds the column position of each persisted field, looked up by name in the
     * "DeliveryRequestedInfoRealm" schema, plus the schema's highest column index, which copy uses
     * to size its object builder. Accessors read these indexes on every call, so they must match
     * the live schema.
     */
    static final class DeliveryRequestedInfoRealmColumnInfo extends ColumnInfo {
        long deliveryRequestedDateIndex;
        long deliveryRequestedTimeRangeIndex;
        long isDDDInfoCheckedIndex;
        long maxColumnIndexValue;

        DeliveryRequestedInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls that follow.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryRequestedInfoRealm");
            this.deliveryRequestedDateIndex = addColumnDetails("deliveryRequestedDate", "deliveryRequestedDate", objectSchemaInfo);
            this.deliveryRequestedTimeRangeIndex = addColumnDetails("deliveryRequestedTimeRange", "deliveryRequestedTimeRange", objectSchemaInfo);
            this.isDDDInfoCheckedIndex = addColumnDetails("isDDDInfoChecked", "isDDDInfoChecked", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info: the base constructor takes the mutable flag, then
         * copy(src, this) moves the four index values across.
         */
        DeliveryRequestedInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeliveryRequestedInfoRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info for another model class
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryRequestedInfoRealmColumnInfo src = (DeliveryRequestedInfoRealmColumnInfo) rawSrc;
            final DeliveryRequestedInfoRealmColumnInfo dst = (DeliveryRequestedInfoRealmColumnInfo) rawDst;
            dst.deliveryRequestedDateIndex = src.deliveryRequestedDateIndex;
            dst.deliveryRequestedTimeRangeIndex = src.deliveryRequestedTimeRangeIndex;
            dst.isDDDInfoCheckedIndex = src.isDDDInfoCheckedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy must
     * be injected before any field is touched.
     */
    private DeliveryRequestedInfoRealmColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, the default-value flag and the excluded fields;
     * also null until injection.
     */
    private ProxyState<DeliveryRequestedInfoRealm> proxyState;

    es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs only once per instance: after proxyState exists it returns at once. It copies realm,
     * row, column info, default-value flag and excluded fields from the per-thread context, which
     * newProxyInstance fills just before building a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryRequestedInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeliveryRequestedInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$deliveryRequestedDate() {
        // The owning realm is validated before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryRequestedDateIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value goes through the table with
     * a trailing true, or is dropped when the context does not accept default values. After
     * construction, the realm is validated and the row itself is written. In both paths a null
     * value clears the column instead of storing a string.
     */
    public void realmSet$deliveryRequestedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so field initializers that run while it
            // builds a proxy leave the existing row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryRequestedDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deliveryRequestedDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryRequestedDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveryRequestedDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$deliveryRequestedTimeRange() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryRequestedTimeRangeIndex);
    }

    /**
     * Same two-path write as the date setter, applied to the time-range column.
     */
    public void realmSet$deliveryRequestedTimeRange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryRequestedTimeRangeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deliveryRequestedTimeRangeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryRequestedTimeRangeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveryRequestedTimeRangeIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$isDDDInfoChecked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDDDInfoCheckedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isDDDInfoCheckedIndex);
    }

    /**
     * Same two-path write as the string setters; a non-null Integer is unboxed and widened to long
     * for the integer column.
     */
    public void realmSet$isDDDInfoChecked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDDDInfoCheckedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.isDDDInfoCheckedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDDDInfoCheckedIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.isDDDInfoCheckedIndex, value);
    }

    /**
     * Declares the three persisted columns this proxy expects; the 3 matches the three properties
     * added. Each property passes false for primary key, indexed and required, which lets every
     * column hold null and leaves the class without a primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeliveryRequestedInfoRealm", 3, 0);
        builder.addPersistedProperty("deliveryRequestedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryRequestedTimeRange", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDDDInfoChecked", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column positions against the given schema; the result is what
     * accessors and copy index into.
     */
    public static DeliveryRequestedInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryRequestedInfoRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DeliveryRequestedInfoRealm";
    }

    /**
     * Exposes the internal table name as a compile-time constant; it must stay equal to the name
     * used in the schema and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeliveryRequestedInfoRealm";
    }

    /**
     * Creates the managed row first, with default values accepted and no excluded fields, then
     * sets only the keys present in the JSON. A missing key leaves the row's default in place,
     * while an explicit JSON null writes null. The update argument plays no part in the steps
     * shown.
     */
    public static DeliveryRequestedInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        DeliveryRequestedInfoRealm obj = realm.createObjectInternal(DeliveryRequestedInfoRealm.class, true, excludeFields);
        final es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) obj;
        // For example, {"deliveryRequestedDate": null} stores null, and a JSON object without that
        // key leaves the column as created.
        if (json.has("deliveryRequestedDate")) {
            if (json.isNull("deliveryRequestedDate")) {
                objProxy.realmSet$deliveryRequestedDate(null);
            } else {
                objProxy.realmSet$deliveryRequestedDate((String) json.getString("deliveryRequestedDate"));
            }
        }
        if (json.has("deliveryRequestedTimeRange")) {
            if (json.isNull("deliveryRequestedTimeRange")) {
                objProxy.realmSet$deliveryRequestedTimeRange(null);
            } else {
                objProxy.realmSet$deliveryRequestedTimeRange((String) json.getString("deliveryRequestedTimeRange"));
            }
        }
        if (json.has("isDDDInfoChecked")) {
            if (json.isNull("isDDDInfoChecked")) {
                objProxy.realmSet$isDDDInfoChecked(null);
            } else {
                // Android's JSONObject.getInt coerces numbers and numeric strings, so 7.9 or "7"
                // both store 7; a non-numeric value throws JSONException.
                objProxy.realmSet$isDDDInfoChecked((int) json.getInt("isDDDInfoChecked"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged object from the stream, then hands it to copyToRealm, so no row
     * exists until the whole object has been read. Unknown keys are skipped, so extra fields in
     * the input are tolerated.
     */
    @SuppressWarnings("cast")
    public static DeliveryRequestedInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DeliveryRequestedInfoRealm obj = new DeliveryRequestedInfoRealm();
        final es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("deliveryRequestedDate")) {
                // A JSON null must still be consumed with skipValue. Without it the reader would
                // remain on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryRequestedDate(null);
                } else {
                    objProxy.realmSet$deliveryRequestedDate((String) reader.nextString());
                }
            } else if (name.equals("deliveryRequestedTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryRequestedTimeRange(null);
                } else {
                    objProxy.realmSet$deliveryRequestedTimeRange((String) reader.nextString());
                }
            } else if (name.equals("isDDDInfoChecked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDDDInfoChecked(null);
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not
                    // exactly an int, such as 7.5, instead of truncating it.
                    objProxy.realmSet$isDDDInfoChecked((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the local unmanaged one built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Places realm, row and column info into the thread's object context so that
     * realm$injectObjectContext can pick them up while the proxy is constructed. Default values
     * are refused so that construction does not overwrite the row. The context is cleared
     * afterwards so a later construction on this thread cannot reuse this row.
     */
    private static es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryRequestedInfoRealm.class), false, Collections.<String>emptyList());
        es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy obj = new es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm with the same path is returned as is. A managed object
     * from a realm on another thread throws, and this check runs before the path check, so a
     * same-path object from another thread also throws. Anything else is looked up in the cache
     * and otherwise copied.
     */
    public static DeliveryRequestedInfoRealm copyOrUpdate(Realm realm, DeliveryRequestedInfoRealmColumnInfo columnInfo, DeliveryRequestedInfoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryRequestedInfoRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all three fields into one new row through an object builder, wraps the row in a fresh
     * proxy and caches it under the source object. A repeated call with the same source returns
     * the first proxy instead of adding a second row.
     */
    public static DeliveryRequestedInfoRealm copy(Realm realm, DeliveryRequestedInfoRealmColumnInfo columnInfo, DeliveryRequestedInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryRequestedInfoRealm) cachedRealmObject;
        }
        final es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface newObjectProxy = (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(DeliveryRequestedInfoRealm.class);
        // The builder is sized by the schema's highest column index, so all three column positions
        // fall inside it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.deliveryRequestedDateIndex, newObjectProxy.realmGet$deliveryRequestedDate());
        builder.addString(columnInfo.deliveryRequestedTimeRangeIndex, newObjectProxy.realmGet$deliveryRequestedTimeRange());
        builder.addInteger(columnInfo.isDDDInfoCheckedIndex, newObjectProxy.realmGet$isDDDInfoChecked());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching keyed by the source object lets callers that walk many objects reuse this copy
        // when the same source appears again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index for an object already managed by a realm at this path.
     * Otherwise it creates a new row, records it in the cache and writes only the non-null fields,
     * so a null field keeps whatever value the new row was created with. This path performs no
     * thread check.
     */
    public static long insert(Realm realm, DeliveryRequestedInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DeliveryRequestedInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryRequestedInfoRealmColumnInfo columnInfo = (DeliveryRequestedInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryRequestedInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so the mapping exists even if a later
        // write fails.
        cache.put(object, rowIndex);
        String realmGet$deliveryRequestedDate = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedDate();
        if (realmGet$deliveryRequestedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedDateIndex, rowIndex, realmGet$deliveryRequestedDate, false);
        }
        String realmGet$deliveryRequestedTimeRange = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedTimeRange();
        if (realmGet$deliveryRequestedTimeRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedTimeRangeIndex, rowIndex, realmGet$deliveryRequestedTimeRange, false);
        }
        // Read through Number so that the Integer can be passed as a long via longValue.
        Number realmGet$isDDDInfoChecked = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$isDDDInfoChecked();
        if (realmGet$isDDDInfoChecked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isDDDInfoCheckedIndex, rowIndex, realmGet$isDDDInfoChecked.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole batch. Objects already
     * in the cache are skipped, and managed objects from this realm path are mapped to their
     * existing row without adding a new one. For example, an iterator yielding A then A again
     * writes one row, because the second A finds its cache key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryRequestedInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryRequestedInfoRealmColumnInfo columnInfo = (DeliveryRequestedInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryRequestedInfoRealm.class);
        DeliveryRequestedInfoRealm object = null;
        while (objects.hasNext()) {
            object = (DeliveryRequestedInfoRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$deliveryRequestedDate = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedDate();
                if (realmGet$deliveryRequestedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedDateIndex, rowIndex, realmGet$deliveryRequestedDate, false);
                }
                String realmGet$deliveryRequestedTimeRange = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedTimeRange();
                if (realmGet$deliveryRequestedTimeRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedTimeRangeIndex, rowIndex, realmGet$deliveryRequestedTimeRange, false);
                }
                Number realmGet$isDDDInfoChecked = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$isDDDInfoChecked();
                if (realmGet$isDDDInfoChecked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isDDDInfoCheckedIndex, rowIndex, realmGet$isDDDInfoChecked.longValue(), false);
                }
            }
        }
    }

    /**
     * Follows the same steps as the single insert, except that null fields are written as explicit
     * nulls instead of being left alone. No existing row is searched for, so each object not
     * already managed by this realm gets a new row.
     */
    public static long insertOrUpdate(Realm realm, DeliveryRequestedInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DeliveryRequestedInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryRequestedInfoRealmColumnInfo columnInfo = (DeliveryRequestedInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryRequestedInfoRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$deliveryRequestedDate = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedDate();
        if (realmGet$deliveryRequestedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedDateIndex, rowIndex, realmGet$deliveryRequestedDate, false);
        } else {
            // Explicitly clears the column so a null in the source object becomes null in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryRequestedDateIndex, rowIndex, false);
        }
        String realmGet$deliveryRequestedTimeRange = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedTimeRange();
        if (realmGet$deliveryRequestedTimeRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedTimeRangeIndex, rowIndex, realmGet$deliveryRequestedTimeRange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryRequestedTimeRangeIndex, rowIndex, false);
        }
        Number realmGet$isDDDInfoChecked = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$isDDDInfoChecked();
        if (realmGet$isDDDInfoChecked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isDDDInfoCheckedIndex, rowIndex, realmGet$isDDDInfoChecked.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDDDInfoCheckedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it shares table lookups across the iterator and uses the same
     * cache and same-realm skipping as the batch insert, but writes explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryRequestedInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryRequestedInfoRealmColumnInfo columnInfo = (DeliveryRequestedInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryRequestedInfoRealm.class);
        DeliveryRequestedInfoRealm object = null;
        while (objects.hasNext()) {
            object = (DeliveryRequestedInfoRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$deliveryRequestedDate = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedDate();
                if (realmGet$deliveryRequestedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedDateIndex, rowIndex, realmGet$deliveryRequestedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryRequestedDateIndex, rowIndex, false);
                }
                String realmGet$deliveryRequestedTimeRange = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$deliveryRequestedTimeRange();
                if (realmGet$deliveryRequestedTimeRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryRequestedTimeRangeIndex, rowIndex, realmGet$deliveryRequestedTimeRange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryRequestedTimeRangeIndex, rowIndex, false);
                }
                Number realmGet$isDDDInfoChecked = ((es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) object).realmGet$isDDDInfoChecked();
                if (realmGet$isDDDInfoChecked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isDDDInfoCheckedIndex, rowIndex, realmGet$isDDDInfoChecked.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDDDInfoCheckedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. A cached copy is
     * reused when this object was already met at the same or a shallower depth. When it is met at
     * a shallower depth, for example first at minDepth 2 and now at depth 1, the cached copy's
     * fields are refilled and minDepth becomes 1. Field values are read through the source's
     * getters, so a managed source must still be valid.
     */
    public static DeliveryRequestedInfoRealm createDetachedCopy(DeliveryRequestedInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeliveryRequestedInfoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeliveryRequestedInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeliveryRequestedInfoRealm) cachedObject.object;
            }
            unmanagedObject = (DeliveryRequestedInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$deliveryRequestedDate(realmSource.realmGet$deliveryRequestedDate());
        unmanagedCopy.realmSet$deliveryRequestedTimeRange(realmSource.realmGet$deliveryRequestedTimeRange());
        unmanagedCopy.realmSet$isDDDInfoChecked(realmSource.realmGet$isDDDInfoChecked());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Fields are not read from an invalid object; a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryRequestedInfoRealm = proxy[");
        stringBuilder.append("{deliveryRequestedDate:");
        // A null field is printed as the text "null" so the output keeps the same shape for every
        // field.
        stringBuilder.append(realmGet$deliveryRequestedDate() != null ? realmGet$deliveryRequestedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryRequestedTimeRange:");
        stringBuilder.append(realmGet$deliveryRequestedTimeRange() != null ? realmGet$deliveryRequestedTimeRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDDDInfoChecked:");
        stringBuilder.append(realmGet$isDDDInfoChecked() != null ? realmGet$isDDDInfoChecked() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, starting at 17 and multiplying by 31 between
     * parts. The row index folds its high 32 bits into its low 32: an index of 5 contributes 5,
     * and an index of 2^32 contributes 1. It uses the same three parts that equals compares, so
     * equal proxies hash alike.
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
     * Two proxies are equal when they share realm path, table name and row index; field values are
     * not compared, so two distinct rows with identical fields are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain DeliveryRequestedInfoRealm object never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy aDeliveryRequestedInfoRealm = (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDeliveryRequestedInfoRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeliveryRequestedInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table name, because a row index is only meaningful within
        // one table of one realm.
        if (proxyState.getRow$realm().getIndex() != aDeliveryRequestedInfoRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
