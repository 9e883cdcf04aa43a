/*
 * Routes each request from the Realm runtime to the proxy of one of 29 model classes by comparing
 * a Class with equals in a fixed if/else chain. The class set is built once in a static block and
 * published read-only. Every dispatch method repeats the same chain in the same order and throws
 * the exception from getMissingProxyClassException when nothing matches. Methods given an object
 * first recover its model class, taking the superclass of proxy instances. Collection writes route
 * by the first element and pass the rest of the iterator on, and newInstance fills and clears the
 * shared object context around proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as the module for the model classes listed below; it extends
 * RealmProxyMediator and overrides each dispatch hook with an exact-class chain. A new model class
 * needs an entry in MODEL_CLASSES, in getExpectedObjectSchemaInfoMap and in every chain; any
 * method whose chain lacks it throws the missing-proxy exception for that class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the 29 model classes this mediator handles. getModelClasses hands out this
     * very instance, so every caller sees the same set and none can change it. It lists the same
     * classes that appear as branches in each dispatch method below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 29 given to HashSet is only a starting capacity; HashSet grows as needed, so the
        // number does not limit how many classes can be added. The order of the add calls carries
        // no meaning because HashSet does not keep insertion order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        modelClasses.add(es.braratra.elvatec.data.CustomizationRealm.class);
        modelClasses.add(es.braratra.elvatec.data.CustomizationAreaRealm.class);
        modelClasses.add(es.braratra.elvatec.data.CustomizationTypographyRealm.class);
        modelClasses.add(es.braratra.elvatec.data.CustomizationColorRealm.class);
        modelClasses.add(es.braratra.elvatec.data.AdjustmentCartRealm.class);
        modelClasses.add(es.braratra.elvatec.data.BuyLaterItemRealm.class);
        modelClasses.add(es.braratra.elvatec.data.CartItemRealm.class);
        modelClasses.add(es.braratra.elvatec.data.DeliveryInfoRealm.class);
        modelClasses.add(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class);
        modelClasses.add(es.braratra.elvatec.data.DroppointRealm.class);
        modelClasses.add(es.braratra.elvatec.data.ImageRealm.class);
        modelClasses.add(es.braratra.elvatec.data.KeyRealm.class);
        modelClasses.add(es.braratra.elvatec.data.OrderTrackingRealm.class);
        modelClasses.add(es.braratra.elvatec.data.PaymentCartRealm.class);
        modelClasses.add(es.braratra.elvatec.data.PhysicalStoreRealm.class);
        modelClasses.add(es.braratra.elvatec.data.RealmString.class);
        modelClasses.add(es.braratra.elvatec.data.ReceiptArticleRealm.class);
        modelClasses.add(es.braratra.elvatec.data.ReceiptDetailRealm.class);
        modelClasses.add(es.braratra.elvatec.data.ReceiptRealm.class);
        modelClasses.add(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class);
        modelClasses.add(es.braratra.elvatec.data.RecentSearchRealm.class);
        modelClasses.add(es.braratra.elvatec.data.RecentStoreSearchRealm.class);
        modelClasses.add(es.braratra.elvatec.data.ScanRealm.class);
        modelClasses.add(es.braratra.elvatec.data.StatusTrackingRealm.class);
        modelClasses.add(es.braratra.elvatec.data.SubOrderRealm.class);
        modelClasses.add(es.braratra.elvatec.data.WalletCardByDeviceRealm.class);
        modelClasses.add(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class);
        modelClasses.add(es.braratra.elvatec.data.WalletOrderRealm.class);
        modelClasses.add(es.braratra.elvatec.data.WalletTicketDetailRealm.class);
        // Collections.unmodifiableSet makes add, remove and clear on the published set throw
        // UnsupportedOperationException. The local modelClasses reference is gone once the static
        // block ends, so the wrapped contents cannot change afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
    
    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy reports. Nothing is cached: each call invokes all 29 proxy getExpectedObjectSchemaInfo
     * methods again. A caller may modify the returned HashMap without affecting what later calls
     * return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Keys are the model classes themselves, not proxy classes, so lookups must use the same
        // Class objects that MODEL_CLASSES holds. Because put replaces the value for a key already
        // present, listing a class twice would keep only the later entry.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // Calling a static method on a proxy class initialises that class if this has not happened
        // yet. The first call of this method therefore loads all 29 proxy classes, starting with
        // the one for CustomizationRealm.
        infoMap.put(es.braratra.elvatec.data.CustomizationRealm.class, es_braratra_elvatec_data_CustomizationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.CustomizationAreaRealm.class, es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.CustomizationTypographyRealm.class, es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.CustomizationColorRealm.class, es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.AdjustmentCartRealm.class, es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.BuyLaterItemRealm.class, es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.CartItemRealm.class, es_braratra_elvatec_data_CartItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.DeliveryInfoRealm.class, es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class, es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.DroppointRealm.class, es_braratra_elvatec_data_DroppointRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.ImageRealm.class, es_braratra_elvatec_data_ImageRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.KeyRealm.class, es_braratra_elvatec_data_KeyRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.OrderTrackingRealm.class, es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.PaymentCartRealm.class, es_braratra_elvatec_data_PaymentCartRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.PhysicalStoreRealm.class, es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.RealmString.class, es_braratra_elvatec_data_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.ReceiptArticleRealm.class, es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.ReceiptDetailRealm.class, es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.ReceiptRealm.class, es_braratra_elvatec_data_ReceiptRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class, es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.RecentSearchRealm.class, es_braratra_elvatec_data_RecentSearchRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.RecentStoreSearchRealm.class, es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.ScanRealm.class, es_braratra_elvatec_data_ScanRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.StatusTrackingRealm.class, es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.SubOrderRealm.class, es_braratra_elvatec_data_SubOrderRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.WalletCardByDeviceRealm.class, es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class, es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.WalletOrderRealm.class, es_braratra_elvatec_data_WalletOrderRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(es.braratra.elvatec.data.WalletTicketDetailRealm.class, es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds one entry per put above, 29 in total, and its keys are the same
        // 29 classes as MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class, built by that class's proxy from the given
     * schemaInfo. The inherited class check runs before the chain, so a class it rejects fails
     * there and not at the final else. Comparisons use equals, so only the exact model class
     * matches: a Java subclass of CartItemRealm would not select the CartItemRealm branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any proxy is touched, so every branch below is reached only with a class
        // that passed the inherited check.
        checkClass(clazz);
    
        // Branches are tried top to bottom, so the last class, WalletTicketDetailRealm, costs 29
        // equals calls before it is reached. The order has no other effect because each class
        // appears in exactly one branch.
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            // schemaInfo is passed straight through; this method does no lookup of its own and
            // returns whatever the proxy builds from it.
            return es_braratra_elvatec_data_CustomizationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            return es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            return es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            return es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            return es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            return es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            // Worked example: createColumnInfo(CartItemRealm.class, info) fails the first six
            // comparisons and returns, from this seventh branch, the column info built by the
            // CartItemRealm proxy.
            return es_braratra_elvatec_data_CartItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            return es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            return es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            return es_braratra_elvatec_data_DroppointRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            return es_braratra_elvatec_data_ImageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            return es_braratra_elvatec_data_KeyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            return es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            return es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            return es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            return es_braratra_elvatec_data_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            return es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            return es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            return es_braratra_elvatec_data_ReceiptRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            return es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            return es_braratra_elvatec_data_RecentSearchRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            return es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            return es_braratra_elvatec_data_ScanRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            return es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            return es_braratra_elvatec_data_SubOrderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            return es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            return es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            return es_braratra_elvatec_data_WalletOrderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            // WalletTicketDetailRealm is the 29th and last comparison; a class that reaches this
            // point unmatched goes to the else below.
            return es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class with no branch. The helper returns an exception object,
            // which is thrown here, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
        
    }

    /**
     * Maps a model class to a name string, one hard-coded literal per branch. Each literal
     * currently equals the Java simple name of its class, but the two are independent: renaming a
     * model class does not change the literal, and the literal is what this method reports.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same up-front check as in createColumnInfo, so a rejected class fails before any
        // string is chosen.
        checkClass(clazz);
    
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            // The result is a constant and does not depend on the runtime class name. A proxy
            // class passed here matches no branch, because only model classes appear in the
            // comparisons, and it ends at the final else.
            return "CustomizationRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            return "CustomizationAreaRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            return "CustomizationTypographyRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            return "CustomizationColorRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            return "AdjustmentCartRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            return "BuyLaterItemRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            return "CartItemRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            return "DeliveryInfoRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            return "DeliveryRequestedInfoRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            return "DroppointRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            return "ImageRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            return "KeyRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            return "OrderTrackingRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            return "PaymentCartRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            return "PhysicalStoreRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            // RealmString is the one listed class whose name does not end in "Realm"; the literal
            // simply repeats its simple name like every other branch.
            return "RealmString";
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            return "ReceiptArticleRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            return "ReceiptDetailRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            return "ReceiptRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            return "ReceiptStoreInfoRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            return "RecentSearchRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            return "RecentStoreSearchRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            return "ScanRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            return "StatusTrackingRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            return "SubOrderRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            return "WalletCardByDeviceRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            return "WalletCardsByDeviceBundleRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            return "WalletOrderRealm";
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            return "WalletTicketDetailRealm";
        } else {
            // Callers never get null for an unknown class; they get the missing-proxy exception
            // built for clazz.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy object for clazz that is bound to an existing row. Instead of passing
     * realm, row and column info to the proxy constructor, it loads them into the shared object
     * context, builds the proxy with its no-argument constructor, and clears the context in
     * finally. The context is set before any constructor runs and emptied on every exit path,
     * including when the class check or the final else throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the instance that
        // was filled is the one that is emptied in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here; an argument that is not a
            // BaseRealm throws ClassCastException inside the try, and finally still clears the
            // context. acceptDefaultValue and excludeFields are only stored in the context; this
            // method does not read them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs after the context is filled. If it throws, finally clears the context
            // before the exception leaves, and no proxy is constructed in between.
            checkClass(clazz);
        
            // The branch is chosen from clazz alone. The row and columnInfo reach the proxy only
            // through the context, as given, so the caller must pair them with the matching class.
            if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
                // clazz.cast throws ClassCastException if the new object is not an instance of
                // clazz, so the generic return type E is checked at runtime and not only assumed.
                return clazz.cast(new es_braratra_elvatec_data_CustomizationRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_CustomizationColorRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_CartItemRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_DroppointRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_ImageRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_KeyRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_OrderTrackingRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_PaymentCartRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
                return clazz.cast(new es_braratra_elvatec_data_RealmStringRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_ReceiptRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_RecentSearchRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_ScanRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_StatusTrackingRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_SubOrderRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_WalletOrderRealmRealmProxy());
            } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
                return clazz.cast(new es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy());
            } else {
                // Throwing inside the try still runs finally, so the context is cleared before
                // this exception reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on success and on every exception, so no realm, row or column info from this
            // call stays in the context for the next object creation.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set from the static block without copying; repeated calls
     * return the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates an existing row when update is true, by handing it to the
     * proxy of its model class together with that class's column info from realm's schema. Unlike
     * createColumnInfo, no class check runs first; an object of an unlisted class reaches the
     * final else. cache and flags are forwarded untouched, so any entries the proxy adds to cache
     * are visible to the caller after return.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
    
        // Worked example: an object that is a RealmObjectProxy for CartItemRealm has the proxy as
        // its runtime class; getSuperclass yields CartItemRealm, and the seventh comparison picks
        // that branch. A CartItemRealm created with new is not a proxy, so getClass already
        // returns CartItemRealm and the same branch is taken.
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            // The value from realm.getSchema().getColumnInfo is cast to this proxy's own
            // ColumnInfo subclass; the cast throws ClassCastException unless the schema returns
            // that subclass for CustomizationRealm.
            return clazz.cast(es_braratra_elvatec_data_CustomizationRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationRealmRealmProxy.CustomizationRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationRealm.class), (es.braratra.elvatec.data.CustomizationRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.CustomizationAreaRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationAreaRealm.class), (es.braratra.elvatec.data.CustomizationAreaRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.CustomizationTypographyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationTypographyRealm.class), (es.braratra.elvatec.data.CustomizationTypographyRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.CustomizationColorRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CustomizationColorRealm.class), (es.braratra.elvatec.data.CustomizationColorRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.AdjustmentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.AdjustmentCartRealm.class), (es.braratra.elvatec.data.AdjustmentCartRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.BuyLaterItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.BuyLaterItemRealm.class), (es.braratra.elvatec.data.BuyLaterItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            // The CartItemRealm example ends here. The object is cast to the model type and not to
            // the proxy type because proxy instances and plain instances both pass through this
            // branch, and the model type is the only type common to both.
            return clazz.cast(es_braratra_elvatec_data_CartItemRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_CartItemRealmRealmProxy.CartItemRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.CartItemRealm.class), (es.braratra.elvatec.data.CartItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.DeliveryInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DeliveryInfoRealm.class), (es.braratra.elvatec.data.DeliveryInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.DeliveryRequestedInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class), (es.braratra.elvatec.data.DeliveryRequestedInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DroppointRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_DroppointRealmRealmProxy.DroppointRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.DroppointRealm.class), (es.braratra.elvatec.data.DroppointRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ImageRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ImageRealm.class), (es.braratra.elvatec.data.ImageRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_KeyRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_KeyRealmRealmProxy.KeyRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.KeyRealm.class), (es.braratra.elvatec.data.KeyRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.OrderTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.OrderTrackingRealm.class), (es.braratra.elvatec.data.OrderTrackingRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PaymentCartRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_PaymentCartRealmRealmProxy.PaymentCartRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PaymentCartRealm.class), (es.braratra.elvatec.data.PaymentCartRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.PhysicalStoreRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.PhysicalStoreRealm.class), (es.braratra.elvatec.data.PhysicalStoreRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            // The column info type follows the pattern of the other branches: the model's simple
            // name with ColumnInfo appended, declared inside the proxy, here
            // RealmStringColumnInfo.
            return clazz.cast(es_braratra_elvatec_data_RealmStringRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RealmString.class), (es.braratra.elvatec.data.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.ReceiptArticleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptArticleRealm.class), (es.braratra.elvatec.data.ReceiptArticleRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.ReceiptDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptDetailRealm.class), (es.braratra.elvatec.data.ReceiptDetailRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptRealmRealmProxy.ReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptRealm.class), (es.braratra.elvatec.data.ReceiptRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.ReceiptStoreInfoRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class), (es.braratra.elvatec.data.ReceiptStoreInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentSearchRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_RecentSearchRealmRealmProxy.RecentSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentSearchRealm.class), (es.braratra.elvatec.data.RecentSearchRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.RecentStoreSearchRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.RecentStoreSearchRealm.class), (es.braratra.elvatec.data.RecentStoreSearchRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ScanRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_ScanRealmRealmProxy.ScanRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.ScanRealm.class), (es.braratra.elvatec.data.ScanRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.StatusTrackingRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.StatusTrackingRealm.class), (es.braratra.elvatec.data.StatusTrackingRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_SubOrderRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_SubOrderRealmRealmProxy.SubOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.SubOrderRealm.class), (es.braratra.elvatec.data.SubOrderRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.WalletCardByDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardByDeviceRealm.class), (es.braratra.elvatec.data.WalletCardByDeviceRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.WalletCardsByDeviceBundleRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class), (es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletOrderRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_WalletOrderRealmRealmProxy.WalletOrderRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletOrderRealm.class), (es.braratra.elvatec.data.WalletOrderRealm) obj, update, cache, flags));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.copyOrUpdate(realm, (es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.WalletTicketDetailRealmColumnInfo) realm.getSchema().getColumnInfo(es.braratra.elvatec.data.WalletTicketDetailRealm.class), (es.braratra.elvatec.data.WalletTicketDetailRealm) obj, update, cache, flags));
        } else {
            // The class named in the exception is the one recovered above: the superclass for a
            // proxy, otherwise the object's own runtime class.
            throw getMissingProxyClassException(clazz);
        }
        
    }

    /**
     * Inserts one object through the proxy of its model class, using the same class recovery as
     * copyOrUpdate but with a raw Class, so no generic cast is needed. No class check runs first
     * and nothing is returned. The caller's cache, with Long values, goes to the proxy as the same
     * map object, so one map reused across calls carries earlier entries into later ones.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // For a RealmObjectProxy the runtime class is the proxy, and its superclass is the model
        // class that the branches compare against. Without this step a proxy object would match no
        // branch and throw. A null object fails here with NullPointerException, because instanceof
        // is false for null and getClass is then called on it.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
    
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationAreaRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationTypographyRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationColorRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.AdjustmentCartRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.BuyLaterItemRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CartItemRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.DeliveryInfoRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.DeliveryRequestedInfoRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            // Example: a proxy whose superclass is DroppointRealm fails nine comparisons and is
            // inserted here. The cast to DroppointRealm succeeds because the proxy is a subclass
            // of it.
            es_braratra_elvatec_data_DroppointRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.DroppointRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ImageRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            es_braratra_elvatec_data_KeyRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.KeyRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.OrderTrackingRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.PaymentCartRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.PhysicalStoreRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, (es.braratra.elvatec.data.RealmString) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptArticleRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptDetailRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            es_braratra_elvatec_data_ReceiptRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptStoreInfoRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            es_braratra_elvatec_data_RecentSearchRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.RecentSearchRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.RecentStoreSearchRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            es_braratra_elvatec_data_ScanRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ScanRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.StatusTrackingRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            es_braratra_elvatec_data_SubOrderRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.SubOrderRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletCardByDeviceRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            es_braratra_elvatec_data_WalletOrderRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletOrderRealm) object, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletTicketDetailRealm) object, cache);
        } else {
            // An object of an unlisted class ends here without any write.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache, choosing the proxy from the first element only.
     * The first element goes through that proxy's single-object insert. If more elements remain,
     * the same iterator, already past the first element, goes to the proxy's iterator-based
     * insert. All elements must therefore be of the first element's model class. An empty
     * collection does nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases, so the second phase starts at the second element, and
        // the first element is handled only by the single-object call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object is declared outside the if but assigned and read only inside it; for an empty
        // collection it stays null and is never read.
        RealmModel object = null;
        // Sized to the collection as a capacity hint only; the map is local, created even for an
        // empty collection and dropped when the method returns, so its entries never outlive one
        // call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty collection: hasNext is false, no proxy is called, and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
    
            // Worked example with three ReceiptRealm objects: next() takes the first, its class
            // resolves to ReceiptRealm, and the single-object insert in the ReceiptRealm branch
            // runs. hasNext is then true, so the iterator, positioned at the second object, goes
            // to the ReceiptRealm iterator insert, which gets objects two and three with the same
            // cache.
            if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
                es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
                es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationAreaRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
                es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationTypographyRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
                es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CustomizationColorRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
                es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.AdjustmentCartRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
                es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.BuyLaterItemRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
                es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.CartItemRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
                es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.DeliveryInfoRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
                es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.DeliveryRequestedInfoRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
                es_braratra_elvatec_data_DroppointRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.DroppointRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
                es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ImageRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
                es_braratra_elvatec_data_KeyRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.KeyRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
                es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.OrderTrackingRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
                es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.PaymentCartRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
                es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.PhysicalStoreRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
                es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, (es.braratra.elvatec.data.RealmString) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
                es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptArticleRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
                es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptDetailRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
                es_braratra_elvatec_data_ReceiptRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
                es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ReceiptStoreInfoRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
                es_braratra_elvatec_data_RecentSearchRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.RecentSearchRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
                es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.RecentStoreSearchRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
                es_braratra_elvatec_data_ScanRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.ScanRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
                es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.StatusTrackingRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
                es_braratra_elvatec_data_SubOrderRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.SubOrderRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
                es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletCardByDeviceRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
                es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
                es_braratra_elvatec_data_WalletOrderRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletOrderRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
                es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.insert(realm, (es.braratra.elvatec.data.WalletTicketDetailRealm) object, cache);
            } else {
                // An unlisted first element throws here before any later element is looked at, so
                // no element of the collection reaches a proxy in that case.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so the iterator-based insert runs only when at
            // least one element remains after the first.
            if (iterator.hasNext()) {
                // The second chain uses the class taken from the first element; later elements are
                // not inspected here, so every remaining element goes to this same proxy whatever
                // its own class.
                if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
                    // Overload resolution picks the iterator version because the argument is an
                    // Iterator and not a model object; the first element has already been consumed
                    // and is not passed again.
                    es_braratra_elvatec_data_CustomizationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
                    es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
                    es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
                    es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
                    es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
                    es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
                    es_braratra_elvatec_data_CartItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
                    es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
                    es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
                    es_braratra_elvatec_data_DroppointRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
                    es_braratra_elvatec_data_ImageRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
                    es_braratra_elvatec_data_KeyRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
                    es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
                    es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
                    es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
                    es_braratra_elvatec_data_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
                    es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
                    es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
                    es_braratra_elvatec_data_ReceiptRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
                    es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
                    es_braratra_elvatec_data_RecentSearchRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
                    es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
                    es_braratra_elvatec_data_ScanRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
                    es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
                    es_braratra_elvatec_data_SubOrderRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
                    es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
                    es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
                    es_braratra_elvatec_data_WalletOrderRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
                    es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate
     * with the object and the caller's cache. Whether a row is updated or added is decided inside
     * the proxy; this method only picks which proxy gets the call.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // A null obj fails here with NullPointerException from getClass, the same as in the
        // single-object insert.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
    
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationAreaRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationTypographyRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationColorRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.AdjustmentCartRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.BuyLaterItemRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CartItemRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.DeliveryInfoRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.DeliveryRequestedInfoRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            es_braratra_elvatec_data_DroppointRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.DroppointRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ImageRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            es_braratra_elvatec_data_KeyRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.KeyRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.OrderTrackingRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.PaymentCartRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.PhysicalStoreRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            // Example: a plain RealmString fails fifteen comparisons, matches here on the
            // sixteenth, and is passed as RealmString with the caller's cache.
            es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.RealmString) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptArticleRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptDetailRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            es_braratra_elvatec_data_ReceiptRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptStoreInfoRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            es_braratra_elvatec_data_RecentSearchRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.RecentSearchRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.RecentStoreSearchRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            es_braratra_elvatec_data_ScanRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ScanRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.StatusTrackingRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.SubOrderRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletCardByDeviceRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            es_braratra_elvatec_data_WalletOrderRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletOrderRealm) obj, cache);
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletTicketDetailRealm) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate: the first element picks the proxy and is written on
     * its own, then the rest of the iterator is passed on in one call. The local cache is shared
     * by the first write and the bulk write, so any entries made during the first write are
     * already in the map when the remaining elements are processed.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The proxies never receive the collection itself, only this iterator and the cache, so
        // they see the elements in the collection's own iteration order.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection ends the method here without touching realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
    
            // Worked example with two ScanRealm objects, the second a proxy: the first resolves to
            // ScanRealm through getClass and is written by the single-object branch. hasNext is
            // then true, so the iterator, now at the proxy, goes to the ScanRealm iterator
            // overload; the second element's class is never computed here.
            if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
                es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
                es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationAreaRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
                es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationTypographyRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
                es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CustomizationColorRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
                es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.AdjustmentCartRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
                es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.BuyLaterItemRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
                es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.CartItemRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
                es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.DeliveryInfoRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
                es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.DeliveryRequestedInfoRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
                es_braratra_elvatec_data_DroppointRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.DroppointRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
                es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ImageRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
                es_braratra_elvatec_data_KeyRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.KeyRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
                es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.OrderTrackingRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
                es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.PaymentCartRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
                es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.PhysicalStoreRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
                es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.RealmString) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
                es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptArticleRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
                es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptDetailRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
                es_braratra_elvatec_data_ReceiptRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
                es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ReceiptStoreInfoRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
                es_braratra_elvatec_data_RecentSearchRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.RecentSearchRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
                es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.RecentStoreSearchRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
                es_braratra_elvatec_data_ScanRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.ScanRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
                es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.StatusTrackingRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
                es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.SubOrderRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
                es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletCardByDeviceRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
                es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
                es_braratra_elvatec_data_WalletOrderRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletOrderRealm) object, cache);
            } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
                es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.insertOrUpdate(realm, (es.braratra.elvatec.data.WalletTicketDetailRealm) object, cache);
            } else {
                // An unlisted first element stops the method here before any element is written.
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element this is false, and the bulk overload is never called.
            if (iterator.hasNext()) {
                // The same comparisons as the first chain, driven by the first element's class;
                // each branch passes the partly consumed iterator and the shared cache.
                if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
                    es_braratra_elvatec_data_CustomizationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
                    es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
                    es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
                    es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
                    es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
                    es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
                    es_braratra_elvatec_data_CartItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
                    es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
                    es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
                    es_braratra_elvatec_data_DroppointRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
                    es_braratra_elvatec_data_ImageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
                    es_braratra_elvatec_data_KeyRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
                    es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
                    es_braratra_elvatec_data_PaymentCartRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
                    es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
                    es_braratra_elvatec_data_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
                    es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
                    es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
                    es_braratra_elvatec_data_ReceiptRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
                    es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
                    es_braratra_elvatec_data_RecentSearchRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
                    es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
                    es_braratra_elvatec_data_ScanRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
                    es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
                    es_braratra_elvatec_data_SubOrderRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
                    es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
                    es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
                    es_braratra_elvatec_data_WalletOrderRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
                    es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from an org.json JSONObject by delegating to that
     * class's proxy; update is forwarded unchanged. A JSONException from the proxy reaches the
     * caller, and the class check runs before the proxy is called.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);
    
        // clazz is the requested model class and is not derived from an object, so a proxy class
        // passed in matches no branch and ends at the final else.
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            // Returns whatever the proxy produced, checked against clazz by cast; json is passed
            // as is.
            return clazz.cast(es_braratra_elvatec_data_CustomizationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CartItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DroppointRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_KeyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            return clazz.cast(es_braratra_elvatec_data_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentSearchRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ScanRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_SubOrderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletOrderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class is reported without the JSON being handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The same dispatch for a streaming android.util.JsonReader: the reader goes to the proxy in
     * the position the caller left it, and any IOException from reading reaches the caller. Unlike
     * the JSONObject variant, there is no update flag to forward.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);
    
        // Example: createUsingJsonStream(RealmString.class, realm, reader) passes the check, fails
        // the first fifteen comparisons, and is served by the RealmString branch.
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CartItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DroppointRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ImageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_KeyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            return clazz.cast(es_braratra_elvatec_data_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentSearchRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ScanRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_SubOrderRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletOrderRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class is rejected before the reader is handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a standalone copy of realmObject built by its proxy's createDetachedCopy, which
     * receives a starting depth of 0, the caller's maxDepth and the cache map. The map is the
     * caller's own object, so entries the proxy adds remain after return.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
    
        // The class always comes from getSuperclass, with no instanceof test as in copyOrUpdate,
        // so realmObject must be a proxy instance. For a plain model object the superclass is the
        // model's parent type and not the model class, so such an object is not routed to its own
        // proxy.
        if (clazz.equals(es.braratra.elvatec.data.CustomizationRealm.class)) {
            // The literal 0 marks this object as the top of the copy; maxDepth and cache are
            // forwarded unchanged.
            return clazz.cast(es_braratra_elvatec_data_CustomizationRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.CustomizationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationAreaRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationAreaRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.CustomizationAreaRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationTypographyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationTypographyRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.CustomizationTypographyRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.CustomizationColorRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CustomizationColorRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.CustomizationColorRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.AdjustmentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_AdjustmentCartRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.AdjustmentCartRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.BuyLaterItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_BuyLaterItemRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.BuyLaterItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.CartItemRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_CartItemRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.CartItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryInfoRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.DeliveryInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.DeliveryRequestedInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.DeliveryRequestedInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.DroppointRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_DroppointRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.DroppointRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.ImageRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ImageRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.ImageRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.KeyRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_KeyRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.KeyRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.OrderTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_OrderTrackingRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.OrderTrackingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.PaymentCartRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PaymentCartRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.PaymentCartRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.PhysicalStoreRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_PhysicalStoreRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.PhysicalStoreRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.RealmString.class)) {
            return clazz.cast(es_braratra_elvatec_data_RealmStringRealmProxy.createDetachedCopy((es.braratra.elvatec.data.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptArticleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptArticleRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.ReceiptArticleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptDetailRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.ReceiptDetailRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.ReceiptRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.ReceiptStoreInfoRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ReceiptStoreInfoRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.ReceiptStoreInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentSearchRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.RecentSearchRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.RecentStoreSearchRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_RecentStoreSearchRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.RecentStoreSearchRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.ScanRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_ScanRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.ScanRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.StatusTrackingRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_StatusTrackingRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.StatusTrackingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.SubOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_SubOrderRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.SubOrderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardByDeviceRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.WalletCardByDeviceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletOrderRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletOrderRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.WalletOrderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(es.braratra.elvatec.data.WalletTicketDetailRealm.class)) {
            return clazz.cast(es_braratra_elvatec_data_WalletTicketDetailRealmRealmProxy.createDetachedCopy((es.braratra.elvatec.data.WalletTicketDetailRealm) realmObject, 0, maxDepth, cache));
        } else {
            // The exception names the superclass found above; for a plain model object that is its
            // parent type and not the model class itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true regardless of state or arguments; nothing in this class changes
     * it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
