/*
 * Binds SubOrderRealm objects to rows of the "SubOrderRealm" table, which has a long primary key
 * mId, a nullable string mStatus, a list of Long values mItems and a link mOrderTracking to an
 * OrderTrackingRealm row. A proxy gets its column indexes, realm and row through
 * realm$injectObjectContext, which reads the thread-local BaseRealm.objectContext. The static
 * helpers fill that context just before calling the constructor and clear it afterwards.
 * copyOrUpdate, copy and update move an unmanaged object in through an OsObjectBuilder, insert and
 * insertOrUpdate write straight through native table calls, the JSON methods build or update rows
 * from JSON, and createDetachedCopy turns a row back into an unmanaged object. Nested
 * OrderTrackingRealm values are passed to that class's proxy with the same cache map, so an object
 * reached twice in one call is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Realm proxy for SubOrderRealm: reads and writes its 4 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_SubOrderRealmRealmProxy extends es.braratra.elvatec.data.SubOrderRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by field name in the schema.
     * maxColumnIndexValue is passed to OsObjectBuilder in copy and update to size the builder to
     * the table's columns.
     */
    static final class SubOrderRealmColumnInfo extends ColumnInfo {
        long mIdIndex;
        long mStatusIndex;
        long mItemsIndex;
        long mOrderTrackingIndex;
        long maxColumnIndexValue;

        /**
         * super(4) matches the four fields registered below. Each addColumnDetails call takes the
         * Java field name and the column name (the same string here), finds the column in the
         * "SubOrderRealm" schema and returns its index.
         */
        SubOrderRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubOrderRealm");
            this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
            this.mStatusIndex = addColumnDetails("mStatus", "mStatus", objectSchemaInfo);
            this.mItemsIndex = addColumnDetails("mItems", "mItems", objectSchemaInfo);
            this.mOrderTrackingIndex = addColumnDetails("mOrderTracking", "mOrderTracking", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info, passing the mutable flag on to ColumnInfo, and
         * takes every index from src through copy(src, this).
         */
        SubOrderRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SubOrderRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SubOrderRealmColumnInfo, or the casts throw ClassCastException.
         * Each index field has to be listed here, because a field left out would keep its old
         * value in the copy and point reads and writes at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubOrderRealmColumnInfo src = (SubOrderRealmColumnInfo) rawSrc;
            final SubOrderRealmColumnInfo dst = (SubOrderRealmColumnInfo) rawDst;
            dst.mIdIndex = src.mIdIndex;
            dst.mStatusIndex = src.mStatusIndex;
            dst.mItemsIndex = src.mItemsIndex;
            dst.mOrderTrackingIndex = src.mOrderTrackingIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them without a check.
     */
    private SubOrderRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.SubOrderRealm> proxyState;
    /**
     * Cached wrapper around the native mItems list, created on the first realmGet$mItems call and
     * returned again on later calls.
     */
    private RealmList<java.lang.Long> mItemsRealmList;

    /**
     * proxyState must already be non-null here, or this line throws NullPointerException; the call
     * sites in this class fill BaseRealm.objectContext before construction so the injection step
     * has data to read. After this call the setters leave the construction branch, where values
     * count as defaults.
     */
    es_braratra_elvatec_data_SubOrderRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless, so an already bound proxy keeps its realm
     * and row. Otherwise it copies the column info, realm, row, accept-default flag and excluded
     * field names from the thread-local context, which therefore has to be set on this thread
     * first.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubOrderRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.SubOrderRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm can still be used and then reads the long value of the mId column from
     * the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$mId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
    }

    /**
     * During construction any value is dropped, because the primary key is written when the row is
     * created by createObjectInternal or OsObjectBuilder. After construction every call throws
     * RealmException, once the realm check has passed.
     */
    @Override
    public void realmSet$mId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mStatusIndex);
    }

    /**
     * In the construction branch a value is written only when the context accepts defaults. It
     * goes through the table with the final true argument, which marks it as a default value.
     * After construction the row is written directly, and null is stored as a null cell.
     */
    @Override
    public void realmSet$mStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mStatusIndex, value);
        }
    }

    /**
     * The native INTEGER_LIST is wrapped once, and later calls get the same RealmList, so elements
     * added through it go straight to the row.
     */
    @Override
    public RealmList<Long> realmGet$mItems() {
        proxyState.getRealm$realm().checkIfValid();
        if (mItemsRealmList != null) {
            return mItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mItemsIndex, RealmFieldType.INTEGER_LIST);
            mItemsRealmList = new RealmList<java.lang.Long>(java.lang.Long.class, osList, proxyState.getRealm$realm());
            return mItemsRealmList;
        }
    }

    /**
     * Replaces the whole list. Existing elements are removed first, then each element of value is
     * appended in order, with null elements stored as null. For example, a row holding [1, 2] set
     * to [3, null] ends as [3, null]. A null value leaves the list empty. During construction the
     * write is skipped when defaults are not accepted or mItems is among the excluded fields.
     */
    @Override
    public void realmSet$mItems(RealmList<Long> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mItems")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.mItemsIndex, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.Long item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * An empty link gives null. Otherwise the target's row index is read from the link column, and
     * realm.get builds an OrderTrackingRealm object for that row.
     */
    @Override
    public es.braratra.elvatec.data.OrderTrackingRealm realmGet$mOrderTracking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mOrderTrackingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.OrderTrackingRealm.class, proxyState.getRow$realm().getLink(columnInfo.mOrderTrackingIndex), false, Collections.<String> emptyList());
    }

    /**
     * During construction an unmanaged target is first copied into the realm, so the link can
     * point at a real row, and the link is set through the table with the default flag. After
     * construction no copy is made, and value goes straight to checkValidObject before its row
     * index is stored.
     */
    @Override
    public void realmSet$mOrderTracking(es.braratra.elvatec.data.OrderTrackingRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mOrderTracking")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mOrderTrackingIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mOrderTrackingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mOrderTrackingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mOrderTrackingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes four persisted properties and no computed ones. mId is an INTEGER passed true for
     * all three flags (primary key, indexed, required), and mStatus is an optional STRING. The
     * mItems values are not required, which is why null elements are written elsewhere, and
     * mOrderTracking links to the "OrderTrackingRealm" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubOrderRealm", 4, 0);
        builder.addPersistedProperty("mId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("mStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("mItems", RealmFieldType.INTEGER_LIST, !Property.REQUIRED);
        builder.addPersistedLinkProperty("mOrderTracking", RealmFieldType.OBJECT, "OrderTrackingRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SubOrderRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubOrderRealmColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema lookup in SubOrderRealmColumnInfo and in
     * createExpectedObjectSchemaInfo, so the three strings must stay equal.
     */
    public static String getSimpleClassName() {
        return "SubOrderRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SubOrderRealm";
    }

    /**
     * With update set, the row is searched by mId; org.json's isNull is also true for a missing
     * key, so a JSON object without mId searches for a null key. A match is wrapped in a proxy
     * through the object context. Otherwise a new row is created with the JSON key, or
     * IllegalArgumentException is thrown when mId is absent. After that only keys present in the
     * JSON are applied: for example {"mId":5,"mStatus":null} on an existing row 5 clears mStatus
     * and leaves mItems and mOrderTracking as they were.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.SubOrderRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        es.braratra.elvatec.data.SubOrderRealm obj = null;
        if (update) {
            Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
            SubOrderRealmColumnInfo columnInfo = (SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class), false, Collections.<String> emptyList());
                    obj = new es_braratra_elvatec_data_SubOrderRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key. mOrderTracking is excluded from
        // default handling when the JSON carries it, because the value from the JSON is set below
        // anyway.
        if (obj == null) {
            if (json.has("mOrderTracking")) {
                excludeFields.add("mOrderTracking");
            }
            if (json.has("mId")) {
                if (json.isNull("mId")) {
                    obj = (es_braratra_elvatec_data_SubOrderRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.SubOrderRealm.class, null, true, excludeFields);
                } else {
                    obj = (es_braratra_elvatec_data_SubOrderRealmRealmProxy) realm.createObjectInternal(es.braratra.elvatec.data.SubOrderRealm.class, json.getLong("mId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
        }

        final es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) obj;
        if (json.has("mStatus")) {
            if (json.isNull("mStatus")) {
                objProxy.realmSet$mStatus(null);
            } else {
                objProxy.realmSet$mStatus((String) json.getString("mStatus"));
            }
        }
        if (json.has("mItems")) {
            if (json.isNull("mItems")) {
                objProxy.realmSet$mItems(null);
            } else {
                // Fills the managed list from the JSON array through the proxy's live RealmList,
                // so the elements are written into the row.
                ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$mItems(), json, "mItems");
            }
        }
        if (json.has("mOrderTracking")) {
            if (json.isNull("mOrderTracking")) {
                objProxy.realmSet$mOrderTracking(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // and the returned managed object is linked.
                es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mOrderTracking"), update);
                objProxy.realmSet$mOrderTracking(mOrderTrackingObj);
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged SubOrderRealm first, applying keys in the order they
     * appear and skipping unknown keys, and copies it into the realm only after endObject. A null
     * mId throws once its token has been skipped, and a missing mId throws after the whole object
     * has been read, so nothing is copied in either case.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.SubOrderRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final es.braratra.elvatec.data.SubOrderRealm obj = new es.braratra.elvatec.data.SubOrderRealm();
        final es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mId' to null.");
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mStatus(null);
                }
            } else if (name.equals("mItems")) {
                // The mItems value is handed to ProxyUtils, which reads it from the same reader,
                // so the stream stays positioned for the next name.
                objProxy.realmSet$mItems(ProxyUtils.createRealmListWithJsonStream(java.lang.Long.class, reader));
            } else if (name.equals("mOrderTracking")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mOrderTracking(null);
                } else {
                    // The nested object is parsed by OrderTrackingRealm's own stream method from
                    // the same reader and then assigned to the unmanaged object.
                    es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mOrderTracking(mOrderTrackingObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this row and the table's column info, builds the proxy,
     * then clears the context so it does not leak into a later construction on this thread.
     */
    private static es_braratra_elvatec_data_SubOrderRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_SubOrderRealmRealmProxy obj = new es_braratra_elvatec_data_SubOrderRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm on another thread causes IllegalArgumentException, and
     * one already in a realm with the same path is returned as it is. Next the cache is checked.
     * When update is set, the row with the object's mId is looked up: if found, a proxy for it is
     * cached and update overwrites it; if not, canUpdate drops to false and copy creates a new
     * row.
     */
    public static es.braratra.elvatec.data.SubOrderRealm copyOrUpdate(Realm realm, SubOrderRealmColumnInfo columnInfo, es.braratra.elvatec.data.SubOrderRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.SubOrderRealm) cachedRealmObject;
        }

        es.braratra.elvatec.data.SubOrderRealm realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's update flag and becomes false when no row holds this
        // key, which sends the object to copy instead.
        if (canUpdate) {
            Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new es_braratra_elvatec_data_SubOrderRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The scalar and list fields go into one OsObjectBuilder, which creates the row with the
     * primary key in a single step. The proxy is cached before the link is handled, so a nested
     * object that refers back to this one resolves to this proxy instead of starting a second
     * copy.
     */
    public static es.braratra.elvatec.data.SubOrderRealm copy(Realm realm, SubOrderRealmColumnInfo columnInfo, es.braratra.elvatec.data.SubOrderRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.SubOrderRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface obj = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.mIdIndex, obj.realmGet$mId());
        builder.addString(columnInfo.mStatusIndex, obj.realmGet$mStatus());
        builder.addLongList(columnInfo.mItemsIndex, obj.realmGet$mItems());

        Row row = builder.createNewObject();
        es_braratra_elvatec_data_SubOrderRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        // A null link is cleared explicitly. An already cached target is linked directly, and any
        // other target is copied or updated through OrderTrackingRealm's proxy with the same
        // update flag and cache.
        es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = obj.realmGet$mOrderTracking();
        if (mOrderTrackingObj == null) {
            proxy.realmSet$mOrderTracking(null);
        } else {
            es.braratra.elvatec.data.OrderTrackingRealm cachemOrderTracking = (es.braratra.elvatec.data.OrderTrackingRealm) cache.get(mOrderTrackingObj);
            if (cachemOrderTracking != null) {
                proxy.realmSet$mOrderTracking(cachemOrderTracking);
            } else {
                proxy.realmSet$mOrderTracking(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.OrderTrackingRealm.class), mOrderTrackingObj, update, cache, flags));
            }
        }

        return proxy;
    }

    /**
     * An object already managed by this realm (same path) only returns its row index, and nothing
     * is written. Otherwise the row with the object's mId is searched; a new row is created for an
     * unused key, and an existing one makes throwDuplicatePrimaryKeyException throw. The row index
     * is cached before the link is written, so a nested insert that comes back to this object
     * reuses the row.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.SubOrderRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubOrderRealmColumnInfo columnInfo = (SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object;
        // A null mStatus is skipped, so the new row keeps whatever value the row was created with
        // for that column.
        String realmGet$mStatus = objProxy.realmGet$mStatus();
        if (realmGet$mStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
        }
        
        // New rows get each mItems element appended in order; null elements become null entries
        // and a null list leaves the column empty.
        OsList mItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mItemsIndex);
        RealmList<java.lang.Long> mItemsList = objProxy.realmGet$mItems();
        if (mItemsList != null) {
            for (java.lang.Long mItemsItem : mItemsList) {
                if (mItemsItem == null) {
                    mItemsOsList.addNull();
                } else {
                    mItemsOsList.addLong(mItemsItem.longValue());
                }
            }
        }
        
        // The target's row index comes from the cache when it has already been written, otherwise
        // from a recursive insert of the target, which also records it in the cache.
        es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = objProxy.realmGet$mOrderTracking();
        if (mOrderTrackingObj != null) {
            Long cachemOrderTracking = cache.get(mOrderTrackingObj);
            if (cachemOrderTracking == null) {
                cachemOrderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, mOrderTrackingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mOrderTrackingIndex, rowIndex, cachemOrderTracking, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once for the whole batch. Objects
     * already in the cache are skipped, and objects already managed by this realm only record
     * their existing row index. Every other object follows the same steps as the single insert,
     * including the exception on a duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubOrderRealmColumnInfo columnInfo = (SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class);
        es.braratra.elvatec.data.SubOrderRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.SubOrderRealm) objects.next();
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
            long pkColumnIndex = columnInfo.mIdIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object;
            String realmGet$mStatus = objProxy.realmGet$mStatus();
            if (realmGet$mStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
            }
            
            OsList mItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mItemsIndex);
            RealmList<java.lang.Long> mItemsList = objProxy.realmGet$mItems();
            if (mItemsList != null) {
                for (java.lang.Long mItemsItem : mItemsList) {
                    if (mItemsItem == null) {
                        mItemsOsList.addNull();
                    } else {
                        mItemsOsList.addLong(mItemsItem.longValue());
                    }
                }
            }
            
            es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = objProxy.realmGet$mOrderTracking();
            if (mOrderTrackingObj != null) {
                Long cachemOrderTracking = cache.get(mOrderTrackingObj);
                if (cachemOrderTracking == null) {
                    cachemOrderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, mOrderTrackingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mOrderTrackingIndex, rowIndex, cachemOrderTracking, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same mId is reused instead of raising an error,
     * and every field is written over. A null mStatus becomes a null cell, the list is cleared
     * before appending, and a null link clears the link. For example, row 7 holding mItems [1, 2]
     * and written with mItems [3] ends with [3].
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.SubOrderRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubOrderRealmColumnInfo columnInfo = (SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        Object primaryKeyValue = ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object;
        String realmGet$mStatus = objProxy.realmGet$mStatus();
        if (realmGet$mStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mStatusIndex, rowIndex, false);
        }
        
        OsList mItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mItemsIndex);
        // Clearing first is what turns the append loop into a replacement for rows that already
        // existed.
        mItemsOsList.removeAll();
        RealmList<java.lang.Long> mItemsList = objProxy.realmGet$mItems();
        if (mItemsList != null) {
            for (java.lang.Long mItemsItem : mItemsList) {
                if (mItemsItem == null) {
                    mItemsOsList.addNull();
                } else {
                    mItemsOsList.addLong(mItemsItem.longValue());
                }
            }
        }
        
        // Targets are written with insertOrUpdate as well, so a nested OrderTrackingRealm that
        // already has a row is updated in place rather than rejected.
        es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = objProxy.realmGet$mOrderTracking();
        if (mOrderTrackingObj != null) {
            Long cachemOrderTracking = cache.get(mOrderTrackingObj);
            if (cachemOrderTracking == null) {
                cachemOrderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, mOrderTrackingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mOrderTrackingIndex, rowIndex, cachemOrderTracking, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mOrderTrackingIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form keeps the single-object rules: it skips objects already cached, only records
     * the row index for objects already in this realm, and otherwise finds or creates the row by
     * mId and overwrites every field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubOrderRealmColumnInfo columnInfo = (SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class);
        es.braratra.elvatec.data.SubOrderRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.SubOrderRealm) objects.next();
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
            long pkColumnIndex = columnInfo.mIdIndex;
            Object primaryKeyValue = ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object).realmGet$mId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) object;
            String realmGet$mStatus = objProxy.realmGet$mStatus();
            if (realmGet$mStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mStatusIndex, rowIndex, realmGet$mStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mStatusIndex, rowIndex, false);
            }
            
            OsList mItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mItemsIndex);
            mItemsOsList.removeAll();
            RealmList<java.lang.Long> mItemsList = objProxy.realmGet$mItems();
            if (mItemsList != null) {
                for (java.lang.Long mItemsItem : mItemsList) {
                    if (mItemsItem == null) {
                        mItemsOsList.addNull();
                    } else {
                        mItemsOsList.addLong(mItemsItem.longValue());
                    }
                }
            }
            
            es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = objProxy.realmGet$mOrderTracking();
            if (mOrderTrackingObj != null) {
                Long cachemOrderTracking = cache.get(mOrderTrackingObj);
                if (cachemOrderTracking == null) {
                    cachemOrderTracking = es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, mOrderTrackingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mOrderTrackingIndex, rowIndex, cachemOrderTracking, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mOrderTrackingIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache stores the unmanaged copy
     * together with the shallowest depth it was filled at. A repeat visit at the same or a greater
     * depth reuses it as it is, while a shallower visit refills its fields so its links reach
     * further. With maxDepth 0, the object is copied at depth 0, and the nested call for
     * mOrderTracking runs at depth 1, returns null and leaves the link empty.
     */
    public static es.braratra.elvatec.data.SubOrderRealm createDetachedCopy(es.braratra.elvatec.data.SubOrderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.SubOrderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.SubOrderRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.SubOrderRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.SubOrderRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mId(realmSource.realmGet$mId());
        unmanagedCopy.realmSet$mStatus(realmSource.realmGet$mStatus());

        // A new RealmList is created so the copy does not share the managed list, and all Long
        // values are then added into it.
        unmanagedCopy.realmSet$mItems(new RealmList<java.lang.Long>());
        unmanagedCopy.realmGet$mItems().addAll(realmSource.realmGet$mItems());
        unmanagedCopy.realmSet$mOrderTracking(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createDetachedCopy(realmSource.realmGet$mOrderTracking(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject over the existing row that realmObject is bound to and
     * returns that same proxy. mId is written again with the key the row was found by. A linked
     * target is taken from the cache or copied through OrderTrackingRealm's copyOrUpdate with
     * update forced to true.
     */
    static es.braratra.elvatec.data.SubOrderRealm update(Realm realm, SubOrderRealmColumnInfo columnInfo, es.braratra.elvatec.data.SubOrderRealm realmObject, es.braratra.elvatec.data.SubOrderRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface realmObjectTarget = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) realmObject;
        es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(es.braratra.elvatec.data.SubOrderRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.mIdIndex, realmObjectSource.realmGet$mId());
        builder.addString(columnInfo.mStatusIndex, realmObjectSource.realmGet$mStatus());
        builder.addLongList(columnInfo.mItemsIndex, realmObjectSource.realmGet$mItems());

        es.braratra.elvatec.data.OrderTrackingRealm mOrderTrackingObj = realmObjectSource.realmGet$mOrderTracking();
        if (mOrderTrackingObj == null) {
            builder.addNull(columnInfo.mOrderTrackingIndex);
        } else {
            es.braratra.elvatec.data.OrderTrackingRealm cachemOrderTracking = (es.braratra.elvatec.data.OrderTrackingRealm) cache.get(mOrderTrackingObj);
            if (cachemOrderTracking != null) {
                builder.addObject(columnInfo.mOrderTrackingIndex, cachemOrderTracking);
            } else {
                builder.addObject(columnInfo.mOrderTrackingIndex, es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.OrderTrackingRealm.class), mOrderTrackingObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call, which applies all the fields added to the
        // builder to the existing object.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A proxy whose object is no longer valid prints "Invalid object". Otherwise it prints field
     * values, except that lists show only their size and links only the target class name, for
     * example "SubOrderRealm =
     * proxy[{mId:3},{mStatus:null},{mItems:RealmList<Long>[2]},{mOrderTracking:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubOrderRealm = proxy[");
        stringBuilder.append("{mId:");
        stringBuilder.append(realmGet$mId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mStatus:");
        stringBuilder.append(realmGet$mStatus() != null ? realmGet$mStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mItems:");
        stringBuilder.append("RealmList<Long>[").append(realmGet$mItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOrderTracking:");
        stringBuilder.append(realmGet$mOrderTracking() != null ? "OrderTrackingRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index, which are the same values equals
     * compares, so proxies that are equal get the same hash. The long row index is folded into an
     * int by XOR-ing its upper 32 bits into its lower ones, so row 5 adds just 5 to 31 times the
     * running result.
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
     * Two proxies are equal when they share the realm path, table name and row index, so separate
     * proxy instances for the same row compare equal whatever their cached state. Objects of any
     * other class, including unmanaged SubOrderRealm objects, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_SubOrderRealmRealmProxy aSubOrderRealm = (es_braratra_elvatec_data_SubOrderRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSubOrderRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubOrderRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSubOrderRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
