/*
 * Reads and writes receipts in the wallet Realm, turning rows into ReceiptBO through
 * ReceiptMapper. Each method takes its own WalletRealm instance, skips all work when that instance
 * is null, and closes it in a finally block. Mapping therefore finishes while the Realm is still
 * open.
 */
package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.data.ReceiptRealm;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.dao.realm.WalletRealm;
import es.braratra.elvatec.data.mapper.ReceiptMapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDAO {

    public static void copyReceiptsToRealm(RealmList<ReceiptRealm> receiptsRealm) {
        Realm bgRealm = WalletRealm.getInstance();
        if (bgRealm != null) {
            try {
                bgRealm.beginTransaction();
                // Writes every element of the list, updating any row that shares a primary key
                // instead of adding a second one.
                bgRealm.copyToRealmOrUpdate(receiptsRealm);
                bgRealm.commitTransaction();
            } finally {
                bgRealm.close();
            }
        }
    }

    public static List<ReceiptBO> getReceipts() {
        // The result is an empty list, not null, when the wallet Realm is unavailable.
        List<ReceiptBO> receipts = new ArrayList<>();
        Realm bgRealm = WalletRealm.getInstance();
        if (bgRealm != null) {
            try {
                RealmResults<ReceiptRealm> results = bgRealm.where(ReceiptRealm.class).findAll();
                RealmList<ReceiptRealm> realmList = new RealmList();
                // subList(0, size) covers every result; the rows are gathered into an unmanaged
                // RealmList because that is the type ReceiptMapper.realmToBO takes.
                realmList.addAll(results.subList(0, results.size()));
                receipts =  ReceiptMapper.realmToBO(realmList);
            } finally {
                bgRealm.close();
            }
        }
        return receipts;
    }

    public static ReceiptBO getReceipt(final String receiptUid) {
        // Stays null when the Realm is unavailable or no receipt matches the uid exactly.
        ReceiptBO receipt = null;
        Realm bgRealm = WalletRealm.getInstance();
        if (bgRealm != null) {
            try {
                ReceiptRealm realmReceipt = bgRealm.where(ReceiptRealm.class).equalTo("receiptUID", receiptUid).findFirst();
                if(realmReceipt != null) {
                    receipt = ReceiptMapper.realmToBO(realmReceipt);
                }
            } finally {
                bgRealm.close();
            }
        }
        return receipt;
    }
}
