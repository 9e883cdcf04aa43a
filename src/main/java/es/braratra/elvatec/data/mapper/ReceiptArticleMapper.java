/*
 * Moves receipt article data among three forms: wallet movement item DTOs, ReceiptArticleBO
 * objects and ReceiptArticleRealm records stored through Realm. Each direction has a single-item
 * method and a list method that keeps order. Every method returns null for null input, and each
 * null element becomes a null entry. Sign, model and quality travel only between BO and Realm; the
 * DTO conversion leaves them unset. The description is title-formatted whenever a BO is built,
 * from a DTO or from Realm, but is written to Realm exactly as the BO holds it.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.ReceiptArticleRealm;
import es.braratra.elvatec.data.bo.ReceiptArticleBO;
import es.braratra.elvatec.data.dto.object.WalletMovementItemDTO;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ReceiptArticleMapper {

    /**
     * Copies nine fields from the DTO; sign, model and quality stay at the BO defaults.
     */
    public static ReceiptArticleBO dtoToBO(WalletMovementItemDTO walletMovementItemDTO) {
        ReceiptArticleBO receiptArticleBO = null;

        if (walletMovementItemDTO != null) {
            receiptArticleBO = new ReceiptArticleBO();
            // Formatted here, at the point the BO is built.
            receiptArticleBO.setDescription(ProductUtilsKt.getTitleProductFormatted(walletMovementItemDTO.getDescription()));
            receiptArticleBO.setReference(walletMovementItemDTO.getReference());
            receiptArticleBO.setColor(walletMovementItemDTO.getColor());
            receiptArticleBO.setSize(walletMovementItemDTO.getSize());
            receiptArticleBO.setQuantity(walletMovementItemDTO.getQuantity());
            receiptArticleBO.setAmount(walletMovementItemDTO.getAmount());
            receiptArticleBO.setImageUrl(walletMovementItemDTO.getImageUrl());
            receiptArticleBO.setRefund(walletMovementItemDTO.getRefund());
            receiptArticleBO.setRefunded(walletMovementItemDTO.getRefunded());
        }

        return receiptArticleBO;
    }

    /**
     * A null list gives null; each element goes through the single-item overload in order.
     */
    public static List<ReceiptArticleBO> dtoToBO(List<WalletMovementItemDTO> dtoList) {
        List<ReceiptArticleBO> receiptArticleBOList = null;

        if (dtoList != null) {
            receiptArticleBOList = new ArrayList<>();

            for (WalletMovementItemDTO walletMovementItemDTO : dtoList) {
                receiptArticleBOList.add(dtoToBO(walletMovementItemDTO));
            }
        }

        return receiptArticleBOList;
    }

    /**
     * Copies all twelve BO fields into a new Realm object, description unchanged.
     */
    public static ReceiptArticleRealm boToRealm(ReceiptArticleBO receiptArticleBO) {
        ReceiptArticleRealm receiptArticleRealm = null;

        if (receiptArticleBO != null) {
            receiptArticleRealm = new ReceiptArticleRealm();
            receiptArticleRealm.setDescription(receiptArticleBO.getDescription());
            receiptArticleRealm.setReference(receiptArticleBO.getReference());
            receiptArticleRealm.setColor(receiptArticleBO.getColor());
            receiptArticleRealm.setSize(receiptArticleBO.getSize());
            receiptArticleRealm.setQuantity(receiptArticleBO.getQuantity());
            receiptArticleRealm.setAmount(receiptArticleBO.getAmount());
            receiptArticleRealm.setImageUrl(receiptArticleBO.getImageUrl());
            receiptArticleRealm.setRefund(receiptArticleBO.getRefund());
            receiptArticleRealm.setRefunded(receiptArticleBO.getRefunded());
            receiptArticleRealm.setSign(receiptArticleBO.getSign());
            receiptArticleRealm.setModel(receiptArticleBO.getModel());
            receiptArticleRealm.setQuality(receiptArticleBO.getQuality());
        }

        return receiptArticleRealm;
    }

    /**
     * Builds a new RealmList in the same order as the BO list; null input gives null.
     */
    public static RealmList<ReceiptArticleRealm> boToRealm(List<ReceiptArticleBO> receiptArticleBOList) {
        RealmList<ReceiptArticleRealm> receiptArticleRealmList = null;

        if (receiptArticleBOList != null) {
            receiptArticleRealmList = new RealmList<>();

            for (ReceiptArticleBO receiptArticleBO : receiptArticleBOList) {
                receiptArticleRealmList.add(boToRealm(receiptArticleBO));
            }
        }

        return receiptArticleRealmList;
    }

    /**
     * Mirror of boToRealm that also reapplies title formatting to the stored description.
     */
    public static ReceiptArticleBO realmToBO(ReceiptArticleRealm receiptArticleRealm) {
        ReceiptArticleBO receiptArticleBO = null;

        if (receiptArticleRealm != null) {
            receiptArticleBO = new ReceiptArticleBO();
            receiptArticleBO.setDescription(ProductUtilsKt.getTitleProductFormatted(receiptArticleRealm.getDescription()));
            receiptArticleBO.setReference(receiptArticleRealm.getReference());
            receiptArticleBO.setColor(receiptArticleRealm.getColor());
            receiptArticleBO.setSize(receiptArticleRealm.getSize());
            receiptArticleBO.setQuantity(receiptArticleRealm.getQuantity());
            receiptArticleBO.setAmount(receiptArticleRealm.getAmount());
            receiptArticleBO.setImageUrl(receiptArticleRealm.getImageUrl());
            receiptArticleBO.setRefund(receiptArticleRealm.getRefund());
            receiptArticleBO.setRefunded(receiptArticleRealm.getRefunded());
            receiptArticleBO.setSign(receiptArticleRealm.getSign());
            receiptArticleBO.setModel(receiptArticleRealm.getModel());
            receiptArticleBO.setQuality(receiptArticleRealm.getQuality());
        }

        return receiptArticleBO;
    }

    /**
     * Returns a plain ArrayList rather than a RealmList, so callers get a standard list.
     */
    public static List<ReceiptArticleBO> realmToBO(RealmList<ReceiptArticleRealm> receiptArticleRealmList) {
        List<ReceiptArticleBO> receiptArticleBOList = null;

        if (receiptArticleRealmList != null) {
            receiptArticleBOList = new ArrayList<>();

            for (ReceiptArticleRealm receiptArticleRealm : receiptArticleRealmList) {
                receiptArticleBOList.add(realmToBO(receiptArticleRealm));
            }
        }

        return receiptArticleBOList;
    }
}
