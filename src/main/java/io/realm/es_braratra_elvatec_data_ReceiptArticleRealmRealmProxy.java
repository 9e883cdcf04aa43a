/*
 * Binds the ReceiptArticleRealm model to a Realm table row and moves its twelve nullable fields
 * between that row, unmanaged instances and JSON. Within this file proxies are built by
 * newProxyInstance, which puts the Realm, row and column info in the thread-local object context;
 * realm$injectObjectContext then reads them into proxyState and columnInfo, and every accessor
 * goes through those two fields. The static copy, insert and insertOrUpdate methods turn unmanaged
 * objects into rows, using a caller-owned identity cache so that one source object yields one row
 * per operation. createDetachedCopy goes the other way, and all column indexes come from one
 * ReceiptArticleRealmColumnInfo built against the schema that createExpectedObjectSchemaInfo
 * describes.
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
 * Realm proxy for ReceiptArticleRealm: reads and writes its 12 persisted fields through the row it is bound to,
 * and copies, inserts and reads unmanaged objects and JSON for the mediator.
 */
public class es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy extends es.braratra.elvatec.data.ReceiptArticleRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field as resolved in the open Realm's schema, so
     * accessors use the index the file actually has rather than assuming declaration order.
     */
    static final class ReceiptArticleRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is the column index for the field of the same name; it is filled by
         * addColumnDetails or by copy and is never computed here.
         */
        long descriptionIndex;
        long referenceIndex;
        long colorIndex;
        long sizeIndex;
        long quantityIndex;
        long amountIndex;
        long imageUrlIndex;
        long refundIndex;
        long refundedIndex;
        long signIndex;
        long modelIndex;
        long qualityIndex;
        /**
         * Highest column index the schema reports for this class; copy passes it to
         * OsObjectBuilder so the builder has a slot for every column it may fill.
         */
        long maxColumnIndexValue;

        /**
         * super(12) sizes the base class for the twelve columns registered below; each
         * addColumnDetails call pairs the Java field name with the internal column name, identical
         * here, and returns that column's index from objectSchemaInfo.
         */
        ReceiptArticleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The lookup name must match the class name given to the builder in
            // createExpectedObjectSchemaInfo and ClassNameHelper.INTERNAL_CLASS_NAME, otherwise no
            // schema info is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceiptArticleRealm");
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.sizeIndex = addColumnDetails("size", "size", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.refundIndex = addColumnDetails("refund", "refund", objectSchemaInfo);
            this.refundedIndex = addColumnDetails("refunded", "refunded", objectSchemaInfo);
            this.signIndex = addColumnDetails("sign", "sign", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.qualityIndex = addColumnDetails("quality", "quality", objectSchemaInfo);
            // Read last, from the same schema object, so it covers the twelve columns just
            // resolved.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The base constructor copies the shared state with the requested mutability, and
         * copy(src, this) then fills in the twelve indexes and maxColumnIndexValue, which the base
         * class has no fields for.
         */
        ReceiptArticleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Snapshot hook used by ColumnInfo to get a mutable or immutable duplicate; it goes
         * through the copy constructor so every index is carried over.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReceiptArticleRealmColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is another ColumnInfo subclass; a
         * new persisted field has to be copied here as well as registered in the schema
         * constructor, or snapshots would lose its index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReceiptArticleRealmColumnInfo src = (ReceiptArticleRealmColumnInfo) rawSrc;
            final ReceiptArticleRealmColumnInfo dst = (ReceiptArticleRealmColumnInfo) rawDst;
            dst.descriptionIndex = src.descriptionIndex;
            dst.referenceIndex = src.referenceIndex;
            dst.colorIndex = src.colorIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.amountIndex = src.amountIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.refundIndex = src.refundIndex;
            dst.refundedIndex = src.refundedIndex;
            dst.signIndex = src.signIndex;
            dst.modelIndex = src.modelIndex;
            dst.qualityIndex = src.qualityIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Realm this proxy belongs to, set in realm$injectObjectContext; every
     * getter and setter takes its column index from here.
     */
    private ReceiptArticleRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound Row, the default-value flag and the excluded field list;
     * it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<es.braratra.elvatec.data.ReceiptArticleRealm> proxyState;

    /**
     * Ends the construction phase, after which the realmSet$ methods take the managed path guarded
     * by checkIfValid instead of the default-value path; proxyState has no initializer, so
     * realm$injectObjectContext must already have set it or this call throws NullPointerException.
     */
    es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the thread's object context currently holds; the early return
     * keeps the first binding if the method is called again, so an existing proxy is never moved
     * to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is thread-local, so the values read here are the ones newProxyInstance set
        // on this same thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceiptArticleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<es.braratra.elvatec.data.ReceiptArticleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied now because the setters consult it while the proxy is still under construction,
        // before setConstructionFinished runs.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the column straight from the bound row on each call; nothing is cached in the proxy,
     * so a value committed elsewhere is visible on the next read once the row reflects it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        // Throws if the owning Realm can no longer be used, before the row is touched; every
        // accessor in this class starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Sets or clears description; during construction the value is written only when defaults are
     * accepted, and afterwards it is written straight to the bound row.
     */
    @Override
    public void realmSet$description(String value) {
        // The construction phase lasts from realm$injectObjectContext until the constructor calls
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so any value assigned while such a proxy is
            // still being built is dropped and cannot overwrite data already stored in the bound
            // row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the final flag true, marking the value as a default;
            // createObjectInternal in createOrUpdateUsingJsonObject is called with true, which is
            // the path that accepts such defaults.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column rather than storing an empty string; the schema marks
        // every column as not required, so null is allowed for all twelve fields.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Same pattern as description: validity check, then the row's string for the reference column,
     * which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Mirrors realmSet$description for the reference column, including the silent drop of values
     * set during construction when defaults are refused.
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
        }
    }

    /**
     * Returns the stored color string or null, read through colorIndex from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    /**
     * Same two-phase write as the other string setters, aimed at colorIndex.
     */
    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
        }
    }

    /**
     * Returns the stored size string or null; the column is a string, so sizes are not parsed or
     * checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizeIndex);
    }

    /**
     * Same two-phase write as the other string setters, aimed at sizeIndex.
     */
    @Override
    public void realmSet$size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sizeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sizeIndex, value);
        }
    }

    /**
     * getLong returns a primitive, so the isNull check must come first; without it a null column
     * would not be reported as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityIndex)) {
            return null;
        }
        // The primitive long is boxed into the Long return type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
    }

    /**
     * A non-null Long is unboxed into setLong; null goes to setNull, as for the string fields.
     */
    @Override
    public void realmSet$quantity(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.quantityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
        }
    }

    /**
     * Same null-first order as quantity, because getDouble also returns a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountIndex);
    }

    /**
     * A non-null Double is unboxed into setDouble; null clears the column.
     */
    @Override
    public void realmSet$amount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.amountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.amountIndex, value);
        }
    }

    /**
     * Returns the stored imageUrl string or null; it is kept as plain text and not checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    /**
     * Same two-phase write as the other string setters, aimed at imageUrlIndex.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
        }
    }

    /**
     * Tri-state field: null when the column is null, otherwise the stored boolean; the isNull
     * check keeps null distinct from false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$refund() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refundIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refundIndex);
    }

    /**
     * A non-null Boolean is unboxed into setBoolean, so false is stored as a value and only null
     * clears the column.
     */
    @Override
    public void realmSet$refund(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refundIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.refundIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refundIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.refundIndex, value);
        }
    }

    /**
     * Same tri-state read as refund, on its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$refunded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.refundedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.refundedIndex);
    }

    /**
     * Same tri-state write as realmSet$refund, aimed at refundedIndex.
     */
    @Override
    public void realmSet$refunded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refundedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.refundedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refundedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.refundedIndex, value);
        }
    }

    /**
     * Stored as an INTEGER column and read with getLong, then narrowed to int; a stored 4294967297
     * would come back as 1, since only the low 32 bits survive the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.signIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.signIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong, so every int value round-trips
     * through realmGet$sign unchanged.
     */
    @Override
    public void realmSet$sign(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.signIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.signIndex, value);
        }
    }

    /**
     * Same narrowing read as sign: null-checked, then getLong cast to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modelIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.modelIndex);
    }

    /**
     * Same widening write as sign, aimed at modelIndex.
     */
    @Override
    public void realmSet$model(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.modelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.modelIndex, value);
        }
    }

    /**
     * Same narrowing read as sign, on the quality column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$quality() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.qualityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.qualityIndex);
    }

    /**
     * Same widening write as sign, aimed at qualityIndex.
     */
    @Override
    public void realmSet$quality(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.qualityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.qualityIndex, value);
        }
    }

    /**
     * Describes the schema this class expects; the property names and order here line up with the
     * addColumnDetails calls in ReceiptArticleRealmColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the internal class name, twelve persisted properties and zero computed
        // properties; the counts must change together with the properties below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceiptArticleRealm", 12, 0);
        // The three false flags leave the property without primary key, without index and not
        // required, so every column accepts null, which is why the accessors use boxed types.
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("size", RealmFieldType.STRING, false, false, false);
        // quantity, sign, model and quality all map to INTEGER even though quantity is a Long and
        // the other three are Integer in Java.
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refund", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("refunded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("sign", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("model", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("quality", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation; no new schema object is built per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes for a concrete Realm; the result is what the accessors and copy
     * methods receive as columnInfo.
     */
    public static ReceiptArticleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceiptArticleRealmColumnInfo(schemaInfo);
    }

    /**
     * Same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder name.
     */
    public static String getSimpleClassName() {
        return "ReceiptArticleRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReceiptArticleRealm";
    }

    /**
     * Creates a managed object and applies only the keys present in json; a missing key keeps the
     * value written at creation, and an explicit JSON null clears the field. For {"sign": 3,
     * "quantity": null} sign becomes 3, quantity becomes null and the other ten fields are
     * untouched.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptArticleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list, so no field is excluded from the default values written when the object is
        // created.
        final List<String> excludeFields = new ArrayList<String>(0);
        // The object is created before any key is read; if a later getInt, getLong, getDouble or
        // getBoolean throws JSONException, the object already exists in the Realm and the caller's
        // transaction decides what happens to it.
        es.braratra.elvatec.data.ReceiptArticleRealm obj = realm.createObjectInternal(es.braratra.elvatec.data.ReceiptArticleRealm.class, true, excludeFields);

        final es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) obj;
        // has distinguishes an absent key from a JSON null: absent keys are skipped, null ones are
        // written as null.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                objProxy.realmSet$reference(null);
            } else {
                objProxy.realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color((String) json.getString("color"));
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                objProxy.realmSet$size(null);
            } else {
                objProxy.realmSet$size((String) json.getString("size"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                // getLong throws JSONException when the value cannot be read as a number, so one
                // bad value stops the remaining keys from being applied.
                objProxy.realmSet$quantity((long) json.getLong("quantity"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                objProxy.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                objProxy.realmSet$imageUrl(null);
            } else {
                objProxy.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("refund")) {
            if (json.isNull("refund")) {
                objProxy.realmSet$refund(null);
            } else {
                objProxy.realmSet$refund((boolean) json.getBoolean("refund"));
            }
        }
        if (json.has("refunded")) {
            if (json.isNull("refunded")) {
                objProxy.realmSet$refunded(null);
            } else {
                objProxy.realmSet$refunded((boolean) json.getBoolean("refunded"));
            }
        }
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                // getInt is used for the three Integer fields; the value then goes through
                // realmSet$sign, which widens it to long for storage.
                objProxy.realmSet$sign((int) json.getInt("sign"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((int) json.getInt("model"));
            }
        }
        if (json.has("quality")) {
            if (json.isNull("quality")) {
                objProxy.realmSet$quality(null);
            } else {
                objProxy.realmSet$quality((int) json.getInt("quality"));
            }
        }
        // Returned object is the managed one from createObjectInternal, already holding every
        // value applied above.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged instance and only then copies it into
     * the Realm, so nothing is written if the stream fails part way through the object.
     */
    @SuppressWarnings("cast")
    public static es.braratra.elvatec.data.ReceiptArticleRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance; the cast on the next line relies on the model class implementing the
        // accessor interface.
        final es.braratra.elvatec.data.ReceiptArticleRealm obj = new es.braratra.elvatec.data.ReceiptArticleRealm();
        final es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("description")) {
                // A value is read only when the next token is not NULL; the typed next* calls
                // throw on a token of the wrong kind.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    // The null token must be consumed before the next nextName call, otherwise the
                    // reader would still be sitting on the value.
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reference((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reference(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$size((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$size(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantity((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageUrl(null);
                }
            } else if (name.equals("refund")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refund((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refund(null);
                }
            } else if (name.equals("refunded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refunded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refunded(null);
                }
            } else if (name.equals("sign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sign((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                }
            } else if (name.equals("quality")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quality((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quality(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and that managed object
        // is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts realm, row and column info into the thread-local context, constructs the proxy so
     * realm$injectObjectContext can pick them up, then clears the context; the order of these
     * three steps is what lets the no-argument constructor find its row.
     */
    private static es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so nothing set during
        // construction overwrites the row that builder.createNewObject just filled.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy obj = new es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this row
        // by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ReceiptArticleRealm for object: the object itself if it is already managed
     * by a Realm at the same path, a proxy already created for it in this operation if cached, or
     * else a fresh copy.
     */
    public static es.braratra.elvatec.data.ReceiptArticleRealm copyOrUpdate(Realm realm, ReceiptArticleRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptArticleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // A null Realm in the proxy state means the object is not attached, so it falls
            // through to copying.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Compares thread ids before paths, so an object from another thread is rejected
                // even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm and is returned as is; a
                // managed object from a different path on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source reached twice in one operation maps to
        // the single proxy created the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptArticleRealm) cachedRealmObject;
        }
        // copy checks the cache again itself, because the mediator may call it directly.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all twelve values of newObject into one new row through OsObjectBuilder, wraps that
     * row in a proxy and records the pair in cache.
     */
    public static es.braratra.elvatec.data.ReceiptArticleRealm copy(Realm realm, ReceiptArticleRealmColumnInfo columnInfo, es.braratra.elvatec.data.ReceiptArticleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (es.braratra.elvatec.data.ReceiptArticleRealm) cachedRealmObject;
        }

        // Values are read through the accessor interface, so this works for unmanaged model
        // instances and for proxies bound to another Realm alike.
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface obj = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        // flags are handed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Null values are passed on to the builder as they are; the builder receives exactly what
        // each getter returned.
        builder.addString(columnInfo.descriptionIndex, obj.realmGet$description());
        builder.addString(columnInfo.referenceIndex, obj.realmGet$reference());
        builder.addString(columnInfo.colorIndex, obj.realmGet$color());
        builder.addString(columnInfo.sizeIndex, obj.realmGet$size());
        builder.addInteger(columnInfo.quantityIndex, obj.realmGet$quantity());
        builder.addDouble(columnInfo.amountIndex, obj.realmGet$amount());
        builder.addString(columnInfo.imageUrlIndex, obj.realmGet$imageUrl());
        builder.addBoolean(columnInfo.refundIndex, obj.realmGet$refund());
        builder.addBoolean(columnInfo.refundedIndex, obj.realmGet$refunded());
        builder.addInteger(columnInfo.signIndex, obj.realmGet$sign());
        builder.addInteger(columnInfo.modelIndex, obj.realmGet$model());
        builder.addInteger(columnInfo.qualityIndex, obj.realmGet$quality());

        // The row is created with every collected value at once, so no partial row exists between
        // the add calls.
        Row row = builder.createNewObject();
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy proxy = newProxyInstance(realm, row);
        // Recorded after creation; the model has no link fields, so no nested copy can reach this
        // cache entry first.
        cache.put(newObject, proxy);

        return proxy;
    }

    /**
     * Writes object into a new row and returns that row's index; an object already managed by a
     * Realm at the same path returns its existing index and nothing is written.
     */
    public static long insert(Realm realm, es.braratra.elvatec.data.ReceiptArticleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // Unlike copyOrUpdate there is no thread check here; only a null Realm or a different
            // path leads to a new row.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        // Native pointer is taken once and used for all the static setter calls below.
        long tableNativePtr = table.getNativePtr();
        ReceiptArticleRealmColumnInfo columnInfo = (ReceiptArticleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        // Each call creates a new empty row, so calling insert twice with the same unmanaged
        // object gives two rows unless the caller's cache is consulted first.
        long rowIndex = OsObject.createRow(table);
        // Entered before the fields are written, so the cache records the row even if a later
        // write throws.
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) object;
        // Only non-null values are written, with the default flag false; a null field leaves the
        // column as the freshly created row holds it.
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$reference = objProxy.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        }
        String realmGet$color = objProxy.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        }
        String realmGet$size = objProxy.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        }
        Long realmGet$quantity = objProxy.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        }
        Double realmGet$amount = objProxy.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        }
        String realmGet$imageUrl = objProxy.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        Boolean realmGet$refund = objProxy.realmGet$refund();
        if (realmGet$refund != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refundIndex, rowIndex, realmGet$refund, false);
        }
        Boolean realmGet$refunded = objProxy.realmGet$refunded();
        if (realmGet$refunded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refundedIndex, rowIndex, realmGet$refunded, false);
        }
        Integer realmGet$sign = objProxy.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        }
        Integer realmGet$model = objProxy.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        }
        Integer realmGet$quality = objProxy.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; it fetches the table, native pointer and column info once and then
     * handles each object the same way as the single-object method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptArticleRealmColumnInfo columnInfo = (ReceiptArticleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        es.braratra.elvatec.data.ReceiptArticleRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptArticleRealm) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once; for [a, a] only the first a gets a row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed in this Realm is not copied; its existing row index is
            // recorded so later checks treat it as handled.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here on the loop body matches single-object insert, including writing only
            // non-null values.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) object;
            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$reference = objProxy.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
            }
            String realmGet$color = objProxy.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            }
            String realmGet$size = objProxy.realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
            }
            Long realmGet$quantity = objProxy.realmGet$quantity();
            if (realmGet$quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
            }
            Double realmGet$amount = objProxy.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            }
            String realmGet$imageUrl = objProxy.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            }
            Boolean realmGet$refund = objProxy.realmGet$refund();
            if (realmGet$refund != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refundIndex, rowIndex, realmGet$refund, false);
            }
            Boolean realmGet$refunded = objProxy.realmGet$refunded();
            if (realmGet$refunded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refundedIndex, rowIndex, realmGet$refunded, false);
            }
            Integer realmGet$sign = objProxy.realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
            }
            Integer realmGet$model = objProxy.realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
            }
            Integer realmGet$quality = objProxy.realmGet$quality();
            if (realmGet$quality != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
            }
        }
    }

    /**
     * Same flow as single-object insert, except that null fields are written as explicit nulls
     * instead of being skipped; an unmanaged object still always gets a newly created row, since
     * nothing here looks for an existing one.
     */
    public static long insertOrUpdate(Realm realm, es.braratra.elvatec.data.ReceiptArticleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptArticleRealmColumnInfo columnInfo = (ReceiptArticleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) object;
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            // Every one of the twelve columns is written on this path, either with the value or
            // with nativeSetNull, so the row reflects the object completely.
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$reference = objProxy.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
        }
        String realmGet$color = objProxy.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }
        String realmGet$size = objProxy.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
        }
        Long realmGet$quantity = objProxy.realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        Double realmGet$amount = objProxy.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        String realmGet$imageUrl = objProxy.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        Boolean realmGet$refund = objProxy.realmGet$refund();
        if (realmGet$refund != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refundIndex, rowIndex, realmGet$refund, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refundIndex, rowIndex, false);
        }
        Boolean realmGet$refunded = objProxy.realmGet$refunded();
        if (realmGet$refunded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refundedIndex, rowIndex, realmGet$refunded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refundedIndex, rowIndex, false);
        }
        Integer realmGet$sign = objProxy.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }
        Integer realmGet$model = objProxy.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        Integer realmGet$quality = objProxy.realmGet$quality();
        if (realmGet$quality != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate skipping and managed-object handling
     * as batch insert and the same explicit null writes as single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiptArticleRealmColumnInfo columnInfo = (ReceiptArticleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        es.braratra.elvatec.data.ReceiptArticleRealm object = null;
        while (objects.hasNext()) {
            object = (es.braratra.elvatec.data.ReceiptArticleRealm) objects.next();
            // Skipping cached objects keeps one row per distinct instance across the whole
            // iteration.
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
            // A new row per remaining object, recorded in the cache before its columns are filled.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) object;
            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$reference = objProxy.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, rowIndex, realmGet$reference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, rowIndex, false);
            }
            String realmGet$color = objProxy.realmGet$color();
            if (realmGet$color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, realmGet$color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
            }
            String realmGet$size = objProxy.realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeIndex, rowIndex, realmGet$size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeIndex, rowIndex, false);
            }
            Long realmGet$quantity = objProxy.realmGet$quantity();
            if (realmGet$quantity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
            }
            Double realmGet$amount = objProxy.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }
            String realmGet$imageUrl = objProxy.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            Boolean realmGet$refund = objProxy.realmGet$refund();
            if (realmGet$refund != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refundIndex, rowIndex, realmGet$refund, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refundIndex, rowIndex, false);
            }
            Boolean realmGet$refunded = objProxy.realmGet$refunded();
            if (realmGet$refunded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.refundedIndex, rowIndex, realmGet$refunded, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refundedIndex, rowIndex, false);
            }
            Integer realmGet$sign = objProxy.realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
            }
            Integer realmGet$model = objProxy.realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.modelIndex, rowIndex, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
            }
            Integer realmGet$quality = objProxy.realmGet$quality();
            if (realmGet$quality != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.qualityIndex, rowIndex, realmGet$quality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qualityIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reading each field through its getter; the
     * cache, shared with the caller, maps each source to its copy and the shallowest depth at
     * which it was copied.
     */
    public static es.braratra.elvatec.data.ReceiptArticleRealm createDetachedCopy(es.braratra.elvatec.data.ReceiptArticleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond maxDepth or a null source yields null; with currentDepth 2 and maxDepth 1
        // the caller gets null for this object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        es.braratra.elvatec.data.ReceiptArticleRealm unmanagedObject;
        // First visit creates the unmanaged instance and records currentDepth as its minDepth
        // before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new es.braratra.elvatec.data.ReceiptArticleRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a deeper level returns the cached copy unchanged; copied at
            // depth 1, then reached at depth 3, the depth-1 copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (es.braratra.elvatec.data.ReceiptArticleRealm) cachedObject.object;
            }
            // A revisit at a shallower level refills the same instance and lowers minDepth, so one
            // copy object serves every reference to this source.
            unmanagedObject = (es.braratra.elvatec.data.ReceiptArticleRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface) realmObject;
        // Each getter runs checkIfValid on the managed source, so this throws if the source's
        // Realm cannot be used; the values themselves are plain strings, numbers and booleans.
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$refund(realmSource.realmGet$refund());
        unmanagedCopy.realmSet$refunded(realmSource.realmGet$refunded());
        unmanagedCopy.realmSet$sign(realmSource.realmGet$sign());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$quality(realmSource.realmGet$quality());

        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} pairs joined by commas inside proxy[...], with null
     * shown as the text null, for example ReceiptArticleRealm =
     * proxy[{description:null},{reference:A1},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported as the fixed text Invalid object instead of reading its
        // fields, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceiptArticleRealm = proxy[");
        stringBuilder.append("{description:");
        // Each getter is called twice, once for the null test and once for the value, so each read
        // goes to the row again.
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refund:");
        stringBuilder.append(realmGet$refund() != null ? realmGet$refund() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refunded:");
        stringBuilder.append(realmGet$refunded() != null ? realmGet$refunded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quality:");
        stringBuilder.append(realmGet$quality() != null ? realmGet$quality() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate inspect to tell whether an
     * object is already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives rather than what it holds: Realm path, table name and row index;
     * two proxies on the same row hash alike even if their values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; index 5
        // contributes 5, while index 4294967296 also contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality means the same Realm path, the same table and the same row index; field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy never equals an unmanaged ReceiptArticleRealm,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy aReceiptArticleRealm = (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReceiptArticleRealm.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, one null path and one non-null
        // path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceiptArticleRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name, because the same row index in another table or
        // file is a different object.
        if (proxyState.getRow$realm().getIndex() != aReceiptArticleRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
