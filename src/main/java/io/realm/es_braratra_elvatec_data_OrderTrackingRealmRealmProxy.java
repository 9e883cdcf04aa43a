/*
 * Maps OrderTrackingRealm objects onto rows of a Realm table. The nested column-info class
 * resolves a column index for each of the eight persisted properties, and the proxy's accessors
 * read and write the bound row through a ProxyState. Static helpers bring data into the table by
 * several routes: from a JSON object or stream, by copying an unmanaged object graph, or by bulk
 * insert and insertOrUpdate that write through native table pointers. createDetachedCopy goes the
 * other way and builds unmanaged copies down to a depth limit. The copy, insert and detach routes
 * pass one identity cache through their recursion into the StatusTrackingRealm, DeliveryInfoRealm
 * and DeliveryRequestedInfoRealm proxies, so an object reached twice maps to one row or one copy.
 * A proxy needs columnInfo and proxyState from realm$injectObjectContext before any accessor is
 * used; newProxyInstance fills the thread's object context just before construction and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.DeliveryInfoRealm;
import es.braratra.elvatec.data.DeliveryRequestedInfoRealm;
import es.braratra.elvatec.data.OrderTrackingRealm;
import es.braratra.elvatec.data.StatusTrackingRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class es_braratra_elvatec_data_OrderTrackingRealmRealmProxy extends OrderTrackingRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface {

    /**
     * Caches the column index of each persisted property, looked up by name once, so that
     * accessors can address columns by number on every call instead of searching by name.
     */
    static final class OrderTrackingRealmColumnInfo extends ColumnInfo {
        long fechaEstimadaIndex;
        long urlTrackingIndex;
        long trackingNumberIndex;
        long urlTrackingCISIndex;
        long statusTrackingIndex;
        long statusSuborderTrackingIndex;
        long mDeliveryInfoIndex;
        long deliveryRequestedInfoRealmIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder as that
         * builder's column bound.
         */
        long maxColumnIndexValue;

        /**
         * Looks up each of the eight properties in the OrderTrackingRealm object schema. The count
         * passed to super must stay equal to the number of addColumnDetails calls below, and the
         * Java name and the stored name are the same string for every property. If a property is
         * added or renamed here, the schema built by createExpectedObjectSchemaInfo must change
         * with it.
         */
        OrderTrackingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderTrackingRealm");
            this.fechaEstimadaIndex = addColumnDetails("fechaEstimada", "fechaEstimada", objectSchemaInfo);
            this.urlTrackingIndex = addColumnDetails("urlTracking", "urlTracking", objectSchemaInfo);
            this.trackingNumberIndex = addColumnDetails("trackingNumber", "trackingNumber", objectSchemaInfo);
            this.urlTrackingCISIndex = addColumnDetails("urlTrackingCIS", "urlTrackingCIS", objectSchemaInfo);
            this.statusTrackingIndex = addColumnDetails("statusTracking", "statusTracking", objectSchemaInfo);
            this.statusSuborderTrackingIndex = addColumnDetails("statusSuborderTracking", "statusSuborderTracking", objectSchemaInfo);
            this.mDeliveryInfoIndex = addColumnDetails("mDeliveryInfo", "mDeliveryInfo", objectSchemaInfo);
            this.deliveryRequestedInfoRealmIndex = addColumnDetails("deliveryRequestedInfoRealm", "deliveryRequestedInfoRealm", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Passes src and the mutable flag to the base constructor, then copy(src, this) carries
         * over all eight indexes and maxColumnIndexValue. Both arguments must therefore be
         * OrderTrackingRealmColumnInfo.
         */
        OrderTrackingRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indexes; the caller chooses whether the copy is
         * mutable.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderTrackingRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in dst with the one in src, including maxColumnIndexValue. Both
         * casts throw ClassCastException if either argument is a column-info object for another
         * model class.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderTrackingRealmColumnInfo src = (OrderTrackingRealmColumnInfo) rawSrc;
            final OrderTrackingRealmColumnInfo dst = (OrderTrackingRealmColumnInfo) rawDst;
            dst.fechaEstimadaIndex = src.fechaEstimadaIndex;
            dst.urlTrackingIndex = src.urlTrackingIndex;
            dst.trackingNumberIndex = src.trackingNumberIndex;
            dst.urlTrackingCISIndex = src.urlTrackingCISIndex;
            dst.statusTrackingIndex = src.statusTrackingIndex;
            dst.statusSuborderTrackingIndex = src.statusSuborderTrackingIndex;
            dst.mDeliveryInfoIndex = src.mDeliveryInfoIndex;
            dst.deliveryRequestedInfoRealmIndex = src.deliveryRequestedInfoRealmIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load. getExpectedObjectSchemaInfo hands out this same instance to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; the accessors dereference it without a null
     * check.
     */
    private OrderTrackingRealmColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded field names.
     * realm$injectObjectContext assigns it exactly once and treats a non-null value as already
     * bound.
     */
    private ProxyState<OrderTrackingRealm> proxyState;
    /**
     * Lazily created wrapper around the row's statusTracking link list. realmGet$statusTracking
     * keeps it, so repeated reads return the same RealmList instance.
     */
    private RealmList<StatusTrackingRealm> statusTrackingRealmList;

    /**
     * This body assumes proxyState is already set when it runs, and realm$injectObjectContext is
     * the only method here that assigns it. setConstructionFinished moves every setter from its
     * construction path to its direct write path.
     */
    es_braratra_elvatec_data_OrderTrackingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names from the
     * per-thread object context into a new ProxyState. The early return makes a second call a
     * no-op, so a proxy keeps its first binding even if the context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the proxy must be built on the same thread that filled the
        // context (newProxyInstance does both steps on one thread).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderTrackingRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderTrackingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before every read, then returns the string stored in the
     * fechaEstimada column; null comes back when the column holds null. The other string getters
     * follow the same pattern with their own column index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fechaEstimada() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fechaEstimadaIndex);
    }

    /**
     * Takes one of two paths. While the proxy is still under construction, the value is either
     * dropped or written through the table-level setter with its trailing true flag. Once
     * construction has finished, the Realm is validated and the row is written directly. On both
     * paths a null value clears the column instead of storing a string.
     */
    @Override
    public void realmSet$fechaEstimada(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for default values. Rows wrapped by copy or by Realm
            // lookups are therefore never overwritten during construction, and any value the model
            // class assigns as a field default is discarded for them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fechaEstimadaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fechaEstimadaIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Reached after construction. Writes go straight to the bound row, and checkIfValid fails
        // first if the Realm can no longer be used from here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null write is allowed because createExpectedObjectSchemaInfo declares this string
            // column as not required.
            proxyState.getRow$realm().setNull(columnInfo.fechaEstimadaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fechaEstimadaIndex, value);
        }
    }

    /**
     * Reads urlTracking with the same validate-then-read steps as realmGet$fechaEstimada.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlTracking() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlTrackingIndex);
    }

    /**
     * Writes urlTracking by the same construction-time and direct paths as realmSet$fechaEstimada,
     * against urlTrackingIndex.
     */
    @Override
    public void realmSet$urlTracking(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlTrackingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlTrackingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlTrackingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlTrackingIndex, value);
        }
    }

    /**
     * Reads trackingNumber after validating the Realm; null is returned as-is.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$trackingNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackingNumberIndex);
    }

    /**
     * Writes trackingNumber by the same construction-time and direct paths as the other string
     * setters; null clears the column.
     */
    @Override
    public void realmSet$trackingNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.trackingNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackingNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trackingNumberIndex, value);
        }
    }

    /**
     * Reads urlTrackingCIS after validating the Realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$urlTrackingCIS() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlTrackingCISIndex);
    }

    /**
     * Writes urlTrackingCIS by the shared construction-time and direct paths; nothing extra is
     * checked for this column.
     */
    @Override
    public void realmSet$urlTrackingCIS(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlTrackingCISIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlTrackingCISIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlTrackingCISIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlTrackingCISIndex, value);
        }
    }

    /**
     * The RealmList is built over the row's OsList on the first call and then reused. Because
     * realmSet$statusTracking and this list both work on the model list at statusTrackingIndex,
     * changes made by either are seen through the cached instance, and the cache never has to be
     * reset.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<StatusTrackingRealm> realmGet$statusTracking() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statusTrackingRealmList != null) {
            return statusTrackingRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusTrackingIndex);
            statusTrackingRealmList = new RealmList<StatusTrackingRealm>(StatusTrackingRealm.class, osList, proxyState.getRealm$realm());
            return statusTrackingRealmList;
        }
    }

    /**
     * During construction the value is dropped if defaults are refused or if statusTracking is in
     * the excluded fields. An unmanaged list is rebuilt so that its unmanaged elements are copied
     * into the Realm. After that, on both paths, the row's link list is brought into line with
     * value: slots are overwritten in place when the sizes match, and otherwise the list is
     * cleared and appended. A null value leaves the list empty.
     */
    @Override
    public void realmSet$statusTracking(RealmList<StatusTrackingRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded list when the JSON
            // supplies statusTracking. The default is skipped here, and the JSON array is applied
            // after construction instead.
            if (proxyState.getExcludeFields$realm().contains("statusTracking")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is reached only for an unmanaged list during construction;
                // copyToRealm needs the typed Realm rather than BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StatusTrackingRealm> original = value;
                value = new RealmList<StatusTrackingRealm>();
                for (StatusTrackingRealm item : original) {
                    // Null and already-managed elements are kept as they are. Each other element
                    // is replaced by its managed copy, so that by the loop below every non-null
                    // element has a row index.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusTrackingIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are actually the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs before the cast on the next line, so an unmanaged or
                // foreign element fails here instead of with a ClassCastException or a wrong row
                // index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes before the null check, so setting null empties the stored list
            // instead of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads statusSuborderTracking by the validate-then-read pattern shared by the other string
     * getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$statusSuborderTracking() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusSuborderTrackingIndex);
    }

    /**
     * Writes statusSuborderTracking by the same two paths as the other string setters, against
     * statusSuborderTrackingIndex.
     */
    @Override
    public void realmSet$statusSuborderTracking(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusSuborderTrackingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusSuborderTrackingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusSuborderTrackingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusSuborderTrackingIndex, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise the Realm is asked for a
     * DeliveryInfoRealm bound to the linked row index, with default values refused and no excluded
     * fields, matching the context newProxyInstance uses.
     */
    @SuppressWarnings("cast")
    @Override
    public DeliveryInfoRealm realmGet$mDeliveryInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mDeliveryInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DeliveryInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.mDeliveryInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is ignored when defaults are refused or when mDeliveryInfo is
     * excluded. An unmanaged value is first copied into the Realm so that only a managed row gets
     * linked. After construction the link is set or nullified directly, and no copy is made on
     * that path, so the value must already be a valid managed object of this Realm or
     * checkValidObject fails.
     */
    @Override
    public void realmSet$mDeliveryInfo(DeliveryInfoRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mDeliveryInfo")) {
                return;
            }

            // Only the construction path copies unmanaged objects. Callers that set this link
            // later must pass a managed object themselves.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mDeliveryInfoIndex);
            } else {
                // Validated after the copy above, so the object being checked is the managed copy
                // and not the caller's original.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mDeliveryInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Direct path: the Realm is validated, then a null value clears the link, and any other
        // value has its row index stored in the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mDeliveryInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mDeliveryInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the deliveryRequestedInfoRealm link the same way as realmGet$mDeliveryInfo: null for
     * an empty link, otherwise a DeliveryRequestedInfoRealm for the linked row.
     */
    @SuppressWarnings("cast")
    @Override
    public DeliveryRequestedInfoRealm realmGet$deliveryRequestedInfoRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deliveryRequestedInfoRealmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DeliveryRequestedInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.deliveryRequestedInfoRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$mDeliveryInfo (exclusion, copying during construction,
     * validation) for the deliveryRequestedInfoRealm link column.
     */
    @Override
    public void realmSet$deliveryRequestedInfoRealm(DeliveryRequestedInfoRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("deliveryRequestedInfoRealm")) {
                return;
            }

            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deliveryRequestedInfoRealmIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.deliveryRequestedInfoRealmIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deliveryRequestedInfoRealmIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.deliveryRequestedInfoRealmIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares the table shape this class expects: five string properties, one list link to
     * StatusTrackingRealm and two single links. The builder is told 8 persisted and 0 computed
     * properties, which must match the number of add calls below and the super(8) in the
     * column-info constructor.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderTrackingRealm", 8, 0);
        builder.addPersistedProperty("fechaEstimada", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlTracking", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("trackingNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlTrackingCIS", RealmFieldType.STRING, false, false, false);
        // A LIST property holds an ordered sequence of row references into the StatusTrackingRealm
        // table, so several OrderTrackingRealm rows may point at the same target row.
        builder.addPersistedLinkProperty("statusTracking", RealmFieldType.LIST, "StatusTrackingRealm");
        builder.addPersistedProperty("statusSuborderTracking", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("mDeliveryInfo", RealmFieldType.OBJECT, "DeliveryInfoRealm");
        builder.addPersistedLinkProperty("deliveryRequestedInfoRealm", RealmFieldType.OBJECT, "DeliveryRequestedInfoRealm");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load; callers share it, so it must not be changed.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the supplied schema, whose OrderTrackingRealm entry must
     * contain all eight names.
     */
    @SuppressWarnings("cast")
    public static OrderTrackingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderTrackingRealmColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object with default values accepted, but excludes the link fields that the
     * JSON itself names, so that defaults do not build objects which the JSON would then replace.
     * A missing key leaves the column at its default, a JSON null writes null, and any other value
     * is read as a string or, for links, built by the linked type's own JSON importer. The update
     * flag is only passed on to those nested importers; the object itself is always created new
     * here.
     */
    @SuppressWarnings("cast")
    public static OrderTrackingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("statusTracking")) {
            excludeFields.add("statusTracking");
        }
        if (json.has("mDeliveryInfo")) {
            excludeFields.add("mDeliveryInfo");
        }
        if (json.has("deliveryRequestedInfoRealm")) {
            excludeFields.add("deliveryRequestedInfoRealm");
        }
        // The true argument accepts default values for every field not in excludeFields.
        OrderTrackingRealm obj = realm.createObjectInternal(OrderTrackingRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) obj;
        // has() is false for a missing key, so an absent key never touches the column, while a key
        // present with a JSON null clears it.
        if (json.has("fechaEstimada")) {
            if (json.isNull("fechaEstimada")) {
                objProxy.realmSet$fechaEstimada(null);
            } else {
                objProxy.realmSet$fechaEstimada((String) json.getString("fechaEstimada"));
            }
        }
        if (json.has("urlTracking")) {
            if (json.isNull("urlTracking")) {
                objProxy.realmSet$urlTracking(null);
            } else {
                objProxy.realmSet$urlTracking((String) json.getString("urlTracking"));
            }
        }
        if (json.has("trackingNumber")) {
            if (json.isNull("trackingNumber")) {
                objProxy.realmSet$trackingNumber(null);
            } else {
                objProxy.realmSet$trackingNumber((String) json.getString("trackingNumber"));
            }
        }
        if (json.has("urlTrackingCIS")) {
            if (json.isNull("urlTrackingCIS")) {
                objProxy.realmSet$urlTrackingCIS(null);
            } else {
                objProxy.realmSet$urlTrackingCIS((String) json.getString("urlTrackingCIS"));
            }
        }
        // A JSON null here empties the list through realmSet$statusTracking, which runs after
        // construction and therefore takes its clear-and-append branch.
        if (json.has("statusTracking")) {
            if (json.isNull("statusTracking")) {
                objProxy.realmSet$statusTracking(null);
            } else {
                // Existing entries are cleared first, so the array replaces the list rather than
                // adding to it. Each element becomes a StatusTrackingRealm and is appended in
                // array order; an empty array leaves the list empty.
                objProxy.realmGet$statusTracking().clear();
                JSONArray array = json.getJSONArray("statusTracking");
                for (int i = 0; i < array.length(); i++) {
                    StatusTrackingRealm item = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$statusTracking().add(item);
                }
            }
        }
        if (json.has("statusSuborderTracking")) {
            if (json.isNull("statusSuborderTracking")) {
                objProxy.realmSet$statusSuborderTracking(null);
            } else {
                objProxy.realmSet$statusSuborderTracking((String) json.getString("statusSuborderTracking"));
            }
        }
        // Sets the link after construction, so the nested result must already be managed, which is
        // why it comes from the nested importer and is not built locally.
        if (json.has("mDeliveryInfo")) {
            if (json.isNull("mDeliveryInfo")) {
                objProxy.realmSet$mDeliveryInfo(null);
            } else {
                DeliveryInfoRealm mDeliveryInfoObj = es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mDeliveryInfo"), update);
                objProxy.realmSet$mDeliveryInfo(mDeliveryInfoObj);
            }
        }
        // Handled like mDeliveryInfo: a JSON null clears the link, and an object is imported by
        // its own type's importer and then linked.
        if (json.has("deliveryRequestedInfoRealm")) {
            if (json.isNull("deliveryRequestedInfoRealm")) {
                objProxy.realmSet$deliveryRequestedInfoRealm(null);
            } else {
                DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deliveryRequestedInfoRealm"), update);
                objProxy.realmSet$deliveryRequestedInfoRealm(deliveryRequestedInfoRealmObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged OrderTrackingRealm and only makes it managed at
     * the end, through copyToRealm. The reader must be positioned at the start of an object. On
     * return it has consumed that object, including any unknown names, which are skipped.
     */
    @SuppressWarnings("cast")
    public static OrderTrackingRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OrderTrackingRealm obj = new OrderTrackingRealm();
        final es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fechaEstimada")) {
                // Example: "trackingNumber": null peeks NULL, skips the token and stores null;
                // "trackingNumber": "A1" stores "A1". The skip is needed so the reader moves past
                // the null before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fechaEstimada((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fechaEstimada(null);
                }
            } else if (name.equals("urlTracking")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlTracking((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlTracking(null);
                }
            } else if (name.equals("trackingNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trackingNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trackingNumber(null);
                }
            } else if (name.equals("urlTrackingCIS")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$urlTrackingCIS((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$urlTrackingCIS(null);
                }
            } else if (name.equals("statusTracking")) {
                // A null array is consumed and stored as a null list, not as an empty one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$statusTracking(null);
                } else {
                    // A fresh list is set first, and items are then appended through
                    // realmGet$statusTracking, which must return the list just set for them to be
                    // kept.
                    objProxy.realmSet$statusTracking(new RealmList<StatusTrackingRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StatusTrackingRealm item = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$statusTracking().add(item);
                    }
                    // Closes the array once hasNext reports no more elements, so the next nextName
                    // call reads the parent object's following key.
                    reader.endArray();
                }
            } else if (name.equals("statusSuborderTracking")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusSuborderTracking((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusSuborderTracking(null);
                }
            } else if (name.equals("mDeliveryInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDeliveryInfo(null);
                } else {
                    // The nested reader consumes the whole DeliveryInfoRealm object from the
                    // stream; its result is stored on the unmanaged parent until the final
                    // copyToRealm.
                    DeliveryInfoRealm mDeliveryInfoObj = es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mDeliveryInfo(mDeliveryInfoObj);
                }
            } else if (name.equals("deliveryRequestedInfoRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deliveryRequestedInfoRealm(null);
                } else {
                    DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$deliveryRequestedInfoRealm(deliveryRequestedInfoRealmObj);
                }
            } else {
                // Any other name is skipped together with its value, including nested objects or
                // arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The fields above were plain writes on an unmanaged object. This call copies the whole
        // graph into the Realm and returns the managed result, so the returned object is not the
        // obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread context is set to the realm, row and column
     * info with default values refused and no excluded fields, the proxy is constructed, and the
     * context is cleared again so that no later construction on this thread picks up this row.
     */
    private static es_braratra_elvatec_data_OrderTrackingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema, so it matches the file the row belongs to and
        // not the static expected schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderTrackingRealm.class), false, Collections.<String> emptyList());
        io.realm.es_braratra_elvatec_data_OrderTrackingRealmRealmProxy obj = new io.realm.es_braratra_elvatec_data_OrderTrackingRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A proxy from the same Realm file is returned unchanged, and a proxy from a Realm on another
     * thread is rejected. Anything else is answered from the cache or copied. A proxy of a
     * different Realm file on the same thread falls through and is copied like an unmanaged
     * object.
     */
    public static OrderTrackingRealm copyOrUpdate(Realm realm, OrderTrackingRealmColumnInfo columnInfo, OrderTrackingRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even if it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here and is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies made earlier in this same copy operation; a hit returns that
        // copy, so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderTrackingRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the five strings with one OsObjectBuilder row creation, wraps the row in a proxy, and
     * registers it in the cache before any links are visited. Each linked object is then taken
     * from the cache or copied through its own type's copyOrUpdate with the same cache and flags.
     * The update flag is only passed on to those calls.
     */
    public static OrderTrackingRealm copy(Realm realm, OrderTrackingRealmColumnInfo columnInfo, OrderTrackingRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderTrackingRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(OrderTrackingRealm.class);
        // maxColumnIndexValue bounds the builder's columns, and the caller's import flags are
        // passed on unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.fechaEstimadaIndex, realmSource.realmGet$fechaEstimada());
        builder.addString(columnInfo.urlTrackingIndex, realmSource.realmGet$urlTracking());
        builder.addString(columnInfo.trackingNumberIndex, realmSource.realmGet$trackingNumber());
        builder.addString(columnInfo.urlTrackingCISIndex, realmSource.realmGet$urlTrackingCIS());
        builder.addString(columnInfo.statusSuborderTrackingIndex, realmSource.realmGet$statusSuborderTracking());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy has finished construction when it is returned, so the link setters below
        // take their direct path and need values that are already managed.
        es_braratra_elvatec_data_OrderTrackingRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<StatusTrackingRealm> statusTrackingList = realmSource.realmGet$statusTracking();
        // A null source list leaves the new row's list as created. Otherwise the target list is
        // cleared and filled in source order, each element taken from the cache or copied, so a
        // repeated element maps to one copied row.
        if (statusTrackingList != null) {
            RealmList<StatusTrackingRealm> statusTrackingRealmList = realmObjectCopy.realmGet$statusTracking();
            statusTrackingRealmList.clear();
            for (int i = 0; i < statusTrackingList.size(); i++) {
                StatusTrackingRealm statusTrackingItem = statusTrackingList.get(i);
                // The cache is keyed by the source element. An element shared with another part of
                // the graph that was already copied resolves to the same managed object.
                StatusTrackingRealm cachestatusTracking = (StatusTrackingRealm) cache.get(statusTrackingItem);
                if (cachestatusTracking != null) {
                    statusTrackingRealmList.add(cachestatusTracking);
                } else {
                    statusTrackingRealmList.add(es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.StatusTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(StatusTrackingRealm.class), statusTrackingItem, update, cache, flags));
                }
            }
        }

        // Links are written through the copy's own setters. The value passed is always the cached
        // or freshly copied managed object, never the source object, which the direct setter path
        // would reject if it were unmanaged.
        DeliveryInfoRealm mDeliveryInfoObj = realmSource.realmGet$mDeliveryInfo();
        if (mDeliveryInfoObj == null) {
            realmObjectCopy.realmSet$mDeliveryInfo(null);
        } else {
            DeliveryInfoRealm cachemDeliveryInfo = (DeliveryInfoRealm) cache.get(mDeliveryInfoObj);
            if (cachemDeliveryInfo != null) {
                realmObjectCopy.realmSet$mDeliveryInfo(cachemDeliveryInfo);
            } else {
                realmObjectCopy.realmSet$mDeliveryInfo(es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.DeliveryInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoRealm.class), mDeliveryInfoObj, update, cache, flags));
            }
        }

        // Same cache-or-copy handling as mDeliveryInfo, using DeliveryRequestedInfoRealm's own
        // column info from the schema.
        DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = realmSource.realmGet$deliveryRequestedInfoRealm();
        if (deliveryRequestedInfoRealmObj == null) {
            realmObjectCopy.realmSet$deliveryRequestedInfoRealm(null);
        } else {
            DeliveryRequestedInfoRealm cachedeliveryRequestedInfoRealm = (DeliveryRequestedInfoRealm) cache.get(deliveryRequestedInfoRealmObj);
            if (cachedeliveryRequestedInfoRealm != null) {
                realmObjectCopy.realmSet$deliveryRequestedInfoRealm(cachedeliveryRequestedInfoRealm);
            } else {
                realmObjectCopy.realmSet$deliveryRequestedInfoRealm(es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.DeliveryRequestedInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryRequestedInfoRealm.class), deliveryRequestedInfoRealmObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table without creating proxies and returns its
     * row index. An object already managed by this Realm file returns its existing row. Otherwise
     * a row is created and cached before its fields are written. Null strings and null links are
     * skipped, leaving whatever the new row holds by default, and list elements and links reuse
     * cached row indexes or are inserted recursively.
     */
    public static long insert(Realm realm, OrderTrackingRealm object, Map<RealmModel,Long> cache) {
        // Only the Realm path is compared, with no thread check as in copyOrUpdate; a managed
        // object from another file is inserted as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderTrackingRealmColumnInfo columnInfo = (OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(OrderTrackingRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any links are written, so a reference back to this object
        // from a nested insert finds rowIndex instead of inserting the object again.
        cache.put(object, rowIndex);
        String realmGet$fechaEstimada = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$fechaEstimada();
        // A null string is skipped rather than written as null; on a freshly created row this
        // leaves the column at its initial value.
        if (realmGet$fechaEstimada != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaEstimadaIndex, rowIndex, realmGet$fechaEstimada, false);
        }
        String realmGet$urlTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTracking();
        if (realmGet$urlTracking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingIndex, rowIndex, realmGet$urlTracking, false);
        }
        String realmGet$trackingNumber = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$trackingNumber();
        if (realmGet$trackingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNumberIndex, rowIndex, realmGet$trackingNumber, false);
        }
        String realmGet$urlTrackingCIS = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTrackingCIS();
        if (realmGet$urlTrackingCIS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingCISIndex, rowIndex, realmGet$urlTrackingCIS, false);
        }

        RealmList<StatusTrackingRealm> realmGet$statusTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusTracking();
        if (realmGet$statusTracking != null) {
            // The OsList is bound to the new row's statusTracking column. Because the row is new,
            // elements are only appended and never reconciled.
            OsList statusTrackingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusTrackingIndex);
            for (StatusTrackingRealm statusTrackingItem : realmGet$statusTracking) {
                // The cache maps source objects to row indexes, so an element that appears twice
                // in the list, or one already inserted through another link, is linked by index
                // without another insert.
                Long cacheItemIndexstatusTracking = cache.get(statusTrackingItem);
                if (cacheItemIndexstatusTracking == null) {
                    cacheItemIndexstatusTracking = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insert(realm, statusTrackingItem, cache);
                }
                statusTrackingOsList.addRow(cacheItemIndexstatusTracking);
            }
        }

        String realmGet$statusSuborderTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusSuborderTracking();
        if (realmGet$statusSuborderTracking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusSuborderTrackingIndex, rowIndex, realmGet$statusSuborderTracking, false);
        }

        DeliveryInfoRealm mDeliveryInfoObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$mDeliveryInfo();
        if (mDeliveryInfoObj != null) {
            Long cachemDeliveryInfo = cache.get(mDeliveryInfoObj);
            if (cachemDeliveryInfo == null) {
                cachemDeliveryInfo = es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insert(realm, mDeliveryInfoObj, cache);
            }
            // The link stores the row index obtained from the cache or from the nested insert; no
            // proxy for the linked object is created.
            Table.nativeSetLink(tableNativePtr, columnInfo.mDeliveryInfoIndex, rowIndex, cachemDeliveryInfo, false);
        }

        DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$deliveryRequestedInfoRealm();
        if (deliveryRequestedInfoRealmObj != null) {
            Long cachedeliveryRequestedInfoRealm = cache.get(deliveryRequestedInfoRealmObj);
            if (cachedeliveryRequestedInfoRealm == null) {
                cachedeliveryRequestedInfoRealm = es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insert(realm, deliveryRequestedInfoRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryRequestedInfoRealmIndex, rowIndex, cachedeliveryRequestedInfoRealm, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for all
     * objects. Objects already in the cache are skipped, so a repeated object in the iterator, or
     * one inserted earlier through a link, is written only once. Managed objects of this Realm
     * file only have their existing row index recorded. All mappings go into the caller's cache,
     * which nested inserts share.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderTrackingRealmColumnInfo columnInfo = (OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(OrderTrackingRealm.class);
        OrderTrackingRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields an object that is not an
            // OrderTrackingRealm.
            object = (OrderTrackingRealm) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this file gets no new row, but its index is cached so later
                // links to it resolve without another lookup.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$fechaEstimada = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$fechaEstimada();
                if (realmGet$fechaEstimada != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fechaEstimadaIndex, rowIndex, realmGet$fechaEstimada, false);
                }
                String realmGet$urlTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTracking();
                if (realmGet$urlTracking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingIndex, rowIndex, realmGet$urlTracking, false);
                }
                String realmGet$trackingNumber = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$trackingNumber();
                if (realmGet$trackingNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingNumberIndex, rowIndex, realmGet$trackingNumber, false);
                }
                String realmGet$urlTrackingCIS = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTrackingCIS();
                if (realmGet$urlTrackingCIS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingCISIndex, rowIndex, realmGet$urlTrackingCIS, false);
                }

                RealmList<StatusTrackingRealm> realmGet$statusTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusTracking();
                if (realmGet$statusTracking != null) {
                    OsList statusTrackingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusTrackingIndex);
                    for (StatusTrackingRealm statusTrackingItem : realmGet$statusTracking) {
                        Long cacheItemIndexstatusTracking = cache.get(statusTrackingItem);
                        if (cacheItemIndexstatusTracking == null) {
                            cacheItemIndexstatusTracking = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insert(realm, statusTrackingItem, cache);
                        }
                        statusTrackingOsList.addRow(cacheItemIndexstatusTracking);
                    }
                }

                String realmGet$statusSuborderTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusSuborderTracking();
                if (realmGet$statusSuborderTracking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusSuborderTrackingIndex, rowIndex, realmGet$statusSuborderTracking, false);
                }

                DeliveryInfoRealm mDeliveryInfoObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$mDeliveryInfo();
                if (mDeliveryInfoObj != null) {
                    Long cachemDeliveryInfo = cache.get(mDeliveryInfoObj);
                    if (cachemDeliveryInfo == null) {
                        cachemDeliveryInfo = es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insert(realm, mDeliveryInfoObj, cache);
                    }
                    table.setLink(columnInfo.mDeliveryInfoIndex, rowIndex, cachemDeliveryInfo, false);
                }

                DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$deliveryRequestedInfoRealm();
                if (deliveryRequestedInfoRealmObj != null) {
                    Long cachedeliveryRequestedInfoRealm = cache.get(deliveryRequestedInfoRealmObj);
                    if (cachedeliveryRequestedInfoRealm == null) {
                        cachedeliveryRequestedInfoRealm = es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insert(realm, deliveryRequestedInfoRealmObj, cache);
                    }
                    table.setLink(columnInfo.deliveryRequestedInfoRealmIndex, rowIndex, cachedeliveryRequestedInfoRealm, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: null strings and null links become explicit nulls,
     * the list is reconciled rather than only appended, and nested objects go through the linked
     * types' insertOrUpdate. The row itself is always newly created with OsObject.createRow; no
     * existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, OrderTrackingRealm object, Map<RealmModel,Long> cache) {
        // Same same-path shortcut as insert: an object managed by this file returns its existing
        // row index and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderTrackingRealmColumnInfo columnInfo = (OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(OrderTrackingRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the recursive calls below, so a cycle back to this object
        // stops at rowIndex.
        cache.put(object, rowIndex);
        String realmGet$fechaEstimada = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$fechaEstimada();
        if (realmGet$fechaEstimada != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fechaEstimadaIndex, rowIndex, realmGet$fechaEstimada, false);
        } else {
            // Writes null explicitly, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.fechaEstimadaIndex, rowIndex, false);
        }
        String realmGet$urlTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTracking();
        if (realmGet$urlTracking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingIndex, rowIndex, realmGet$urlTracking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlTrackingIndex, rowIndex, false);
        }
        String realmGet$trackingNumber = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$trackingNumber();
        if (realmGet$trackingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingNumberIndex, rowIndex, realmGet$trackingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingNumberIndex, rowIndex, false);
        }
        String realmGet$urlTrackingCIS = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTrackingCIS();
        if (realmGet$urlTrackingCIS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingCISIndex, rowIndex, realmGet$urlTrackingCIS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlTrackingCISIndex, rowIndex, false);
        }

        // Example: the new row's list starts with 0 entries. A source list of size 0 matches, so
        // the setRow loop runs zero times. A source list of size 3 does not match, so removeAll
        // runs on the empty list and 3 rows are appended.
        OsList statusTrackingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusTrackingIndex);
        RealmList<StatusTrackingRealm> realmGet$statusTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusTracking();
        if (realmGet$statusTracking != null && realmGet$statusTracking.size() == statusTrackingOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are actually the same.
            int objects = realmGet$statusTracking.size();
            for (int i = 0; i < objects; i++) {
                StatusTrackingRealm statusTrackingItem = realmGet$statusTracking.get(i);
                Long cacheItemIndexstatusTracking = cache.get(statusTrackingItem);
                if (cacheItemIndexstatusTracking == null) {
                    cacheItemIndexstatusTracking = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, statusTrackingItem, cache);
                }
                statusTrackingOsList.setRow(i, cacheItemIndexstatusTracking);
            }
        } else {
            // A null source list reaches this branch and only clears, so the stored list ends up
            // empty.
            statusTrackingOsList.removeAll();
            if (realmGet$statusTracking != null) {
                for (StatusTrackingRealm statusTrackingItem : realmGet$statusTracking) {
                    Long cacheItemIndexstatusTracking = cache.get(statusTrackingItem);
                    if (cacheItemIndexstatusTracking == null) {
                        cacheItemIndexstatusTracking = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, statusTrackingItem, cache);
                    }
                    statusTrackingOsList.addRow(cacheItemIndexstatusTracking);
                }
            }
        }

        String realmGet$statusSuborderTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusSuborderTracking();
        if (realmGet$statusSuborderTracking != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusSuborderTrackingIndex, rowIndex, realmGet$statusSuborderTracking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusSuborderTrackingIndex, rowIndex, false);
        }

        DeliveryInfoRealm mDeliveryInfoObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$mDeliveryInfo();
        if (mDeliveryInfoObj != null) {
            Long cachemDeliveryInfo = cache.get(mDeliveryInfoObj);
            if (cachemDeliveryInfo == null) {
                cachemDeliveryInfo = es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insertOrUpdate(realm, mDeliveryInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDeliveryInfoIndex, rowIndex, cachemDeliveryInfo, false);
        } else {
            // A null link is cleared explicitly, matching the explicit nulls written for the
            // strings.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mDeliveryInfoIndex, rowIndex);
        }

        DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$deliveryRequestedInfoRealm();
        if (deliveryRequestedInfoRealmObj != null) {
            Long cachedeliveryRequestedInfoRealm = cache.get(deliveryRequestedInfoRealmObj);
            if (cachedeliveryRequestedInfoRealm == null) {
                cachedeliveryRequestedInfoRealm = es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insertOrUpdate(realm, deliveryRequestedInfoRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deliveryRequestedInfoRealmIndex, rowIndex, cachedeliveryRequestedInfoRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryRequestedInfoRealmIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skipping and same-file shortcut as the
     * bulk insert, and writes every column with explicit nulls as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderTrackingRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderTrackingRealmColumnInfo columnInfo = (OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(OrderTrackingRealm.class);
        OrderTrackingRealm object = null;
        while (objects.hasNext()) {
            object = (OrderTrackingRealm) objects.next();
            // Objects already in the cache were handled earlier in this call or by a nested
            // insert, and are not rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$fechaEstimada = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$fechaEstimada();
                if (realmGet$fechaEstimada != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fechaEstimadaIndex, rowIndex, realmGet$fechaEstimada, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fechaEstimadaIndex, rowIndex, false);
                }
                String realmGet$urlTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTracking();
                if (realmGet$urlTracking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingIndex, rowIndex, realmGet$urlTracking, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlTrackingIndex, rowIndex, false);
                }
                String realmGet$trackingNumber = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$trackingNumber();
                if (realmGet$trackingNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingNumberIndex, rowIndex, realmGet$trackingNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackingNumberIndex, rowIndex, false);
                }
                String realmGet$urlTrackingCIS = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$urlTrackingCIS();
                if (realmGet$urlTrackingCIS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlTrackingCISIndex, rowIndex, realmGet$urlTrackingCIS, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlTrackingCISIndex, rowIndex, false);
                }

                // The list column is bound before the source list is read, so its size can be
                // compared; on a fresh row that size is 0, as in the single-object version.
                OsList statusTrackingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusTrackingIndex);
                RealmList<StatusTrackingRealm> realmGet$statusTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusTracking();
                if (realmGet$statusTracking != null && realmGet$statusTracking.size() == statusTrackingOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are actually the same.
                    int size = realmGet$statusTracking.size();
                    for (int i = 0; i < size; i++) {
                        StatusTrackingRealm statusTrackingItem = realmGet$statusTracking.get(i);
                        Long cacheItemIndexstatusTracking = cache.get(statusTrackingItem);
                        if (cacheItemIndexstatusTracking == null) {
                            cacheItemIndexstatusTracking = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, statusTrackingItem, cache);
                        }
                        statusTrackingOsList.setRow(i, cacheItemIndexstatusTracking);
                    }
                } else {
                    statusTrackingOsList.removeAll();
                    if (realmGet$statusTracking != null) {
                        for (StatusTrackingRealm statusTrackingItem : realmGet$statusTracking) {
                            Long cacheItemIndexstatusTracking = cache.get(statusTrackingItem);
                            if (cacheItemIndexstatusTracking == null) {
                                cacheItemIndexstatusTracking = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, statusTrackingItem, cache);
                            }
                            statusTrackingOsList.addRow(cacheItemIndexstatusTracking);
                        }
                    }
                }

                String realmGet$statusSuborderTracking = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$statusSuborderTracking();
                if (realmGet$statusSuborderTracking != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusSuborderTrackingIndex, rowIndex, realmGet$statusSuborderTracking, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusSuborderTrackingIndex, rowIndex, false);
                }

                DeliveryInfoRealm mDeliveryInfoObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$mDeliveryInfo();
                if (mDeliveryInfoObj != null) {
                    Long cachemDeliveryInfo = cache.get(mDeliveryInfoObj);
                    if (cachemDeliveryInfo == null) {
                        cachemDeliveryInfo = es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insertOrUpdate(realm, mDeliveryInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mDeliveryInfoIndex, rowIndex, cachemDeliveryInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mDeliveryInfoIndex, rowIndex);
                }

                DeliveryRequestedInfoRealm deliveryRequestedInfoRealmObj = ((es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) object).realmGet$deliveryRequestedInfoRealm();
                if (deliveryRequestedInfoRealmObj != null) {
                    Long cachedeliveryRequestedInfoRealm = cache.get(deliveryRequestedInfoRealmObj);
                    if (cachedeliveryRequestedInfoRealm == null) {
                        cachedeliveryRequestedInfoRealm = es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insertOrUpdate(realm, deliveryRequestedInfoRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deliveryRequestedInfoRealmIndex, rowIndex, cachedeliveryRequestedInfoRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.deliveryRequestedInfoRealmIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that reaches at most maxDepth links away, returning null beyond
     * maxDepth or for a null source. The cache maps each managed object to its copy and the
     * smallest depth it was copied at. An object met again at the same or a greater depth returns
     * that copy, while one met at a smaller depth is refilled because it may now copy further.
     * Example: with maxDepth 2, a call at depth 2 keeps the strings but sets statusTracking to
     * null and passes depth 3 to the linked types' copiers.
     */
    public static OrderTrackingRealm createDetachedCopy(OrderTrackingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth 0 is the object the caller started from; maxDepth 0 copies only the strings and
        // leaves the list null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderTrackingRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderTrackingRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderTrackingRealm)cachedObject.object;
            }
            unmanagedObject = (OrderTrackingRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$fechaEstimada(realmSource.realmGet$fechaEstimada());
        unmanagedCopy.realmSet$urlTracking(realmSource.realmGet$urlTracking());
        unmanagedCopy.realmSet$trackingNumber(realmSource.realmGet$trackingNumber());
        unmanagedCopy.realmSet$urlTrackingCIS(realmSource.realmGet$urlTrackingCIS());

        // Deep copy of statusTracking
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$statusTracking(null);
        } else {
            RealmList<StatusTrackingRealm> managedstatusTrackingList = realmSource.realmGet$statusTracking();
            RealmList<StatusTrackingRealm> unmanagedstatusTrackingList = new RealmList<StatusTrackingRealm>();
            // The new list is attached before it is filled, so the copy holds the same list
            // instance that the loop adds to.
            unmanagedCopy.realmSet$statusTracking(unmanagedstatusTrackingList);
            int nextDepth = currentDepth + 1;
            int size = managedstatusTrackingList.size();
            for (int i = 0; i < size; i++) {
                StatusTrackingRealm item = es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createDetachedCopy(managedstatusTrackingList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatusTrackingList.add(item);
            }
        }

        unmanagedCopy.realmSet$statusSuborderTracking(realmSource.realmGet$statusSuborderTracking());

        // Deep copy of mDeliveryInfo
        unmanagedCopy.realmSet$mDeliveryInfo(es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$mDeliveryInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of deliveryRequestedInfoRealm
        unmanagedCopy.realmSet$deliveryRequestedInfoRealm(es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$deliveryRequestedInfoRealm(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object or Realm can no longer be read, without
     * touching the row. Otherwise strings print their value or null, the list prints only its
     * size, and links print only their type name or null, for example
     * {statusTracking:RealmList<StatusTrackingRealm>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderTrackingRealm = proxy[");
        stringBuilder.append("{fechaEstimada:");
        stringBuilder.append(realmGet$fechaEstimada() != null ? realmGet$fechaEstimada() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlTracking:");
        stringBuilder.append(realmGet$urlTracking() != null ? realmGet$urlTracking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingNumber:");
        stringBuilder.append(realmGet$trackingNumber() != null ? realmGet$trackingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlTrackingCIS:");
        stringBuilder.append(realmGet$urlTrackingCIS() != null ? realmGet$urlTrackingCIS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusTracking:");
        // Reading the size here also creates and caches statusTrackingRealmList if it was not
        // built yet.
        stringBuilder.append("RealmList<StatusTrackingRealm>[").append(realmGet$statusTracking().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusSuborderTracking:");
        stringBuilder.append(realmGet$statusSuborderTracking() != null ? realmGet$statusSuborderTracking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDeliveryInfo:");
        stringBuilder.append(realmGet$mDeliveryInfo() != null ? "DeliveryInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryRequestedInfoRealm:");
        stringBuilder.append(realmGet$deliveryRequestedInfoRealm() != null ? "DeliveryRequestedInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals access to this proxy's row and Realm; returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the three values that equals compares: Realm path, table name and row index. They are
     * combined with the 17/31 scheme, and the 64-bit row index is folded to 32 bits by XORing its
     * halves, so index 5 contributes 5. The hash depends on the row index and not on field values,
     * so editing fields does not change it.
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
     * Two proxies are equal when they are the same class and share Realm path, table name and row
     * index, so two separate proxy instances for one row compare equal. No validity check is made
     * before the paths and rows are read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged OrderTrackingRealm never
        // equals a proxy, even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        es_braratra_elvatec_data_OrderTrackingRealmRealmProxy aOrderTrackingRealm = (es_braratra_elvatec_data_OrderTrackingRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderTrackingRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderTrackingRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aOrderTrackingRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name used as the schema key, the same string passed to getObjectSchemaInfo
     * and the schema builder.
     */
    public static String getSimpleClassName() {
        return "OrderTrackingRealm";
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same value as
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderTrackingRealm";
    }
}
