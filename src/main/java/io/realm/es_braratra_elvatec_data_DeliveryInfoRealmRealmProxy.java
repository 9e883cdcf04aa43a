/*
 * Stores a DeliveryInfoRealm as a row of seven nullable string columns in a Realm table, and moves
 * its values between that row, plain Java objects and JSON. DeliveryInfoRealmColumnInfo resolves
 * each property name to a column index once per schema. Every managed getter and setter then reads
 * or writes the row held in proxyState through those indices. The static helpers create rows from
 * a JSONObject, a JsonReader stream or unmanaged instances (copy, insert, insertOrUpdate), and
 * createDetachedCopy turns a managed row back into a plain object. A proxy is usable only after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread-local object
 * context, which newProxyInstance sets just around the constructor call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.DeliveryInfoRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of DeliveryInfoRealm. It overrides the realmGet$/realmSet$ accessors so that field
 * access goes to a database row rather than to Java fields, and it holds the static helpers that
 * create, insert and detach objects of this model.
 */
@SuppressWarnings("all")
public class es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy extends DeliveryInfoRealm
        implements RealmObjectProxy, es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the seven properties in the current schema. The indices
     * are looked up by name, so they stay correct even if the table's physical column order
     * differs from the order the properties are declared in.
     */
    static final class DeliveryInfoRealmColumnInfo extends ColumnInfo {
        long minimumGlobalDeliveryDateIndex;
        long minimumGlobalDeliveryDateUTCIndex;
        long maximumGlobalDeliveryDateIndex;
        long maximumGlobalDeliveryDateUTCIndex;
        long dateLocalFormatIndex;
        long deliveryDateIndex;
        long deliveryDateUTCIndex;
        long maxColumnIndexValue;

        DeliveryInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for seven column entries. This matches the seven addColumnDetails
            // calls below and the seven properties in createExpectedObjectSchemaInfo, so adding a
            // property means changing all three places.
            super(7);
            // Looks up the table schema under the internal name "DeliveryInfoRealm", the same name
            // used by createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper; a
            // mismatch would leave this lookup without the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryInfoRealm");
            // Each call registers a Java field name against its column name (identical here) and
            // returns the index that the accessors and insert helpers use for that column.
            this.minimumGlobalDeliveryDateIndex = addColumnDetails("minimumGlobalDeliveryDate", "minimumGlobalDeliveryDate", objectSchemaInfo);
            this.minimumGlobalDeliveryDateUTCIndex = addColumnDetails("minimumGlobalDeliveryDateUTC", "minimumGlobalDeliveryDateUTC", objectSchemaInfo);
            this.maximumGlobalDeliveryDateIndex = addColumnDetails("maximumGlobalDeliveryDate", "maximumGlobalDeliveryDate", objectSchemaInfo);
            this.maximumGlobalDeliveryDateUTCIndex = addColumnDetails("maximumGlobalDeliveryDateUTC", "maximumGlobalDeliveryDateUTC", objectSchemaInfo);
            this.dateLocalFormatIndex = addColumnDetails("dateLocalFormat", "dateLocalFormat", objectSchemaInfo);
            this.deliveryDateIndex = addColumnDetails("deliveryDate", "deliveryDate", objectSchemaInfo);
            this.deliveryDateUTCIndex = addColumnDetails("deliveryDateUTC", "deliveryDateUTC", objectSchemaInfo);
            // The highest column index in the table; copy hands it to OsObjectBuilder together
            // with the table when it assembles a new row.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor reached through copy(boolean). The base constructor takes the shared
         * state, and the copy(src, dst) override below then copies the seven indices and the max
         * index, so mutable and immutable snapshots carry the same mapping.
         */
        DeliveryInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DeliveryInfoRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryInfoRealmColumnInfo src = (DeliveryInfoRealmColumnInfo) rawSrc;
            final DeliveryInfoRealmColumnInfo dst = (DeliveryInfoRealmColumnInfo) rawDst;
            dst.minimumGlobalDeliveryDateIndex = src.minimumGlobalDeliveryDateIndex;
            dst.minimumGlobalDeliveryDateUTCIndex = src.minimumGlobalDeliveryDateUTCIndex;
            dst.maximumGlobalDeliveryDateIndex = src.maximumGlobalDeliveryDateIndex;
            dst.maximumGlobalDeliveryDateUTCIndex = src.maximumGlobalDeliveryDateUTCIndex;
            dst.dateLocalFormatIndex = src.dateLocalFormatIndex;
            dst.deliveryDateIndex = src.deliveryDateIndex;
            dst.deliveryDateUTCIndex = src.deliveryDateUTCIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereferences them, so a proxy is unusable before injection.
     */
    private DeliveryInfoRealmColumnInfo columnInfo;
    private ProxyState<DeliveryInfoRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes. Marking construction finished moves every setter from the default-value path to
     * the ordinary write path.
     */
    es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so injection sees only what was set on the calling thread; a
        // proxy built without a prepared context gets whatever that thread currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryInfoRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<DeliveryInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether field initialisers in the model may write their defaults into the row;
        // newProxyInstance always passes false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and on its owning thread before reading. A null column
     * comes back as null, and the cast has no effect on a String.
     */
    @SuppressWarnings("cast")
    public String realmGet$minimumGlobalDeliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minimumGlobalDeliveryDateIndex);
    }

    /**
     * Has two paths. While the proxy is still under construction, a call comes from initialisation
     * of the model and writes only when default values are accepted. After construction it is an
     * ordinary managed write.
     */
    public void realmSet$minimumGlobalDeliveryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, initial values are
            // dropped so they do not overwrite data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the row's index, and the trailing true marks the
                // write as a default value rather than a user change.
                row.getTable().setNull(columnInfo.minimumGlobalDeliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.minimumGlobalDeliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the Realm must be valid for this thread, which checkIfValid
        // enforces; the row setter below performs the actual write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null goes through setNull because setString is meant for non-null text; the schema
            // declares this column nullable, so clearing it is allowed.
            proxyState.getRow$realm().setNull(columnInfo.minimumGlobalDeliveryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.minimumGlobalDeliveryDateIndex, value);
        }
    }

    /**
     * Returns the text stored in minimumGlobalDeliveryDateUTC exactly as it is; this code does no
     * date parsing and does not check that the value is in UTC.
     */
    @SuppressWarnings("cast")
    public String realmGet$minimumGlobalDeliveryDateUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minimumGlobalDeliveryDateUTCIndex);
    }

    /**
     * Same construction-time and managed paths as realmSet$minimumGlobalDeliveryDate. No format
     * check is made, so any text is stored as given.
     */
    public void realmSet$minimumGlobalDeliveryDateUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minimumGlobalDeliveryDateUTCIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.minimumGlobalDeliveryDateUTCIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minimumGlobalDeliveryDateUTCIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.minimumGlobalDeliveryDateUTCIndex, value);
        }
    }

    /**
     * Reads maximumGlobalDeliveryDate as stored text; nothing here compares it with the minimum
     * date, so the two bounds are not kept in any order.
     */
    @SuppressWarnings("cast")
    public String realmGet$maximumGlobalDeliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maximumGlobalDeliveryDateIndex);
    }

    /**
     * Writes maximumGlobalDeliveryDate. Like every setter here, a call during construction with
     * defaults refused is silently ignored rather than reported.
     */
    public void realmSet$maximumGlobalDeliveryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumGlobalDeliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.maximumGlobalDeliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumGlobalDeliveryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maximumGlobalDeliveryDateIndex, value);
        }
    }

    /**
     * Reads maximumGlobalDeliveryDateUTC; checkIfValid throws before the read if the Realm was
     * closed or is used from another thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$maximumGlobalDeliveryDateUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maximumGlobalDeliveryDateUTCIndex);
    }

    /**
     * Same two-path write as the other setters. Passing null outside construction clears the
     * column instead of throwing.
     */
    public void realmSet$maximumGlobalDeliveryDateUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maximumGlobalDeliveryDateUTCIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.maximumGlobalDeliveryDateUTCIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maximumGlobalDeliveryDateUTCIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maximumGlobalDeliveryDateUTCIndex, value);
        }
    }

    /**
     * Reads dateLocalFormat, a plain string column; no other code in this class interprets it when
     * reading or writing the date columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateLocalFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateLocalFormatIndex);
    }

    /**
     * Writes dateLocalFormat through the same construction-time and managed paths as the other six
     * setters.
     */
    public void realmSet$dateLocalFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateLocalFormatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateLocalFormatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateLocalFormatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateLocalFormatIndex, value);
        }
    }

    /**
     * Reads deliveryDate as stored text; a null column yields null rather than an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryDateIndex);
    }

    /**
     * Writes deliveryDate. Under construction the write goes through the table with isDefault
     * true; afterwards it goes through the row.
     */
    public void realmSet$deliveryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryDateIndex, value);
        }
    }

    /**
     * Reads deliveryDateUTC, the last of the seven columns registered in
     * DeliveryInfoRealmColumnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryDateUTC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryDateUTCIndex);
    }

    /**
     * Writes deliveryDateUTC using the same rules as the other setters, including skipping initial
     * values when defaults are not accepted.
     */
    public void realmSet$deliveryDateUTC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryDateUTCIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deliveryDateUTCIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryDateUTCIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryDateUTCIndex, value);
        }
    }

    /**
     * Declares seven STRING properties. The three false flags mean none is a primary key, none is
     * indexed and none is required, which is why every accessor accepts null. The builder is sized
     * for seven persisted properties and zero computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeliveryInfoRealm", 7, 0);
        builder.addPersistedProperty("minimumGlobalDeliveryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("minimumGlobalDeliveryDateUTC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("maximumGlobalDeliveryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("maximumGlobalDeliveryDateUTC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateLocalFormat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deliveryDateUTC", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; the same instance is handed out on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the index mapping from a live schema; the table named "DeliveryInfoRealm" must exist
     * in schemaInfo, or the lookup in the constructor has nothing to resolve.
     */
    public static DeliveryInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model's table appears in the schema, the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "DeliveryInfoRealm";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeliveryInfoRealm";
    }

    /**
     * Creates a new managed object first and then sets only the keys present in json. Absent keys
     * leave a column as createObjectInternal produced it, while an explicit JSON null writes null.
     * The update flag is not read, so each call adds a new row. Example:
     * {"deliveryDate":"x","deliveryDateUTC":null} sets deliveryDate to "x" and deliveryDateUTC to
     * null, and leaves the other five columns untouched.
     */
    @SuppressWarnings("cast")
    public static DeliveryInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The true argument lets model initialisers write their default values, and the empty list
        // excludes no fields. The object is managed from this point on, so a JSONException thrown
        // later leaves a partly filled row behind.
        DeliveryInfoRealm obj = realm.createObjectInternal(DeliveryInfoRealm.class, true, Collections.<String>emptyList());
        final es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) obj;
        if (json.has("minimumGlobalDeliveryDate")) {
            if (json.isNull("minimumGlobalDeliveryDate")) {
                objProxy.realmSet$minimumGlobalDeliveryDate(null);
            } else {
                // Android's getString turns non-string JSON values into their text, so
                // {"minimumGlobalDeliveryDate": 5} stores "5".
                objProxy.realmSet$minimumGlobalDeliveryDate((String) json.getString("minimumGlobalDeliveryDate"));
            }
        }
        if (json.has("minimumGlobalDeliveryDateUTC")) {
            if (json.isNull("minimumGlobalDeliveryDateUTC")) {
                objProxy.realmSet$minimumGlobalDeliveryDateUTC(null);
            } else {
                objProxy.realmSet$minimumGlobalDeliveryDateUTC((String) json.getString("minimumGlobalDeliveryDateUTC"));
            }
        }
        if (json.has("maximumGlobalDeliveryDate")) {
            if (json.isNull("maximumGlobalDeliveryDate")) {
                objProxy.realmSet$maximumGlobalDeliveryDate(null);
            } else {
                objProxy.realmSet$maximumGlobalDeliveryDate((String) json.getString("maximumGlobalDeliveryDate"));
            }
        }
        if (json.has("maximumGlobalDeliveryDateUTC")) {
            if (json.isNull("maximumGlobalDeliveryDateUTC")) {
                objProxy.realmSet$maximumGlobalDeliveryDateUTC(null);
            } else {
                objProxy.realmSet$maximumGlobalDeliveryDateUTC((String) json.getString("maximumGlobalDeliveryDateUTC"));
            }
        }
        if (json.has("dateLocalFormat")) {
            if (json.isNull("dateLocalFormat")) {
                objProxy.realmSet$dateLocalFormat(null);
            } else {
                objProxy.realmSet$dateLocalFormat((String) json.getString("dateLocalFormat"));
            }
        }
        if (json.has("deliveryDate")) {
            if (json.isNull("deliveryDate")) {
                objProxy.realmSet$deliveryDate(null);
            } else {
                objProxy.realmSet$deliveryDate((String) json.getString("deliveryDate"));
            }
        }
        if (json.has("deliveryDateUTC")) {
            if (json.isNull("deliveryDateUTC")) {
                objProxy.realmSet$deliveryDateUTC(null);
            } else {
                objProxy.realmSet$deliveryDateUTC((String) json.getString("deliveryDateUTC"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged DeliveryInfoRealm from the stream and copies it into the Realm only at
     * the end, so an IOException or parse error thrown midway leaves nothing written by this
     * method. Unknown names are skipped, and a name that appears twice keeps its last value.
     */
    @SuppressWarnings("cast")
    public static DeliveryInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final DeliveryInfoRealm obj = new DeliveryInfoRealm();
        final es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject and endObject
        // throw otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("minimumGlobalDeliveryDate")) {
                // The NULL peek is needed because nextString throws on a JSON null. The null token
                // is consumed with skipValue and then the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number and returns its text, so numeric
                    // values are stored as strings.
                    objProxy.realmSet$minimumGlobalDeliveryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$minimumGlobalDeliveryDate(null);
                }
            } else if (name.equals("minimumGlobalDeliveryDateUTC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$minimumGlobalDeliveryDateUTC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$minimumGlobalDeliveryDateUTC(null);
                }
            } else if (name.equals("maximumGlobalDeliveryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maximumGlobalDeliveryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maximumGlobalDeliveryDate(null);
                }
            } else if (name.equals("maximumGlobalDeliveryDateUTC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maximumGlobalDeliveryDateUTC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maximumGlobalDeliveryDateUTC(null);
                }
            } else if (name.equals("dateLocalFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateLocalFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateLocalFormat(null);
                }
            } else if (name.equals("deliveryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deliveryDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deliveryDate(null);
                }
            } else if (name.equals("deliveryDateUTC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deliveryDateUTC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deliveryDateUTC(null);
                }
            } else {
                // skipValue consumes the whole value, nested objects and arrays included, which
                // keeps the loop aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction on realm. It returns the managed copy, not
        // obj, so callers must use the returned object to see the stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Points the thread-local context at this row and column info, constructs the proxy, which
     * picks them up in realm$injectObjectContext, and then clears the context so later
     * constructions on this thread do not inherit it. acceptDefaultValue false keeps model
     * initialisers from overwriting values already stored in the row.
     */
    private static es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(DeliveryInfoRealm.class), false, Collections.<String>emptyList());
        es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy obj = new es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same path. Returns the
     * proxy already made for it in this pass when cache has one. Otherwise copy creates a new row.
     * A managed object from another thread is rejected with IllegalArgumentException, while one
     * from a different file on the same thread is copied.
     */
    public static DeliveryInfoRealm copyOrUpdate(Realm realm, DeliveryInfoRealmColumnInfo columnInfo, DeliveryInfoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object is refused even when
            // it comes from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created earlier in the same operation, so an
        // object reached twice becomes one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryInfoRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all seven values from the source through the proxy interface, whether the source is
     * managed or plain. It collects them in an OsObjectBuilder, creates the row in one step and
     * wraps it in a new proxy.
     */
    public static DeliveryInfoRealm copy(Realm realm, DeliveryInfoRealmColumnInfo columnInfo, DeliveryInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be entered without going through copyOrUpdate, so it repeats the
        // cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryInfoRealm) cachedRealmObject;
        }

        es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DeliveryInfoRealm.class);
        // flags carries the caller's ImportFlag set into the builder, and maxColumnIndexValue
        // comes from the column mapping.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.minimumGlobalDeliveryDateIndex, realmObjectSource.realmGet$minimumGlobalDeliveryDate());
        builder.addString(columnInfo.minimumGlobalDeliveryDateUTCIndex, realmObjectSource.realmGet$minimumGlobalDeliveryDateUTC());
        builder.addString(columnInfo.maximumGlobalDeliveryDateIndex, realmObjectSource.realmGet$maximumGlobalDeliveryDate());
        builder.addString(columnInfo.maximumGlobalDeliveryDateUTCIndex, realmObjectSource.realmGet$maximumGlobalDeliveryDateUTC());
        builder.addString(columnInfo.dateLocalFormatIndex, realmObjectSource.realmGet$dateLocalFormat());
        builder.addString(columnInfo.deliveryDateIndex, realmObjectSource.realmGet$deliveryDate());
        builder.addString(columnInfo.deliveryDateUTCIndex, realmObjectSource.realmGet$deliveryDateUTC());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // The proxy is built only after the row exists, because newProxyInstance binds it to that
        // row.
        es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching under the source object lets later references to the same source in this
        // operation reuse this copy instead of inserting another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns the new row's key. An object
     * already managed by a Realm at the same path is not copied; its row index is returned
     * instead. Null fields are skipped rather than written, so those columns keep their value in a
     * freshly created row.
     */
    public static long insert(Realm realm, DeliveryInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
                .getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeliveryInfoRealm.class);
        // The raw native table pointer lets each field be written with a static native call
        // instead of through Row objects.
        long tableNativePtr = table.getNativePtr();
        DeliveryInfoRealmColumnInfo columnInfo = (DeliveryInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoRealm.class);
        // createRow adds an empty row and returns its key, which every nativeSetString call below
        // addresses.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers sharing this cache already
        // see the object as inserted.
        cache.put(object, objKey);
        String realmGet$minimumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDate();
        if (realmGet$minimumGlobalDeliveryDate != null) {
            // The final false marks this as an ordinary value rather than a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateIndex, objKey, realmGet$minimumGlobalDeliveryDate, false);
        }
        String realmGet$minimumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDateUTC();
        if (realmGet$minimumGlobalDeliveryDateUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateUTCIndex, objKey, realmGet$minimumGlobalDeliveryDateUTC, false);
        }
        String realmGet$maximumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDate();
        if (realmGet$maximumGlobalDeliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateIndex, objKey, realmGet$maximumGlobalDeliveryDate, false);
        }
        String realmGet$maximumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDateUTC();
        if (realmGet$maximumGlobalDeliveryDateUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateUTCIndex, objKey, realmGet$maximumGlobalDeliveryDateUTC, false);
        }
        String realmGet$dateLocalFormat = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$dateLocalFormat();
        if (realmGet$dateLocalFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateLocalFormatIndex, objKey, realmGet$dateLocalFormat, false);
        }
        String realmGet$deliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, objKey, realmGet$deliveryDate, false);
        }
        String realmGet$deliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDateUTC();
        if (realmGet$deliveryDateUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateUTCIndex, objKey, realmGet$deliveryDateUTC, false);
        }
        return objKey;
    }

    /**
     * Inserts each element not already in cache. A managed object from a Realm at the same path is
     * recorded under its existing row index instead of being copied. Every element must be a
     * DeliveryInfoRealm, or the cast throws ClassCastException partway through, after rows for
     * earlier elements have been created.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryInfoRealmColumnInfo columnInfo = (DeliveryInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoRealm.class);
        DeliveryInfoRealm object = null;
        while (objects.hasNext()) {
            object = (DeliveryInfoRealm) objects.next();
            // Skipping cached objects means duplicates in the iterator, or objects handled by an
            // earlier call that shared this cache, produce only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each element is written exactly as in insert(Realm, DeliveryInfoRealm,
            // Map): new row, cache entry, then non-null strings only.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$minimumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDate();
            if (realmGet$minimumGlobalDeliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateIndex, objKey, realmGet$minimumGlobalDeliveryDate, false);
            }
            String realmGet$minimumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDateUTC();
            if (realmGet$minimumGlobalDeliveryDateUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateUTCIndex, objKey, realmGet$minimumGlobalDeliveryDateUTC, false);
            }
            String realmGet$maximumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDate();
            if (realmGet$maximumGlobalDeliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateIndex, objKey, realmGet$maximumGlobalDeliveryDate, false);
            }
            String realmGet$maximumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDateUTC();
            if (realmGet$maximumGlobalDeliveryDateUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateUTCIndex, objKey, realmGet$maximumGlobalDeliveryDateUTC, false);
            }
            String realmGet$dateLocalFormat = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$dateLocalFormat();
            if (realmGet$dateLocalFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateLocalFormatIndex, objKey, realmGet$dateLocalFormat, false);
            }
            String realmGet$deliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, objKey, realmGet$deliveryDate, false);
            }
            String realmGet$deliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDateUTC();
            if (realmGet$deliveryDateUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateUTCIndex, objKey, realmGet$deliveryDateUTC, false);
            }
        }
    }

    /**
     * Same as the single-object insert except that a null field is written as an explicit null
     * instead of being skipped. It does not consult cache before creating the row, so two calls
     * with the same unmanaged object add two rows.
     */
    public static long insertOrUpdate(Realm realm, DeliveryInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DeliveryInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryInfoRealmColumnInfo columnInfo = (DeliveryInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$minimumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDate();
        if (realmGet$minimumGlobalDeliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateIndex, objKey, realmGet$minimumGlobalDeliveryDate, false);
        } else {
            // The explicit null makes the column reflect the Java value even when that value is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumGlobalDeliveryDateIndex, objKey, false);
        }
        String realmGet$minimumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDateUTC();
        if (realmGet$minimumGlobalDeliveryDateUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateUTCIndex, objKey, realmGet$minimumGlobalDeliveryDateUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumGlobalDeliveryDateUTCIndex, objKey, false);
        }
        String realmGet$maximumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDate();
        if (realmGet$maximumGlobalDeliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateIndex, objKey, realmGet$maximumGlobalDeliveryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumGlobalDeliveryDateIndex, objKey, false);
        }
        String realmGet$maximumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDateUTC();
        if (realmGet$maximumGlobalDeliveryDateUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateUTCIndex, objKey, realmGet$maximumGlobalDeliveryDateUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maximumGlobalDeliveryDateUTCIndex, objKey, false);
        }
        String realmGet$dateLocalFormat = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$dateLocalFormat();
        if (realmGet$dateLocalFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateLocalFormatIndex, objKey, realmGet$dateLocalFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateLocalFormatIndex, objKey, false);
        }
        String realmGet$deliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDate();
        if (realmGet$deliveryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, objKey, realmGet$deliveryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, objKey, false);
        }
        String realmGet$deliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDateUTC();
        if (realmGet$deliveryDateUTC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateUTCIndex, objKey, realmGet$deliveryDateUTC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateUTCIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Same loop as insert(Realm, Iterator, Map), including the cache and same-path checks, but
     * each field is written as in insertOrUpdate(Realm, DeliveryInfoRealm, Map), with explicit
     * nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryInfoRealmColumnInfo columnInfo = (DeliveryInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DeliveryInfoRealm.class);
        DeliveryInfoRealm object = null;
        while (objects.hasNext()) {
            object = (DeliveryInfoRealm) objects.next();
            // An object already recorded in cache is neither written again nor given a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each uncached element that is not managed at this path gets a brand-new row; no
            // existing row is looked up and changed.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$minimumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDate();
            if (realmGet$minimumGlobalDeliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateIndex, objKey, realmGet$minimumGlobalDeliveryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minimumGlobalDeliveryDateIndex, objKey, false);
            }
            String realmGet$minimumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$minimumGlobalDeliveryDateUTC();
            if (realmGet$minimumGlobalDeliveryDateUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minimumGlobalDeliveryDateUTCIndex, objKey, realmGet$minimumGlobalDeliveryDateUTC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minimumGlobalDeliveryDateUTCIndex, objKey, false);
            }
            String realmGet$maximumGlobalDeliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDate();
            if (realmGet$maximumGlobalDeliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateIndex, objKey, realmGet$maximumGlobalDeliveryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maximumGlobalDeliveryDateIndex, objKey, false);
            }
            String realmGet$maximumGlobalDeliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$maximumGlobalDeliveryDateUTC();
            if (realmGet$maximumGlobalDeliveryDateUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maximumGlobalDeliveryDateUTCIndex, objKey, realmGet$maximumGlobalDeliveryDateUTC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maximumGlobalDeliveryDateUTCIndex, objKey, false);
            }
            String realmGet$dateLocalFormat = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$dateLocalFormat();
            if (realmGet$dateLocalFormat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateLocalFormatIndex, objKey, realmGet$dateLocalFormat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateLocalFormatIndex, objKey, false);
            }
            String realmGet$deliveryDate = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDate();
            if (realmGet$deliveryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateIndex, objKey, realmGet$deliveryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateIndex, objKey, false);
            }
            String realmGet$deliveryDateUTC = ((es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) object).realmGet$deliveryDateUTC();
            if (realmGet$deliveryDateUTC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryDateUTCIndex, objKey, realmGet$deliveryDateUTC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryDateUTCIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed row into a plain DeliveryInfoRealm. Returns null when realmObject is null
     * or currentDepth exceeds maxDepth. cache records, for each source, the copy and the smallest
     * depth at which it was made. Example: reached first at depth 2 and then at depth 1, the
     * second call lowers minDepth to 1 and refills the object made at depth 2.
     */
    public static DeliveryInfoRealm createDetachedCopy(DeliveryInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Only a depth strictly greater than maxDepth stops the copy, so currentDepth 0 with
        // maxDepth 0 still copies every field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DeliveryInfoRealm unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DeliveryInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the unmanaged copy if it was created at the same or a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DeliveryInfoRealm)cachedObject.object;
            }
            unmanagedObject = (DeliveryInfoRealm)cachedObject.object;
            // Lowering minDepth records the shallower visit, so a later visit at depth 1 or deeper
            // returns this copy unchanged.
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface) realmObject;
        // Values are read through the managed getters, so realmObject's Realm must be open and
        // used on its own thread while this runs.
        unmanagedCopy.realmSet$minimumGlobalDeliveryDate(realmSource.realmGet$minimumGlobalDeliveryDate());
        unmanagedCopy.realmSet$minimumGlobalDeliveryDateUTC(realmSource.realmGet$minimumGlobalDeliveryDateUTC());
        unmanagedCopy.realmSet$maximumGlobalDeliveryDate(realmSource.realmGet$maximumGlobalDeliveryDate());
        unmanagedCopy.realmSet$maximumGlobalDeliveryDateUTC(realmSource.realmGet$maximumGlobalDeliveryDateUTC());
        unmanagedCopy.realmSet$dateLocalFormat(realmSource.realmGet$dateLocalFormat());
        unmanagedCopy.realmSet$deliveryDate(realmSource.realmGet$deliveryDate());
        unmanagedCopy.realmSet$deliveryDateUTC(realmSource.realmGet$deliveryDateUTC());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryInfoRealm = proxy[");
        stringBuilder.append("{minimumGlobalDeliveryDate:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call goes back to the row.
        stringBuilder.append(realmGet$minimumGlobalDeliveryDate() != null ? realmGet$minimumGlobalDeliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumGlobalDeliveryDateUTC:");
        stringBuilder.append(realmGet$minimumGlobalDeliveryDateUTC() != null ? realmGet$minimumGlobalDeliveryDateUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumGlobalDeliveryDate:");
        stringBuilder.append(realmGet$maximumGlobalDeliveryDate() != null ? realmGet$maximumGlobalDeliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maximumGlobalDeliveryDateUTC:");
        stringBuilder.append(realmGet$maximumGlobalDeliveryDateUTC() != null ? realmGet$maximumGlobalDeliveryDateUTC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateLocalFormat:");
        stringBuilder.append(realmGet$dateLocalFormat() != null ? realmGet$dateLocalFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDate:");
        stringBuilder.append(realmGet$deliveryDate() != null ? realmGet$deliveryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDateUTC:");
        stringBuilder.append(realmGet$deliveryDateUTC() != null ? realmGet$deliveryDateUTC() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy aDeliveryInfoRealm = (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDeliveryInfoRealm.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeliveryInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last; with path and table already equal, it decides whether
        // both proxies point at the same row.
        if (proxyState.getRow$realm().getIndex() != aDeliveryInfoRealm.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }
}
