/*
 * Binds a PaymentCartRealm to one row of the Realm table of that name. The getters and setters
 * read and write its nine columns through indices kept in PaymentCartRealmColumnInfo, and each
 * read or ordinary write first checks that the Realm is still usable. A proxy gets its Realm, row
 * and column indices from the thread-local object context: newProxyInstance fills that context,
 * realm$injectObjectContext reads it, and newProxyInstance then clears it. The static methods
 * bring data in from JSON objects and streams, from copy and copyOrUpdate through an
 * OsObjectBuilder, and from insert and insertOrUpdate by writing columns straight into the native
 * table. createDetachedCopy goes the other way and fills an unmanaged object, while equals and
 * hashCode identify a proxy by Realm path, table and row rather than by field values.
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
 * Realm proxy for PaymentCartRealm: reads and writes its 9 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_PaymentCartRealmRealmProxy extends es.braratra.elvatec.data.PaymentCartRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields in this Realm's table, looked up once by
     * name, so the getters, setters and insert methods address columns by number instead of by
     * name on every call.
     */
    static final class PaymentCartRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long amountIndex;
        long discountedAmountIndex;
        long nameIndex;
        long codeIndex;
        long netAmountIndex;
        long typeIndex;
        long redirectURLIndex;
        long aliasIndex;
        /**
         * Highest column index in the table's schema; copy passes it to OsObjectBuilder to size
         * the builder.
         */
        long maxColumnIndexValue;

        PaymentCartRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to super must match the number of addColumnDetails calls below; adding
            // a persisted field means raising it and adding a line here and in copy.
            super(9);
            // Looks up the schema by the internal class name "PaymentCartRealm", the same name
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentCartRealm");
            // Each call maps the Java field name to the column name, identical here, and returns
            // that column's index in the table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.discountedAmountIndex = addColumnDetails("discountedAmount", "discountedAmount", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.netAmountIndex = addColumnDetails("netAmount", "netAmount", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.redirectURLIndex = addColumnDetails("redirectURL", "redirectURL", objectSchemaInfo);
            this.aliasIndex = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the superclass takes the shared state and the mutable flag, then
         * copy(src, this) duplicates the nine indices and the max index.
         */
        PaymentCartRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class snapshot this info as mutable or immutable without knowing the
         * concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentCartRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PaymentCartRealmColumnInfo, so passing info for another model
         * throws ClassCastException; any index field left out of this list would stay at zero in
         * the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentCartRealmColumnInfo src = (PaymentCartRealmColumnInfo) rawSrc;
            final PaymentCartRealmColumnInfo dst = (PaymentCartRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.amountIndex = src.amountIndex;
            dst.discountedAmountIndex = src.discountedAmountIndex;
            dst.nameIndex = src.nameIndex;
            dst.codeIndex = src.codeIndex;
            dst.netAmountIndex = src.netAmountIndex;
            dst.typeIndex = src.typeIndex;
            dst.redirectURLIndex = src.redirectURLIndex;
            dst.aliasIndex = src.aliasIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences them, so a
     * proxy used before injection fails with a NullPointerException.
     */
    private PaymentCartRealmColumnInfo columnInfo;
    private ProxyState<es.braratra.elvatec.data.PaymentCartRealm> proxyState;

    /**
     * proxyState must already be set when this body runs, through realm$injectObjectContext
     * reading the context newProxyInstance prepared; marking construction finished switches the
     * setters from the default-value branch to ordinary writes.
     */
    es_braratra_elvatec_data_PaymentCartRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context; the early return makes any later call a no-op, so the first
     * context a proxy sees stays bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so injection only sees values set on this same thread, as
        // newProxyInstance does just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentCartRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.PaymentCartRealm>(this);
        // From here on the proxy reads and writes the row given by the context.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id column is a nullable INTEGER, so isNull is checked first and a null column comes back
     * as null instead of a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked on every call, since the stored value can change between reads.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        // The primitive from getLong is autoboxed to Long; a stored 42 returns Long 42.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Two paths: while the proxy is under construction the value goes through the table with the
     * default flag, and only if the context accepted default values; afterwards the Realm is
     * checked and the value is written through the row, with null clearing the column.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so for proxies it makes, any setter call
            // during construction returns here with nothing written.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Long cannot be unboxed for setLong, so it goes to setNull instead.
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check is skipped in the construction branch above and done here, before any
        // row write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null clears the column on the row directly.
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Unlike id, there is no isNull check; whatever getString returns is passed back as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountIndex);
    }

    /**
     * Same two-path pattern as realmSet$id, with setString in place of setLong.
     */
    @Override
    public void realmSet$amount(String value) {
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

    /**
     * Reads discountedAmount the same way as amount, after the same validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$discountedAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountedAmountIndex);
    }

    /**
     * A null argument clears the column; any other string, the empty one included, is stored as
     * given.
     */
    @Override
    public void realmSet$discountedAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountedAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.discountedAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountedAmountIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.discountedAmountIndex, value);
        }
    }

    /**
     * No isNull check here either; the name column's getString result is returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * The remaining string setters keep the same order: construction check, default-value check,
     * then the validity check before the row write.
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
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * During construction with default values accepted, the write goes through the row's table and
     * index rather than through the row itself.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$netAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.netAmountIndex);
    }

    /**
     * netAmount is a string column like amount, so no number parsing or checking happens on write.
     */
    @Override
    public void realmSet$netAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.netAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.netAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.netAmountIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.netAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * type is stored as free text; nothing here restricts its values.
     */
    @Override
    public void realmSet$type(String value) {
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$redirectURL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redirectURLIndex);
    }

    /**
     * redirectURL is stored as a plain string; nothing here checks its form.
     */
    @Override
    public void realmSet$redirectURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectURLIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.redirectURLIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redirectURLIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.redirectURLIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    /**
     * alias is the last of the nine columns, and its setter matches the others.
     */
    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aliasIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aliasIndex, value);
        }
    }

    /**
     * Describes the table the code expects: 9 persisted properties and 0 computed ones, listed in
     * the same order in which the column info registers them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaymentCartRealm", 9, 0);
        // The three false flags mean no primary key, no index and not required, so every column,
        // id included, may hold null; the JSON and insert paths rely on this when they write null
        // to any field.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("discountedAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("netAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("redirectURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alias", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the result is the type that copy and
     * copyOrUpdate take.
     */
    public static PaymentCartRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentCartRealmColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in createExpectedObjectSchemaInfo and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "PaymentCartRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentCartRealm";
    }

    /**
     * Always creates a new row through createObjectInternal, then copies only the keys present in
     * the JSON: a key given as JSON null clears that field, and an absent key leaves the column as
     * created. For example, {"id":7,"name":null} sets id to 7 and name to null and touches nothing
     * else; keys outside the nine are ignored.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.PaymentCartRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is left out when the object is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        // The returned object is already managed, so each realmSet$ below writes straight to its
        // row.
        es.braratra.elvatec.data.PaymentCartRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.PaymentCartRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) obj;
        // has is true even for an explicit JSON null, so the isNull check inside tells clearing
        // apart from setting.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number; the new
                // row then keeps whatever fields were set before this point.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                objProxy.realmSet$amount((String) json.getString("amount"));
            }
        }
        if (json.has("discountedAmount")) {
            if (json.isNull("discountedAmount")) {
                objProxy.realmSet$discountedAmount(null);
            } else {
                objProxy.realmSet$discountedAmount((String) json.getString("discountedAmount"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("netAmount")) {
            if (json.isNull("netAmount")) {
                objProxy.realmSet$netAmount(null);
            } else {
                objProxy.realmSet$netAmount((String) json.getString("netAmount"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("redirectURL")) {
            if (json.isNull("redirectURL")) {
                objProxy.realmSet$redirectURL(null);
            } else {
                objProxy.realmSet$redirectURL((String) json.getString("redirectURL"));
            }
        }
        if (json.has("alias")) {
            if (json.isNull("alias")) {
                objProxy.realmSet$alias(null);
            } else {
                objProxy.realmSet$alias((String) json.getString("alias"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged PaymentCartRealm, then copies it into the Realm.
     * The reader must be positioned at the start of an object, and the value returned is the
     * managed copy, not obj.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.PaymentCartRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final es.braratra.elvatec.data.PaymentCartRealm obj = new es.braratra.elvatec.data.PaymentCartRealm();
        final es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order; each one is matched by exact, case-sensitive name.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a null apart from a value, because nextLong on a JSON null would
                // throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    // skipValue consumes the null token so that the next nextName call lines up
                    // with the following key.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
            } else if (name.equals("discountedAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discountedAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$discountedAmount(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("netAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$netAmount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$netAmount(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("redirectURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redirectURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redirectURL(null);
                }
            } else if (name.equals("alias")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alias((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alias(null);
                }
            } else {
                // Unknown keys are consumed whole, nested objects or arrays included, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace next; the loop only exits once hasNext is false, so
        // this holds for well-formed input.
        reader.endObject();
        // copyToRealm writes obj's fields into a new row and returns the managed object; obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters: the context is filled, the proxy is constructed and picks the context up
     * during injection, then the context is cleared. The context gets acceptDefaultValue false and
     * no excluded fields.
     */
    private static es_braratra_elvatec_data_PaymentCartRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up from the schema by class, so the proxy uses the indices of the
        // Realm it is bound to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_PaymentCartRealmRealmProxy obj = new es_braratra_elvatec_data_PaymentCartRealmRealmProxy();
        // Cleared right after construction so the thread's context does not carry this row into
        // the next proxy.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm on this thread with the
     * same path, and throws when it is managed on another thread. Otherwise, including a Realm at
     * another path, it goes to copy, with the cache first returning any earlier copy of the same
     * object; update and flags are only passed on.
     */
    public static es.braratra.elvatec.data.PaymentCartRealm copyOrUpdate(Realm realm, PaymentCartRealmColumnInfo columnInfo, es.braratra.elvatec.data.PaymentCartRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // A proxy with no Realm set skips these checks and falls through to the cache and
            // copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already in this Realm, so it is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so the same
        // object reached twice becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.PaymentCartRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * copy is public and may be reached directly, so the cache is checked again here. It then
     * gathers all nine values in an OsObjectBuilder, creates the row in one step and binds a proxy
     * to it.
     */
    public static es.braratra.elvatec.data.PaymentCartRealm copy(Realm realm, PaymentCartRealmColumnInfo columnInfo, es.braratra.elvatec.data.PaymentCartRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.PaymentCartRealm) cachedRealmObject;
        }

        // The source is read through the accessor interface, so both managed and unmanaged sources
        // work.
        es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface obj = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.PaymentCartRealm.class);
        // The builder is sized by maxColumnIndexValue and receives the flags for the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.idIndex, obj.realmGet$id());
        builder.addString(columnInfo.amountIndex, obj.realmGet$amount());
        builder.addString(columnInfo.discountedAmountIndex, obj.realmGet$discountedAmount());
        builder.addString(columnInfo.nameIndex, obj.realmGet$name());
        builder.addString(columnInfo.codeIndex, obj.realmGet$code());
        builder.addString(columnInfo.netAmountIndex, obj.realmGet$netAmount());
        builder.addString(columnInfo.typeIndex, obj.realmGet$type());
        builder.addString(columnInfo.redirectURLIndex, obj.realmGet$redirectURL());
        builder.addString(columnInfo.aliasIndex, obj.realmGet$alias());

        // createNewObject writes the collected values as one new row and returns that row.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_PaymentCartRealmRealmProxy proxy = newProxyInstance(realm, row);
        // Recorded after creation so that later references to newObject in the same operation
        // resolve to this proxy.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Writes the object as a new row and returns its row index; if it is already managed by a
     * Realm at this path, it returns that existing index and writes nothing. Null fields are
     * skipped and keep whatever the new row starts with, so id null and name "Visa" writes only
     * the name column.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.PaymentCartRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // Managed at this path already: its existing row index is the result, and nothing is
            // written.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.PaymentCartRealm.class);
        // The raw native pointer lets the static Table.nativeSet calls write without going through
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema here rather than from a parameter.
        PaymentCartRealmColumnInfo columnInfo = (PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class);
        // createRow makes an empty row in the table and returns its index.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, mapping the object to its new index.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) object;
        Long realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            // The final false passes the write as a normal value, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$amount = objProxy.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        }
        String realmGet$discountedAmount = objProxy.realmGet$discountedAmount();
        if (realmGet$discountedAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountedAmountIndex, rowIndex, realmGet$discountedAmount, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$code = objProxy.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$netAmount = objProxy.realmGet$netAmount();
        if (realmGet$netAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netAmountIndex, rowIndex, realmGet$netAmount, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$redirectURL = objProxy.realmGet$redirectURL();
        if (realmGet$redirectURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectURLIndex, rowIndex, realmGet$redirectURL, false);
        }
        String realmGet$alias = objProxy.realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        }
        // The new row's index, the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, and objects managed at this path are
     * cached with their existing index, so an iterator yielding A, B, A creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.PaymentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentCartRealmColumnInfo columnInfo = (PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class);
        // One variable is reused for every element; each element is cast to PaymentCartRealm, so
        // an element of another model type throws ClassCastException.
        es.braratra.elvatec.data.PaymentCartRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.PaymentCartRealm) objects.next();
            // The cache comes from the caller, so objects inserted earlier with the same map are
            // skipped too.
            if (cache.containsKey(object)) {
                continue;
            }
            // Proxies from a Realm at another path fall through and are written as new rows.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects are still recorded in the cache, so later duplicates hit the
                    // containsKey check.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Each remaining object gets its own new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) object;
            Long realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$amount = objProxy.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            }
            String realmGet$discountedAmount = objProxy.realmGet$discountedAmount();
            if (realmGet$discountedAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountedAmountIndex, rowIndex, realmGet$discountedAmount, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$code = objProxy.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$netAmount = objProxy.realmGet$netAmount();
            if (realmGet$netAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.netAmountIndex, rowIndex, realmGet$netAmount, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            String realmGet$redirectURL = objProxy.realmGet$redirectURL();
            if (realmGet$redirectURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectURLIndex, rowIndex, realmGet$redirectURL, false);
            }
            String realmGet$alias = objProxy.realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            }
        }
    }

    /**
     * Same as insert, except that null fields are written as explicit nulls instead of being
     * skipped. With no primary key there is no existing row to look up, so an object not already
     * managed here always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.PaymentCartRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.PaymentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentCartRealmColumnInfo columnInfo = (PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class);
        // Reached for every object not managed at this path, so two calls with the same unmanaged
        // object and fresh caches give two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) object;
        Long realmGet$id = objProxy.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // An explicit null, so the row ends up holding exactly the object's values.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$amount = objProxy.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        String realmGet$discountedAmount = objProxy.realmGet$discountedAmount();
        if (realmGet$discountedAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountedAmountIndex, rowIndex, realmGet$discountedAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountedAmountIndex, rowIndex, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$code = objProxy.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$netAmount = objProxy.realmGet$netAmount();
        if (realmGet$netAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netAmountIndex, rowIndex, realmGet$netAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netAmountIndex, rowIndex, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$redirectURL = objProxy.realmGet$redirectURL();
        if (realmGet$redirectURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectURLIndex, rowIndex, realmGet$redirectURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectURLIndex, rowIndex, false);
        }
        String realmGet$alias = objProxy.realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache rules as the batch insert: duplicates in
     * the iterator, and objects already cached or managed at this path, produce no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.PaymentCartRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentCartRealmColumnInfo columnInfo = (PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class);
        es.braratra.elvatec.data.PaymentCartRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.PaymentCartRealm) objects.next();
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
            // A new row for each object not skipped above; all nine columns are then set, null or
            // not.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) object;
            Long realmGet$id = objProxy.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$amount = objProxy.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }
            String realmGet$discountedAmount = objProxy.realmGet$discountedAmount();
            if (realmGet$discountedAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountedAmountIndex, rowIndex, realmGet$discountedAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountedAmountIndex, rowIndex, false);
            }
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$code = objProxy.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
            }
            String realmGet$netAmount = objProxy.realmGet$netAmount();
            if (realmGet$netAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.netAmountIndex, rowIndex, realmGet$netAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.netAmountIndex, rowIndex, false);
            }
            String realmGet$type = objProxy.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$redirectURL = objProxy.realmGet$redirectURL();
            if (realmGet$redirectURL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redirectURLIndex, rowIndex, realmGet$redirectURL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redirectURLIndex, rowIndex, false);
            }
            String realmGet$alias = objProxy.realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
            }
        }
    }

    /**
     * Fills an unmanaged PaymentCartRealm from a managed one. It returns null for a null input or
     * when currentDepth exceeds maxDepth, so currentDepth 2 with maxDepth 1 gives null. The cache
     * keeps one unmanaged copy per source, together with the smallest depth at which that source
     * was reached.
     */
    public static es.braratra.elvatec.data.PaymentCartRealm createDetachedCopy(es.braratra.elvatec.data.PaymentCartRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source object, so the same source reached twice yields one
        // unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.PaymentCartRealm unmanagedObject;
        // On a first visit, a new unmanaged object is cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.PaymentCartRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the cached copy is returned as is;
            // reached at a smaller depth, say cached at 2 and now at 1, the copy is refilled and
            // minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.PaymentCartRealm) cachedObject.object;
            }
            // The existing copy is reused, so references already handed out see the refilled
            // values.
            unmanagedObject = (es.braratra.elvatec.data.PaymentCartRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_PaymentCartRealmRealmProxyInterface) realmObject;
        // All nine fields are copied by value; this model has no links, so depth only decides
        // whether a copy is made at all.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$discountedAmount(realmSource.realmGet$discountedAmount());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$netAmount(realmSource.realmGet$netAmount());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$redirectURL(realmSource.realmGet$redirectURL());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());

        return unmanagedObject;
    }

    /**
     * The validity check comes first because each getter below runs checkIfValid on the Realm. A
     * valid object prints like PaymentCartRealm = proxy[{id:5},{amount:null},...], with null
     * fields written as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentCartRealm = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountedAmount:");
        stringBuilder.append(realmGet$discountedAmount() != null ? realmGet$discountedAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netAmount:");
        stringBuilder.append(realmGet$netAmount() != null ? realmGet$netAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectURL:");
        stringBuilder.append(realmGet$redirectURL() != null ? realmGet$redirectURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state; copyOrUpdate, insert and insertOrUpdate read the Realm and row
     * through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm path, table name and row index are combined with the
     * 17/31 scheme, so the hash agrees with equals.
     */
    @Override
    public int hashCode() {
        // All three values come from the bound Realm and row, so hashCode needs a managed proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its upper half into the lower half; for
        // index 3 this adds 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index,
     * whatever their field values, so separate proxy instances on the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged PaymentCartRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_PaymentCartRealmRealmProxy aPaymentCartRealm = (es_braratra_elvatec_data_PaymentCartRealmRealmProxy)o;

        // Paths are compared first, then table names, then row indices; any mismatch returns
        // false.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPaymentCartRealm.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: the paths match when both are null or both are equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentCartRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, and it is what separates two rows of the same table.
        if (proxyState.getRow$realm().getIndex() != aPaymentCartRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
