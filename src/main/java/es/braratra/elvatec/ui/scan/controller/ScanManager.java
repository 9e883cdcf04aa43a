package es.braratra.elvatec.ui.scan.controller;

import es.braratra.elvatec.data.ScanRealm;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.dao.ScanDAO;
import es.braratra.elvatec.data.mapper.ScanMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Manager to manage the scanned products.
 */
public class ScanManager {

    /**
     * Upper bound on stored scans; createScan trims the store back to this size.
     */
    private static final int MAX_SCANNED_PRODUCT = 100;

    /**
     * @return The sorted list of the scanned products.
     */
    public List<ScanBO> requestOrderedScanList() {
        // Starts empty so a null result from the DAO still yields an empty sorted list.
        List<ScanBO> scanBOS = new ArrayList<>();
        List<ScanRealm> realmList = ScanDAO.findAll();
        if (realmList != null) {
            scanBOS = ScanMapper.realmToBO(realmList);
        }
        Collections.sort(scanBOS);
        return scanBOS;
    }

    /**
     * Removes all the scanned products.
     */
    public void clear() {
        ScanDAO.removeAll();
    }

    /**
     * Removes the scanned product with the given partnumber.
     * @param partnumber To search in the database for delete .
     */
    public void clear(String partnumber) {
        ScanDAO.remove(partnumber);
    }

    /**
     * Creates or updates a scanned product and enforces the limit.
     * @param product The product to search in the database.
     * @param color The color to search in the database.
     */
    public void createScan(ProductBO product, String color) {
        ScanDAO.createOrUpdateRealm(product, color);
        // Runs after every insert so the store never stays above MAX_SCANNED_PRODUCT once
        // createScan returns.
        removeOnLimitExceded();
    }

    /**
     * Removes the last element of the sorted list until no more than
     * {@link #MAX_SCANNED_PRODUCT} scanned products remain.
     */
    public void removeOnLimitExceded() {
        List<ScanRealm> realmList = ScanDAO.findAll();
        if (realmList != null && realmList.size() > MAX_SCANNED_PRODUCT) {
            // Sorting decides which entry is dropped: the last element in the ScanRealm natural
            // order is removed.
            Collections.sort(realmList);
            ScanDAO.remove(realmList.get(realmList.size() - 1).getPartnumber());
            // Recurses one removal at a time, re-reading the store each pass; with 103 entries
            // this removes three and makes four DAO reads.
            removeOnLimitExceded();
        }
    }

    /**
     * Updates the scan date of a scanned product.
     * @param partnumber to search in the database.
     */
    public void updateScanDate(String partnumber) {
        ScanDAO.update(partnumber);
    }
}
