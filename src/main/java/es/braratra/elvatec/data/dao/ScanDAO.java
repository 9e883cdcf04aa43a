/*
 * Keeps a history of scanned products in the default Realm, keyed by partnumber with everything
 * from the first "-" onward removed. createOrUpdateRealm records a product's name, display
 * reference and image URL, setting the scan time only on the first scan, while update refreshes
 * that time. findByPartnumber leaves its Realm open and returns a managed row. getInstance and
 * update then change that row inside transactions on the same thread's default instance. findAll
 * returns unmanaged copies instead.
 */
package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.ScanRealm;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.FormatManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScanDAO {

    public static List<ScanRealm> findAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<ScanRealm> results = realm.where(ScanRealm.class)
                    .findAll();
            // Unmanaged copies, so the list stays readable after the realm is closed.
            List<ScanRealm> scans = new ArrayList<>();
            for (ScanRealm result : results) {
                ScanRealm scan = new ScanRealm();
                scan.setPartnumber(result.getPartnumber());
                scan.setReference(result.getReference());
                scan.setName(result.getName());
                scan.setDate(result.getDate());
                scan.setImage(result.getImage());
                scans.add(scan);
            }
            return scans;
        }
        finally {
            realm.close();
        }
    }

    /**
     * split("-")[0] cuts the key, so "12345-678" looks up "12345", while a partnumber with no "-"
     * is used whole. The result is null when nothing matches.
     */
    public static ScanRealm findByPartnumber(final String partnumber) {
        Realm realm = Realm.getDefaultInstance();

        ScanRealm realmObjectToFind = realm.where(ScanRealm.class)
                .equalTo("partnumber", partnumber.split("-")[0])
                .findFirst();
        return realmObjectToFind;
    }

    /**
     * Must be called inside an open write transaction on realm, because createObject needs one.
     * When no row exists yet, the trimmed partnumber becomes the new row's primary key.
     */
    public static ScanRealm getInstance(Realm realm, String partnumber) {
        ScanRealm scan = findByPartnumber(partnumber);
        if(scan == null) {
            scan = realm.createObject(ScanRealm.class, partnumber.split("-")[0]);
        }
        return scan;
    }

    public static void createOrUpdateRealm(ProductBO product, String partnumber) {
        if(product != null && product.getProductDetail() != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                // Holds the first color, or null when the product has no colors.
                ColorBO colorBO = CollectionExtensions.getFirstSafe(product.getProductDetail()
                        .getColors());

                ScanRealm scan = getInstance(realm, partnumber);
                // The date is set only on the first scan, so a rescan keeps the original HH:mm
                // time.
                if(scan.getDate() == null) {
                    scan.setDate(FormatManager.formatDate_HH_mm(new Date()));
                }

                scan.setName(product.getName());
                scan.setReference(product.getProductDetail()
                        .getDisplayReference());

                // A bundle with XMedias uses its checkout-location image; otherwise the first
                // color's image is used. With neither, the existing image is left untouched.
                if(product instanceof ProductBundleBO && CollectionExtensions.isNotEmpty(((ProductBundleBO)product).getXMedias())) {
                    scan.setImage(DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl((ProductBundleBO)product, XMediaLocation.CHECKOUT, null));
                }
                else if(colorBO != null) {
                    scan.setImage(DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(colorBO.getImage(), null, null));
                }
                realm.commitTransaction();
            }
            finally {
                realm.close();
            }
        }
    }

    /**
     * Deletes every scan row in a single transaction.
     */
    public static void removeAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(ScanRealm.class);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Does nothing when no row matches. The row found here is managed by the thread's default
     * instance, so the transaction opened below covers setDate.
     */
    public static void update(String partnumber) {
        ScanRealm scan = findByPartnumber(partnumber);
        if(scan != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            scan.setDate(FormatManager.formatDate_HH_mm(new Date()));
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Matches the partnumber exactly as passed, with no "-" trimming, so the caller must pass the
     * stored key.
     */
    public static void remove(String partnumber) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ScanRealm scan = realm.where(ScanRealm.class)
                .equalTo("partnumber", partnumber)
                .findFirst();
        if(scan != null) {
            scan.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

}
