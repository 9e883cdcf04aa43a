/*
 * Maps the CustomizationRealm model onto one row of a Realm table. A nested column-info class
 * resolves the eight column indices from the schema, and the proxy's getters and setters read or
 * write that row through a shared ProxyState after checking that the realm is still usable. Static
 * helpers bring data in from JSON objects, JSON streams, unmanaged instances or iterators. Each
 * fills the scalar columns first, then resolves the area, typography and color links through the
 * linked types' own proxies and a cache shared across the whole call. createDetachedCopy goes the
 * other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.CustomizationRealm;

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
 * Proxy subclass of the model that binds one instance to one table row. proxyState and columnInfo
 * stay null until realm$injectObjectContext fills them from the thread-local object context, so
 * every accessor below depends on that call having happened first.
 */
public class es_braratra_elvatec_data_CustomizationRealmRealmProxy extends es.braratra.elvatec.data.CustomizationRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface {

    /**
     * Column indices for each persisted field plus the table's highest column index, resolved once
     * from a schema and then only read. The two copy methods produce snapshots with a chosen
     * mutability flag.
     */
    static final class CustomizationRealmColumnInfo extends ColumnInfo {
        long dataTypeIndex;
        long areaIdIndex;
        long typographyIdIndex;
        long colorIdIndex;
        long areaIndex;
        long typographyIndex;
        long colorIndex;
        long textIndex;
        /**
         * Read from the schema rather than counted from the eight index fields above; copy hands
         * it to OsObjectBuilder when a new row is built.
         */
        long maxColumnIndexValue;

        CustomizationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 equals the number of addColumnDetails calls below. Adding or removing a field
            // means changing this count, the calls below, the copy method and the builder in
            // createExpectedObjectSchemaInfo together.
            super(8);
            // The lookup uses the internal class name, so this string must stay equal to the one
            // in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomizationRealm");
            // Each call registers the field under its Java name and internal column name, which
            // are identical here, and returns the column's index. Every accessor then uses the
            // stored index instead of looking the name up on each access.
            this.dataTypeIndex = addColumnDetails("dataType", "dataType", objectSchemaInfo);
            this.areaIdIndex = addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.typographyIdIndex = addColumnDetails("typographyId", "typographyId", objectSchemaInfo);
            this.colorIdIndex = addColumnDetails("colorId", "colorId", objectSchemaInfo);
            this.areaIndex = addColumnDetails("area", "area", objectSchemaInfo);
            this.typographyIndex = addColumnDetails("typography", "typography", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            // Taken after all registrations; copy passes it to OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base constructor records the mutability flag, and copy(src,
         * this) then fills every index from the source.
         */
        CustomizationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new snapshot rather than this instance, so changing the copy's flag leaves
            // the original untouched.
            return new CustomizationRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo for another model type is passed
            // in.
            final CustomizationRealmColumnInfo src = (CustomizationRealmColumnInfo) rawSrc;
            final CustomizationRealmColumnInfo dst = (CustomizationRealmColumnInfo) rawDst;
            // Every index field and maxColumnIndexValue must be listed here; a field left out
            // would stay 0 in the copy and point accessors at the wrong column.
            dst.dataTypeIndex = src.dataTypeIndex;
            dst.areaIdIndex = src.areaIdIndex;
            dst.typographyIdIndex = src.typographyIdIndex;
            dst.colorIdIndex = src.colorIdIndex;
            dst.areaIndex = src.areaIndex;
            dst.typographyIndex = src.typographyIndex;
            dst.colorIndex = src.colorIndex;
            dst.textIndex = src.textIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Index lookup for this row's columns, taken from the object context at injection time and
     * never replaced afterwards.
     */
    private CustomizationRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<es.braratra.elvatec.data.CustomizationRealm> proxyState;

    /**
     * proxyState is dereferenced without a null check, so realm$injectObjectContext must already
     * have run on this instance when this line executes. Marking construction as finished switches
     * every setter from its default-value branch to the direct row write.
     */
    es_braratra_elvatec_data_CustomizationRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so a later context set on the same thread cannot rebind a
        // proxy that already has its row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; newProxyInstance sets it just before constructing a proxy
        // and clears it just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomizationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomizationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, as newProxyInstance passes it, setters called during
        // construction return without writing. Field initializers in the model then cannot
        // overwrite row data or create linked objects.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that setters must leave alone during construction;
        // createOrUpdateUsingJsonObject fills this list from the JSON keys.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$dataType() {
        // checkIfValid rejects the read once the realm is no longer usable. A null cell comes back
        // as null, since the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataTypeIndex);
    }

    /**
     * Writes take one of two paths. While the object is still being constructed, the value goes
     * through the table with the trailing default flag set to true, and only if the context
     * accepts default values. After construction, the realm is validated and the row is written
     * directly. A null clears the column, which the schema allows because the field is not
     * required.
     */
    public void realmSet$dataType(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skipping the write leaves the row's existing value in place instead of letting a
            // model default replace it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dataTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The validity check comes before either write, so a closed or unusable realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$areaId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so a null cell is reported as null rather than read as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.areaIdIndex)) {
            return null;
        }
        // The stored long is narrowed to int. Every value written through realmSet$areaId started
        // as an Integer, so it fits; for example, 42 written as long 42 comes back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.areaIdIndex);
    }

    /**
     * Same two-path scheme as realmSet$dataType. The Integer is unboxed to a long for setLong, and
     * null clears the cell.
     */
    public void realmSet$areaId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.areaIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.areaIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$typographyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.typographyIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typographyIdIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$areaId, on the typographyId
     * column.
     */
    public void realmSet$typographyId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typographyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.typographyIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typographyIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.typographyIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$colorId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.colorIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorIdIndex);
    }

    /**
     * Same construction and post-construction paths as realmSet$areaId, on the colorId column.
     */
    public void realmSet$colorId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.colorIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.colorIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public es.braratra.elvatec.data.CustomizationAreaRealm realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.areaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.CustomizationAreaRealm.class, proxyState.getRow$realm().getLink(columnInfo.areaIndex), false, Collections.<String> emptyList());
    }

    /**
     * Link setter. During construction it honours both the default-value flag and the
     * excluded-field list, and it first copies an unmanaged value into this realm, because a link
     * can only store a row index. After construction no copy is made, so the caller must pass an
     * object that is already managed by this realm.
     */
    public void realmSet$area(es.braratra.elvatec.data.CustomizationAreaRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it. That
            // stops a model default from creating a linked object that the JSON import would
            // immediately replace.
            if (proxyState.getExcludeFields$realm().contains("area")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
               // The cast to Realm means this branch needs a typed Realm instance. copyToRealm
               // returns the managed counterpart, whose row index can then be linked.
               value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.areaIndex);
            } else {
                // Rejects a value that is not a valid object of this realm before its row index is
                // read.
                proxyState.checkValidObject(value);
                // The target row index comes from the value's own proxy state. The trailing true
                // marks the write as a default value, matching the scalar setters.
                row.getTable().setLink(columnInfo.areaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the target row in its table; only this row's reference is
            // removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.areaIndex);
        } else {
            // After construction an unmanaged value reaches this check uncopied, so it is rejected
            // rather than stored.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.areaIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public es.braratra.elvatec.data.CustomizationTypographyRealm realmGet$typography() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.typographyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.CustomizationTypographyRealm.class, proxyState.getRow$realm().getLink(columnInfo.typographyIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same construction and post-construction rules as realmSet$area, for the typography link and
     * its "typography" exclusion key.
     */
    public void realmSet$typography(es.braratra.elvatec.data.CustomizationTypographyRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("typography")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
               value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.typographyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.typographyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.typographyIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.typographyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public es.braratra.elvatec.data.CustomizationColorRealm realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.colorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(es.braratra.elvatec.data.CustomizationColorRealm.class, proxyState.getRow$realm().getLink(columnInfo.colorIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same construction and post-construction rules as realmSet$area, for the color link and its
     * "color" exclusion key.
     */
    public void realmSet$color(es.braratra.elvatec.data.CustomizationColorRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("color")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
               value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.colorIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.colorIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.colorIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.colorIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    /**
     * Same two-path write as realmSet$dataType, on the text column.
     */
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: eight persisted properties and no computed ones. The
     * three false flags on each scalar leave it without primary key, index or required constraint,
     * which is why every setter accepts null. The links name other classes by their internal
     * names, so those classes must be in the same schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomizationRealm", 8, 0);
        builder.addPersistedProperty("dataType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("areaId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("typographyId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("colorId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("area", RealmFieldType.OBJECT, "CustomizationAreaRealm");
        builder.addPersistedLinkProperty("typography", RealmFieldType.OBJECT, "CustomizationTypographyRealm");
        builder.addPersistedLinkProperty("color", RealmFieldType.OBJECT, "CustomizationColorRealm");
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers must not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indices against a given schema; the result is what the accessors and
     * static helpers later cast back to CustomizationRealmColumnInfo.
     */
    public static CustomizationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomizationRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal name used for the table and schema, distinct from the proxy's Java class name.
     */
    public static String getSimpleClassName() {
        return "CustomizationRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomizationRealm";
    }

    /**
     * Imports one JSON object as a new row. A new row is always created for this type; update is
     * only passed on to the nested linked objects. Each key that is present sets its field, a JSON
     * null clears it, and an absent key leaves whatever the object held after construction.
     */
    public static es.braratra.elvatec.data.CustomizationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields, the only ones that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("area")) {
            excludeFields.add("area");
        }
        if (json.has("typography")) {
            excludeFields.add("typography");
        }
        if (json.has("color")) {
            excludeFields.add("color");
        }
        // true accepts model default values for every field except the excluded links, which the
        // JSON branches below set instead.
        es.braratra.elvatec.data.CustomizationRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.CustomizationRealm.class, true, excludeFields);
        // Setters are called through the interface, so they run the post-construction path of this
        // proxy on the new row.
        final es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) obj;
        if (json.has("dataType")) {
            if (json.isNull("dataType")) {
                objProxy.realmSet$dataType(null);
            } else {
                objProxy.realmSet$dataType((String) json.getString("dataType"));
            }
        }
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                objProxy.realmSet$areaId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, which
                // aborts the whole import.
                objProxy.realmSet$areaId((int) json.getInt("areaId"));
            }
        }
        if (json.has("typographyId")) {
            if (json.isNull("typographyId")) {
                objProxy.realmSet$typographyId(null);
            } else {
                objProxy.realmSet$typographyId((int) json.getInt("typographyId"));
            }
        }
        if (json.has("colorId")) {
            if (json.isNull("colorId")) {
                objProxy.realmSet$colorId(null);
            } else {
                objProxy.realmSet$colorId((int) json.getInt("colorId"));
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                objProxy.realmSet$area(null);
            } else {
                // The nested object is imported first through the linked type's proxy with the
                // same realm and update flag; the returned object is then linked.
                es.braratra.elvatec.data.CustomizationAreaRealm areaObj = es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("area"), update);
                objProxy.realmSet$area(areaObj);
            }
        }
        if (json.has("typography")) {
            if (json.isNull("typography")) {
                objProxy.realmSet$typography(null);
            } else {
                es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("typography"), update);
                objProxy.realmSet$typography(typographyObj);
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                es.braratra.elvatec.data.CustomizationColorRealm colorObj = es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("color"), update);
                objProxy.realmSet$color(colorObj);
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                objProxy.realmSet$text(null);
            } else {
                objProxy.realmSet$text((String) json.getString("text"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.CustomizationRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.CustomizationRealm obj = new es.braratra.elvatec.data.CustomizationRealm();
        final es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dataType")) {
                // A JSON null must be consumed with skipValue before the field is cleared;
                // otherwise the reader would still sit on the null when the loop asks for the next
                // name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dataType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dataType(null);
                }
            } else if (name.equals("areaId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, which ends the import.
                    objProxy.realmSet$areaId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$areaId(null);
                }
            } else if (name.equals("typographyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typographyId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typographyId(null);
                }
            } else if (name.equals("colorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colorId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colorId(null);
                }
            } else if (name.equals("area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$area(null);
                } else {
                    // The linked type's reader consumes the whole nested object, leaving the
                    // reader positioned at the next name of this object.
                    es.braratra.elvatec.data.CustomizationAreaRealm areaObj = es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$area(areaObj);
                }
            } else if (name.equals("typography")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$typography(null);
                } else {
                    es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$typography(typographyObj);
                }
            } else if (name.equals("color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                } else {
                    es.braratra.elvatec.data.CustomizationColorRealm colorObj = es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$color(colorObj);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else {
                // Skipping the whole value, including any nested object or array, keeps the reader
                // aligned for the next name.
                reader.skipValue();
            }
        }
        // Closes this object; leaving trailing tokens inside it would make endObject throw.
        reader.endObject();
        // The returned object is the managed copy; the unmanaged obj built above is not attached
        // to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row by staging the thread-local context around the
     * constructor.
     */
    private static es_braratra_elvatec_data_CustomizationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because injection reads it from
        // this thread during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_CustomizationRealmRealmProxy obj = new es_braratra_elvatec_data_CustomizationRealmRealmProxy();
        // Cleared at once, so a later proxy built on this thread cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the input. A proxy from another thread throws
     * IllegalArgumentException. An object already managed by a realm with the same file path is
     * returned unchanged. Anything else is served from the cache when already copied in this call,
     * or copied as a new row.
     */
    public static es.braratra.elvatec.data.CustomizationRealm copyOrUpdate(Realm realm, CustomizationRealmColumnInfo columnInfo, es.braratra.elvatec.data.CustomizationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a same-file object from another thread
                // is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A different path means a realm backed by another file on this thread; that
                // object falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this call, so one source
        // instance never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.CustomizationRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged or foreign object into a new row. Scalar fields go into one builder
     * write. Links are then set one by one through the new proxy, reusing cached targets or
     * copying them recursively.
     */
    public static es.braratra.elvatec.data.CustomizationRealm copy(Realm realm, CustomizationRealmColumnInfo columnInfo, es.braratra.elvatec.data.CustomizationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.CustomizationRealm) cachedRealmObject;
        } else {
            es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface obj = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) newObject;
            Table table = realm.getTable(es.braratra.elvatec.data.CustomizationRealm.class);
            // The builder gathers the scalar values so the row is created with them in one
            // createNewObject call; flags are the import flags passed through.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Add all non-"object reference" fields
            builder.addString(columnInfo.dataTypeIndex, obj.realmGet$dataType());
            builder.addInteger(columnInfo.areaIdIndex, obj.realmGet$areaId());
            builder.addInteger(columnInfo.typographyIdIndex, obj.realmGet$typographyId());
            builder.addInteger(columnInfo.colorIdIndex, obj.realmGet$colorId());
            builder.addString(columnInfo.textIndex, obj.realmGet$text());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            es_braratra_elvatec_data_CustomizationRealmRealmProxy proxy = newProxyInstance(realm, row);
            // Keyed by the source object, so any later reference to the same instance in the graph
            // resolves to this proxy instead of a second copy.
            cache.put(newObject, proxy);

            // Add all object references
            es.braratra.elvatec.data.CustomizationAreaRealm areaObj = obj.realmGet$area();
            // The proxy has finished construction, so these calls take the post-construction
            // setter path with its validity check.
            if (areaObj == null) {
                proxy.realmSet$area(null);
            } else {
                // A linked object already copied in this call is reused, which keeps shared
                // targets shared in the new realm.
                es.braratra.elvatec.data.CustomizationAreaRealm cachearea = (es.braratra.elvatec.data.CustomizationAreaRealm) cache.get(areaObj);
                if (cachearea != null) {
                    proxy.realmSet$area(cachearea);
                } else {
                    // copyOrUpdate returns an object managed by this realm, so the setter's
                    // checkValidObject accepts it.
                    proxy.realmSet$area(es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.CustomizationAreaRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationAreaRealm.class), areaObj, update, cache, flags));
                }
            }

            es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = obj.realmGet$typography();
            if (typographyObj == null) {
                proxy.realmSet$typography(null);
            } else {
                es.braratra.elvatec.data.CustomizationTypographyRealm cachetypography = (es.braratra.elvatec.data.CustomizationTypographyRealm) cache.get(typographyObj);
                if (cachetypography != null) {
                    proxy.realmSet$typography(cachetypography);
                } else {
                    proxy.realmSet$typography(es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.CustomizationTypographyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationTypographyRealm.class), typographyObj, update, cache, flags));
                }
            }

            es.braratra.elvatec.data.CustomizationColorRealm colorObj = obj.realmGet$color();
            if (colorObj == null) {
                proxy.realmSet$color(null);
            } else {
                es.braratra.elvatec.data.CustomizationColorRealm cachecolor = (es.braratra.elvatec.data.CustomizationColorRealm) cache.get(colorObj);
                if (cachecolor != null) {
                    proxy.realmSet$color(cachecolor);
                } else {
                    proxy.realmSet$color(es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.CustomizationColorRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class), colorObj, update, cache, flags));
                }
            }

            return proxy;
        }
    }

    /**
     * Inserts one object and returns its row index without building a proxy. An object already
     * managed by a realm with the same path returns its existing index and writes nothing.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.CustomizationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationRealmColumnInfo columnInfo = (CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class);
        // The row is created and cached before any link is followed, so a cycle back to this
        // object resolves to this index instead of recursing without end.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) object;
        String realmGet$dataType = objProxy.realmGet$dataType();
        // Only non-null values are written; a null field leaves the new row's column as created.
        // The trailing false marks the write as a regular, non-default value.
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
        }
        Integer realmGet$areaId = objProxy.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        }
        Integer realmGet$typographyId = objProxy.realmGet$typographyId();
        if (realmGet$typographyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typographyIdIndex, rowIndex, realmGet$typographyId, false);
        }
        Integer realmGet$colorId = objProxy.realmGet$colorId();
        if (realmGet$colorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
        }

        es.braratra.elvatec.data.CustomizationAreaRealm areaObj = objProxy.realmGet$area();
        if (areaObj != null) {
            // A linked object already inserted through this cache reuses its row index, so one
            // instance referenced twice gets one row.
            Long cacheareaojb = cache.get(areaObj);
            if (cacheareaojb == null) {
                // The linked type's insert adds its own row, caches it and returns the index to
                // link to.
                cacheareaojb = es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insert(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaIndex, rowIndex, cacheareaojb, false);
        }

        es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = objProxy.realmGet$typography();
        if (typographyObj != null) {
            Long cachetypographyojb = cache.get(typographyObj);
            if (cachetypographyojb == null) {
                cachetypographyojb = es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insert(realm, typographyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typographyIndex, rowIndex, cachetypographyojb, false);
        }

        es.braratra.elvatec.data.CustomizationColorRealm colorObj = objProxy.realmGet$color();
        if (colorObj != null) {
            Long cachecolorojb = cache.get(colorObj);
            if (cachecolorojb == null) {
                cachecolorojb = es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insert(realm, colorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.colorIndex, rowIndex, cachecolorojb, false);
        }
        String realmGet$text = objProxy.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, looking up the table and column indices once for the
     * whole batch. Objects already in the cache are skipped, so an instance that repeats in the
     * iterator, or was inserted earlier as a link, gets a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationRealmColumnInfo columnInfo = (CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class);
        es.braratra.elvatec.data.CustomizationRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.CustomizationRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a realm with the same path is recorded with its
                        // existing index, so later links to it reuse that row.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before fields and links are written, for the same cycle-breaking reason
                // as in the single-object insert.
                cache.put(object, rowIndex);
                es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) object;
                String realmGet$dataType = objProxy.realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
                }
                Integer realmGet$areaId = objProxy.realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
                }
                Integer realmGet$typographyId = objProxy.realmGet$typographyId();
                if (realmGet$typographyId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.typographyIdIndex, rowIndex, realmGet$typographyId, false);
                }
                Integer realmGet$colorId = objProxy.realmGet$colorId();
                if (realmGet$colorId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
                }

                es.braratra.elvatec.data.CustomizationAreaRealm areaObj = objProxy.realmGet$area();
                if (areaObj != null) {
                    Long cacheareaojb = cache.get(areaObj);
                    if (cacheareaojb == null) {
                        cacheareaojb = es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insert(realm, areaObj, cache);
                    }
                    // The link is written through the Table wrapper rather than the native
                    // pointer; the arguments match the single-object version.
                    table.setLink(columnInfo.areaIndex, rowIndex, cacheareaojb, false);
                }

                es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = objProxy.realmGet$typography();
                if (typographyObj != null) {
                    Long cachetypographyojb = cache.get(typographyObj);
                    if (cachetypographyojb == null) {
                        cachetypographyojb = es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insert(realm, typographyObj, cache);
                    }
                    table.setLink(columnInfo.typographyIndex, rowIndex, cachetypographyojb, false);
                }

                es.braratra.elvatec.data.CustomizationColorRealm colorObj = objProxy.realmGet$color();
                if (colorObj != null) {
                    Long cachecolorojb = cache.get(colorObj);
                    if (cachecolorojb == null) {
                        cachecolorojb = es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insert(realm, colorObj, cache);
                    }
                    table.setLink(columnInfo.colorIndex, rowIndex, cachecolorojb, false);
                }
                String realmGet$text = objProxy.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
            }
        }
    }

    /**
     * Like insert, but nulls are written explicitly and empty links are cleared, so every column
     * is set from the object. This type has no primary key, so a new row is still created on each
     * call; linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.CustomizationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationRealmColumnInfo columnInfo = (CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) object;
        String realmGet$dataType = objProxy.realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
        } else {
            // Writing null explicitly means the column reflects the object even when its value is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        Integer realmGet$areaId = objProxy.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
        }
        Integer realmGet$typographyId = objProxy.realmGet$typographyId();
        if (realmGet$typographyId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typographyIdIndex, rowIndex, realmGet$typographyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typographyIdIndex, rowIndex, false);
        }
        Integer realmGet$colorId = objProxy.realmGet$colorId();
        if (realmGet$colorId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIdIndex, rowIndex, false);
        }

        es.braratra.elvatec.data.CustomizationAreaRealm areaObj = objProxy.realmGet$area();
        if (areaObj != null) {
            Long cacheareaojb = cache.get(areaObj);
            if (cacheareaojb == null) {
                cacheareaojb = es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insertOrUpdate(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaIndex, rowIndex, cacheareaojb, false);
        } else {
            // Clearing an absent link keeps the row's link column in line with the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.areaIndex, rowIndex);
        }

        es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = objProxy.realmGet$typography();
        if (typographyObj != null) {
            Long cachetypographyojb = cache.get(typographyObj);
            if (cachetypographyojb == null) {
                cachetypographyojb = es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insertOrUpdate(realm, typographyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.typographyIndex, rowIndex, cachetypographyojb, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.typographyIndex, rowIndex);
        }

        es.braratra.elvatec.data.CustomizationColorRealm colorObj = objProxy.realmGet$color();
        if (colorObj != null) {
            Long cachecolorojb = cache.get(colorObj);
            if (cachecolorojb == null) {
                cachecolorojb = es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insertOrUpdate(realm, colorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.colorIndex, rowIndex, cachecolorojb, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.colorIndex, rowIndex);
        }
        String realmGet$text = objProxy.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert. Every scalar
     * is written or nulled, and every link is set or cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.CustomizationRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomizationRealmColumnInfo columnInfo = (CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class);
        es.braratra.elvatec.data.CustomizationRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.CustomizationRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Existing managed rows are recorded rather than rewritten.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before the fields are written so a later link back to this object finds
                // its row.
                cache.put(object, rowIndex);
                es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) object;
                String realmGet$dataType = objProxy.realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
                }
                Integer realmGet$areaId = objProxy.realmGet$areaId();
                if (realmGet$areaId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
                }
                Integer realmGet$typographyId = objProxy.realmGet$typographyId();
                if (realmGet$typographyId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.typographyIdIndex, rowIndex, realmGet$typographyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typographyIdIndex, rowIndex, false);
                }
                Integer realmGet$colorId = objProxy.realmGet$colorId();
                if (realmGet$colorId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, realmGet$colorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorIdIndex, rowIndex, false);
                }

                es.braratra.elvatec.data.CustomizationAreaRealm areaObj = objProxy.realmGet$area();
                if (areaObj != null) {
                    Long cacheareaojb = cache.get(areaObj);
                    if (cacheareaojb == null) {
                        cacheareaojb = es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insertOrUpdate(realm, areaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.areaIndex, rowIndex, cacheareaojb, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.areaIndex, rowIndex);
                }

                es.braratra.elvatec.data.CustomizationTypographyRealm typographyObj = objProxy.realmGet$typography();
                if (typographyObj != null) {
                    Long cachetypographyojb = cache.get(typographyObj);
                    if (cachetypographyojb == null) {
                        cachetypographyojb = es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insertOrUpdate(realm, typographyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.typographyIndex, rowIndex, cachetypographyojb, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.typographyIndex, rowIndex);
                }

                es.braratra.elvatec.data.CustomizationColorRealm colorObj = objProxy.realmGet$color();
                if (colorObj != null) {
                    Long cachecolorojb = cache.get(colorObj);
                    if (cachecolorojb == null) {
                        cachecolorojb = es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insertOrUpdate(realm, colorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.colorIndex, rowIndex, cachecolorojb, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.colorIndex, rowIndex);
                }
                String realmGet$text = objProxy.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Example: with currentDepth 0 and maxDepth 1, the
     * three linked objects are copied at depth 1, and their own links, at depth 2, come back null.
     * A null input or a depth past the limit returns null.
     */
    public static es.braratra.elvatec.data.CustomizationRealm createDetachedCopy(es.braratra.elvatec.data.CustomizationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.CustomizationRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.CustomizationRealm();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is reused as is.
                return (es.braratra.elvatec.data.CustomizationRealm) cachedObject.object;
            }
            // Example: an object first met at depth 2 and now met at depth 1 is refilled with the
            // lower depth, so its links get one more level before the limit.
            unmanagedObject = (es.braratra.elvatec.data.CustomizationRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_CustomizationRealmRealmProxyInterface) realmObject;
        // Scalars are copied directly, keeping null Integers and strings as null.
        unmanagedCopy.realmSet$dataType(realmSource.realmGet$dataType());
        unmanagedCopy.realmSet$areaId(realmSource.realmGet$areaId());
        unmanagedCopy.realmSet$typographyId(realmSource.realmGet$typographyId());
        unmanagedCopy.realmSet$colorId(realmSource.realmGet$colorId());

        // Deep copy of area
        unmanagedCopy.realmSet$area(es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createDetachedCopy(realmSource.realmGet$area(), currentDepth + 1, maxDepth, cache));

        // Deep copy of typography
        unmanagedCopy.realmSet$typography(es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createDetachedCopy(realmSource.realmGet$typography(), currentDepth + 1, maxDepth, cache));

        // Deep copy of color
        unmanagedCopy.realmSet$color(es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createDetachedCopy(realmSource.realmGet$color(), currentDepth + 1, maxDepth, cache));
        // The text field is copied last, after the three linked copies.
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());

        // Returns the cached instance, so repeated references to the same source share one
        // unmanaged copy.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string instead of letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: "CustomizationRealm =
        // proxy[{dataType:a},{areaId:3},...,{area:CustomizationAreaRealm},...]"; each link shows
        // only its type name, so printing never descends into linked objects.
        StringBuilder stringBuilder = new StringBuilder("CustomizationRealm = proxy[");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typographyId:");
        stringBuilder.append(realmGet$typographyId() != null ? realmGet$typographyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorId:");
        stringBuilder.append(realmGet$colorId() != null ? realmGet$colorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? "CustomizationAreaRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typography:");
        stringBuilder.append(realmGet$typography() != null ? "CustomizationTypographyRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? "CustomizationColorRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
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
        // Hashes the realm path, table name and row index, the same three values equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For index 5 this adds 5; for index 4294967297 the
        // high and low halves are both 1, so their XOR contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged CustomizationRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        es_braratra_elvatec_data_CustomizationRealmRealmProxy aCustomizationRealm = (es_braratra_elvatec_data_CustomizationRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomizationRealm.proxyState.getRealm$realm().getPath();
        // Either path may be null; two nulls count as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomizationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the string checks have already ruled out rows from other files or
        // tables.
        if (proxyState.getRow$realm().getIndex() != aCustomizationRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
