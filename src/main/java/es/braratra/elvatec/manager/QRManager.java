/*
 * Builds the text encoded in a wallet card's QR code by appending fields in a fixed order to the
 * persisted purchase token. The fields are the current UTC time in seconds, the card GUID, fixed
 * payment and info digits, an RSA signature, the wallet token, the expiry, the bundle's last
 * sign-update time, zero-padded codes and score, an employee flag and the secure id. Any exception
 * along the way makes the method return an empty string instead.
 */
package es.braratra.elvatec.manager;

import android.util.Log;

import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO;
import es.braratra.elvatec.data.dto.object.WalletDeviceDetailDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.crypto.CypherUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class QRManager {
    /**
     * Appended in place of the expiry when the card's month and year join into an empty string.
     */
    private static final String DEFAULT_EXPIRED_DATE = "9999";
    private static final String APP_TYPE = "0";
    private static final String CARD_ADITIONAL_INFO = "0000";
    private static final String CARD_EMPLOYEE = "1";
    private static final String CARD_NOT_EMPLOYEE = "0";

    @Inject
    public QRManager() {
    }

    public String generateQRCardText(WalletCardByDeviceBO walletCardByDeviceBO) {
        try {
            String purchaseToken = WalletManager.getPersistedPurchaseToken();
            // Whole seconds since the epoch; for example, 1700000000123 ms gives 1700000000. The
            // same value goes into the token as decimal text and into the signed data as bytes.
            long timeInSeconds = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000;
            purchaseToken += timeInSeconds;
            purchaseToken += walletCardByDeviceBO.getCardGuid();
            //payment
            purchaseToken += "0";
            //aditionalInfo
            purchaseToken += CARD_ADITIONAL_INFO;
            /* Firma */
            UserBO userBO = DIManager.getAppComponent().getSessionData().getUser();
            String email = userBO.getEmail();
            WalletDeviceDetailDTO walletDeviceDetailDTO = WalletManager.generateWalletDeviceDetailDTO();
            email += walletDeviceDetailDTO.getMobilePhoneCountryCode();
            email += walletDeviceDetailDTO.getMobilePhone();
            email += walletDeviceDetailDTO.getInstallationId();
            // The signed data starts with the SHA-1 of the email, phone country code, phone number
            // and installation id, all joined.
            byte[] hashToFirm = CypherUtil.SHA1(email);
            String hashFirmed = CypherUtil.toHexadecimal(hashToFirm);
            // The card GUID is turned into bytes and back into hex, so it takes the same hex form
            // as the other signed parts.
            String cardGuidHex = CypherUtil.toHexadecimal(CypherUtil.HexStr2Bytes(walletCardByDeviceBO.getCardGuid()));
            hashFirmed += cardGuidHex;
            // Eight bytes with the lowest byte first, so 1 becomes 01 followed by seven zero
            // bytes.
            byte[] timeToFirm = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(timeInSeconds).array();
            String timeToFirmHex = CypherUtil.toHexadecimal(timeToFirm);
            hashFirmed += timeToFirmHex;
            hashFirmed += String.format("%02d", 0);
            // Line breaks are removed so the signature adds no newlines to the token.
            String cardSignature = CypherUtil.applySHA256withRSA(hashFirmed).replace("\n", "").replace("\r", "");

            /* Firma */
            purchaseToken += cardSignature;
            /* Wallet Token */
            purchaseToken += userBO.getWalletToken();

            String expireDate = walletCardByDeviceBO.getExpireMonth() + walletCardByDeviceBO.getExpireYear();
            if (expireDate == null || expireDate.equals(""))
                expireDate = DEFAULT_EXPIRED_DATE;

            purchaseToken += expireDate;

            /* CardBundle values */
            WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO = WalletCardsByDeviceBundleDAO.getCardsByDevice();
            /* LastCardSignUpdate */
            Calendar calendarSignUpdate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendarSignUpdate.setTime(walletCardsByDeviceBundleBO.getLastCardSignUpdate());
            long signUpdateTime = calendarSignUpdate.getTimeInMillis() / 1000;
            purchaseToken += signUpdateTime;
            /* Payment Code */
            purchaseToken += String.format("%02d", Integer.valueOf(walletCardByDeviceBO.getPaymentCode()));
            // Padded to three digits, so 7 becomes "007"; the user score below is padded the same
            // way.
            String cardSignKey = String.format("%03d", walletCardsByDeviceBundleBO.getCardSignKey());
            walletDeviceDetailDTO.getPublicKey();
            purchaseToken += cardSignKey;
            String userScore = String.format("%03d", walletCardsByDeviceBundleBO.getUserScore().intValue());
            purchaseToken += userScore;
            if ("Affinity".equals(walletCardByDeviceBO.getPaymentCode()) && walletCardByDeviceBO.getEmployeeCard()) {
                purchaseToken += CARD_EMPLOYEE;
            } else {
                purchaseToken += CARD_NOT_EMPLOYEE;
            }
            purchaseToken += walletCardByDeviceBO.getSecureId();
            return purchaseToken;
        } catch (Exception e) {
            // Callers get "" on any failure and must treat it as no QR text.
            Log.e(this.toString(), "Error creating Array bytes of QR Image");
            return "";
        }
    }

}
