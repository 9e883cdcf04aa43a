/*
 * Maps the WalletCardsByDeviceBundleRealm model onto one row of the Realm table of that name, with
 * a nullable Boolean, two nullable Integers, a String and a list of links to
 * WalletCardByDeviceRealm rows. newProxyInstance fills the thread-local BaseRealm.objectContext
 * before calling the constructor, and realm$injectObjectContext copies the realm, row and column
 * indices from it into the proxy. Accessors then read and write the row through the column indices
 * held in WalletCardsByDeviceBundleRealmColumnInfo. Static helpers move whole objects in and out:
 * JSON object or stream import, copy and copyOrUpdate from unmanaged objects, insert and
 * insertOrUpdate writing straight to the native table, and createDetachedCopy building an
 * unmanaged graph down to a given depth. Every import and copy path threads an identity cache
 * through the nested card calls, so a source object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import es.braratra.elvatec.data.WalletCardByDeviceRealm;
import es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm;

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
 * Every accessor dereferences proxyState and columnInfo without a null check, so an instance is
 * only usable after realm$injectObjectContext has run.
 */
@SuppressWarnings("all")
public class es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy extends WalletCardsByDeviceBundleRealm
    implements RealmObjectProxy, es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by property name in the live
     * schema. It also keeps the highest column index, which copy uses to size its OsObjectBuilder.
     */
    static final class WalletCardsByDeviceBundleRealmColumnInfo extends ColumnInfo {
        long validatedIndex;
        long cardSignKeyIndex;
        long userScodeIndex;
        long lastCardSignUpdateIndex;
        long walletCardsIndex;
        /**
         * Read from the schema after the five columns are registered and carried along by copy, so
         * a copied ColumnInfo sizes builders the same way.
         */
        long maxColumnIndexValue;

        WalletCardsByDeviceBundleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed here is the number of columns registered below. It has to change
            // together with them when a persisted field is added.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WalletCardsByDeviceBundleRealm");
            this.validatedIndex = addColumnDetails("validated", "validated", objectSchemaInfo);
            this.cardSignKeyIndex = addColumnDetails("cardSignKey", "cardSignKey", objectSchemaInfo);
            this.userScodeIndex = addColumnDetails("userScode", "userScode", objectSchemaInfo);
            this.lastCardSignUpdateIndex = addColumnDetails("lastCardSignUpdate", "lastCardSignUpdate", objectSchemaInfo);
            this.walletCardsIndex = addColumnDetails("walletCards", "walletCards", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) fills this class's index fields from src.
         */
        WalletCardsByDeviceBundleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WalletCardsByDeviceBundleRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo throws
         * ClassCastException. An index field added to the class but not assigned here would stay 0
         * in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WalletCardsByDeviceBundleRealmColumnInfo src = (WalletCardsByDeviceBundleRealmColumnInfo) rawSrc;
            final WalletCardsByDeviceBundleRealmColumnInfo dst = (WalletCardsByDeviceBundleRealmColumnInfo) rawDst;
            dst.validatedIndex = src.validatedIndex;
            dst.cardSignKeyIndex = src.cardSignKeyIndex;
            dst.userScodeIndex = src.userScodeIndex;
            dst.lastCardSignUpdateIndex = src.lastCardSignUpdateIndex;
            dst.walletCardsIndex = src.walletCardsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Each getter and setter reads its column index
     * from here.
     */
    private WalletCardsByDeviceBundleRealmColumnInfo columnInfo;
    private ProxyState<WalletCardsByDeviceBundleRealm> proxyState;
    /**
     * Caches the RealmList wrapper built by the first realmGet$walletCards call. Later calls
     * return the same instance, which reads through to the row's link list.
     */
    private RealmList<WalletCardByDeviceRealm> walletCardsRealmList;

    /**
     * The body calls a method on proxyState, so proxyState must already be set when it runs. The
     * field has no initializer, which means a value stored earlier during construction is not
     * reset to null.
     */
    es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("unused")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WalletCardsByDeviceBundleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WalletCardsByDeviceBundleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Boolean realmGet$validated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validatedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validatedIndex);
    }

    @Override
    public void realmSet$validated(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validatedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.validatedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validatedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.validatedIndex, value);
        }
    }

    @Override
    public Integer realmGet$cardSignKey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cardSignKeyIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cardSignKeyIndex);
    }

    @Override
    public void realmSet$cardSignKey(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardSignKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.cardSignKeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardSignKeyIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.cardSignKeyIndex, value);
        }
    }

    @Override
    public Integer realmGet$userScode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userScodeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userScodeIndex);
    }

    @Override
    public void realmSet$userScode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userScodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userScodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userScodeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userScodeIndex, value);
        }
    }

    @Override
    public String realmGet$lastCardSignUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastCardSignUpdateIndex);
    }

    @Override
    public void realmSet$lastCardSignUpdate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastCardSignUpdateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastCardSignUpdateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastCardSignUpdateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastCardSignUpdateIndex, value);
        }
    }

    @Override
    public RealmList<WalletCardByDeviceRealm> realmGet$walletCards() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (walletCardsRealmList != null) {
            return walletCardsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.walletCardsIndex);
            walletCardsRealmList = new RealmList<WalletCardByDeviceRealm>(WalletCardByDeviceRealm.class, osList, proxyState.getRealm$realm());
            return walletCardsRealmList;
        }
    }

    @Override
    public void realmSet$walletCards(RealmList<WalletCardByDeviceRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("walletCards")) {
                return;
            }
            // Only an unmanaged list needs this pass. A managed list already holds managed rows,
            // and those are linked as they are below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WalletCardByDeviceRealm> original = value;
                value = new RealmList<WalletCardByDeviceRealm>();
                for (WalletCardByDeviceRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.walletCardsIndex);
        // Example: with 3 links stored, a 3-item value overwrites positions 0 to 2 in place, while
        // a 2-item value clears the list and appends 2 rows. A null value takes the else branch,
        // so the stored list is emptied and left empty. checkValidObject runs on every item before
        // its row index is linked.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WalletCardByDeviceRealm linkedObject = value.get(i);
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
                WalletCardByDeviceRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told 5 persisted and 0 computed properties. The three false flags on each
        // scalar leave it without a primary key and without an index, and they keep it nullable,
        // which matches the boxed types and null handling in the accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WalletCardsByDeviceBundleRealm", 5, 0);
        builder.addPersistedProperty("validated", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("cardSignKey", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userScode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("lastCardSignUpdate", RealmFieldType.STRING, false, false, false);
        // A LIST link property names its target table by class name. That name has to match the
        // table WalletCardByDeviceRealm is stored in.
        builder.addPersistedLinkProperty("walletCards", RealmFieldType.LIST, "WalletCardByDeviceRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, so the indices reflect the table as it
     * actually exists rather than the expected schema above.
     */
    public static WalletCardsByDeviceBundleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletCardsByDeviceBundleRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WalletCardsByDeviceBundleRealm";
    }

    /**
     * Exposes the table name as a constant so it can be used where a compile-time String is
     * required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WalletCardsByDeviceBundleRealm";
    }

    public static WalletCardsByDeviceBundleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the single field that can ever be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("walletCards")) {
            excludeFields.add("walletCards");
        }
        WalletCardsByDeviceBundleRealm obj = realm.createObjectInternal(WalletCardsByDeviceBundleRealm.class, true, excludeFields);
        final es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) obj;
        if (json.has("validated")) {
            if (json.isNull("validated")) {
                objProxy.realmSet$validated(null);
            } else {
                objProxy.realmSet$validated((boolean) json.getBoolean("validated"));
            }
        }
        if (json.has("cardSignKey")) {
            if (json.isNull("cardSignKey")) {
                objProxy.realmSet$cardSignKey(null);
            } else {
                objProxy.realmSet$cardSignKey((int) json.getInt("cardSignKey"));
            }
        }
        if (json.has("userScode")) {
            if (json.isNull("userScode")) {
                objProxy.realmSet$userScode(null);
            } else {
                objProxy.realmSet$userScode((int) json.getInt("userScode"));
            }
        }
        if (json.has("lastCardSignUpdate")) {
            if (json.isNull("lastCardSignUpdate")) {
                objProxy.realmSet$lastCardSignUpdate(null);
            } else {
                objProxy.realmSet$lastCardSignUpdate((String) json.getString("lastCardSignUpdate"));
            }
        }
        if (json.has("walletCards")) {
            if (json.isNull("walletCards")) {
                objProxy.realmSet$walletCards(null);
            } else {
                // Clearing first means the array replaces any existing links rather than adding to
                // them, and the items are appended in array order.
                objProxy.realmGet$walletCards().clear();
                JSONArray array = json.getJSONArray("walletCards");
                for (int i = 0; i < array.length(); i++) {
                    WalletCardByDeviceRealm item = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$walletCards().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static WalletCardsByDeviceBundleRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WalletCardsByDeviceBundleRealm obj = new WalletCardsByDeviceBundleRealm();
        final es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface objProxy = (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("validated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validated((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validated(null);
                }
            } else if (name.equals("cardSignKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cardSignKey((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cardSignKey(null);
                }
            } else if (name.equals("userScode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userScode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userScode(null);
                }
            } else if (name.equals("lastCardSignUpdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastCardSignUpdate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastCardSignUpdate(null);
                }
            } else if (name.equals("walletCards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$walletCards(null);
                } else {
                    // A fresh unmanaged list is installed first so that each parsed card can be
                    // appended through the getter.
                    objProxy.realmSet$walletCards(new RealmList<WalletCardByDeviceRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the card proxy's own stream reader,
                        // which consumes that element's object tokens before the loop checks
                        // hasNext again.
                        WalletCardByDeviceRealm item = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$walletCards().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only the returned object is managed. obj itself stays an unmanaged instance.
        return realm.copyToRealm(obj);
    }

    private static es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes setters called during construction skip their writes, and the empty
        // list excludes no field. Clearing right after construction leaves the thread-local empty
        // for the next proxy built on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WalletCardsByDeviceBundleRealm.class), false, Collections.<String> emptyList());
        es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy obj = new es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static WalletCardsByDeviceBundleRealm copyOrUpdate(Realm realm, WalletCardsByDeviceBundleRealmColumnInfo columnInfo, WalletCardsByDeviceBundleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from a Realm on another thread is rejected with
        // IllegalArgumentException. One from the same Realm file is returned unchanged, and one
        // from a different file falls through to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied in the current operation, so the
        // earlier copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WalletCardsByDeviceBundleRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static WalletCardsByDeviceBundleRealm copy(Realm realm, WalletCardsByDeviceBundleRealmColumnInfo columnInfo, WalletCardsByDeviceBundleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WalletCardsByDeviceBundleRealm) cachedRealmObject;
        } else {
            final es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface realmObjectSource = (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) newObject;
            Table table = realm.getTable(WalletCardsByDeviceBundleRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.validatedIndex, realmObjectSource.realmGet$validated());
            builder.addInteger(columnInfo.cardSignKeyIndex, realmObjectSource.realmGet$cardSignKey());
            builder.addInteger(columnInfo.userScodeIndex, realmObjectSource.realmGet$userScode());
            builder.addString(columnInfo.lastCardSignUpdateIndex, realmObjectSource.realmGet$lastCardSignUpdate());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<WalletCardByDeviceRealm> walletCardsList = realmObjectSource.realmGet$walletCards();
            if (walletCardsList != null) {
                RealmList<WalletCardByDeviceRealm> walletCardsRealmList = realmObjectCopy.realmGet$walletCards();
                // The new row's list is cleared before items are appended in source order, so the
                // copy holds exactly the source items. A null source list leaves it untouched.
                walletCardsRealmList.clear();
                for (int i = 0; i < walletCardsList.size(); i++) {
                    WalletCardByDeviceRealm walletCardsItem = walletCardsList.get(i);
                    // An item already copied in this operation is linked from the cache. Otherwise
                    // the card proxy's copyOrUpdate decides whether to reuse it as is or copy it.
                    WalletCardByDeviceRealm cachewalletCards = (WalletCardByDeviceRealm) cache.get(walletCardsItem);
                    if (cachewalletCards != null) {
                        walletCardsRealmList.add(cachewalletCards);
                    } else {
                        walletCardsRealmList.add(es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.WalletCardByDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(WalletCardByDeviceRealm.class), walletCardsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, WalletCardsByDeviceBundleRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not written again, and its existing
        // row index is returned instead.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WalletCardsByDeviceBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardsByDeviceBundleRealmColumnInfo columnInfo = (WalletCardsByDeviceBundleRealmColumnInfo) realm.getSchema().getColumnInfo(WalletCardsByDeviceBundleRealm.class);
        // The row is recorded in the cache before the list is written, so any later reach to this
        // object in the same call gets this row index instead of a new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean falsevalidated = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$validated();
        // Null scalars are simply not written, so those cells keep whatever the freshly created
        // row holds.
        if (falsevalidated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, falsevalidated, false);
        }
        Number falsecardSignKey = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$cardSignKey();
        if (falsecardSignKey != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cardSignKeyIndex, rowIndex, falsecardSignKey.longValue(), false);
        }
        Number falseuserScode = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$userScode();
        if (falseuserScode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userScodeIndex, rowIndex, falseuserScode.longValue(), false);
        }
        String falselastCardSignUpdate = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$lastCardSignUpdate();
        if (falselastCardSignUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastCardSignUpdateIndex, rowIndex, falselastCardSignUpdate, false);
        }

        RealmList<WalletCardByDeviceRealm> walletCardsList = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$walletCards();
        // Each item's row index comes from the cache if the item was already inserted. Otherwise
        // the card proxy's insert creates it and returns its index, which is appended to the list
        // in source order.
        if (walletCardsList != null) {
            OsList walletCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.walletCardsIndex);
            for (WalletCardByDeviceRealm walletCardsItem : walletCardsList) {
                Long cacheItemIndexwalletCards = cache.get(walletCardsItem);
                if (cacheItemIndexwalletCards == null) {
                    cacheItemIndexwalletCards = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insert(realm, walletCardsItem, cache);
                }
                walletCardsOsList.addRow(cacheItemIndexwalletCards);
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once for the whole batch. Every
        // element must be a WalletCardsByDeviceBundleRealm, or the cast throws ClassCastException.
        Table table = realm.getTable(WalletCardsByDeviceBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardsByDeviceBundleRealmColumnInfo columnInfo = (WalletCardsByDeviceBundleRealmColumnInfo) realm.getSchema().getColumnInfo(WalletCardsByDeviceBundleRealm.class);
        WalletCardsByDeviceBundleRealm object = null;
        while (objects.hasNext()) {
            object = (WalletCardsByDeviceBundleRealm) objects.next();
            // Objects already in the cache, from earlier in this batch or from another insert
            // sharing the map, are skipped without writing.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-Realm managed object is cached with its own row index, so links to it from
            // later objects resolve to that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean falsevalidated = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$validated();
            if (falsevalidated != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, falsevalidated, false);
            }
            Number falsecardSignKey = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$cardSignKey();
            if (falsecardSignKey != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cardSignKeyIndex, rowIndex, falsecardSignKey.longValue(), false);
            }
            Number falseuserScode = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$userScode();
            if (falseuserScode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userScodeIndex, rowIndex, falseuserScode.longValue(), false);
            }
            String falselastCardSignUpdate = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$lastCardSignUpdate();
            if (falselastCardSignUpdate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastCardSignUpdateIndex, rowIndex, falselastCardSignUpdate, false);
            }

            RealmList<WalletCardByDeviceRealm> walletCardsList = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$walletCards();
            if (walletCardsList != null) {
                OsList walletCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.walletCardsIndex);
                for (WalletCardByDeviceRealm walletCardsItem : walletCardsList) {
                    Long cacheItemIndexwalletCards = cache.get(walletCardsItem);
                    if (cacheItemIndexwalletCards == null) {
                        cacheItemIndexwalletCards = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insert(realm, walletCardsItem, cache);
                    }
                    walletCardsOsList.addRow(cacheItemIndexwalletCards);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, WalletCardsByDeviceBundleRealm object, Map<RealmModel,Long> cache) {
        // Creates a row just as insert does, but every scalar is written explicitly and a null
        // source value becomes a null cell. The link list is also always touched: a null source
        // list clears it.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WalletCardsByDeviceBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardsByDeviceBundleRealmColumnInfo columnInfo = (WalletCardsByDeviceBundleRealmColumnInfo) realm.getSchema().getColumnInfo(WalletCardsByDeviceBundleRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean falsevalidated = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$validated();
        if (falsevalidated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, falsevalidated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validatedIndex, rowIndex, false);
        }
        Number falsecardSignKey = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$cardSignKey();
        if (falsecardSignKey != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cardSignKeyIndex, rowIndex, falsecardSignKey.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardSignKeyIndex, rowIndex, false);
        }
        Number falseuserScode = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$userScode();
        if (falseuserScode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userScodeIndex, rowIndex, falseuserScode.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userScodeIndex, rowIndex, false);
        }
        String falselastCardSignUpdate = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$lastCardSignUpdate();
        if (falselastCardSignUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastCardSignUpdateIndex, rowIndex, falselastCardSignUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastCardSignUpdateIndex, rowIndex, false);
        }

        // The list handle is built even when the source list is null, so the else branch below can
        // empty it.
        OsList walletCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.walletCardsIndex);
        RealmList<WalletCardByDeviceRealm> walletCardsList = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$walletCards();
        // On a freshly created row the stored list has size 0. An empty source list therefore
        // takes this branch and sets nothing, while a 2-item source goes to the else branch and
        // appends 2 row indices.
        if (walletCardsList != null && walletCardsList.size() == walletCardsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = walletCardsList.size();
            for (int i = 0; i < objects; i++) {
                WalletCardByDeviceRealm walletCardsItem = walletCardsList.get(i);
                Long cacheItemIndexwalletCards = cache.get(walletCardsItem);
                if (cacheItemIndexwalletCards == null) {
                    // Items are resolved with the card proxy's insertOrUpdate rather than insert,
                    // so linked cards get the same null-writing treatment.
                    cacheItemIndexwalletCards = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, walletCardsItem, cache);
                }
                walletCardsOsList.setRow(i, cacheItemIndexwalletCards);
            }
        } else {
            walletCardsOsList.removeAll();
            if (walletCardsList != null) {
                for (WalletCardByDeviceRealm walletCardsItem : walletCardsList) {
                    Long cacheItemIndexwalletCards = cache.get(walletCardsItem);
                    if (cacheItemIndexwalletCards == null) {
                        cacheItemIndexwalletCards = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, walletCardsItem, cache);
                    }
                    walletCardsOsList.addRow(cacheItemIndexwalletCards);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate, with the same cache and same-Realm skip rules as the batch
        // insert and the same explicit nulls and list replacement as the single-object
        // insertOrUpdate.
        Table table = realm.getTable(WalletCardsByDeviceBundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        WalletCardsByDeviceBundleRealmColumnInfo columnInfo = (WalletCardsByDeviceBundleRealmColumnInfo) realm.getSchema().getColumnInfo(WalletCardsByDeviceBundleRealm.class);
        WalletCardsByDeviceBundleRealm object = null;
        while (objects.hasNext()) {
            object = (WalletCardsByDeviceBundleRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean falsevalidated = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$validated();
            if (falsevalidated != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validatedIndex, rowIndex, falsevalidated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validatedIndex, rowIndex, false);
            }
            Number falsecardSignKey = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$cardSignKey();
            if (falsecardSignKey != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cardSignKeyIndex, rowIndex, falsecardSignKey.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardSignKeyIndex, rowIndex, false);
            }
            Number falseuserScode = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$userScode();
            if (falseuserScode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userScodeIndex, rowIndex, falseuserScode.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userScodeIndex, rowIndex, false);
            }
            String falselastCardSignUpdate = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$lastCardSignUpdate();
            if (falselastCardSignUpdate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastCardSignUpdateIndex, rowIndex, falselastCardSignUpdate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastCardSignUpdateIndex, rowIndex, false);
            }

            OsList walletCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.walletCardsIndex);
            RealmList<WalletCardByDeviceRealm> walletCardsList = ((es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) object).realmGet$walletCards();
            // Same equal-length rule as the single-object version: positions are overwritten when
            // the sizes match, otherwise the list is cleared and rebuilt in source order.
            if (walletCardsList != null && walletCardsList.size() == walletCardsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int size = walletCardsList.size();
                for (int i = 0; i < size; i++) {
                    WalletCardByDeviceRealm walletCardsItem = walletCardsList.get(i);
                    Long cacheItemIndexwalletCards = cache.get(walletCardsItem);
                    if (cacheItemIndexwalletCards == null) {
                        cacheItemIndexwalletCards = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, walletCardsItem, cache);
                    }
                    walletCardsOsList.setRow(i, cacheItemIndexwalletCards);
                }
            } else {
                walletCardsOsList.removeAll();
                if (walletCardsList != null) {
                    for (WalletCardByDeviceRealm walletCardsItem : walletCardsList) {
                        Long cacheItemIndexwalletCards = cache.get(walletCardsItem);
                        if (cacheItemIndexwalletCards == null) {
                            cacheItemIndexwalletCards = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, walletCardsItem, cache);
                        }
                        walletCardsOsList.addRow(cacheItemIndexwalletCards);
                    }
                }
            }
        }
    }

    public static WalletCardsByDeviceBundleRealm createDetachedCopy(WalletCardsByDeviceBundleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. The cache maps each managed object to
        // its unmanaged copy and the shallowest depth at which it was filled. Example with
        // maxDepth 1: the bundle at depth 0 gets its scalars and a new list, and each card is
        // copied at depth 1 by the card proxy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WalletCardsByDeviceBundleRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WalletCardsByDeviceBundleRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WalletCardsByDeviceBundleRealm)cachedObject.object;
            }
            unmanagedObject = (WalletCardsByDeviceBundleRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface unmanagedCopy = (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) unmanagedObject;
        es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface realmSource = (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$validated(realmSource.realmGet$validated());
        unmanagedCopy.realmSet$cardSignKey(realmSource.realmGet$cardSignKey());
        unmanagedCopy.realmSet$userScode(realmSource.realmGet$userScode());
        unmanagedCopy.realmSet$lastCardSignUpdate(realmSource.realmGet$lastCardSignUpdate());

        // Deep copy of walletCards
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$walletCards(null);
        } else {
            RealmList<WalletCardByDeviceRealm> managedwalletCardsList = realmSource.realmGet$walletCards();
            RealmList<WalletCardByDeviceRealm> unmanagedwalletCardsList = new RealmList<WalletCardByDeviceRealm>();
            // The new list is attached before it is filled, so the copy already refers to it while
            // the items are added.
            unmanagedCopy.realmSet$walletCards(unmanagedwalletCardsList);
            int nextDepth = currentDepth + 1;
            int size = managedwalletCardsList.size();
            for (int i = 0; i < size; i++) {
                WalletCardByDeviceRealm item = es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createDetachedCopy(managedwalletCardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwalletCardsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WalletCardsByDeviceBundleRealm = proxy[");
        {
            stringBuilder.append("{validated:");
            stringBuilder.append(realmGet$validated() != null ? realmGet$validated() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{cardSignKey:");
            stringBuilder.append(realmGet$cardSignKey() != null ? realmGet$cardSignKey() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userScode:");
            stringBuilder.append(realmGet$userScode() != null ? realmGet$userScode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastCardSignUpdate:");
            stringBuilder.append(realmGet$lastCardSignUpdate() != null ? realmGet$lastCardSignUpdate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{walletCards:");
            stringBuilder.append("RealmList<WalletCardByDeviceRealm>[").append(realmGet$walletCards().size()).append("]");
            stringBuilder.append("}");
        }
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

        es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy aWalletCardsByDeviceBundleRealm = (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWalletCardsByDeviceBundleRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWalletCardsByDeviceBundleRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aWalletCardsByDeviceBundleRealm.proxyState.getRow$realm().getIndex();
    }

}
