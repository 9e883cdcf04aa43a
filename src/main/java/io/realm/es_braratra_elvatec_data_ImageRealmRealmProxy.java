/*
 * Binds the ImageRealm model to its Realm table, which has two nullable string columns (timestamp,
 * url) and three list columns (type, aux, style) that link to RealmString rows. newProxyInstance
 * puts a realm, row and column info into the thread's object context just for the constructor
 * call, and realm$injectObjectContext copies them into proxyState. From then on every getter and
 * setter works directly on that row. The static methods serve the mediator: copy and copyOrUpdate
 * build a managed copy through OsObjectBuilder, insert and insertOrUpdate write rows without
 * making proxies, createDetachedCopy builds an unmanaged copy down to a depth, and two methods
 * read JSON. The copy, insert and detach methods pass one cache map on to the RealmString proxy,
 * so an object reached twice in one pass is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * Realm proxy for ImageRealm: reads and writes its 5 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_ImageRealmRealmProxy extends es.braratra.elvatec.data.ImageRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_ImageRealmRealmProxyInterface {

    /**
     * Holds the column index of each field as found by name in the actual schema, so accessors
     * never depend on a fixed column order.
     */
    static final class ImageRealmColumnInfo extends ColumnInfo {
        long timestampIndex;
        long urlIndex;
        long typeIndex;
        long auxIndex;
        long styleIndex;
        /**
         * Largest column index in the ImageRealm table. copy passes it to OsObjectBuilder when
         * building a new row.
         */
        long maxColumnIndexValue;

        ImageRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns registered below. It must change if a field is added
            // or removed.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageRealm");
            // addColumnDetails maps the Java field name to the stored column name (the same here)
            // and returns that column's index in this schema.
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.auxIndex = addColumnDetails("aux", "aux", objectSchemaInfo);
            this.styleIndex = addColumnDetails("style", "style", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The superclass takes the mutable flag, and the index fields are
         * then filled by copy(src, this).
         */
        ImageRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step every index field would keep the default 0, so all five accessors
            // would read and write column 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ImageRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException if either argument is column info for a different
            // model.
            final ImageRealmColumnInfo src = (ImageRealmColumnInfo) rawSrc;
            final ImageRealmColumnInfo dst = (ImageRealmColumnInfo) rawDst;
            dst.timestampIndex = src.timestampIndex;
            dst.urlIndex = src.urlIndex;
            dst.typeIndex = src.typeIndex;
            dst.auxIndex = src.auxIndex;
            dst.styleIndex = src.styleIndex;
            // Each index field and maxColumnIndexValue must be copied here. A field left out would
            // keep its previous value in dst.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table shape this proxy is written for.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the bound table, taken from the object context in
     * realm$injectObjectContext.
     */
    private ImageRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It holds the realm, the row, the
     * default-value flag and the excluded field names that every accessor reads.
     */
    private ProxyState<es.braratra.elvatec.data.ImageRealm> proxyState;
    /**
     * Built lazily and then reused, so repeated realmGet$ calls return the same RealmList wrapper
     * over the row's link list. The aux and style fields below work the same way.
     */
    private RealmList<es.braratra.elvatec.data.RealmString> typeRealmList;
    private RealmList<es.braratra.elvatec.data.RealmString> auxRealmList;
    private RealmList<es.braratra.elvatec.data.RealmString> styleRealmList;

    /**
     * proxyState must already be injected when this body runs, or this call throws
     * NullPointerException. Marking construction finished moves the setters from the default-value
     * path to the checked write path.
     */
    es_braratra_elvatec_data_ImageRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state instead of binding the object to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread value. It holds useful data only while newProxyInstance has
        // set it around the constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ImageRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.ImageRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide how setters behave while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timestamp() {
        // checkIfValid makes sure the realm can still be used before the row is read. The value is
        // read from the row on every call and is never cached in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(String value) {
        // Setter calls made before setConstructionFinished are written only when
        // acceptDefaultValue is set; otherwise they are dropped and the row keeps its current
        // value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction, writes go through the table with the row's index, and the
                // trailing true flag marks them as default-value writes.
                row.getTable().setNull(columnInfo.timestampIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timestampIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, every write checks the realm first. Null clears the column, which
        // the schema allows because timestamp is not marked required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestampIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timestampIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        // Reads the current url from the row, with the same validity check as realmGet$timestamp.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Same two-phase rule as realmSet$timestamp: during construction the value is written as a
        // default only when acceptDefaultValue is set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for url. Null stores a null, because the column is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
        }
    }

    @Override
    public RealmList<es.braratra.elvatec.data.RealmString> realmGet$type() {
        // The wrapper is bound to the row's OsList, so adding, removing or clearing through it
        // changes the stored links directly.
        proxyState.getRealm$realm().checkIfValid();
        if (typeRealmList != null) {
            return typeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typeIndex);
            typeRealmList = new RealmList<es.braratra.elvatec.data.RealmString>(es.braratra.elvatec.data.RealmString.class, osList, proxyState.getRealm$realm());
            return typeRealmList;
        }
    }

    @Override
    public void realmSet$type(RealmList<es.braratra.elvatec.data.RealmString> value) {
        // During construction the list is skipped when default values are refused, or when its
        // name is in the exclude list. createOrUpdateUsingJsonObject excludes every list field
        // present in its JSON so that it can fill that list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("type")) {
                return;
            }
            // An unmanaged list can't be linked as it is, so it is rebuilt. Null items and items
            // that are already managed are kept, and unmanaged ones are copied in with
            // copyToRealm, which needs an open write transaction.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.RealmString> original = value;
                value = new RealmList<es.braratra.elvatec.data.RealmString>();
                for (es.braratra.elvatec.data.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This path is shared by construction and normal writes. After construction, items must
        // already be managed objects of this realm, because checkValidObject checks each one
        // before its row index is used.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typeIndex);
        // When the sizes match, links are overwritten in place, position by position. For example,
        // 3 stored links and a new list of 3 give three setRow calls and no removal.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The stored link is the item's row index in the RealmString table, read from the
                // item's own proxy state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the sizes differ, the stored list is emptied first. A null value then returns,
            // leaving the list empty rather than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the order of the given list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<es.braratra.elvatec.data.RealmString> realmGet$aux() {
        // Same lazy, cached wrapper as realmGet$type, bound to the aux column.
        proxyState.getRealm$realm().checkIfValid();
        if (auxRealmList != null) {
            return auxRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auxIndex);
            auxRealmList = new RealmList<es.braratra.elvatec.data.RealmString>(es.braratra.elvatec.data.RealmString.class, osList, proxyState.getRealm$realm());
            return auxRealmList;
        }
    }

    @Override
    public void realmSet$aux(RealmList<es.braratra.elvatec.data.RealmString> value) {
        // Same construction rules as realmSet$type, checked against the exclude name "aux".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("aux")) {
                return;
            }
            // Unmanaged aux lists are rebuilt with managed items before linking, exactly as for
            // type.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.RealmString> original = value;
                value = new RealmList<es.braratra.elvatec.data.RealmString>();
                for (es.braratra.elvatec.data.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.auxIndex);
        // Equal sizes overwrite aux links in place. Any other size, or null, empties the list
        // first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<es.braratra.elvatec.data.RealmString> realmGet$style() {
        // Same lazy, cached wrapper as the other two list getters, over the style column.
        proxyState.getRealm$realm().checkIfValid();
        if (styleRealmList != null) {
            return styleRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.styleIndex);
            styleRealmList = new RealmList<es.braratra.elvatec.data.RealmString>(es.braratra.elvatec.data.RealmString.class, osList, proxyState.getRealm$realm());
            return styleRealmList;
        }
    }

    @Override
    public void realmSet$style(RealmList<es.braratra.elvatec.data.RealmString> value) {
        // Same construction rules as realmSet$type, checked against the exclude name "style".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("style")) {
                return;
            }
            // Unmanaged style lists are rebuilt with managed items before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<es.braratra.elvatec.data.RealmString> original = value;
                value = new RealmList<es.braratra.elvatec.data.RealmString>();
                for (es.braratra.elvatec.data.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.styleIndex);
        // Equal sizes overwrite style links in place. Otherwise the list is cleared and refilled,
        // or left empty for null.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                es.braratra.elvatec.data.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The booleans passed for timestamp and url mean not primary key, not indexed and not
     * required, so both columns accept null. The three list properties link to the RealmString
     * class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 5 persisted and 0 computed properties. The class name must stay the same as in
        // ImageRealmColumnInfo, getSimpleClassName and ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageRealm", 5, 0);
        builder.addPersistedProperty("timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("type", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("aux", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("style", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indexes come from the schema that is passed in, which is the real one, not from
     * expectedObjectSchemaInfo.
     */
    public static ImageRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that ClassNameHelper holds as a constant.
     */
    public static String getSimpleClassName() {
        return "ImageRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ImageRealm";
    }

    /**
     * Creates a managed object and fills it from the JSON. Absent keys leave a column as creation
     * set it, and explicit JSON nulls store null. createObjectInternal is called with no key
     * lookup, so every call adds a new row. The update flag is only passed on to the RealmString
     * items.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ImageRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three list fields, which are the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("type")) {
            excludeFields.add("type");
        }
        if (json.has("aux")) {
            excludeFields.add("aux");
        }
        if (json.has("style")) {
            excludeFields.add("style");
        }
        // The true argument lets setter calls during construction write default values, except for
        // the excluded list fields.
        es.braratra.elvatec.data.ImageRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.ImageRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_ImageRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) obj;
        if (json.has("timestamp")) {
            // Checked before reading, so a JSON null stores null instead of making getString fail
            // on it.
            if (json.isNull("timestamp")) {
                objProxy.realmSet$timestamp(null);
            } else {
                objProxy.realmSet$timestamp((String) json.getString("timestamp"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                // The list is cleared first so that it ends up holding exactly the array's
                // elements, in array order. Each element must be a JSON object, or getJSONObject
                // throws JSONException.
                objProxy.realmGet$type().clear();
                JSONArray array = json.getJSONArray("type");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a managed RealmString through that class's own proxy,
                    // with the update flag passed through.
                    es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$type().add(item);
                }
            }
        }
        if (json.has("aux")) {
            if (json.isNull("aux")) {
                objProxy.realmSet$aux(null);
            } else {
                // Same replace-all filling as type, for the aux array.
                objProxy.realmGet$aux().clear();
                JSONArray array = json.getJSONArray("aux");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$aux().add(item);
                }
            }
        }
        if (json.has("style")) {
            if (json.isNull("style")) {
                objProxy.realmSet$style(null);
            } else {
                // Same replace-all filling as type, for the style array.
                objProxy.realmGet$style().clear();
                JSONArray array = json.getJSONArray("style");
                for (int i = 0; i < array.length(); i++) {
                    es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$style().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged ImageRealm while reading the stream, then writes the whole graph with
     * one copyToRealm at the end, which needs an open write transaction. Keys that match no field
     * are skipped.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ImageRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.ImageRealm obj = new es.braratra.elvatec.data.ImageRealm();
        final es_braratra_elvatec_data_ImageRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("timestamp")) {
                // A JSON null has to be consumed with skipValue, or the reader would still be on
                // it when the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timestamp(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("type")) {
                // A null array stores a null list. Otherwise a new list is set first so that the
                // following realmGet$type calls add to it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type(new RealmList<es.braratra.elvatec.data.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the RealmString proxy, which reads that
                        // whole element from the reader before the loop checks hasNext again.
                        es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$type().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("aux")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$aux(null);
                } else {
                    objProxy.realmSet$aux(new RealmList<es.braratra.elvatec.data.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$aux().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("style")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$style(null);
                } else {
                    objProxy.realmSet$style(new RealmList<es.braratra.elvatec.data.RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$style().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown key is skipped together with its whole value, nested arrays or
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The return value is the managed copy. The unmanaged obj built above is left as it is.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row. acceptDefaultValue is false here, so any setter calls made during
     * construction are ignored and the row's stored values are not overwritten.
     */
    private static es_braratra_elvatec_data_ImageRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set immediately before the constructor, so realm$injectObjectContext
        // reads this realm, row and column info.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_ImageRealmRealmProxy obj = new es_braratra_elvatec_data_ImageRealmRealmProxy();
        // Cleared right after construction so that later reads of the context on this thread find
        // nothing left over from this call.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a realm on this thread at the same path is returned unchanged.
     * One from another thread raises IllegalArgumentException. Otherwise a copy already made in
     * this pass is reused, or a new one is created.
     */
    public static es.braratra.elvatec.data.ImageRealm copyOrUpdate(Realm realm, ImageRealmColumnInfo columnInfo, es.braratra.elvatec.data.ImageRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file path falls through to a copy into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Finds objects already copied earlier in this copy pass, keyed by the source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ImageRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static es.braratra.elvatec.data.ImageRealm copy(Realm realm, ImageRealmColumnInfo columnInfo, es.braratra.elvatec.data.ImageRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, because copy can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ImageRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_ImageRealmRealmProxyInterface obj = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.ImageRealm.class);
        // The caller's ImportFlag set is passed to the builder as it is.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.timestampIndex, obj.realmGet$timestamp());
        builder.addString(columnInfo.urlIndex, obj.realmGet$url());

        // createNewObject inserts the row with both string values at once. The proxy is cached
        // before the lists are filled, so later lookups of newObject in the same cache return this
        // proxy instead of copying it a second time.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_ImageRealmRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        RealmList<es.braratra.elvatec.data.RealmString> typeList = obj.realmGet$type();
        // A null source list leaves the new row's list empty. Otherwise the list is filled in
        // source order, reusing copies already made in this pass. For example, one unmanaged
        // RealmString placed in both type and aux is copied once and linked from both lists.
        if (typeList != null) {
            RealmList<es.braratra.elvatec.data.RealmString> typeRealmList = proxy.realmGet$type();
            typeRealmList.clear();
            for (int i = 0; i < typeList.size(); i++) {
                es.braratra.elvatec.data.RealmString typeItem = typeList.get(i);
                es.braratra.elvatec.data.RealmString cachetype = (es.braratra.elvatec.data.RealmString) cache.get(typeItem);
                if (cachetype != null) {
                    typeRealmList.add(cachetype);
                } else {
                    // Items not yet copied go through the RealmString proxy's copyOrUpdate, with
                    // that class's column info taken from the schema.
                    typeRealmList.add(es_braratra_elvatec_data_RealmStringRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class), typeItem, update, cache, flags));
                }
            }
        }

        RealmList<es.braratra.elvatec.data.RealmString> auxList = obj.realmGet$aux();
        if (auxList != null) {
            RealmList<es.braratra.elvatec.data.RealmString> auxRealmList = proxy.realmGet$aux();
            auxRealmList.clear();
            for (int i = 0; i < auxList.size(); i++) {
                es.braratra.elvatec.data.RealmString auxItem = auxList.get(i);
                es.braratra.elvatec.data.RealmString cacheaux = (es.braratra.elvatec.data.RealmString) cache.get(auxItem);
                if (cacheaux != null) {
                    auxRealmList.add(cacheaux);
                } else {
                    auxRealmList.add(es_braratra_elvatec_data_RealmStringRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class), auxItem, update, cache, flags));
                }
            }
        }

        // The style list is copied like type and aux, sharing the same cache.
        RealmList<es.braratra.elvatec.data.RealmString> styleList = obj.realmGet$style();
        if (styleList != null) {
            RealmList<es.braratra.elvatec.data.RealmString> styleRealmList = proxy.realmGet$style();
            styleRealmList.clear();
            for (int i = 0; i < styleList.size(); i++) {
                es.braratra.elvatec.data.RealmString styleItem = styleList.get(i);
                es.braratra.elvatec.data.RealmString cachestyle = (es.braratra.elvatec.data.RealmString) cache.get(styleItem);
                if (cachestyle != null) {
                    styleRealmList.add(cachestyle);
                } else {
                    styleRealmList.add(es_braratra_elvatec_data_RealmStringRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class), styleItem, update, cache, flags));
                }
            }
        }

        return proxy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. An object already
     * managed by a realm at this path is not written again; its own row index is returned.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.ImageRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // Table, native pointer and column info are looked up on every call here. The bulk version
        // looks them up once.
        Table table = realm.getTable(es.braratra.elvatec.data.ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is cached before the lists are written, so later lookups of this object in
        // the same pass reuse the row.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ImageRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) object;
        String realmGet$timestamp = objProxy.realmGet$timestamp();
        // Null strings are not written at all, so the column keeps whatever the new row was
        // created with. The trailing false marks a normal write, not a default value.
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        }
        String realmGet$url = objProxy.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        
        // The list is opened on the new row's link column and only appended to. Items already in
        // the cache reuse their row index, and others are inserted through the RealmString proxy.
        OsList typeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeIndex);
        RealmList<es.braratra.elvatec.data.RealmString> typeList = objProxy.realmGet$type();
        if (typeList != null) {
            for (es.braratra.elvatec.data.RealmString typeItem : typeList) {
                Long cacheItemIndextype = cache.get(typeItem);
                if (cacheItemIndextype == null) {
                    cacheItemIndextype = es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, typeItem, cache);
                }
                typeOsList.addRow(cacheItemIndextype);
            }
        }
        
        OsList auxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.auxIndex);
        RealmList<es.braratra.elvatec.data.RealmString> auxList = objProxy.realmGet$aux();
        if (auxList != null) {
            for (es.braratra.elvatec.data.RealmString auxItem : auxList) {
                Long cacheItemIndexaux = cache.get(auxItem);
                if (cacheItemIndexaux == null) {
                    cacheItemIndexaux = es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, auxItem, cache);
                }
                auxOsList.addRow(cacheItemIndexaux);
            }
        }
        
        // The style links are written the same way as type and aux, all sharing one cache.
        OsList styleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.styleIndex);
        RealmList<es.braratra.elvatec.data.RealmString> styleList = objProxy.realmGet$style();
        if (styleList != null) {
            for (es.braratra.elvatec.data.RealmString styleItem : styleList) {
                Long cacheItemIndexstyle = cache.get(styleItem);
                if (cacheItemIndexstyle == null) {
                    cacheItemIndexstyle = es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, styleItem, cache);
                }
                styleOsList.addRow(cacheItemIndexstyle);
            }
        }
        return rowIndex;
    }

    /**
     * Does the same as the single insert for each object from the iterator, with the table,
     * pointer and column info fetched once. No row index is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class);
        es.braratra.elvatec.data.ImageRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ImageRealm) objects.next();
            // Objects already in the cache, from an earlier call or as a duplicate in this
            // iterator, are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                // Managed objects of this realm are not written. They are only cached with their
                // own row index so that later lookups find them.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before the lists are written, the same as in the single insert.
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ImageRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) object;
            String realmGet$timestamp = objProxy.realmGet$timestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
            }
            String realmGet$url = objProxy.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            }
            
            OsList typeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeIndex);
            RealmList<es.braratra.elvatec.data.RealmString> typeList = objProxy.realmGet$type();
            if (typeList != null) {
                for (es.braratra.elvatec.data.RealmString typeItem : typeList) {
                    Long cacheItemIndextype = cache.get(typeItem);
                    if (cacheItemIndextype == null) {
                        cacheItemIndextype = es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, typeItem, cache);
                    }
                    typeOsList.addRow(cacheItemIndextype);
                }
            }
            
            OsList auxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.auxIndex);
            RealmList<es.braratra.elvatec.data.RealmString> auxList = objProxy.realmGet$aux();
            if (auxList != null) {
                for (es.braratra.elvatec.data.RealmString auxItem : auxList) {
                    Long cacheItemIndexaux = cache.get(auxItem);
                    if (cacheItemIndexaux == null) {
                        cacheItemIndexaux = es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, auxItem, cache);
                    }
                    auxOsList.addRow(cacheItemIndexaux);
                }
            }
            
            OsList styleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.styleIndex);
            RealmList<es.braratra.elvatec.data.RealmString> styleList = objProxy.realmGet$style();
            if (styleList != null) {
                for (es.braratra.elvatec.data.RealmString styleItem : styleList) {
                    Long cacheItemIndexstyle = cache.get(styleItem);
                    if (cacheItemIndexstyle == null) {
                        cacheItemIndexstyle = es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, styleItem, cache);
                    }
                    styleOsList.addRow(cacheItemIndexstyle);
                }
            }
        }
    }

    /**
     * Unlike insert, null strings are written as explicit nulls, and each list goes through the
     * same in-place-or-rebuild logic as the list setters. Rows still come from createRow with no
     * key lookup, so each call adds a new row.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.ImageRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ImageRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) object;
        String realmGet$timestamp = objProxy.realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
        } else {
            // Null is written explicitly rather than skipped, so the column ends up null whatever
            // it held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
        }
        String realmGet$url = objProxy.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        
        OsList typeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeIndex);
        RealmList<es.braratra.elvatec.data.RealmString> typeList = objProxy.realmGet$type();
        // The list belongs to a row that was just created. For example, 2 source items against 0
        // stored take the else branch: removeAll, then two addRow calls. When both sides are
        // empty, the loop does nothing.
        if (typeList != null && typeList.size() == typeOsList.size()) {
            int objectCount = typeList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.RealmString typeItem = typeList.get(i);
                Long cacheItemIndextype = cache.get(typeItem);
                if (cacheItemIndextype == null) {
                    // Items not yet cached go through the RealmString proxy's insertOrUpdate, so
                    // the update behaviour reaches them as well.
                    cacheItemIndextype = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, typeItem, cache);
                }
                typeOsList.setRow(i, cacheItemIndextype);
            }
        } else {
            // A null source list leaves the stored list empty after removeAll.
            typeOsList.removeAll();
            if (typeList != null) {
                for (es.braratra.elvatec.data.RealmString typeItem : typeList) {
                    Long cacheItemIndextype = cache.get(typeItem);
                    if (cacheItemIndextype == null) {
                        cacheItemIndextype = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, typeItem, cache);
                    }
                    typeOsList.addRow(cacheItemIndextype);
                }
            }
        }
        
        // The aux links follow the same in-place-or-rebuild logic as type.
        OsList auxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.auxIndex);
        RealmList<es.braratra.elvatec.data.RealmString> auxList = objProxy.realmGet$aux();
        if (auxList != null && auxList.size() == auxOsList.size()) {
            int objectCount = auxList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.RealmString auxItem = auxList.get(i);
                Long cacheItemIndexaux = cache.get(auxItem);
                if (cacheItemIndexaux == null) {
                    cacheItemIndexaux = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, auxItem, cache);
                }
                auxOsList.setRow(i, cacheItemIndexaux);
            }
        } else {
            auxOsList.removeAll();
            if (auxList != null) {
                for (es.braratra.elvatec.data.RealmString auxItem : auxList) {
                    Long cacheItemIndexaux = cache.get(auxItem);
                    if (cacheItemIndexaux == null) {
                        cacheItemIndexaux = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, auxItem, cache);
                    }
                    auxOsList.addRow(cacheItemIndexaux);
                }
            }
        }
        
        // The style links follow the same in-place-or-rebuild logic as type.
        OsList styleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.styleIndex);
        RealmList<es.braratra.elvatec.data.RealmString> styleList = objProxy.realmGet$style();
        if (styleList != null && styleList.size() == styleOsList.size()) {
            int objectCount = styleList.size();
            for (int i = 0; i < objectCount; i++) {
                es.braratra.elvatec.data.RealmString styleItem = styleList.get(i);
                Long cacheItemIndexstyle = cache.get(styleItem);
                if (cacheItemIndexstyle == null) {
                    cacheItemIndexstyle = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, styleItem, cache);
                }
                styleOsList.setRow(i, cacheItemIndexstyle);
            }
        } else {
            styleOsList.removeAll();
            if (styleList != null) {
                for (es.braratra.elvatec.data.RealmString styleItem : styleList) {
                    Long cacheItemIndexstyle = cache.get(styleItem);
                    if (cacheItemIndexstyle == null) {
                        cacheItemIndexstyle = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, styleItem, cache);
                    }
                    styleOsList.addRow(cacheItemIndexstyle);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Does the same as the single insertOrUpdate for each object from the iterator. Objects
     * already in the cache, and managed objects of this realm, are skipped, just as in the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ImageRealm.class);
        long tableNativePtr = table.getNativePtr();
        ImageRealmColumnInfo columnInfo = (ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class);
        es.braratra.elvatec.data.ImageRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ImageRealm) objects.next();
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
            es_braratra_elvatec_data_ImageRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) object;
            String realmGet$timestamp = objProxy.realmGet$timestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp, false);
            } else {
                // Explicit null for a missing timestamp, matching the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
            }
            String realmGet$url = objProxy.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            
            OsList typeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeIndex);
            RealmList<es.braratra.elvatec.data.RealmString> typeList = objProxy.realmGet$type();
            // The same size test and rebuild as the single version, run once for each object.
            if (typeList != null && typeList.size() == typeOsList.size()) {
                int objectCount = typeList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.RealmString typeItem = typeList.get(i);
                    Long cacheItemIndextype = cache.get(typeItem);
                    if (cacheItemIndextype == null) {
                        cacheItemIndextype = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, typeItem, cache);
                    }
                    typeOsList.setRow(i, cacheItemIndextype);
                }
            } else {
                typeOsList.removeAll();
                if (typeList != null) {
                    for (es.braratra.elvatec.data.RealmString typeItem : typeList) {
                        Long cacheItemIndextype = cache.get(typeItem);
                        if (cacheItemIndextype == null) {
                            cacheItemIndextype = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, typeItem, cache);
                        }
                        typeOsList.addRow(cacheItemIndextype);
                    }
                }
            }
            
            OsList auxOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.auxIndex);
            RealmList<es.braratra.elvatec.data.RealmString> auxList = objProxy.realmGet$aux();
            if (auxList != null && auxList.size() == auxOsList.size()) {
                int objectCount = auxList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.RealmString auxItem = auxList.get(i);
                    Long cacheItemIndexaux = cache.get(auxItem);
                    if (cacheItemIndexaux == null) {
                        cacheItemIndexaux = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, auxItem, cache);
                    }
                    auxOsList.setRow(i, cacheItemIndexaux);
                }
            } else {
                auxOsList.removeAll();
                if (auxList != null) {
                    for (es.braratra.elvatec.data.RealmString auxItem : auxList) {
                        Long cacheItemIndexaux = cache.get(auxItem);
                        if (cacheItemIndexaux == null) {
                            cacheItemIndexaux = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, auxItem, cache);
                        }
                        auxOsList.addRow(cacheItemIndexaux);
                    }
                }
            }
            
            OsList styleOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.styleIndex);
            RealmList<es.braratra.elvatec.data.RealmString> styleList = objProxy.realmGet$style();
            if (styleList != null && styleList.size() == styleOsList.size()) {
                int objectCount = styleList.size();
                for (int i = 0; i < objectCount; i++) {
                    es.braratra.elvatec.data.RealmString styleItem = styleList.get(i);
                    Long cacheItemIndexstyle = cache.get(styleItem);
                    if (cacheItemIndexstyle == null) {
                        cacheItemIndexstyle = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, styleItem, cache);
                    }
                    styleOsList.setRow(i, cacheItemIndexstyle);
                }
            } else {
                styleOsList.removeAll();
                if (styleList != null) {
                    for (es.braratra.elvatec.data.RealmString styleItem : styleList) {
                        Long cacheItemIndexstyle = cache.get(styleItem);
                        if (cacheItemIndexstyle == null) {
                            cacheItemIndexstyle = es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, styleItem, cache);
                        }
                        styleOsList.addRow(cacheItemIndexstyle);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following list links down to maxDepth. It
     * returns null past maxDepth or for a null source. The cache maps each source to its copy and
     * to the smallest depth at which it was reached.
     */
    public static es.braratra.elvatec.data.ImageRealm createDetachedCopy(es.braratra.elvatec.data.ImageRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.ImageRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.ImageRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is returned as it is. If it is
            // reached at a shallower depth than before, the same copy is filled again from here so
            // its lists can go deeper. For example, first reached at depth 2 with maxDepth 2 its
            // lists are null; reached again at depth 1, minDepth becomes 1 and the lists get
            // filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.ImageRealm) cachedObject.object;
            }
            unmanagedObject = (es.braratra.elvatec.data.ImageRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_ImageRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_ImageRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_ImageRealmRealmProxyInterface) realmObject;
        // Strings are copied at every depth. Only the list links are limited by depth.
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // At maxDepth the lists are set to null, not to empty lists. So in the copy, null means
        // the list was cut off, while an empty list means the source list was empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$type(null);
        } else {
            RealmList<es.braratra.elvatec.data.RealmString> managedtypeList = realmSource.realmGet$type();
            RealmList<es.braratra.elvatec.data.RealmString> unmanagedtypeList = new RealmList<es.braratra.elvatec.data.RealmString>();
            // The new list is attached before it is filled. Items are copied at currentDepth + 1,
            // which is never more than maxDepth here.
            unmanagedCopy.realmSet$type(unmanagedtypeList);
            int nextDepth = currentDepth + 1;
            int size = managedtypeList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createDetachedCopy(managedtypeList.get(i), nextDepth, maxDepth, cache);
                unmanagedtypeList.add(item);
            }
        }

        // Same depth cut-off for aux as for type.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$aux(null);
        } else {
            RealmList<es.braratra.elvatec.data.RealmString> managedauxList = realmSource.realmGet$aux();
            RealmList<es.braratra.elvatec.data.RealmString> unmanagedauxList = new RealmList<es.braratra.elvatec.data.RealmString>();
            unmanagedCopy.realmSet$aux(unmanagedauxList);
            int nextDepth = currentDepth + 1;
            int size = managedauxList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createDetachedCopy(managedauxList.get(i), nextDepth, maxDepth, cache);
                unmanagedauxList.add(item);
            }
        }

        // Same depth cut-off for style as for type.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$style(null);
        } else {
            RealmList<es.braratra.elvatec.data.RealmString> managedstyleList = realmSource.realmGet$style();
            RealmList<es.braratra.elvatec.data.RealmString> unmanagedstyleList = new RealmList<es.braratra.elvatec.data.RealmString>();
            unmanagedCopy.realmSet$style(unmanagedstyleList);
            int nextDepth = currentDepth + 1;
            int size = managedstyleList.size();
            for (int i = 0; i < size; i++) {
                es.braratra.elvatec.data.RealmString item = es_braratra_elvatec_data_RealmStringRealmProxy.createDetachedCopy(managedstyleList.get(i), nextDepth, maxDepth, cache);
                unmanagedstyleList.add(item);
            }
        }

        // When an object was revisited at a smaller depth, this is the same instance that was
        // returned earlier, now filled more deeply.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // isValid is false for a deleted row or a closed realm. The row is not read in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists show only their size. For example, url "a" with two type items and empty aux and
        // style gives ImageRealm =
        // proxy[{timestamp:null},{url:a},{type:RealmList<RealmString>[2]},{aux:RealmList<RealmString>[0]},{style:RealmList<RealmString>[0]}].
        StringBuilder stringBuilder = new StringBuilder("ImageRealm = proxy[");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$type().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aux:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$aux().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{style:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$style().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies, and the copy and insert methods here, use this to reach an object's realm and
     * row, for example to read its row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the realm path, the table name and the row index, so two proxy
     * instances on the same row hash alike. Field values are not part of it, so the hash changes
     * only if the row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int the same way Long.hashCode does. For example, index 5
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Consistent with hashCode: two proxies are equal only when both are of this exact class and
     * point at the same row index of the same table, in realms at the same path. Field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_ImageRealmRealmProxy aImageRealm = (es_braratra_elvatec_data_ImageRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aImageRealm.proxyState.getRealm$realm().getPath();
        // A null path matches only another null path. Otherwise the strings must be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aImageRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aImageRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
